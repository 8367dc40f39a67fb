/*
 * WebSocket client that speaks the RFC 6455 protocol and, by default, only logs open, message,
 * close and error events. ChatWebSocketClientService subclasses it anonymously to relay incoming
 * traffic and send its first frames after each open.
 */
package com.galtevel.okrmanagement.mvp.ui.im.service;

import android.os.Build;
import android.util.Log;

import java.net.URI;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class ChatWebSocketClient extends WebSocketClient {
    public ChatWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }


    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("ChatWebSocketClient", "open:success");
    }

    @Override
    public void onMessage(String message) {
        Log.e("ChatWebSocketClient", "message:" + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("ChatWebSocketClient", "close:(code:"+code+"&reason:"+reason+")");
    }

    @Override
    public void onError(Exception ex) {
        Log.e("ChatWebSocketClient", "error:" + ex.getMessage());
    }

    /**
     * From API 24 the library's default SSL parameters are applied. Below that the host name is
     * not checked during the handshake, and ChatWebSocketClientService.verify checks it after the
     * socket connects.
     */
    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        // Android 7.0以下不支持setEndpointIdentificationAlgorithm，此时不修改SSL参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.onSetSSLParameters(sslParameters);
        }
    }
}
