package com.galtevel.okrmanagement.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.mvp.common.Api;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The app's MVPArms config module, named in the manifest: server address, error listener, TLS, and
 * the app's lifecycle.
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Set (as host:port), this system property points every request at that address: https at the
     * port, the chat websocket at the port after it. Unset, the addresses in the code stand.
     */
    private static final String SERVER = System.getProperty("okr.server");

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN)
                .responseErrorListener(new ResponseErrorListenerImpl())
                .okhttpConfiguration((appContext, okhttpBuilder) -> {
                    MyHttpsUtils.SSLParams sslParams = MyHttpsUtils.getInstance().getSslSocketFactory();
                    okhttpBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                            .cookieJar(new SessionCookieJar())
                            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                    .url(redirect(chain.request().url().toString())).build()));
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    /**
     * Keeps the login session's cookies for later requests; its XSRF-TOKEN cookie is the token the
     * app sends as _csrf.
     */
    private static final class SessionCookieJar implements CookieJar {
        private final Map<String, Cookie> cookies = new LinkedHashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                cookies.put(cookie.name(), cookie);
                if ("XSRF-TOKEN".equals(cookie.name())) {
                    GlobalConstants.token = cookie.value();
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            return new ArrayList<>(cookies.values());
        }
    }

    /**
     * The url itself, or, with okr.server set, the same url on that address.
     */
    public static String redirect(String url) {
        if (SERVER == null) {
            return url;
        }
        URI uri = URI.create(url);
        URI server = URI.create("//" + SERVER);
        boolean socket = uri.getScheme().startsWith("ws");
        int port = socket ? server.getPort() + 1 : server.getPort();
        return uri.getScheme() + "://" + server.getHost() + ":" + port + uri.getRawPath()
                + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }
}
