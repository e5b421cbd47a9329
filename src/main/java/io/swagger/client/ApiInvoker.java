/*
 * Turns API calls into Volley requests. url and params build the address, and invoke queues a
 * request whose JSON answer Gson parses. Every request goes through the one lazily started queue.
 * A parse failure goes to the error listener instead of the listener.
 */
package io.swagger.client;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;

import conti.com.android_sa_app.engine.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the API classes share: one Volley queue (answers are delivered on the main thread), Gson,
 * and the URLs under Constants.SERVER_URL, read at each call.
 */
public class ApiInvoker {

    /**
     * Created on first use by getRequestQueue and null before that.
     */
    private static RequestQueue requestQueue;
    private static final Gson gson = new Gson();

    public static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // NoCache sends every request to the network; HurlStack sends it with
            // HttpURLConnection.
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            // Without start the queue would hold requests but never send them.
            requestQueue.start();
        }
        return requestQueue;
    }

    /**
     * Builds the URL of path under Constants.SERVER_URL with the non-null params as its query.
     */
    public static String url(String path, Map<String, Object> params) {
        StringBuilder url = new StringBuilder(Constants.SERVER_URL).append(path);
        // The first kept param is joined with "?" and later ones with "&"; e.g. params("orderNo",
        // "A1", "shopUid", null) gives SERVER_URL + path + "?orderNo=A1".
        String separator = "?";
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() != null) {
                url.append(separator).append(param.getKey()).append('=').append(encode(param.getValue()));
                separator = "&";
            }
        }
        return url.toString();
    }

    public static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> params = new LinkedHashMap<>();
        // Arguments must alternate String key and value; an odd count makes the last read go past
        // the array and throw. LinkedHashMap keeps the given order in the URL.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    private static String encode(Object value) {
        try {
            // Form encoding, so a space becomes "+".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends a request whose answer is JSON parsed into type; body, when given, goes as JSON.
     */
    public static <T> void invoke(int method, String url, final Object body, final Class<T> type,
                                  final Response.Listener<T> listener, Response.ErrorListener errorListener) {
        getRequestQueue().add(new Request<T>(method, url, errorListener) {
            @Override
            protected Response<T> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The body is decoded as UTF-8 whatever charset the response header names.
                    String json = new String(response.data, StandardCharsets.UTF_8);
                    return Response.success(gson.fromJson(json, type), HttpHeaderParser.parseCacheHeaders(response));
                } catch (RuntimeException e) {
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(T response) {
                listener.onResponse(response);
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // With no body object no bytes are sent; otherwise the object is turned into JSON
                // each time Volley asks for the body.
                return body == null ? null : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        });
    }
}
