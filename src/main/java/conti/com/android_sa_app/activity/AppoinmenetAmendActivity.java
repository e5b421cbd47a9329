/*
 * Lets the user change the services and time of an existing booking. initData takes the order
 * number from the launching intent and asks OrderPresenter for the order detail.
 * orderDetailSuccess fills parallel group and child lists in a fixed order (tire, maintenance,
 * beauty, repair, then an optional package group) and binds them to the expandable list, where
 * taps toggle each item. The right title button gathers the checked ids of each group by list
 * position and sends an update. The date text opens ChangeTimeActivity, whose result replaces the
 * date and hour that are sent.
 */
package conti.com.android_sa_app.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.adapter.AppointmentExpandableListViewAdapter;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.entity.ChildEntity;
import conti.com.android_sa_app.entity.GroupEntity;
import conti.com.android_sa_app.listener.IOrderRequestListener;
import conti.com.android_sa_app.presenter.OrderPresenter;
import conti.com.android_sa_app.util.ToastUtil;
import conti.com.android_sa_app.util.Utils;

import io.swagger.client.model.ActivityService;
import io.swagger.client.model.BeautyService;
import io.swagger.client.model.BookScheduleWeek;
import io.swagger.client.model.CancelReasonOption;
import io.swagger.client.model.MaintenanceItem;
import io.swagger.client.model.OrderDetailDTO;
import io.swagger.client.model.OrderUpdateRequestStringDTO;
import io.swagger.client.model.OrdersVO;
import io.swagger.client.model.RepairItem;
import io.swagger.client.model.TireService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AppoinmenetAmendActivity extends BaseActivity implements IOrderRequestListener{

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.eplv_appoinment_amend)
    ExpandableListView mExpandableListView;
    @Bind(R.id.tv_appoinment_amend_date)
    TextView mTvDate;
    /**
     * Parallel lists: child list i holds the items of group i, and rightOnClick reads child lists
     * by position 0 to 4.
     */
    private ArrayList<GroupEntity> mGroupList = new ArrayList<>();
    private ArrayList<List<ChildEntity>> mChildList = new ArrayList<>();
    private OrderPresenter mOrderPresent;
    private String mOrderNo;
    /**
     * Booking date and hour text sent with the update; loaded from the detail, where the hour gets
     * ":00" appended, and replaced by a ChangeTimeActivity result.
     */
    private String date;private String hour;
    /**
     * Last-modified stamp from the detail, sent back unchanged in the update request.
     */
    private Long lastModify;
    /**
     * Comma-separated uids of every activity item the order offers, filled by initPackageList and
     * sent only when the package entry is checked.
     */
    StringBuilder packageIds = new StringBuilder();

    @Override
    protected void initData() {
        mOrderNo = getIntent().getStringExtra("orderNo");
        mOrderPresent = new OrderPresenter();
        mOrderPresent.setOrderListener(this);
        // The reply comes back through the listener callbacks below; orderDetailSuccess is the one
        // that builds the screen.
        mOrderPresent.orderDetail(mOrderNo);
    }

    /**
     * Null until the detail request succeeds, which lets onDateChangeClicked ignore taps before
     * then.
     */
    OrderDetailDTO mCurrentOrderDetailDTO;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_appoinmenet_amend);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * The adapter and the click listener share the same ChildEntity objects and group counts, so a
     * toggle changes the adapter's data directly and notifyDataSetChanged redraws it.
     */
    private void initListView(){
        final AppointmentExpandableListViewAdapter adapter = new AppointmentExpandableListViewAdapter(AppoinmenetAmendActivity.this,mChildList,mGroupList);
        mExpandableListView.setAdapter(adapter);
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ChildEntity ce = mChildList.get(groupPosition).get(childPosition);
                // The group count follows the number of checked children: tapping a checked child
                // in a group showing 2 unchecks it and the header drops to 1.
                int count = mGroupList.get(groupPosition).getGroupCount();
                if(ce.isCheck()){
                    ce.setCheck(false);
                    count--;
                }else{
                    ce.setCheck(true);
                    count++;
                }
                mGroupList.get(groupPosition).setGroupCount(count);
                adapter.notifyDataSetChanged();
                // Returning false leaves the click unconsumed, so ExpandableListView's default
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void getOrderListSuccess(List<OrdersVO> orderList) {

    }

    @Override
    public void getOrderListFailed(String error) {

    }

    @Override
    public void getOrderDetailSuccess(List<OrdersVO> orderDetail) {
    }

    @Override
    public void getOrderDetailFailed(String error) {

    }

    @Override
    public void cancelOrderSuccess() {

    }

    @Override
    public void cancelOrderFailed(String error) {

    }

    @Override
    public void confirmOrderSuccess() {

    }

    @Override
    public void confirmOrderFailed(String error) {

    }

    @Override
    public void finishOrderSuccess() {

    }

    @Override
    public void finishOrderFailed(String error) {

    }

    @Override
    public void sendFeedBackSuccess() {

    }

    @Override
    public void sendFeedBackFailed(String error) {

    }


    @Override
    public void getAppointmentFromDateSuccess(List<BookScheduleWeek> appointmentList) {

    }

    @Override
    public void getAppointmentFromDateFailed(String error) {

    }

    @Override
    public void orderDetailSuccess(OrderDetailDTO orderDetailDTO) {
        mCurrentOrderDetailDTO = orderDetailDTO;
        // The detail's hour is a bare number, so an hour of 9 appears as "9:00" after the date.
        mTvDate.setText(orderDetailDTO.getBookDateString() + " " + orderDetailDTO.getBookHour() + ":00");
        date = orderDetailDTO.getBookDateString();
        hour = orderDetailDTO.getBookHour() + ":00";
        lastModify = orderDetailDTO.getLastModifiedDate();
        // This call order sets the list positions: tire 0, maintenance 1, beauty 2, repair 3, and
        // package 4 only when its list is present; rightOnClick depends on these indexes.
        initTireList(orderDetailDTO);
        initMaintenanceList(orderDetailDTO);
        initBeautyList(orderDetailDTO);
        initRepairList(orderDetailDTO);
        initPackageList(orderDetailDTO);
        initListView();
    }

    /**
     * Adds a package group with a single entry for the order's activity, whose description joins
     * every activity service name with "、". When the full activity list is null, neither group nor
     * children are added, so only four groups exist.
     */
    private void initPackageList(OrderDetailDTO orderDetailDTO){
        List<ActivityService> lp = orderDetailDTO.getAllActivityItemList();
        int lpCount = 0;
        if(lp!=null) {
            ArrayList<ChildEntity> list = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            for (ActivityService ri : lp) {
                sb.append(ri.getServiceName()).append("、");
                packageIds.append(ri.getUid()).append(",");
            }
            GroupEntity ge3 = new GroupEntity();
            if(sb.length()>0){
                // Removes the trailing separator from both builders; with uids 7 and 9, packageIds
                // ends up as "7,9".
                sb.deleteCharAt(sb.length() - 1);
                packageIds.deleteCharAt(packageIds.length()-1);
            }


            // The entry starts checked, with a group count of 1, only when the order already has
            // selected activity items; otherwise it shows unchecked with count 0.
            if(orderDetailDTO.getActivityItemList()!=null&&orderDetailDTO.getActivityItemList().size()!=0) {
                lpCount = 1;
                ChildEntity ce = new ChildEntity();
                ce.setName(orderDetailDTO.getActivityConfigDTO().getActivityName());
                ce.setPrice(orderDetailDTO.getActivityConfigDTO().getActivityDesc());
                ce.setCheck(true);
                ce.setDesc(sb.toString());
                list.add(ce);

            }else{
                ChildEntity ce = new ChildEntity();
                ce.setName(orderDetailDTO.getActivityConfigDTO().getActivityName());
                ce.setPrice(orderDetailDTO.getActivityConfigDTO().getActivityDesc());
                ce.setCheck(false);
                ce.setDesc(sb.toString());
                list.add(ce);
            }
            mChildList.add(list);
            ge3.setGroupName("套餐项目");
            ge3.setGroupCount(lpCount);
            mGroupList.add(ge3);

        }
    }

    /**
     * Lists every available repair item and marks those the order already holds by matching uids;
     * the number of matches becomes the group count.
     */
    private void initRepairList(OrderDetailDTO orderDetailDTO){

        List<RepairItem> lp = orderDetailDTO.getRepairItemList();
        int lpCount = 0;
        ArrayList<ChildEntity> list = new ArrayList<>();
        for(final RepairItem ri:orderDetailDTO.getAllRepairItemList()){
            ChildEntity ce = new ChildEntity();
            ce.setId(ri.getUid());
            ce.setName(ri.getRepairName());
            // On the first uid match the check is set true and the loop stops; each non-matching
            // order item met before that sets it false, and an empty order list leaves it unset.
            for(RepairItem ri1:lp){
                if(ri.getUid().equals(ri1.getUid())){
                    ce.setCheck(true);
                    lpCount++;
                    break;

                }
                ce.setCheck(false);
            }
            list.add(ce);
        }
        mChildList.add(list);
        GroupEntity ge3 = new GroupEntity();
        ge3.setGroupName("汽车维修");
        ge3.setGroupCount(lpCount);
        mGroupList.add(ge3);


    }

    /**
     * Works like the repair group, but beauty items are matched by service name rather than uid,
     * while the stored id is still the uid sent in the update.
     */
    private void initBeautyList(OrderDetailDTO orderDetailDTO){
        List<BeautyService> lb = orderDetailDTO.getBeautyItemList();
        int lbCount = 0;
        ArrayList<ChildEntity> list = new ArrayList<>();
        for(final BeautyService bs:orderDetailDTO.getAllBeautyItemList()){
            ChildEntity ce = new ChildEntity();
            ce.setId(bs.getUid());
            ce.setName(bs.getServiceName());
            for(BeautyService bs1:lb){
                if(bs.getServiceName().equals(bs1.getServiceName())){
                    ce.setCheck(true);
                    lbCount++;
                    break;
                }
                ce.setCheck(false);
            }
            list.add(ce);
        }
        mChildList.add(list);
        GroupEntity ge2 = new GroupEntity();
        ge2.setGroupName("汽车美容");
        ge2.setGroupCount(lbCount);
        mGroupList.add(ge2);



    }

    /**
     * Builds the maintenance group; order items are matched to available ones by uid, as in the
     * repair group.
     */
    private void initMaintenanceList(OrderDetailDTO orderDetailDTO){
        List<MaintenanceItem> lm = orderDetailDTO.getMaintenanceItemList();
        int lmCount = 0;
        ArrayList<ChildEntity> list = new ArrayList<>();
        for(final MaintenanceItem mi:orderDetailDTO.getAllMaintenanceItemList()){
            ChildEntity ce = new ChildEntity();
            ce.setId(mi.getUid());
            ce.setName(mi.getItemName());
            for (MaintenanceItem mi1:lm){
                if(mi.getUid().equals(mi1.getUid())){
                    ce.setCheck(true);
                    lmCount++;
                    break;
                }
                ce.setCheck(false);
            }
            list.add(ce);
        }
        mChildList.add(list);
        GroupEntity ge1 = new GroupEntity();
        ge1.setGroupName("汽车保养");
        ge1.setGroupCount(lmCount);
        mGroupList.add(ge1);


    }

    /**
     * Builds the tire group, matching by uid; it is added first, so rightOnClick reads it at index
     * 0.
     */
    private void initTireList(OrderDetailDTO orderDetailDTO){
        List<TireService> lt = orderDetailDTO.getTireItemList();
        int ltCount = 0;
        ArrayList<ChildEntity> list = new ArrayList<>();
        for (final TireService ts:orderDetailDTO.getAllTireItemList()){
            ChildEntity ce = new ChildEntity();
            ce.setId(ts.getUid());
            ce.setName(ts.getServiceName());
            for (TireService ts1:lt){
                if(ts.getUid().equals(ts1.getUid())){
                    ce.setCheck(true);
                    ltCount++;
                    break;
                }
                ce.setCheck(false);
            }
            list.add(ce);
        }
        mChildList.add(list);
        GroupEntity ge = new GroupEntity();
        ge.setGroupName("轮胎服务");
        ge.setGroupCount(ltCount);
        mGroupList.add(ge);

    }

    @Override
    public void orderDetailFailed(String error) {

    }

    /**
     * On success, shows a 140dp square dialog that a touch outside cannot close and broadcasts
     * Constants.AMEND_ORDER. After three seconds it closes the dialog and opens
     * AppointmentDetailActivity for the same order number.
     */
    @Override
    public void updateOrderSuccess() {
        final AlertDialog ad = new AlertDialog.Builder(this).create();
        // An AlertDialog only builds its window on show(), so setContentView and the window size
        // are applied after it.
        ad.show();
        ad.setCanceledOnTouchOutside(false);
        ad.setContentView(R.layout.dialog_success);
        ad.getWindow().setLayout(Utils.dip2px(AppoinmenetAmendActivity.this, 140), Utils.dip2px(AppoinmenetAmendActivity.this, 140));
        Intent intent = new Intent();
        intent.setAction(Constants.AMEND_ORDER);
        sendBroadcast(intent);
        // 3000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish has an
        // effect.
        CountDownTimer timer = new CountDownTimer(3000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                ad.dismiss();
                Intent intent = new Intent(AppoinmenetAmendActivity.this,AppointmentDetailActivity.class);
                intent.putExtra("orderNo", mOrderNo);
                startActivity(intent);
            }
        };
        timer.start();

    }

    @Override
    public void updateOrderFailed(String error) {
        // The presenter's error text is shown as it is.
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCancelReasonSuccess(List<CancelReasonOption> cancelReasonOptions) {

    }

    @Override
    public void getCancelReasonFailed(String error) {

    }

    @Override
    public void searchOrderSuccess(List<OrdersVO> orderList) {

    }

    @Override
    public void searchOrderFailed(String error) {

    }

    @OnClick(R.id.tv_title_left)
    protected void leftOnClick(){
        finish();
    }
    /**
     * Builds the update from the current selections: the checked ids of each group become a
     * comma-joined string, so checked tire ids 3 and 5 give "3,5". Nothing is sent and a prompt
     * appears if no item in any group is checked.
     */
    @OnClick(R.id.tv_title_right)
    protected void rightOnClick(){
        // Until the order's detail has built the groups there is nothing to send.
        if(mChildList.isEmpty()){
            return;
        }
        OrderUpdateRequestStringDTO orderUpdateRequestStringDTO = new OrderUpdateRequestStringDTO();
        orderUpdateRequestStringDTO.setOrderNo(mOrderNo);
        // The detail's last-modified stamp goes back with the request.
        orderUpdateRequestStringDTO.setLastModifiedDate(lastModify);
        StringBuffer tireString = new StringBuffer();
        // Index 0 is the tire group, because orderDetailSuccess builds it first.
        for(ChildEntity ce:mChildList.get(0)){
            if(ce.isCheck()){
                tireString.append(ce.getId()+",");
            }
        }
        if(tireString.length()!=0){
            tireString.deleteCharAt(tireString.length() - 1);
        }

        StringBuffer maintenanceString = new StringBuffer();
        // Index 1 holds maintenance, 2 beauty and 3 repair, following the build order.
        for(ChildEntity ce:mChildList.get(1)){
            if(ce.isCheck()){
                maintenanceString.append(ce.getId()+",");
            }
        }
        if(maintenanceString.length()!=0){
            maintenanceString.deleteCharAt(maintenanceString.length()-1);
        }

        StringBuffer beautyString = new StringBuffer();
        for(ChildEntity ce:mChildList.get(2)){
            if(ce.isCheck()){
                beautyString.append(ce.getId()+",");
            }
        }
        if(beautyString.length()!=0){
            beautyString.deleteCharAt(beautyString.length()-1);
        }

        StringBuffer repairString = new StringBuffer();
        for(ChildEntity ce:mChildList.get(3)){
            if(ce.isCheck()){
                repairString.append(ce.getId()+",");
            }
        }
        if(repairString.length()!=0){
            repairString.deleteCharAt(repairString.length()-1);
        }

        // The package group holds one entry, so this flag is true exactly when that entry is
        // checked.
        Boolean isPackageSelect = false;
        StringBuffer packageString = new StringBuffer();
        // the package group only exists when the order has activity items
        if(mChildList.size()>4){
            for(ChildEntity ce:mChildList.get(4)){
                if(ce.isCheck()){
                    isPackageSelect = true;
                }
            }
        }

        //如果未选任何服务
        if(tireString.length()==0
                &&maintenanceString.length()==0
                &&beautyString.length()==0
                &&repairString.length()==0
                &&!isPackageSelect){

            ToastUtil.showToast(this,"请选择服务");
            return;
        }

        orderUpdateRequestStringDTO.setBeautyItemList(beautyString.toString());
        orderUpdateRequestStringDTO.setMaintenanceItemList(maintenanceString.toString());
        orderUpdateRequestStringDTO.setTireItemList(tireString.toString());
        orderUpdateRequestStringDTO.setRepairItemList(repairString.toString());
        // date and hour hold either the loaded booking or the slot returned by ChangeTimeActivity.
        orderUpdateRequestStringDTO.setBookDateString(date);
        orderUpdateRequestStringDTO.setBookHour(hour);

        if(isPackageSelect){
            // packageIds carries every activity uid of the order, not a per-item choice; it is
            // sent whole only when the package entry is checked.
            orderUpdateRequestStringDTO.setActivityItemList(packageIds.toString());
        }

        mOrderPresent.updateOrder(orderUpdateRequestStringDTO);
    }

    /**
     * Depends on mCurrentOrderDetailDTO, which is set only after the detail request succeeds; until
     * then a tap does nothing.
     */
    @OnClick(R.id.tv_appoinment_amend_date)
    protected void onDateChangeClicked() {
        if (mCurrentOrderDetailDTO == null) {
            return;
        }
        Intent intent = new Intent(this, ChangeTimeActivity.class);
        intent.putExtra("currentOrderDate", mCurrentOrderDetailDTO.getBookDateString());
        // Formats the start time as 24-hour HH:mm and strips one leading zero, so 09:30 becomes
        // "9:30" while 10:30 stays the same.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String str = formatter.format(mCurrentOrderDetailDTO.getBookStartTimeLong());
        if (str.startsWith("0")) {
            str = str.substring(1);
        }
        intent.putExtra("currentOrderTime", str);
        intent.putExtra("orderNo", mOrderNo);
        intent.putExtra("orderStatus", mCurrentOrderDetailDTO.getStatus());
        // Request code 0; onActivityResult ignores it and only looks at the result code.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK changes anything: the returned date and time replace the fields that
        // rightOnClick sends, and the date text shows them. Any other result keeps the time that
        // was loaded.
        switch (resultCode) {
            case RESULT_OK:
                Bundle b = data.getExtras();
                String date = b.getString("date");

                String time = b.getString("time");
                // The locals shadow the fields, so "this." is needed to store them.
                this.date  = date;
                this.hour = time;
                mTvDate.setText(date + " " + hour);

                break;
            default:
                break;
        }
    }
}
