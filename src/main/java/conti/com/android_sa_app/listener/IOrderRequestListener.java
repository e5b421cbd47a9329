package conti.com.android_sa_app.listener;

import io.swagger.client.model.BookScheduleWeek;
import io.swagger.client.model.CancelReasonOption;
import io.swagger.client.model.OrderDetailDTO;
import io.swagger.client.model.OrdersVO;

import java.util.List;

/**
 * One success/failure pair per OrderPresenter request; failure carries either the server's message
 * or a fixed text.
 */
public interface IOrderRequestListener {
    //查询订单列表成功
    void getOrderListSuccess(List<OrdersVO> orderList);
    //查询订单列表失败
    void getOrderListFailed(String errorInfo);
    //查询订单详細成功
    void getOrderDetailSuccess(List<OrdersVO> orderDetail);
    //查询订单详細失败
    void getOrderDetailFailed(String errorInfo);
    //取消订单成功
    void cancelOrderSuccess();
    //取消订单失败
    void cancelOrderFailed(String errorInfo);
    //确认订单成功
    void confirmOrderSuccess();
    //确认订单失败
    void confirmOrderFailed(String errorInfo);
    //完成订单 成功
    void finishOrderSuccess();
    //完成订单 失败
    void finishOrderFailed(String errorInfo);
    //发送反馈  成功
    void sendFeedBackSuccess();
    //发送反馈  失败
    void sendFeedBackFailed(String errorInfo);
    //根据时间区间查询予约订单 成功
    void getAppointmentFromDateSuccess(List<BookScheduleWeek> appointmentItemList);
    //根据时间区间查询予约订单 失败
    void getAppointmentFromDateFailed(String errorInfo);
    //订单更改 成功
    void updateOrderSuccess();
    //订单更改 失败
    void updateOrderFailed(String errorInfo);
    //取消理由取得 成功
    void getCancelReasonSuccess(List<CancelReasonOption> cancelReasonOptionList);
    //取消理由取得 失败
    void getCancelReasonFailed(String errorInfo);
    //根据订单编号 取得订单详細信息 成功
    void orderDetailSuccess(OrderDetailDTO orderDetailDTO);
    //根据订单编号 取得订单详細信息 失败
    void orderDetailFailed(String errorInfo);
    //查询订单 成功
    void searchOrderSuccess(List<OrdersVO> ordersVOList);
    //查询订单 失败
    void searchOrderFailed(String errorInfo);
}
