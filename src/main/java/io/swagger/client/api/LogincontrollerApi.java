/*
 * Posts the login form through the shared Volley queue and hands the raw answer text to the
 * listener.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import io.swagger.client.ApiInvoker;

import java.util.HashMap;
import java.util.Map;

public class LogincontrollerApi {

    /**
     * Logs the shop in; the answer's body is the ClientIdDTO's JSON text.
     */
    public void loginPOST(final String phoneNo, final String password, Response.Listener<String> listener,
                          Response.ErrorListener errorListener) {
        // With no params the URL is SERVER_URL followed by "login", with no query.
        String url = ApiInvoker.url("login", ApiInvoker.params());
        ApiInvoker.getRequestQueue().add(new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phoneNo", phoneNo);
                params.put("password", password);
                return params;
            }
        });
    }
}
