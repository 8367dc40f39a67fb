/*
 * Builds the SSL socket factory and trust manager handed to the OkHttp client, through one lazily
 * created shared instance. getInstance creates the instance on its first call under a lock, and
 * each getSslSocketFactory call builds a fresh pair.
 */
package com.galtevel.okrmanagement.app;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS setup for the app's own server, which serves its own certificate: no certificate is pinned,
 * so the platform's default trust manager validates the server's chain.
 */
public class MyHttpsUtils {

    private static MyHttpsUtils instance;

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static synchronized MyHttpsUtils getInstance() {
        if (instance == null) {
            instance = new MyHttpsUtils();
        }
        return instance;
    }

    public SSLParams getSslSocketFactory() {
        SSLParams sslParams = new SSLParams();
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store; the first
            // manager it returns is cast to X509TrustManager.
            tmf.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
