/*
 * Wraps each order endpoint in one call. It builds the URL under the server address, picks GET or
 * POST and the answer type, and passes both listeners to ApiInvoker.invoke, which runs the request
 * on the shared queue. Only search and update send a JSON body. The other calls put every argument
 * in the query string, and a null argument is left out of it.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.BaseResult;
import io.swagger.client.model.BookScheduleWeekDTO;
import io.swagger.client.model.CancelReasonOptionDTO;
import io.swagger.client.model.OrderDetailDTO;
import io.swagger.client.model.OrderSearchListDTO;
import io.swagger.client.model.OrderUpdateRequestStringDTO;
import io.swagger.client.model.OrdersSearchConditionDTO;

import static io.swagger.client.ApiInvoker.params;
import static io.swagger.client.ApiInvoker.url;

public class OrderscontrollerApi {

    public void searchOrdersUsingPOST(OrdersSearchConditionDTO condition, Response.Listener<OrderSearchListDTO> listener,
                                      Response.ErrorListener errorListener) {
        // The search condition goes as the JSON body; the URL has no query.
        ApiInvoker.invoke(Request.Method.POST, url("orders/search", params()), condition,
                OrderSearchListDTO.class, listener, errorListener);
    }

    public void orderDetailUsingGET(String orderNo, Response.Listener<OrderDetailDTO> listener,
                                    Response.ErrorListener errorListener) {
        // GET with the order number as its only query param, e.g. "orders/detail?orderNo=A1".
        ApiInvoker.invoke(Request.Method.GET, url("orders/detail", params("orderNo", orderNo)), null,
                OrderDetailDTO.class, listener, errorListener);
    }

    public void cancelOrderUsingPOST(String orderNo, String cancelReason, Long shopUid,
                                     Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        // Sent as a POST with no body; the reason text is URL-encoded into the query, and a null
        // shopUid drops that param.
        String url = url("orders/cancel", params("orderNo", orderNo, "cancelReason", cancelReason, "shopUid", shopUid));
        ApiInvoker.invoke(Request.Method.POST, url, null, BaseResult.class, listener, errorListener);
    }

    public void acceptOrderUsingGET(String orderNo, Long lastModifiedDate, Response.Listener<BaseResult> listener,
                                    Response.ErrorListener errorListener) {
        // Both values go in the query; a null lastModifiedDate is simply left out.
        String url = url("orders/accept", params("orderNo", orderNo, "lastModifiedDate", lastModifiedDate));
        ApiInvoker.invoke(Request.Method.GET, url, null, BaseResult.class, listener, errorListener);
    }

    public void finishOrderUsingGET(String orderNo, String mileage, Long lastModifiedDate,
                                    Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        // mileage is passed as text, so the caller's format reaches the server unchanged apart
        // from URL encoding.
        String url = url("orders/finish",
                params("orderNo", orderNo, "mileage", mileage, "lastModifiedDate", lastModifiedDate));
        ApiInvoker.invoke(Request.Method.GET, url, null, BaseResult.class, listener, errorListener);
    }

    public void replyOrderUsingPOST(String orderNo, String reply, Long shopUid, Response.Listener<BaseResult> listener,
                                    Response.ErrorListener errorListener) {
        // Like cancel, a POST whose reply text travels in the query, not in a body.
        String url = url("orders/reply", params("orderNo", orderNo, "reply", reply, "shopUid", shopUid));
        ApiInvoker.invoke(Request.Method.POST, url, null, BaseResult.class, listener, errorListener);
    }

    public void getBookScheduleWeekUsingGET(String dateFrom, String dateTo, Response.Listener<BookScheduleWeekDTO> listener,
                                            Response.ErrorListener errorListener) {
        // The two date strings go as given, with no check or formatting here.
        String url = url("orders/bookScheduleWeek", params("dateFrom", dateFrom, "dateTo", dateTo));
        ApiInvoker.invoke(Request.Method.GET, url, null, BookScheduleWeekDTO.class, listener, errorListener);
    }

    public void updateOrderForAppUsingPOST(OrderUpdateRequestStringDTO update, Response.Listener<BaseResult> listener,
                                           Response.ErrorListener errorListener) {
        // The update object goes as the JSON body, and the answer is a plain BaseResult.
        ApiInvoker.invoke(Request.Method.POST, url("orders/updateForApp", params()), update,
                BaseResult.class, listener, errorListener);
    }

    public void getCancelReasonOptionUsingGET(Response.Listener<CancelReasonOptionDTO> listener,
                                              Response.ErrorListener errorListener) {
        // With no params the URL is just SERVER_URL followed by the path.
        ApiInvoker.invoke(Request.Method.GET, url("orders/cancelReasonOption", params()), null,
                CancelReasonOptionDTO.class, listener, errorListener);
    }
}
