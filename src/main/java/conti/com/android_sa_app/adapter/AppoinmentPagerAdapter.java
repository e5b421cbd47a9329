/*
 * Shows each appointment order as one page of a ViewPager. A page holds a 15-minute countdown from
 * the order's insert time, the booking date and time, the customer, the plate, the phone and a
 * short service list. Pages removed by destroyItem are pooled in viewArrayList, and
 * instantiateItem reuses them through the AppoinmentViewHolder kept in each view's tag. Each
 * running countdown is stored in timerArray under its page position so destroyItem can stop it.
 * Taps open the order's detail screen, a call dialog, or a confirm dialog that hands the order
 * number and last-modified time to the OrderPresenter.
 */
package conti.com.android_sa_app.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.activity.AppointmentDetailActivity;
import conti.com.android_sa_app.presenter.OrderPresenter;
import conti.com.android_sa_app.ui.CustomIOSTypeOneDialog;
import conti.com.android_sa_app.util.DateUtil;
import conti.com.android_sa_app.viewholder.AppoinmentViewHolder;

import io.swagger.client.model.ActivityService;
import io.swagger.client.model.BeautyService;
import io.swagger.client.model.MaintenanceItem;
import io.swagger.client.model.OrdersVO;
import io.swagger.client.model.RepairItem;
import io.swagger.client.model.TireService;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AppoinmentPagerAdapter extends PagerAdapter {

    private Activity mActivity;
    /**
     * Backs every page: page position n shows list.get(n), and getCount returns the size of this
     * list.
     */
    private List<OrdersVO> list;
    private OrderPresenter orderPresent;
    /**
     * Pool of page views taken out of the pager; instantiateItem only inflates a new layout when
     * this pool is empty.
     */
    private ArrayList<View> viewArrayList = new ArrayList<>();
    /**
     * Running countdowns keyed by page position; destroyItem looks up and cancels the one for the
     * page it removes.
     */
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();


    public AppoinmentPagerAdapter(Activity activity, List<OrdersVO> list,OrderPresenter orderPresent) {
        mActivity = activity;
        this.list = list;
        this.orderPresent = orderPresent;
    }

    /**
     * Fills a pooled or new page for this position and adds it to the container; the view itself
     * is returned as the page key, which isViewFromObject compares against.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view;
        final AppoinmentViewHolder viewHolder;
        final OrdersVO ordersVO = list.get(position);


        // The holder's view lookups run once per inflated view; a reused view already carries its
        // holder as its tag.
        if (viewArrayList.isEmpty()) {

            view = mActivity.getLayoutInflater().inflate(R.layout.item_appoinment_viewpager, container, false);
            viewHolder = new AppoinmentViewHolder();

            viewHolder.tvAppoinmentCount = (TextView)
                    view.findViewById(R.id.tv_appoinment_appoinment_count);//预约单数量

            viewHolder.tvAppoinmentTime = (TextView)
                    view.findViewById(R.id.tv_appoinment_appoinment_time);//倒计时

            viewHolder.tvDate = (TextView)
                    view.findViewById(R.id.tv_appoinment_date);//日期

            viewHolder.tvIsToday = (TextView)
                    view.findViewById(R.id.tv_appoinment_is_today);//今天或明天

            viewHolder.tvTime = (TextView)
                    view.findViewById(R.id.tv_appoinment_time);//时间

            viewHolder.tvName = (TextView)
                    view.findViewById(R.id.tv_appoinment_name);//客户名

            viewHolder.tvCarLicensePlate = (TextView)
                    view.findViewById(R.id.tv_appoinment_car_license_plate);//车牌号

            viewHolder.tvFault = (TextView)
                    view.findViewById(R.id.tv_appoinment_fault);//故障

            viewHolder.tvPhone = (TextView)
                    view.findViewById(R.id.tv_appoinment_phone);//手机号

            viewHolder.tvSerivceCount = (TextView)
                    view.findViewById(R.id.tv_appoinment_serivce_count);//服务项目数量

            viewHolder.lySerivceItem = (LinearLayout)
                    view.findViewById(R.id.ly_appoinment_serivce);//服务项目名称

            viewHolder.tvShowDetail = (TextView)
                    view.findViewById(R.id.btn_appoinment_show_detail);//显示详情

            viewHolder.tvComfirmOrder = (TextView)
                    view.findViewById(R.id.btn_appoinment_comfirm_order);//确认预约

            view.setTag(viewHolder);
        } else {
            // Takes the oldest pooled view; its texts, visibilities, listeners and service rows
            // are set again below for the new order.
            view = viewArrayList.remove(0);
            viewHolder = (AppoinmentViewHolder) view.getTag();
        }
        Long currTime = System.currentTimeMillis();
        Long insertTime = ordersVO.getInsertTimeLong();

        viewHolder.tvAppoinmentCount.setText(mActivity.getString(R.string.appoinment_had_order) + ordersVO.getBookNum() + mActivity.getString(R.string.appoinment_people));
        // Time elapsed since the order was inserted; abs makes an insert time in the future count
        // by its distance too.
        Long time = Math.abs(currTime - insertTime);

        // Example: an order inserted 4 minutes ago gives time = 240000 ms, so the timer below runs
        // 900000 - 240000 = 660000 ms and counts down from about 11:00; at 15 minutes or more no
        // timer is made and the over-time text is shown at once.
        if (time >= (15 * 60 * 1000)) {
            viewHolder.tvAppoinmentTime.setText(R.string.appoinment_over_time);
        } else {
            // Ticks once a second, writing the remaining time as mm:ss into this page's holder;
            // the view may be pooled before the timer ends, which is why destroyItem cancels it.
            CountDownTimer countDownTimer = new CountDownTimer(15 * 60 * 1000 - time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        viewHolder.tvAppoinmentTime.setText(DateUtil.longToString(millisUntilFinished, "mm:ss"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    viewHolder.tvAppoinmentTime.setText(R.string.appoinment_over_time);
                }
            };

            countDownTimer.start();
            // Stored by position, replacing any earlier entry for the same position, so
            // destroyItem can find it later.
            timerArray.put(position, countDownTimer);
        }

        viewHolder.tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AppointmentDetailActivity.class);
                intent.putExtra("orderNo", ordersVO.getOrderNo());
                // Request code 0 means the result comes back to the host activity's
                // onActivityResult, not to this adapter.
                mActivity.startActivityForResult(intent, 0);

            }
        });

        viewHolder.tvComfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order number and last-modified time of the OrdersVO captured for this
                // page when it was filled.
                dialogComfirmOrder(ordersVO.getOrderNo(),ordersVO.getLastModifiedDate());
            }
        });

        Long bookTime = ordersVO.getBookStartTimeLong();

        // If the booking time cannot be formatted, the date and time views keep their old text,
        // which for a pooled view is the previous order's.
        try {
            viewHolder.tvDate.setText(DateUtil.longToString(bookTime, "MM月dd日"));
            viewHolder.tvTime.setText(DateUtil.longToString(bookTime, "HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The tag shows today or tomorrow; any other day hides it with GONE so the row closes up.
        if (DateUtil.isToday(bookTime)) {
            viewHolder.tvIsToday.setVisibility(View.VISIBLE);
            viewHolder.tvIsToday.setText(R.string.appoinment_today);
        } else if (DateUtil.isTomorrow(bookTime)) {
            viewHolder.tvIsToday.setVisibility(View.VISIBLE);
            viewHolder.tvIsToday.setText(R.string.appoinment_tomorrow);
        } else {
            viewHolder.tvIsToday.setVisibility(View.GONE);
        }

        viewHolder.tvName.setText(ordersVO.getLastName());

        viewHolder.tvCarLicensePlate.setText(ordersVO.getPlateNumber());

        if (ordersVO.getHaveFaultCodeFlag()) {
            viewHolder.tvFault.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvFault.setVisibility(View.GONE);
        }

        final String mobilePhoneNo = ordersVO.getMobilePhoneNo();

        viewHolder.tvPhone.setText(mobilePhoneNo);

        viewHolder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPhone(mobilePhoneNo);

            }
        });

        // Collects names from the five service lists in a fixed order (maintenance, beauty,
        // repair, tire, then activity), so the earliest lists are the ones shown when the list is
        // cut.
        ArrayList<String> itemList = new ArrayList<>();
        for (MaintenanceItem mi : ordersVO.getMaintenanceItemList()) {
            itemList.add(mi.getItemName());
        }
        for (BeautyService bs : ordersVO.getBeautyItemList()) {
            itemList.add(bs.getServiceName());
        }
        for (RepairItem ri : ordersVO.getRepairItemList()) {
            itemList.add(ri.getRepairName());
        }
        for (TireService ts : ordersVO.getTireItemList()) {
            itemList.add(ts.getServiceName());
        }
        for (ActivityService activityService : ordersVO.getActivityItemList()) {
            itemList.add(activityService.getServiceName());
        }


        // The count uses the full total even when the rows below are cut; for example, 5 services
        // shows 5 here but only three names.
        viewHolder.tvSerivceCount.setText(mActivity.getString(R.string.appoinment_serivce_name)
                + itemList.size() + mActivity.getString(R.string.appoinment_right_kuohao));

        // Cleared first because a pooled view still holds the previous order's rows.
        viewHolder.lySerivceItem.removeAllViews();

        // At most three names are shown. For example, 5 names adds the first three plus a "..."
        // row, exactly 3 adds all three with no ellipsis, and 0 adds nothing.
        if (itemList.size() > 3) {

            for (int i = 0; i < 3; i++) {
                TextView tv = new TextView(mActivity);
                tv.setText(itemList.get(i));
                tv.setTextSize(14);
                tv.setTextColor(mActivity.getResources().getColor(R.color.FF9A9A9A));
                tv.setGravity(Gravity.CENTER);
                viewHolder.lySerivceItem.addView(tv);
            }

            TextView tv = new TextView(mActivity);
            tv.setText("...");
            tv.setTextSize(14);
            tv.setTextColor(mActivity.getResources().getColor(R.color.FF9A9A9A));
            tv.setGravity(Gravity.CENTER);

            viewHolder.lySerivceItem.addView(tv);

        } else {

            for (String s : itemList) {
                TextView tv = new TextView(mActivity);
                tv.setText(s);
                tv.setTextSize(14);
                tv.setTextColor(mActivity.getResources().getColor(R.color.FF9A9A9A));
                tv.setGravity(Gravity.CENTER);

                viewHolder.lySerivceItem.addView(tv);
            }
        }

        container.addView(view);

        return view;
    }


    /**
     * Removes the page, puts it in the pool for the next instantiateItem, and cancels the
     * countdown stored for that position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        viewArrayList.add((View) object);

        // Orders already over time never got a timer, so the lookup can return null.
        CountDownTimer countDownTimer = timerArray.get(position);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as gone on notifyDataSetChanged, so all
     * pages are destroyed and rebuilt from list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * 拨打电话确认对话框
     */
    private void dialogPhone(final String mobilePhoneNo) {

        // An order with an empty phone number gets a short toast and no dialog.
        if (mobilePhoneNo.isEmpty()) {
            Toast.makeText(mActivity, R.string.appoinment_current_order_no_phone, Toast.LENGTH_SHORT).show();
            return;
        }

        final CustomIOSTypeOneDialog customIOSTypeOneDialog = new CustomIOSTypeOneDialog(mActivity);
        customIOSTypeOneDialog.setTitle(mActivity.getString(R.string.appoinment_is_dialog) + " " + mobilePhoneNo + " ?");
        customIOSTypeOneDialog.setContentVisible(View.GONE);
        customIOSTypeOneDialog.setLeftOnClick(mActivity.getString(R.string.appoinment_sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials straight away; it is only started when CALL_PHONE is granted,
                // otherwise the confirm tap does nothing and the dialog stays open.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobilePhoneNo));
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    mActivity.startActivity(intent);
                    customIOSTypeOneDialog.dismissDialog();
                }
            }
        });

        customIOSTypeOneDialog.setRightOnClick(mActivity.getString(R.string.appoinment_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customIOSTypeOneDialog.dismissDialog();
            }
        });

    }

    /**
     * 确认预约对话框
     */
    private void dialogComfirmOrder(final String orderNo,final Long lastModifyDate) {

        final CustomIOSTypeOneDialog customIOSTypeOneDialog = new CustomIOSTypeOneDialog(mActivity);
        customIOSTypeOneDialog.setTitle("是否确认预约");
        customIOSTypeOneDialog.setContentVisible(View.GONE);
        customIOSTypeOneDialog.setLeftOnClick("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the confirmation to the presenter and then closes the dialog; this adapter
                // does not change the page itself here.
                orderPresent.confirmOrder(orderNo, lastModifyDate);
                customIOSTypeOneDialog.dismissDialog();
            }
        });

        customIOSTypeOneDialog.setRightOnClick("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customIOSTypeOneDialog.dismissDialog();
            }
        });

    }

}
