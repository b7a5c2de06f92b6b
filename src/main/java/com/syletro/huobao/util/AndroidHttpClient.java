/*
 * Wraps an Apache HttpClient built with a pooling connection manager over the socket factories
 * from HttpCilents and a fixed user agent; requests run through execute, and close must be called
 * to release the connections.
 */
package com.syletro.huobao.util;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * A single-use HTTP client with the app's user agent; close it when done.
 */
public final class AndroidHttpClient {

    private final CloseableHttpClient client;

    private AndroidHttpClient(String userAgent) {
        client = HttpClients.custom()
                .setConnectionManager(new PoolingHttpClientConnectionManager(HttpCilents.socketFactories()))
                .setUserAgent(userAgent)
                .build();
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }

    public HttpResponse execute(HttpUriRequest request) throws IOException {
        return client.execute(request);
    }

    /**
     * Errors while closing are dropped, so close needs no surrounding try in cleanup code.
     */
    public void close() {
        try {
            client.close();
        } catch (IOException ignored) {
        }
    }
}
