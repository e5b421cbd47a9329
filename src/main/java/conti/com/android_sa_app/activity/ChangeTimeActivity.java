/*
 * Lets the user choose a new date and time slot for an order and hands the choice back to the
 * calling screen. initData reads the current date, time, order number and status from the extras,
 * then asks the presenter for booking data from today up to getCurrentWeekendDayDateWithFormat.
 * getAppointmentFromDateSuccess regroups that data by date and passes it, with the current date,
 * time and status, to the calendar view. The button returns the chosen date and time with
 * RESULT_OK, or shows a toast when the calendar reports nothing choosable. updateOrderSuccess
 * shows a three-second success dialog, then opens AppointmentDetailActivity.
 */
package conti.com.android_sa_app.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.listener.IOrderRequestListener;
import conti.com.android_sa_app.presenter.OrderPresenter;
import conti.com.android_sa_app.ui.calendarwithlist.CalendarWithListView;
import conti.com.android_sa_app.util.DateUtil;
import conti.com.android_sa_app.util.Utils;

import io.swagger.client.model.BookScheduleItem;
import io.swagger.client.model.BookScheduleWeek;
import io.swagger.client.model.CancelReasonOption;
import io.swagger.client.model.OrderDetailDTO;
import io.swagger.client.model.OrdersVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChangeTimeActivity extends BaseActivity implements IOrderRequestListener {
    @Bind(R.id.cwl_calendar)
    CalendarWithListView calendarWithListView;
    OrderPresenter orderPresenter;
    String currentDate;
    String currentTime;
    String mOrderNo;
    String mOrderStatus;


    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Each missing extra falls back to an empty string.
            currentDate = bundle.getString("currentOrderDate", "");
            currentTime = bundle.getString("currentOrderTime", "");
            mOrderNo = bundle.getString("orderNo", "");
            mOrderStatus = bundle.getString("orderStatus", "");
        }

        orderPresenter = new OrderPresenter();
        orderPresenter.setOrderListener(this);
        // Both bounds are formatted as yyyy-MM-dd; the reply arrives in
        // getAppointmentFromDateSuccess, which fills calendarWithListView.
        orderPresenter.getOrderFromDate(DateUtil.getNowDateWithFormat("yyyy-MM-dd"), DateUtil.getCurrentWeekendDayDateWithFormat("yyyy-MM-dd"));
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_change_time);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_title_back)
    protected void onBackClicked() {
        finish();
    }

    @OnClick(R.id.btn_change_time)
    protected void onBtnClicked() {
        // canUpdate decides whether a date and time are selected; when it returns false, the toast
        // asks the user to pick them.
        if (calendarWithListView.canUpdate()) {
            String date = calendarWithListView.getCurrentOrderDate();
            String time = calendarWithListView.getCurrentOrderTime();

            Intent intent = new Intent();
            intent.putExtra("date", date);
            intent.putExtra("time", time);
            // The caller reads the choice from the "date" and "time" extras; this screen does not
            // call the presenter to update the order.
            setResult(RESULT_OK, intent);

            finish();
        } else {
            Toast.makeText(ChangeTimeActivity.this, "请选择时间或日期", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getOrderListSuccess(List<OrdersVO> ordersVOList) {

    }

    @Override
    public void getOrderListFailed(String failedMsg) {

    }

    @Override
    public void getOrderDetailSuccess(List<OrdersVO> ordersVOList) {

    }

    @Override
    public void getOrderDetailFailed(String failedMsg) {

    }

    @Override
    public void cancelOrderSuccess() {

    }

    @Override
    public void cancelOrderFailed(String failedMsg) {

    }

    @Override
    public void confirmOrderSuccess() {

    }

    @Override
    public void confirmOrderFailed(String failedMsg) {

    }

    @Override
    public void finishOrderSuccess() {

    }

    @Override
    public void finishOrderFailed(String failedMsg) {

    }

    @Override
    public void sendFeedBackSuccess() {

    }

    @Override
    public void sendFeedBackFailed(String failedMsg) {

    }

    @Override
    public void getAppointmentFromDateSuccess(List<BookScheduleWeek> bookScheduleWeeks) {
        // hour strings and booking counts per date
        HashMap<String, ArrayList<String>> timeMap = new HashMap<>();
        HashMap<String, ArrayList<Integer>> numMap = new HashMap<>();

        for (BookScheduleWeek bookScheduleWeek : bookScheduleWeeks) {
            // Both lists are filled in item order, so index i in each describes the same slot. For
            // example, items (09:00, 2) and (10:00, 0) give timeMap[date] = [09:00, 10:00] and
            // numMap[date] = [2, 0].
            ArrayList<String> timeList = new ArrayList<>();
            ArrayList<Integer> numList = new ArrayList<>();

            List<BookScheduleItem> list = bookScheduleWeek.getBookScheduleItemList();
            for (BookScheduleItem item : list) {
                timeList.add(item.getHourString());
                numList.add(item.getBookNum());
            }

            // Keyed by date, so a week entry repeating an earlier date replaces that date's lists.
            timeMap.put(bookScheduleWeek.getDate(), timeList);
            numMap.put(bookScheduleWeek.getDate(), numList);
        }
        // Also passes the order's current date, time and status along with the per-date slot
        // lists.
        calendarWithListView.setTimeList(timeMap, numMap, currentDate, currentTime, mOrderStatus);
    }

    @Override
    public void getAppointmentFromDateFailed(String failedMsg) {

    }

    @Override
    public void orderDetailSuccess(OrderDetailDTO orderDetailDTO) {

    }

    @Override
    public void orderDetailFailed(String failedMsg) {

    }

    @Override
    public void updateOrderSuccess() {
        // Same 140 dp success dialog as on the cancel screen; it is shown before its layout is set
        // for the same reason.
        final AlertDialog ad = new AlertDialog.Builder(this).create();
        ad.show();
        ad.setCanceledOnTouchOutside(false);//让dialog不能点击外部灰色关闭
        ad.setContentView(R.layout.dialog_success);

        ad.getWindow().setLayout(Utils.dip2px(this, 140), Utils.dip2px(this, 140));

        CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // After the 3000 ms countdown, starts AppointmentDetailActivity with an intent
                // that carries no extras; this activity itself is not finished here.
                ad.dismiss();
                Intent intent = new Intent(ChangeTimeActivity.this, AppointmentDetailActivity.class);
                startActivity(intent);
            }
        };
        timer.start();

    }

    @Override
    public void updateOrderFailed(String msg) {
        // Shows the presenter's failure message as a short toast.
        Toast.makeText(ChangeTimeActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCancelReasonSuccess(List<CancelReasonOption> cancelReasonOptions) {

    }

    @Override
    public void getCancelReasonFailed(String failedMsg) {

    }

    @Override
    public void searchOrderSuccess(List<OrdersVO> ordersVOs) {

    }

    @Override
    public void searchOrderFailed(String failedMsg) {

    }
}
