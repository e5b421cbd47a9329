/*
 * Callback pair through which a store-detail request delivers the StoreDetailDTO or an error text.
 */
package conti.com.android_sa_app.listener;

import io.swagger.client.model.StoreDetailDTO;

public interface IShopRequestListener {
    //获取门店详情成功
    void getStoreDetailSelfSuccess(StoreDetailDTO storeDetail);
    //获取门店详情失败
    void getStoreDetailSelfFailed(String errorInfo);
}
