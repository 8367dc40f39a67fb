// Stand-in for the Tencent location search SDK (inside com.tencent.map:tencent-map-vector-sdk, which needs its native map engine): only the members this app calls.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Location web service requests. The service can't be reached from here: with the run's server
 * setting {@code okr.server=host:port} each request goes, as GET on the service's own path and
 * query, to https://host:port, and its answer (the result object as JSON) comes back to the
 * listener on the main thread; without the setting, or when that fails, the listener hears of the
 * failure.
 */
public class TencentSearch {
    /** Status of a request that could not reach the service. */
    private static final int STATUS_NO_SERVICE = -1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public <T> void geo2address(Geo2AddressParam param, HttpResponseListener<T> listener) {
        request("/ws/geocoder/v1", "location=" + param.getLocation().latitude + "," + param.getLocation().longitude,
                Geo2AddressResultObject.class, listener);
    }

    public <T> void search(SearchParam param, HttpResponseListener<T> listener) {
        request("/ws/place/v1/search", "keyword=" + encode(param.getKeyword()) + "&boundary="
                + encode("region(" + param.getCity() + (param.getCenter() == null ? ""
                : ",1," + param.getCenter().latitude + "," + param.getCenter().longitude) + ")"), SearchResultObject.class, listener);
    }

    public <T> void suggestion(SuggestionParam param, HttpResponseListener<T> listener) {
        request("/ws/place/v1/suggestion", "keyword=" + encode(param.getKeyword()) + "&region="
                + encode(param.getRegion()), SuggestionResultObject.class, listener);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void request(String path, String query, Class<?> type, HttpResponseListener<T> listener) {
        String server = System.getProperty("okr.server");
        if (server == null) {
            mHandler.post(() -> listener.onFailure(STATUS_NO_SERVICE, "location web service unavailable", null));
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL("https://" + server + path + "?" + query).openConnection();
                int status = connection.getResponseCode();
                try (Reader reader = new InputStreamReader(status < 400 ? connection.getInputStream() : connection.getErrorStream(), StandardCharsets.UTF_8)) {
                    T result = (T) new Gson().fromJson(reader, type);
                    mHandler.post(() -> listener.onSuccess(status, result));
                }
            } catch (IOException | RuntimeException e) {
                mHandler.post(() -> listener.onFailure(STATUS_NO_SERVICE, String.valueOf(e.getMessage()), e));
            }
        }).start();
    }
}
