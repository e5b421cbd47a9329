/*
 * Shows one service appointment and lets the user act on it by status. initData reads the order
 * number from the "orderNo" extra and creates an OrderPresenter with this activity as listener;
 * getData, run on each onResume, requests the detail or shows a no-network view with retry.
 * getOrderDetailSuccess fills the header, service list and car info, then shows or hides widgets
 * by status. Confirm, finish and reply go through the presenter, whose success callbacks broadcast
 * an action; a receiver registered in loadData and removed in onDestroy refetches on AMEND_ORDER.
 */
package conti.com.android_sa_app.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.listener.IOrderRequestListener;
import conti.com.android_sa_app.presenter.OrderPresenter;
import conti.com.android_sa_app.ui.CustomIOSTypeOneDialog;
import conti.com.android_sa_app.ui.CustomIOSTypeTwoDialog;
import conti.com.android_sa_app.ui.LoadingView;
import conti.com.android_sa_app.ui.RatingBarView;
import conti.com.android_sa_app.util.DateUtil;
import conti.com.android_sa_app.util.NetworkUtil;
import conti.com.android_sa_app.util.Utils;

import io.swagger.client.model.ActivityService;
import io.swagger.client.model.BeautyService;
import io.swagger.client.model.BookScheduleWeek;
import io.swagger.client.model.CancelReasonOption;
import io.swagger.client.model.MaintenanceItem;
import io.swagger.client.model.OrderDetailDTO;
import io.swagger.client.model.OrdersVO;
import io.swagger.client.model.OtherService;
import io.swagger.client.model.RepairItem;
import io.swagger.client.model.TireService;

import java.text.ParseException;
import java.util.List;

public class AppointmentDetailActivity extends BaseActivity implements IOrderRequestListener {
    @Bind(R.id.tv_order_id)
    TextView mTvOrderId;
    @Bind(R.id.tv_appoinment_num)
    TextView mTvAppoinmentNum;
    @Bind(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @Bind(R.id.tv_date_time_year)
    TextView mTvDateTimeYear;
    @Bind(R.id.tv_date_time_month)
    TextView mTvDateTimeMonth;
    @Bind(R.id.tv_date_time_day)
    TextView mTvDateTimeDay;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_car_num)
    TextView mTvCarNum;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_services)
    TextView mTvServices;
    @Bind(R.id.tv_car_model)
    TextView mTvCarModel;
    @Bind(R.id.tv_vin)
    TextView mTvVin;
    @Bind(R.id.tv_error_label)
    TextView mTvErrorLabel;
    @Bind(R.id.ll_error)
    LinearLayout mLLError;
    @Bind(R.id.tv_mileage_label)
    TextView mTvMileageLabel;
    @Bind(R.id.et_mileage)
    EditText mEtMileage;
    @Bind(R.id.tv_km)
    TextView mTvKm;
    @Bind(R.id.tv_mileage)
    TextView mTvMileage;
    @Bind(R.id.tv_comments_time)
    TextView mTvCommentsTime;
    @Bind(R.id.rb_comments_environment)
    RatingBarView mRbCommentsEnvironment;
    @Bind(R.id.rb_comments_service)
    RatingBarView mRbCommentsService;
    @Bind(R.id.rb_comments_speed)
    RatingBarView mRbCommentsSpeed;
    @Bind(R.id.tv_comments)
    TextView mTvComments;
    @Bind(R.id.tv_feedback_time)
    TextView mTvFeedbackTime;
    @Bind(R.id.tv_feedback)
    TextView mTvFeedback;
    @Bind(R.id.ll_services_content)
    LinearLayout mLlServicesContent;
    @Bind(R.id.rl_feedback)
    RelativeLayout mRlFeedback;

    /**
     * Created in initData; every network request, including the receiver's refetch, goes through
     * it, so getData must not run before initData.
     */
    private OrderPresenter orderPresenter;
    /**
     * Status codes as strings, matched against OrdersVO.getStatus() in two switch statements; a
     * status outside this set gets no status text and keeps the layout's default visibility for
     * the action widgets.
     */
    static final String WAITING_FOR_CONFIRM = "1";
    static final String GO_TO_SHOP = "2";
    static final String WAITING_FOR_COMMENT = "3";
    static final String FINISHED = "9";
    static final String CANCELED = "0";
    static final String SP_CANCELED = "5";
    /**
     * onActivityResult closes this screen when CancelReasonActivity returns this result code, and
     * only then.
     */
    public static final int ORDER_CANCEL = 1;
    public static final int ORDER_STANDBY = 2;

    @Bind(R.id.tv_cancel_reason)
    TextView mCancelReason;
    @Bind(R.id.tv_cancel_reason_other)
    TextView mTvCancelReasonOther;
    @Bind(R.id.ll_btn_bar)
    LinearLayout mLlBtnBar;
    @Bind(R.id.btn_left)
    Button mBtnLeft;
    @Bind(R.id.btn_right)
    Button mBtnRight;
    @Bind(R.id.btn_feedback)
    Button mBtnFeedBack;
    @Bind(R.id.tv_title_right)
    TextView mBtnTitleRight;
    @Bind(R.id.rl_remark)
    RelativeLayout mRlRemark;
    @Bind(R.id.rl_comments)
    RelativeLayout mRlComments;
    @Bind(R.id.ll_send_feed_back)
    LinearLayout mRlFeedBack;
    @Bind(R.id.et_feedback)
    EditText mEtFeedback;
    @Bind(R.id.tv_send)
    TextView mTvSend;
    @Bind(R.id.sv_content)
    ScrollView mSvContent;

    /**
     * Root container found in initView; tapping it hides the keyboard, and its height changes
     * drive the reply box logic in loadComments.
     */
    View activityRootView;
    /**
     * Root height in pixels at the previous global layout pass; loadComments seeds it and its
     * listener compares each new height against it.
     */
    int preHeigh = 0;
    @Bind(R.id.load_appoinment_detail)
    LoadingView mLoadingView;


    /**
     * Stays empty when the intent carries no "orderNo" extra; it is passed unchanged to every
     * presenter call and put into outgoing broadcasts.
     */
    String orderid = "";
    /**
     * Created with the activity so the same instance is registered in loadData and unregistered in
     * onDestroy; it reads orderid and orderPresenter from the enclosing activity.
     */
    ChangeReceiver mReceiver = new ChangeReceiver();

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The default keeps orderid non-null even when the key is missing.
                orderid = bundle.getString("orderNo", "");
            }
        }

        orderPresenter = new OrderPresenter();
        orderPresenter.setOrderListener(this);

    }

    /**
     * Requests the order detail when a network is connected; the answer arrives later through
     * getOrderDetailSuccess or getOrderDetailFailed. Offline, it shows the no-network state and
     * installs a retry handler that shows the spinner and calls getData again, so each press
     * re-checks the connection and, if still offline, shows the no-network state again.
     */
    private void getData() {
        if (NetworkUtil.isNetworkConnected(this)) {
            orderPresenter.getOrderDetail(orderid);
        } else {
            mLoadingView.showNoNetwork();
            mLoadingView.setOnLoadingBtnClickListener(new LoadingView.OnSubmitBtnClickListener() {
                @Override
                public void onLoadingSubmitBtnClick() {
                    mLoadingView.showLoading();
                    getData();
                }
            });
        }
    }

    @Override
    protected void initView() {
        // The layout is set here, so the root view and the bound views exist only after initView
        // has run.
        setContentView(R.layout.activity_appointment_detail);

        activityRootView = findViewById(R.id.ll_detail_root);
        activityRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard when the background is tapped; taps on clickable children
                // such as buttons are handled by those children instead and never reach this
                // listener.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Only ll_detail_root can arrive here, because this listener is set on that view
                // alone.
                switch (view.getId()) {
                    case R.id.ll_detail_root:
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Listens only for AMEND_ORDER; ChangeReceiver refetches the detail when it arrives.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constants.AMEND_ORDER);
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to the foreground, so the page also updates after
        // CancelReasonActivity or the amend screen closes.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in loadData; the call matches only because the same
        // mReceiver instance is passed.
        unregisterReceiver(mReceiver);
    }

    @Override
    public void getOrderListSuccess(List<OrdersVO> orders) {

    }

    @Override
    public void getOrderListFailed(String msg) {

    }

    /**
     * Hides the loading view, then renders only the first order of the list; an empty list leaves
     * the previous content in place. The three load methods run before the status switch so that
     * its visibility changes apply over the data they set; for example, loadCarInfo writes the
     * mileage text and the switch decides whether mTvMileage shows.
     */
    @Override
    public void getOrderDetailSuccess(List<OrdersVO> ordersVOList) {

        mLoadingView.setVisibility(View.GONE);

        if (ordersVOList.size() > 0) {
            final OrdersVO ordersVO = ordersVOList.get(0);
            String status = ordersVO.getStatus();
            loadOrderUserInfo(ordersVO);

            loadService(ordersVO);

            loadCarInfo(ordersVO);

            // The status string picks which mileage widgets, action buttons and panels are
            // visible; WAITING_FOR_COMMENT and FINISHED hide the amend button, and loadCancel does
            // the same.
            switch (status) {
                // Awaiting confirmation: mileage is hidden entirely, and the bar offers cancel on
                // the left and confirm on the right.
                case WAITING_FOR_CONFIRM:
                    mTvMileageLabel.setVisibility(View.GONE);
                    mTvMileage.setVisibility(View.GONE);
                    mEtMileage.setVisibility(View.GONE);
                    mTvKm.setVisibility(View.GONE);
                    mBtnLeft.setText("取消预约");
                    mBtnRight.setText("确认预约");
                    mBtnLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(AppointmentDetailActivity.this, CancelReasonActivity.class);
                            intent.putExtra("orderNo", orderid);
                            // Request code 0 is never checked; onActivityResult reacts to the
                            // result code only.
                            startActivityForResult(intent, 0);
                        }
                    });
                    mBtnRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final CustomIOSTypeOneDialog customIOSTypeOneDialog = new CustomIOSTypeOneDialog(AppointmentDetailActivity.this);
                            customIOSTypeOneDialog.setTitle("是否确认预约");
                            customIOSTypeOneDialog.setContentVisible(View.GONE);
                            customIOSTypeOneDialog.setLeftOnClick("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Sends the last-modified date of the order as it was loaded;
                                    // confirmOrderSuccess or confirmOrderFailed follows.
                                    orderPresenter.confirmOrder(orderid, ordersVO.getLastModifiedDate());
                                    customIOSTypeOneDialog.dismissDialog();
                                }
                            });
                            customIOSTypeOneDialog.setRightOnClick("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    customIOSTypeOneDialog.dismissDialog();
                                }
                            });
                        }
                    });
                    break;
                // Confirmed and awaiting arrival: the editable mileage field with its km unit
                // replaces the read-only mileage, and loadButton turns the right button into
                // "finish service".
                case GO_TO_SHOP:
                    mTvMileageLabel.setVisibility(View.VISIBLE);
                    mTvMileage.setVisibility(View.GONE);
                    mEtMileage.setVisibility(View.VISIBLE);
                    mTvKm.setVisibility(View.VISIBLE);
                    loadButton(ordersVO);

                    break;
                // Served but not yet commented: read-only mileage, with no action bar, no reply
                // button and no amend.
                case WAITING_FOR_COMMENT:
                    mTvMileage.setVisibility(View.VISIBLE);
                    mEtMileage.setVisibility(View.GONE);
                    mTvKm.setVisibility(View.GONE);
                    mLlBtnBar.setVisibility(View.GONE);
                    mBtnFeedBack.setVisibility(View.GONE);
                    mBtnTitleRight.setVisibility(View.GONE);

                    break;
                // Finished: the comments panel is shown. The reply button stays visible only when
                // getReply is null or empty; otherwise the stored reply is shown instead, and this
                // is also how the page changes after sendFeedBackSuccess refetches.
                case FINISHED:
                    mTvMileage.setVisibility(View.VISIBLE);
                    mEtMileage.setVisibility(View.GONE);
                    mTvKm.setVisibility(View.GONE);
                    mLlBtnBar.setVisibility(View.GONE);
                    mBtnTitleRight.setVisibility(View.GONE);
                    mRlComments.setVisibility(View.VISIBLE);
                    mBtnFeedBack.setVisibility(View.VISIBLE);

                    // loadComments itself sets mBtnFeedBack visible, so the reply check below must
                    // come after it to decide the final state.
                    loadComments(ordersVO);
                    if (ordersVO.getReply() != null && !ordersVO.getReply().equals("")) {
                        mBtnFeedBack.setVisibility(View.GONE);
                        loadFeedback(ordersVO);
                    } else {
                        mBtnFeedBack.setVisibility(View.VISIBLE);

                    }

                    break;
                // CANCELED passes true and shows a fixed user-cancel label; SP_CANCELED passes
                // false and shows the reason from the order.
                case CANCELED:
                    loadCancel(ordersVO, true);
                    break;
                case SP_CANCELED:
                    loadCancel(ordersVO, false);
                    break;
            }
        }
    }

    /**
     * Used in the GO_TO_SHOP state. The left button opens CancelReasonActivity just as in the
     * waiting state. The right button asks for confirmation, then sends whatever is in the mileage
     * field to finishOrder, followed by finishOrderSuccess or finishOrderFailed.
     */
    private void loadButton(final OrdersVO ordersVO) {
        mBtnLeft.setText("取消预约");
        mBtnRight.setText("服务完成");
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AppointmentDetailActivity.this, CancelReasonActivity.class);
                intent.putExtra("orderNo", orderid);
                startActivityForResult(intent, 0);
            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CustomIOSTypeOneDialog customIOSTypeOneDialog = new CustomIOSTypeOneDialog(AppointmentDetailActivity.this);
                customIOSTypeOneDialog.setTitle("服务是否完成");
                customIOSTypeOneDialog.setContentVisible(View.GONE);
                customIOSTypeOneDialog.setLeftOnClick("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sent as typed, with no parsing here; an empty field is passed as an
                        // empty string.
                        String str = mEtMileage.getText().toString();//输入的里程数字符串
                        orderPresenter.finishOrder(orderid, str, ordersVO.getLastModifiedDate());
                        customIOSTypeOneDialog.dismissDialog();
                    }
                });
                customIOSTypeOneDialog.setRightOnClick("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customIOSTypeOneDialog.dismissDialog();
                    }
                });
            }
        });
    }

    /**
     * Hides every action and the mileage input, and shows the remark panel. For a shop-side
     * cancel, the two preset reasons are shown as the label itself; any other text goes into the
     * extra line, with the label set to "其他". For example, a reason "Parts out of stock" gives the
     * label 其他 with that text below it.
     */
    private void loadCancel(OrdersVO ordersVO, boolean userCancel) {
        //已取消
        mLlBtnBar.setVisibility(View.GONE);
        mTvMileageLabel.setVisibility(View.GONE);
        mRlRemark.setVisibility(View.VISIBLE);
        mEtMileage.setVisibility(View.GONE);
        mTvKm.setVisibility(View.GONE);
        mBtnTitleRight.setVisibility(View.GONE);


        if (userCancel) {
            mCancelReason.setText("用户取消");

        } else {
            String cancelReason = ordersVO.getCancelReason();
            if (cancelReason.equals("用户逾期未到") || cancelReason.equals("服务选项无法满足客户需要")) {
                mCancelReason.setText(cancelReason);
            } else {
                mTvCancelReasonOther.setVisibility(View.VISIBLE);
                mTvCancelReasonOther.setText(cancelReason);
                mCancelReason.setText("其他");
            }
        }
    }

    /**
     * Shows the reply panel; the time and the text each use INVISIBLE rather than GONE when
     * absent, so the panel keeps its layout space.
     */
    private void loadFeedback(OrdersVO ordersVO) {
        //加载反馈
        mRlFeedback.setVisibility(View.VISIBLE);
        if (ordersVO.getReplyTimeLong() != null) {
            String replyTime = DateUtil.getTimeString(AppointmentDetailActivity.this,
                    ordersVO.getReplyTimeLong());
            mTvFeedbackTime.setVisibility(View.VISIBLE);
            mTvFeedbackTime.setText(replyTime);
        } else {
            mTvFeedbackTime.setVisibility(View.INVISIBLE);
        }

        String reply = ordersVO.getReply();
        if (reply != null) {
            mTvFeedback.setVisibility(View.VISIBLE);
            mTvFeedback.setText(reply);
        } else {
            mTvFeedback.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the read-only comment panel and tracks the keyboard for the reply box. preHeigh is
     * first seeded with the full window height. After that, the global layout listener compares
     * each root height with the previous pass: if it grew by more than 200dp (converted by
     * Utils.dip2px), the keyboard is taken as closed, so the reply input is hidden and the reply
     * button shown again. For example, heights of 1100 then 1800 px trigger the reset whenever the
     * threshold is below 700 px.
     */
    private void loadComments(OrdersVO ordersVO) {
        //加载评论
        preHeigh = activityRootView.getRootView().getHeight();

        // The ratings are for display only on this screen.
        mRbCommentsService.setClickable(false);
        mRbCommentsSpeed.setClickable(false);
        mRbCommentsEnvironment.setClickable(false);

        //监听输入法打开事件
        activityRootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int heightDiff = activityRootView.getRootView().getHeight()
                                - activityRootView.getHeight();
                        if (heightDiff > Utils.dip2px(AppointmentDetailActivity.this, 200)) {
                        }

                        if (activityRootView.getHeight()
                                - preHeigh > Utils.dip2px(AppointmentDetailActivity.this, 200)) {
                            mRlFeedBack.setVisibility(View.GONE);
                            mBtnFeedBack.setVisibility(View.VISIBLE);
                        }

                        // Updated on every pass, so each comparison is between consecutive layouts
                        // rather than against the first height.
                        preHeigh = activityRootView.getHeight();
                    }
                });


        // The reply input starts hidden, behind the reply button, each time the comments are
        // rendered.
        mRlFeedBack.setVisibility(View.GONE);
        mBtnFeedBack.setVisibility(View.VISIBLE);

        if (ordersVO.getCommentTimeLong() != null) {
            String commentTime = DateUtil.getTimeString(AppointmentDetailActivity.this, ordersVO.getCommentTimeLong());
            mTvCommentsTime.setText(commentTime);

        } else {
            mTvCommentsTime.setText("");
        }

        // Scores are halved before display, so a score of 8 shows as 4 stars.
        mRbCommentsEnvironment.setStar(ordersVO.getEnviroment() / 2, false);
        mRbCommentsService.setStar(ordersVO.getServiceQuality() / 2, false);
        mRbCommentsSpeed.setStar(ordersVO.getServiceSpeed() / 2, false);


        String comment = ordersVO.getComment();
        // isEmpty treats null and "" alike, so either one hides the comment text.
        if (TextUtils.isEmpty(comment)) {
            mTvComments.setVisibility(View.GONE);

        } else {
            mTvComments.setVisibility(View.VISIBLE);
            mTvComments.setText(comment);
        }
    }

    private void loadCarInfo(OrdersVO ordersVO) {
        mTvCarModel.setText(ordersVO.getVehicleBrandName() + ordersVO.getVehicleModelName());
        mTvVin.setText(ordersVO.getVin());

        // Clears earlier fault codes so that a refetch does not append a second copy.
        mLLError.removeAllViews();
        if (ordersVO.getFaultCodeList() != null && ordersVO.getFaultCodeList().size() > 0) {
            mTvErrorLabel.setVisibility(View.VISIBLE);
            mLLError.setVisibility(View.VISIBLE);
            // Adds one red, right-aligned 16sp TextView per code, in list order.
            for (String errorCode : ordersVO.getFaultCodeList()) {
                TextView service = new TextView(this);
                service.setTextColor(getResources().getColor(R.color.red));
                service.setTextSize(16);
                service.setGravity(Gravity.RIGHT);
                service.setText(errorCode);
                mLLError.addView(service);
            }
        } else {
            mTvErrorLabel.setVisibility(View.GONE);
            mLLError.setVisibility(View.GONE);
        }


        // The stored mileage is divided by 1000 before " km" is appended; a null mileage shows the
        // placeholder "未填写" instead.
        if (ordersVO.getMileage() != null) {
            mTvMileage.setText(String.valueOf(ordersVO.getMileage() / 1000) + " km");
        } else {
            mTvMileage.setText("未填写");
        }

    }

    /**
     * Fills the header with the order number, status text, appointment date and customer. The
     * booking count appears only for orders awaiting confirmation.
     */
    private void loadOrderUserInfo(OrdersVO ordersVO) {
        mTvOrderId.setText("预约单号 " + ordersVO.getOrderNo());
        String status = ordersVO.getStatus();
        switch (status) {
            case WAITING_FOR_CONFIRM:
                mTvAppoinmentNum.setVisibility(View.VISIBLE);
                mTvAppoinmentNum.setText("已预约" + ordersVO.getBookNum() + "人");
                mTvOrderStatus.setText("待确认");
                break;
            case GO_TO_SHOP:
                mTvOrderStatus.setText("已确认");
                break;
            case WAITING_FOR_COMMENT:
                mTvOrderStatus.setText("已完成");
                break;
            case FINISHED:
                mTvOrderStatus.setText("已完成");
                break;
            case CANCELED:
                mTvOrderStatus.setText("已取消");
                break;
            case SP_CANCELED:
                mTvOrderStatus.setText("已取消");
                break;

        }

        try {
            // The year is shown only when the appointment's year differs from the current year;
            // for example, a booking for next January viewed in December shows its year, while one
            // in the same year does not.
            String y = DateUtil.longToString(ordersVO.getBookStartTimeLong(), "yyyy年");
            String year = DateUtil.longToString(System.currentTimeMillis(), "yyyy年");
            if (y.equals(year)) {
                mTvDateTimeYear.setVisibility(View.GONE);
            } else {
                mTvDateTimeYear.setVisibility(View.VISIBLE);
                mTvDateTimeYear.setText(y);
            }
            mTvDateTimeMonth.setText(DateUtil.getTimeStringSecond(this,
                    ordersVO.getBookStartTimeLong()));
            mTvDateTimeDay.setText(DateUtil.longToString(ordersVO.getBookStartTimeLong(), "HH:mm"));
        } catch (ParseException e) {
            // On a parse failure, the remaining date fields keep whatever they held; phone, name
            // and plate below are still filled.
            e.printStackTrace();
        }


        mTvPhone.setText(ordersVO.getMobilePhoneNo());
        mTvName.setText(ordersVO.getLastName());
        // With no plate number, the field keeps its previous or layout text.
        if (ordersVO.getPlateNumber() != null) {
            mTvCarNum.setText(ordersVO.getPlateNumber());
        }
    }

    /**
     * Counts each service list, treating a null list as zero, and shows the total in the title;
     * for example, 2 beauty and 1 repair items give 服务项目(3). It then adds one item_services
     * section per non-empty category in fixed order: package, beauty, maintenance, repair, tire,
     * other. Each section lists one white, right-aligned line per item.
     */
    private void loadService(OrdersVO ordersVO) {

        int beautyServiceNum = 0;
        int maintenanceNum = 0;
        int repairNum = 0;
        int tireNum = 0;
        int otherNum = 0;
        int packageServiceNum = 0;

        // Clears the sections from a previous render, since this method runs again on every
        // refetch.
        mLlServicesContent.removeAllViews();
        //加载服务
        List<BeautyService> beautyServiceList = ordersVO.getBeautyItemList();
        if (beautyServiceList != null) {

            beautyServiceNum = beautyServiceList.size();
        }

        List<MaintenanceItem> maintenanceItemList = ordersVO.getMaintenanceItemList();
        if (maintenanceItemList != null) {

            maintenanceNum = maintenanceItemList.size();
        }

        List<RepairItem> repairItemList = ordersVO.getRepairItemList();
        if (repairItemList != null) {

            repairNum = repairItemList.size();
        }

        List<TireService> tireItemList = ordersVO.getTireItemList();
        if (tireItemList != null) {
            tireNum = tireItemList.size();
        }

        List<ActivityService> activityServiceList = ordersVO.getActivityItemList();
        if (activityServiceList != null) {
            packageServiceNum = activityServiceList.size();
        }
        List<OtherService> otherItemList = ordersVO.getOtherItemList();
        if (otherItemList != null) {
            otherNum = otherItemList.size();
        }

        int servicesNum = beautyServiceNum + maintenanceNum + repairNum
                + tireNum + otherNum + packageServiceNum;
        mTvServices.setText("服务项目(" + servicesNum + ")");

        LayoutInflater inflater = getLayoutInflater();
        if (packageServiceNum > 0) {
            // Inflating with a null parent drops the section root's own layout_ attributes, so
            // addView below gives it mLlServicesContent's default layout parameters.
            RelativeLayout servicesContent = (RelativeLayout) inflater
                    .inflate(R.layout.item_services, null);
            TextView servicesType = (TextView) servicesContent
                    .findViewById(R.id.tv_services_type);
            servicesType.setText("套餐项目");
            LinearLayout llServices = (LinearLayout) servicesContent
                    .findViewById(R.id.ll_services_layout);
            for (ActivityService beautyService : activityServiceList) {
                String serviceName = beautyService.getServiceName();
                TextView service = new TextView(this);
                service.setTextColor(getResources().getColor(R.color.white));
                service.setTextSize(16);
                service.setText(serviceName);
                service.setGravity(Gravity.END);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                llServices.addView(service, layoutParams);
            }
            mLlServicesContent.addView(servicesContent);
        }


        if (beautyServiceNum > 0) {
            //有汽车美容
            RelativeLayout servicesContent = (RelativeLayout) inflater
                    .inflate(R.layout.item_services, null);

            TextView servicesType = (TextView) servicesContent
                    .findViewById(R.id.tv_services_type);
            servicesType.setText("汽车美容");
            LinearLayout llServices = (LinearLayout) servicesContent
                    .findViewById(R.id.ll_services_layout);
            for (BeautyService beautyService : beautyServiceList) {
                String serviceName = beautyService.getServiceName();
                TextView service = new TextView(this);
                service.setTextColor(getResources().getColor(R.color.white));
                service.setTextSize(16);
                service.setText(serviceName);
                service.setGravity(Gravity.END);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                llServices.addView(service, layoutParams);
            }
            mLlServicesContent.addView(servicesContent);
        }

        if (maintenanceNum > 0) {
            RelativeLayout servicesContent = (RelativeLayout) inflater
                    .inflate(R.layout.item_services, null);

            TextView servicesType = (TextView) servicesContent
                    .findViewById(R.id.tv_services_type);
            servicesType.setText("汽车保养");
            LinearLayout llServices = (LinearLayout) servicesContent
                    .findViewById(R.id.ll_services_layout);
            for (MaintenanceItem item : maintenanceItemList) {
                String serviceName = item.getItemName();
                TextView service = new TextView(this);
                service.setTextColor(getResources().getColor(R.color.white));
                service.setTextSize(16);
                service.setText(serviceName);
                service.setGravity(Gravity.END);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                llServices.addView(service, layoutParams);
            }
            mLlServicesContent.addView(servicesContent);
        }

        if (repairNum > 0) {
            RelativeLayout servicesContent = (RelativeLayout) inflater
                    .inflate(R.layout.item_services, null);

            TextView servicesType = (TextView) servicesContent
                    .findViewById(R.id.tv_services_type);
            servicesType.setText("汽车维修");
            LinearLayout llServices = (LinearLayout) servicesContent
                    .findViewById(R.id.ll_services_layout);
            for (RepairItem item : repairItemList) {
                String serviceName = item.getRepairName();
                TextView service = new TextView(this);
                service.setTextColor(getResources().getColor(R.color.white));
                service.setTextSize(16);
                service.setText(serviceName);
                service.setGravity(Gravity.END);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                llServices.addView(service, layoutParams);
            }
            mLlServicesContent.addView(servicesContent);
        }

        if (tireNum > 0) {
            RelativeLayout servicesContent = (RelativeLayout) inflater
                    .inflate(R.layout.item_services, null);

            TextView servicesType = (TextView) servicesContent
                    .findViewById(R.id.tv_services_type);
            servicesType.setText("轮胎服务");
            LinearLayout llServices = (LinearLayout) servicesContent
                    .findViewById(R.id.ll_services_layout);
            for (TireService beautyService : tireItemList) {
                String serviceName = beautyService.getServiceName();
                TextView service = new TextView(this);
                service.setTextColor(getResources().getColor(R.color.white));
                service.setTextSize(16);
                service.setText(serviceName);
                service.setGravity(Gravity.END);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                llServices.addView(service, layoutParams);
            }
            mLlServicesContent.addView(servicesContent);
        }

        if (otherNum > 0) {
            // This section does not set tv_services_type, so its header keeps the text from the
            // item_services layout.
            RelativeLayout servicesContent = (RelativeLayout) inflater
                    .inflate(R.layout.item_services, null);
            LinearLayout llServices = (LinearLayout) servicesContent
                    .findViewById(R.id.ll_services_layout);
            for (OtherService otherService : otherItemList) {
                String serviceName = otherService.getServiceName();
                TextView service = new TextView(this);
                service.setTextColor(getResources().getColor(R.color.white));
                service.setTextSize(16);
                service.setText(serviceName);
                service.setGravity(Gravity.END);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                llServices.addView(service, layoutParams);

            }
            mLlServicesContent.addView(servicesContent);
        }
    }

    @Override
    public void getOrderDetailFailed(String msg) {

    }

    @Override
    public void cancelOrderSuccess() {
        Toast.makeText(this, "取消预约成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cancelOrderFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Broadcasts COMFIRM_ORDER with the order number, then closes this screen.
     */
    @Override
    public void confirmOrderSuccess() {
        Toast.makeText(this, "确认成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("orderNo", orderid);
        intent.setAction(Constants.COMFIRM_ORDER);
        sendBroadcast(intent);
        finish();
    }

    /**
     * Shows the server message in a one-button dialog that a tap outside cannot dismiss. Its
     * button broadcasts COMFIRM_ORDER without an order number, then closes the dialog and the
     * screen.
     */
    @Override
    public void confirmOrderFailed(String msg) {
        final CustomIOSTypeTwoDialog dialog = new CustomIOSTypeTwoDialog(this);
        dialog.setTitle(msg);
        dialog.setSureOnClick("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Constants.COMFIRM_ORDER);
                sendBroadcast(intent);
                dialog.dismissDialog();
                finish();
            }
        });
        dialog.setCanceledOnTouchOutside(false);


    }

    /**
     * Broadcasts SERVICE_FINISH with the order number, then closes this screen.
     */
    @Override
    public void finishOrderSuccess() {
        Toast.makeText(this, "订单完成", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("orderNo", orderid);
        intent.setAction(Constants.SERVICE_FINISH);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void finishOrderFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Broadcasts FEED_BACK and refetches instead of closing. The refetch lands in
     * getOrderDetailSuccess, where the FINISHED branch now finds a reply, hides the reply button
     * and shows the reply panel.
     */
    @Override
    public void sendFeedBackSuccess() {
        Toast.makeText(this, "发送反馈成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("orderNo", orderid);
        intent.setAction(Constants.FEED_BACK);
        sendBroadcast(intent);
        orderPresenter.getOrderDetail(orderid);
    }

    @Override
    public void sendFeedBackFailed(String msg) {
        Toast.makeText(this, "发送反馈失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void getAppointmentFromDateSuccess(List<BookScheduleWeek> appointmentList) {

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
    public void getCancelReasonSuccess(List<CancelReasonOption> tempList) {

    }

    @Override
    public void getCancelReasonFailed(String msg) {

    }

    @Override
    public void searchOrderSuccess(List<OrdersVO> list) {

    }

    @Override
    public void searchOrderFailed(String msg) {

    }


    /**
     * Opens the reply box: hides the reply button, scrolls to the bottom, shows the input and
     * forces focus onto it. The editor action listener sends non-empty text on the keyboard's send
     * key and shows a toast for empty text. It returns false, so the input method still runs its
     * default handling. Each click installs a new listener that replaces the previous one.
     */
    @OnClick(R.id.btn_feedback)
    protected void onFeedBackClicked() {
        mBtnFeedBack.setVisibility(View.GONE);

        mSvContent.fullScroll(ScrollView.FOCUS_DOWN);
        mRlFeedBack.setVisibility(View.VISIBLE);
        mEtFeedback.setFocusable(true);
        mEtFeedback.setFocusableInTouchMode(true);
        mEtFeedback.requestFocus();
        mEtFeedback.requestFocusFromTouch();

        mEtFeedback.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String feedBack = mEtFeedback.getText().toString();
                    if (feedBack.equals("")) {
                        Toast.makeText(AppointmentDetailActivity.this, "请输入回复内容", Toast.LENGTH_SHORT).show();
                    } else {
                        sendFeedBack(feedBack);
                    }
                }
                return false;
            }
        });
    }

    private void sendFeedBack(String feedBack) {
        orderPresenter.sendFeedBack(orderid, feedBack);
    }

    /**
     * Runs the same empty-text check as the keyboard send key but hides the keyboard first; both
     * paths end in orderPresenter.sendFeedBack.
     */
    @OnClick(R.id.tv_send)
    protected void onFeedbackSendClicked() {
        //发送
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtFeedback.getWindowToken(), 0);

        String feedBack = mEtFeedback.getText().toString();
        if (feedBack.equals("")) {
            Toast.makeText(AppointmentDetailActivity.this, "请输入回复内容", Toast.LENGTH_SHORT).show();
        } else {
            orderPresenter.sendFeedBack(orderid, feedBack);
        }

    }


    /**
     * Opens the amend screen; changes made there reach this page through onResume and, when
     * AMEND_ORDER is broadcast, through ChangeReceiver.
     */
    @OnClick(R.id.tv_title_right)
    protected void onTitleRightClicked() {
        Intent intent = new Intent(AppointmentDetailActivity.this, AppoinmenetAmendActivity.class);
        intent.putExtra("orderNo", orderid);
        startActivity(intent);
    }

    @OnClick(R.id.iv_title_back)
    protected void onBackClicked() {
        finish();
    }

    /**
     * After confirmation, dials the number as currently displayed in mTvPhone. ACTION_CALL starts
     * only when CALL_PHONE is already granted; otherwise the click does nothing and the dialog
     * stays open, since the permission is not requested here.
     */
    @OnClick(R.id.tv_phone)
    protected void onPhoneClicked() {
        final CustomIOSTypeOneDialog customIOSTypeOneDialog = new CustomIOSTypeOneDialog(this);
        final String mobilePhoneNo = mTvPhone.getText().toString();
        customIOSTypeOneDialog.setTitle("是否拨打" + mobilePhoneNo);
        customIOSTypeOneDialog.setContentVisible(View.GONE);
        customIOSTypeOneDialog.setLeftOnClick("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobilePhoneNo));
                if (ActivityCompat.checkSelfPermission(AppointmentDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                    customIOSTypeOneDialog.dismissDialog();
                }
            }
        });
        customIOSTypeOneDialog.setRightOnClick("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customIOSTypeOneDialog.dismissDialog();
            }
        });
    }

    /**
     * Checks only the result code, so any request that returns ORDER_CANCEL closes this screen;
     * other results fall through to onResume, which refetches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case ORDER_CANCEL:
                finish();
                break;
        }
    }


    /**
     * Refetches the detail for the current orderid when an AMEND_ORDER broadcast arrives while the
     * receiver is registered, between loadData and onDestroy.
     */
    class ChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Constants.AMEND_ORDER.equals(action)) {
                orderPresenter.getOrderDetail(orderid);
            }
        }
    }

}
