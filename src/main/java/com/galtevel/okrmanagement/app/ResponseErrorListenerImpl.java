/*
 * Turns a failure reported by the error-handling pipeline into one short message for the user.
 * handleResponseError logs the throwable and sorts it into network, HTTP or parsing failures. For
 * HTTP failures it asks convertStatusCode for the status text, then shows the result in a long
 * snackbar.
 */
package com.galtevel.okrmanagement.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理
        String msg = "未知错误";
        if (t instanceof ConnectException || t instanceof UnknownHostException || t instanceof SocketTimeoutException) {
            msg = "无网络连接";
        } else if (t instanceof HttpException) {//HTTP错误
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException || t instanceof JsonIOException) {//解析错误
            msg = "数据解析错误";
        }
        // Reached for every throwable, so the fallback text is also shown to the user.
        ArmsUtils.snackbarTextWithLong(msg);
    }

    /**
     * 转换错误码
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else if (httpException.code() == 503){
            msg = "服务器暂时不可用";
        } else {
            // Any other status keeps the server's reason phrase plus the code, so 502 with message
            // Bad Gateway gives Bad Gateway(convertStatusCode502).
            msg = httpException.message() + "(convertStatusCode" + httpException.code() + ")";
        }
        return msg;
    }

}
