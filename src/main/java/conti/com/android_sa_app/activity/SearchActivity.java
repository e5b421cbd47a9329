/*
 * Runs an order search screen. The user picks one of three search kinds, types a query and sends
 * it to OrderPresenter, and the results are shown as order rows grouped under date headers.
 * initData creates the presenter and registers this activity as its listener. Each tab handler
 * records the chosen kind in searchType. onSearchClicked clears old results and calls searchOrder.
 * The presenter then answers through searchOrderSuccess, which builds the result views, or
 * searchOrderFailed. Every other listener callback is empty, so those events have no effect on
 * this screen. Tapping an order row opens AppointmentDetailActivity with that order's number.
 */
package conti.com.android_sa_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.listener.IOrderRequestListener;
import conti.com.android_sa_app.presenter.OrderPresenter;
import conti.com.android_sa_app.util.DateUtil;
import conti.com.android_sa_app.util.LogUtil;
import conti.com.android_sa_app.util.Utils;

import io.swagger.client.model.BookScheduleWeek;
import io.swagger.client.model.CancelReasonOption;
import io.swagger.client.model.OrderDetailDTO;
import io.swagger.client.model.OrdersVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity implements IOrderRequestListener{
    //等待确认的状态
    static final String WAITING_FOR_CONFIRM = "1";
    //取消的状态
    static final String CANCELED = "0";
    //已确认的状态
    static final String GO_TO_SHOP = "2";
    //待评论的状态
    static final String WAITING_FOR_COMMENT = "3";
    //已完成的状态
    static final String FINISHED = "9";
    /**
     * These search-kind codes are passed unchanged as the second argument of
     * orderPresenter.searchOrder; this class never interprets them itself.
     */
    static final String SEARCH_PHONE = "1";
    static final String SEARCH_ORDER_NUM = "2";
    static final String SEARCH_CAR_NUM = "3";
    //SP取消的状态
    static final String SP_CANCELED = "5";

    /**
     * These fields are filled by the generated binder from activity_search, and its unbind sets
     * them back to null.
     */
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_appoinment_num)
    TextView mTvAppointmentNum;
    @Bind(R.id.tv_car_num)
    TextView mTvCarNum;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    @Bind(R.id.tv_no_result)
    TextView mTvNoResult;
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.ll_content)
    LinearLayout mLlContent;
    @Bind(R.id.ll_search_condition)
    LinearLayout mLlSearchCondition;

    //记录选择的是哪一项
    String searchType = SEARCH_PHONE;
    //记录之前的搜索类型
    String preSearchType = SEARCH_PHONE;
    /**
     * Stays null until initData runs; onSearchClicked calls it with no null check.
     */
    OrderPresenter orderPresenter;


    /**
     * Registering this activity as the listener is what routes searchOrderSuccess and
     * searchOrderFailed back to the screen.
     */
    @Override
    protected void initData() {
        orderPresenter = new OrderPresenter();
        orderPresenter.setOrderListener(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_search);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * The typed text is cleared only when the search kind actually changes. Example: phone is
     * selected and "138" is typed; tapping the car tab compares "1" with "3", so the text is
     * cleared. Tapping the car tab again compares "3" with "3", so the text is kept. preSearchType
     * is compared before it is overwritten, so the check uses the kind that was selected before
     * this tap.
     */
    @OnClick(R.id.tv_phone) protected void onPhoneClicked() {
        mEtSearch.setHint("请输入手机号");
        LogUtil.LOG_D(this, preSearchType);
        if(!preSearchType.equals(SEARCH_PHONE)){
            mEtSearch.setText("");
        }
        preSearchType = SEARCH_PHONE;
        searchType = SEARCH_PHONE;
        // The chosen tab gets the selected colour pair, and both other tabs are reset to the
        // unselected pair, so exactly one tab is highlighted whichever tab was active before.
        mTvPhone.setTextColor(Utils.getColor(this, R.color.FF754300));
        mTvPhone.setBackgroundColor(Utils.getColor(this, R.color.FFFFB700));

        mTvCarNum.setTextColor(Utils.getColor(this, R.color.FF8B8B8B));
        mTvCarNum.setBackgroundColor(Utils.getColor(this, R.color.FF38373C));

        mTvAppointmentNum.setTextColor(Utils.getColor(this, R.color.FF8B8B8B));
        mTvAppointmentNum.setBackgroundColor(Utils.getColor(this, R.color.FF38373C));

        mLlSearchCondition.setBackgroundResource(R.drawable.bg_search_title);

    }

    /**
     * Same steps as onPhoneClicked, with the order-number code and hint.
     */
    @OnClick(R.id.tv_appoinment_num) protected void onAppoinmentNumClicked() {
        mEtSearch.setHint("请输入预约单号");
        LogUtil.LOG_D(this, preSearchType);
        if(!preSearchType.equals(SEARCH_ORDER_NUM)){
            mEtSearch.setText("");
        }
        preSearchType = SEARCH_ORDER_NUM;
        searchType = SEARCH_ORDER_NUM;
        mTvAppointmentNum.setTextColor(Utils.getColor(this, R.color.FF754300));
        mTvAppointmentNum.setBackgroundColor(Utils.getColor(this, R.color.FFFFB700));

        mTvPhone.setTextColor(Utils.getColor(this, R.color.FF8B8B8B));
        mTvPhone.setBackgroundColor(Utils.getColor(this, R.color.FF38373C));

        mTvCarNum.setTextColor(Utils.getColor(this, R.color.FF8B8B8B));
        mTvCarNum.setBackgroundColor(Utils.getColor(this, R.color.FF38373C));

        mLlSearchCondition.setBackgroundResource(R.drawable.bg_search_title);

    }

    /**
     * Same steps as onPhoneClicked, with the plate code; the hint asks for the last five
     * characters of the plate.
     */
    @OnClick(R.id.tv_car_num) protected void onCarNumClicked() {
        mEtSearch.setHint("请输入车牌后五位");
        LogUtil.LOG_D(this, preSearchType);
        if(!preSearchType.equals(SEARCH_CAR_NUM)){
            mEtSearch.setText("");
        }
        preSearchType = SEARCH_CAR_NUM;
        searchType = SEARCH_CAR_NUM;
        mTvCarNum.setTextColor(Utils.getColor(this, R.color.FF754300));
        mTvCarNum.setBackgroundColor(Utils.getColor(this, R.color.FFFFB700));

        mTvPhone.setTextColor(Utils.getColor(this, R.color.FF8B8B8B));
        mTvPhone.setBackgroundColor(Utils.getColor(this, R.color.FF38373C));

        mTvAppointmentNum.setTextColor(Utils.getColor(this, R.color.FF8B8B8B));
        mTvAppointmentNum.setBackgroundColor(Utils.getColor(this, R.color.FF38373C));

        mLlSearchCondition.setBackgroundResource(R.drawable.bg_search_title);
    }


    @OnClick(R.id.tv_search)
    protected void onSearchClicked(){
        // Old results are removed before the request, so the old list is gone whether the search
        // succeeds or fails. mTvNoResult is not touched here; only searchOrderSuccess changes it.
        mLlContent.removeAllViews();
        String searchText = mEtSearch.getText().toString();
        // The raw text, which can be empty, goes to the presenter without checks; the results
        // arrive later through searchOrderSuccess or searchOrderFailed.
        orderPresenter.searchOrder(searchText, searchType);
    }

    @OnClick(R.id.tv_cancel)
    protected void onCancelClicked(){
        finish();
    }


    @Override
    public void getOrderListSuccess(List<OrdersVO> ordersVOList) {

    }

    @Override
    public void getOrderListFailed(String msg) {

    }

    @Override
    public void getOrderDetailSuccess(List<OrdersVO> ordersVOList) {

    }

    @Override
    public void getOrderDetailFailed(String msg) {

    }

    @Override
    public void cancelOrderSuccess() {

    }

    @Override
    public void cancelOrderFailed(String msg) {

    }

    @Override
    public void confirmOrderSuccess() {

    }

    @Override
    public void confirmOrderFailed(String msg) {

    }

    @Override
    public void finishOrderSuccess() {

    }

    @Override
    public void finishOrderFailed(String msg) {

    }

    @Override
    public void sendFeedBackSuccess() {

    }

    @Override
    public void sendFeedBackFailed(String msg) {

    }

    @Override
    public void getAppointmentFromDateSuccess(List<BookScheduleWeek> appointmentFromDateVOList) {

    }

    @Override
    public void getAppointmentFromDateFailed(String msg) {

    }

    @Override
    public void orderDetailSuccess(OrderDetailDTO orderDetailDTO) {

    }

    @Override
    public void orderDetailFailed(String msg) {

    }

    @Override
    public void updateOrderSuccess() {

    }

    @Override
    public void updateOrderFailed(String msg) {

    }

    @Override
    public void getCancelReasonSuccess(List<CancelReasonOption> cancelReasonOptionList) {

    }

    @Override
    public void getCancelReasonFailed(String msg) {

    }

    @Override
    public void searchOrderSuccess(List<OrdersVO> ordersVOList) {

        // An empty list only shows the no-result label; mLlContent was already cleared when the
        // search started, so nothing stale stays on screen. A list with orders hides the label
        // again.
        if(ordersVOList.size() == 0){
            mTvNoResult.setVisibility(View.VISIBLE);
        }else {
            mTvNoResult.setVisibility(View.GONE);
            // Orders are grouped by the date string that DateUtil builds from their start time.
            // dayList keeps each date once, in the order it first appears, and dayOrderMap
            // collects the orders for each date. Example: three orders dated A, B, A give dayList
            // [A, B], with A mapped to orders 1 and 3 and B mapped to order 2.
            final ArrayList<String> dayList = new ArrayList<>();
            HashMap<String, ArrayList<OrdersVO>> dayOrderMap = new HashMap<>();
            //去除重复的日期
            for (final OrdersVO order : ordersVOList) {
                boolean flag = true;
                Long time = order.getBookStartTimeLong();
                String date = DateUtil.getTimeStringForSearch(this, time);
                for(String item : dayList){
                    if(item.equals(date)){
                        flag = false;
                        break;
                    }
                }
                if(flag){
                    dayList.add(date);
                }
                // The first order for a date creates its list. Calling put again for a later order
                // of the same date stores the same list object, so nothing is lost.
                ArrayList<OrdersVO> orderListEachDayList = dayOrderMap.get(date);
                if(orderListEachDayList == null){
                    orderListEachDayList = new ArrayList<>();
                }
                orderListEachDayList.add(order);
                dayOrderMap.put(date, orderListEachDayList);
            }

            //添加订单条目
            for (String day : dayList){
                LayoutInflater inflate = getLayoutInflater();
                RelativeLayout rlDay = (RelativeLayout) inflate.inflate(R.layout.item_search_day, null);
                TextView tvDate = (TextView) rlDay.findViewById(R.id.tv_day_time);
                LinearLayout itemOrderLayout = (LinearLayout) rlDay.findViewById(R.id.ll_item_content);
                tvDate.setText(day);
                ArrayList<OrdersVO> orderListEachDayList = dayOrderMap.get(day);
                for (final OrdersVO order : orderListEachDayList){
                    RelativeLayout orderLayout = (RelativeLayout) inflate.inflate(R.layout.item_search_order, null);
                    TextView orderNum = (TextView) orderLayout.findViewById(R.id.tv_search_order_num);
                    TextView orderStatus = (TextView) orderLayout.findViewById(R.id.tv_search_order_status);
                    TextView carNum = (TextView) orderLayout.findViewById(R.id.tv_search_car_num);
                    TextView phone = (TextView) orderLayout.findViewById(R.id.tv_search_phone);

                    // The status code picks the label. Codes 3 and 9 both show the finished label.
                    // CANCELED has no break, so it falls through into SP_CANCELED and ends with
                    // the same cancelled label. Any code not listed keeps the pending label set at
                    // initialisation.
                    orderNum.setText("预约单号" + order.getOrderNo());
                    String status = order.getStatus();
                    String statusText = "待确认";
                    switch (status) {
                        case WAITING_FOR_CONFIRM:
                            statusText = "待确认";
                            break;
                        case GO_TO_SHOP:
                            statusText = "已确认";
                            break;
                        case WAITING_FOR_COMMENT:
                            statusText = "已完成";
                            break;
                        case FINISHED:
                            statusText = "已完成";
                            break;
                        case CANCELED:
                            statusText = "已取消";
                        case SP_CANCELED:
                            statusText = "已取消";
                            break;
                    }
                    orderStatus.setText(statusText);
                    carNum.setText(order.getPlateNumber());
                    phone.setText("电话 " + order.getMobilePhoneNo());
                    itemOrderLayout.addView(orderLayout);
                    // Each listener captures its own final order, so tapping a row opens the
                    // detail screen for that row's order number, passed under the "orderNo" key.
                    orderLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SearchActivity.this, AppointmentDetailActivity.class);
                            intent.putExtra("orderNo", order.getOrderNo());
                            startActivity(intent);
                        }
                    });
                }
                // Each day section is added to mLlContent only after all of its order rows have
                // been added to it.
                mLlContent.addView(rlDay);
            }
        }

    }

    @Override
    public void searchOrderFailed(String msg) {
        // On failure only a toast is shown; mLlContent stays empty because onSearchClicked cleared
        // it, and mTvNoResult keeps whatever visibility it had before.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
