/*
 * Fetches the store details with one GET on "shop/detailSelf", with no query, and hands the parsed
 * StoreDetailDTO to the listener.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.StoreDetailDTO;

public class ShopcontrollerApi {

    public void getStoreDetailSelfUsingGET(Response.Listener<StoreDetailDTO> listener,
                                           Response.ErrorListener errorListener) {
        ApiInvoker.invoke(Request.Method.GET, ApiInvoker.url("shop/detailSelf", ApiInvoker.params()), null,
                StoreDetailDTO.class, listener, errorListener);
    }
}
