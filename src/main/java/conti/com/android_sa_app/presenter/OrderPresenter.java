/*
 * Wraps the order endpoints of OrderscontrollerApi. Each public method builds a request, sends it
 * asynchronously, and maps the reply to a success or failed callback on the one
 * IOrderRequestListener set through setOrderListener. A reply's result code decides the outcome:
 * Constants.RESPONSE_NO_ERROR leads to the success callback, and error codes lead to the failed
 * one with the server's message. Transport errors get a fixed network-error text. Three methods
 * share the search endpoint with different conditions: the default list, a lookup by order id, and
 * free-text search. The listener must be set before any request, since callbacks use it without a
 * null check.
 */
package conti.com.android_sa_app.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.listener.IOrderRequestListener;

import io.swagger.client.api.OrderscontrollerApi;
import io.swagger.client.model.BaseResult;
import io.swagger.client.model.BookScheduleWeek;
import io.swagger.client.model.BookScheduleWeekDTO;
import io.swagger.client.model.CancelReasonOption;
import io.swagger.client.model.CancelReasonOptionDTO;
import io.swagger.client.model.OrderDetailDTO;
import io.swagger.client.model.OrderSearchListDTO;
import io.swagger.client.model.OrderUpdateRequestStringDTO;
import io.swagger.client.model.OrdersSearchConditionDTO;
import io.swagger.client.model.OrdersVO;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter {
    /**
     * Read by every callback when it runs, so replacing it while a request is in flight sends that
     * reply to the new listener.
     */
    IOrderRequestListener iOrderRequestListener;
    /**
     * Created once in the constructor and reused for every request.
     */
    OrderscontrollerApi orderscontrollerApi;

    public OrderPresenter() {
        orderscontrollerApi = new OrderscontrollerApi();
    }

    public void setOrderListener(IOrderRequestListener iOrderRequestListener) {
        this.iOrderRequestListener = iOrderRequestListener;
    }

    /**
     * A caller-supplied condition is sent as is, with no defaults filled in; null selects the
     * default listing.
     */
    public void getOrderList(OrdersSearchConditionDTO oscdto) {
        // The default asks for orders with status Constants.ORDER_STATUS_WAIT_CONFIRM, page 1 with
        // page size 10000, so one request returns up to 10000 such orders.
        if (oscdto == null) {
            oscdto = new OrdersSearchConditionDTO();
            oscdto.setOrdersStatus(Constants.ORDER_STATUS_WAIT_CONFIRM);
            oscdto.setPageNo(1);
            oscdto.setPageSize(10000);
        }

        orderscontrollerApi.searchOrdersUsingPOST(oscdto, new Response.Listener<OrderSearchListDTO>() {
            @Override
            public void onResponse(OrderSearchListDTO response) {
                int resultCode = response.getResultCode();
                switch (resultCode) {
                    case Constants.RESPONSE_NO_ERROR: {

                        List<OrdersVO> list = response.getOrderList();
                        // A success reply with no order list is passed on as an empty list, so
                        // getOrderListSuccess never receives null.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        iOrderRequestListener.getOrderListSuccess(list);
                        break;
                    }
                    case Constants.RESPONSE_ERROR:
                        iOrderRequestListener.getOrderListFailed(response.getMessage());
                        break;

                    // Result codes other than the two constants end here without any callback, so
                    // the caller hears nothing for them.
                    default:
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is printed to standard output; the listener only gets the generic
                // network-error text.
                System.out.println(error.toString());
                iOrderRequestListener.getOrderListFailed("网络出错");
            }

        });
    }

    /**
     * Looks up an order by putting its id in the search text of a fresh search condition, with no
     * other field set, and reports every matching order rather than a single one.
     */
    public void getOrderDetail(String orderId) {
        OrdersSearchConditionDTO searchConditionDTO = new OrdersSearchConditionDTO();
        searchConditionDTO.setSearchText(orderId);
        orderscontrollerApi.searchOrdersUsingPOST(searchConditionDTO, new Response.Listener<OrderSearchListDTO>() {
            @Override
            public void onResponse(OrderSearchListDTO response) {
                if (response.getResultCode() == Constants.RESPONSE_NO_ERROR) {
                    // A total count of zero is reported as a failure with a no-data message; any
                    // nonzero count passes the whole returned list, which may hold more than one
                    // order.
                    if (response.getTotalCount()!=0) {
                        iOrderRequestListener.getOrderDetailSuccess(response.getOrderList());
                    }else {
                        iOrderRequestListener.getOrderDetailFailed("未查询到数据");
                    }
                } else {
                    // Any non-success code, not only RESPONSE_ERROR, is reported with the server's
                    // message.
                    iOrderRequestListener.getOrderDetailFailed(response.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iOrderRequestListener.getOrderDetailFailed("网络出错");
            }
        });
    }

    /**
     * Fetches full detail by order number through a GET endpoint. On success it hands the whole
     * reply DTO to the listener, unlike getOrderDetail, which goes through search.
     */
    public void orderDetail(String orderNo) {
        orderscontrollerApi.orderDetailUsingGET(orderNo, new Response.Listener<OrderDetailDTO>() {
            @Override
            public void onResponse(OrderDetailDTO response) {
                if (response.getResultCode() == Constants.RESPONSE_NO_ERROR) {
                    iOrderRequestListener.orderDetailSuccess(response);
                } else {
                    iOrderRequestListener.orderDetailFailed(response.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iOrderRequestListener.orderDetailFailed("网络出错");
            }
        });
    }

    /**
     * Every non-success result code becomes cancelOrderFailed with the server message; the third
     * request argument is always null here.
     */
    public void cancelOrder(String orderId, String cancelReason) {
        orderscontrollerApi.cancelOrderUsingPOST(orderId, cancelReason, null, new Response.Listener<BaseResult>() {
            @Override
            public void onResponse(BaseResult response) {
                if (response.getResultCode() == Constants.RESPONSE_NO_ERROR) {
                    iOrderRequestListener.cancelOrderSuccess();
                } else {
                    iOrderRequestListener.cancelOrderFailed(response.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This transport-failure text differs from the one used by the other error
                // handlers in this class.
                iOrderRequestListener.cancelOrderFailed("网络错误");
            }
        });
    }

    /**
     * Accepts an order, sending the caller's lastModifyDate along with the id.
     */
    public void confirmOrder(String orderId, Long lastModifyDate) {
        orderscontrollerApi.acceptOrderUsingGET(orderId, lastModifyDate, new Response.Listener<BaseResult>() {
            @Override
            public void onResponse(BaseResult response) {
                if (response.getResultCode() == Constants.RESPONSE_NO_ERROR) {
                    iOrderRequestListener.confirmOrderSuccess();
                } else if (response.getResultCode() == Constants.RESPONSE_ERROR) {
                    iOrderRequestListener.confirmOrderFailed("此订单已被更改");
                } else {
                    iOrderRequestListener.confirmOrderFailed(response.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iOrderRequestListener.confirmOrderFailed("网络出错");
            }
        });
    }

    /**
     * Completes an order, sending the mileage as a string together with lastModifyDate; unlike
     * confirmOrder, every non-success code reports the server message.
     */
    public void finishOrder(String orderId, String mileage, Long lastModifyDate) {
        orderscontrollerApi.finishOrderUsingGET(orderId, mileage, lastModifyDate, new Response.Listener<BaseResult>() {
            @Override
            public void onResponse(BaseResult response) {
                if (response.getResultCode() == Constants.RESPONSE_NO_ERROR) {
                    iOrderRequestListener.finishOrderSuccess();
                } else {
                    iOrderRequestListener.finishOrderFailed(response.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iOrderRequestListener.finishOrderFailed("网络出错");
            }
        });
    }

    /**
     * Posts the feedback text as a reply on the order, with null as the third request argument.
     */
    public void sendFeedBack(String orderId, String content) {
        orderscontrollerApi.replyOrderUsingPOST(orderId, content, null, new Response.Listener<BaseResult>() {
            @Override
            public void onResponse(BaseResult response) {
                if (response.getResultCode() == Constants.RESPONSE_NO_ERROR) {
                    iOrderRequestListener.sendFeedBackSuccess();
                } else {
                    iOrderRequestListener.sendFeedBackFailed(response.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iOrderRequestListener.sendFeedBackFailed("网络出错");
            }
        });
    }

    /**
     * Requests per-week booking schedules for the range; the two date strings go to the endpoint
     * unchanged.
     */
    public void getOrderFromDate(String startDate, String endDate) {
        OrdersSearchConditionDTO ordersSearchConditionDTO = new OrdersSearchConditionDTO();
        ordersSearchConditionDTO.setDateFrom(startDate);
        ordersSearchConditionDTO.setDateTo(endDate);
        orderscontrollerApi.getBookScheduleWeekUsingGET(startDate, endDate, new Response.Listener<BookScheduleWeekDTO>() {
            @Override
            public void onResponse(BookScheduleWeekDTO response) {
                if (response.getResultCode() == Constants.RESPONSE_NO_ERROR) {
                    // The schedule list is forwarded as returned, with no empty-list substitution
                    // when it is null, unlike the order-list methods.
                    List<BookScheduleWeek> bookScheduleItemList = response.getBookScheduleList();
                    iOrderRequestListener.getAppointmentFromDateSuccess(bookScheduleItemList);
                } else {
                    iOrderRequestListener.getAppointmentFromDateFailed(response.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iOrderRequestListener.getAppointmentFromDateFailed("网络出错");
            }
        });
    }

    /**
     * Sends the caller's update DTO unchanged; the presenter adds nothing to it.
     */
    public void updateOrder(OrderUpdateRequestStringDTO orderUpdateRequestStringDTO) {

        orderscontrollerApi.updateOrderForAppUsingPOST(orderUpdateRequestStringDTO, new Response.Listener<BaseResult>() {
            @Override
            public void onResponse(BaseResult response) {
                if (response.getResultCode() == Constants.RESPONSE_NO_ERROR) {
                    iOrderRequestListener.updateOrderSuccess();
                } else {
                    iOrderRequestListener.updateOrderFailed(response.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iOrderRequestListener.updateOrderFailed("网络出错");
            }
        });
    }

    public void getCancelReason() {
        orderscontrollerApi.getCancelReasonOptionUsingGET(new Response.Listener<CancelReasonOptionDTO>() {
            @Override
            public void onResponse(CancelReasonOptionDTO response) {
                int resultCode = response.getResultCode();
                switch (resultCode) {
                    case Constants.RESPONSE_NO_ERROR:
                        // The option list is forwarded as returned, which may be null.
                        List<CancelReasonOption> cancelReasonOptionList = response.getCancelReasonOptionList();
                        iOrderRequestListener.getCancelReasonSuccess(cancelReasonOptionList);
                        break;
                    // RESPONSE_ERROR reports the server message and then falls into default, which
                    // does nothing more; any other code gives no callback.
                    case Constants.RESPONSE_ERROR:
                        iOrderRequestListener.getCancelReasonFailed(response.getMessage());
                    default:
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iOrderRequestListener.getCancelReasonFailed("网络出错");
            }
        });
    }

    /**
     * Free-text search of the given type. The page size is raised to 10000 and the page number is
     * left unset.
     */
    public void searchOrder(String searchText, String searchType) {
        OrdersSearchConditionDTO oscdto = new OrdersSearchConditionDTO();
        oscdto.setSearchType(searchType);
        oscdto.setSearchText(searchText);
        oscdto.setPageSize(10000);
        orderscontrollerApi.searchOrdersUsingPOST(oscdto, new Response.Listener<OrderSearchListDTO>() {
            @Override
            public void onResponse(OrderSearchListDTO response) {
                int resultCode = response.getResultCode();
                switch (resultCode) {
                    case Constants.RESPONSE_NO_ERROR: {

                        List<OrdersVO> list = response.getOrderList();
                        // As in getOrderList, a missing list becomes an empty one before
                        // searchOrderSuccess.
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        iOrderRequestListener.searchOrderSuccess(list);
                        break;
                    }
                    case Constants.RESPONSE_ERROR:
                        iOrderRequestListener.searchOrderFailed(response.getMessage());
                        break;

                    // Other result codes end without a callback.
                    default:
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iOrderRequestListener.searchOrderFailed("网络出错");
            }
        });
    }
}
