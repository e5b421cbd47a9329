/*
 * Fetches the store detail through ShopcontrollerApi and reports it to the IShopRequestListener
 * set with setiShopRequestListener. That listener must be set before getShoreDetailSelf, since the
 * callbacks use it without a null check.
 */
package conti.com.android_sa_app.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.listener.IShopRequestListener;

import io.swagger.client.api.ShopcontrollerApi;
import io.swagger.client.model.StoreDetailDTO;

public class ShopPresenter {
    ShopcontrollerApi shopcontrollerApi;
    IShopRequestListener iShopRequestListener;

    public ShopPresenter() {
        shopcontrollerApi = new ShopcontrollerApi();
    }

    public void setiShopRequestListener(IShopRequestListener iShopRequestListener) {
        this.iShopRequestListener = iShopRequestListener;
    }

    public void getShoreDetailSelf() {
        shopcontrollerApi.getStoreDetailSelfUsingGET(new Response.Listener<StoreDetailDTO>() {
            @Override
            public void onResponse(StoreDetailDTO response) {
                int resultCode = response.getResultCode();
                // On RESPONSE_NO_ERROR the whole reply DTO serves as the store detail;
                // RESPONSE_ERROR reports the server's message.
                switch (resultCode) {
                    case Constants.RESPONSE_NO_ERROR: {
                        iShopRequestListener.getStoreDetailSelfSuccess(response);
                        break;
                    }
                    case Constants.RESPONSE_ERROR: {
                        iShopRequestListener.getStoreDetailSelfFailed(response.getMessage());
                        break;
                    }
                    // Any other result code ends without a callback, so the listener hears
                    // nothing.
                    default:
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every transport failure shares one fixed network-error text.
                iShopRequestListener.getStoreDetailSelfFailed("网络出错");
            }
        });
    }
}
