/*
 * Shows the store's appointment orders as a swipeable card pager, with a count header and the
 * store's name. onCreateView finds the views and calls getData. When the device is online, getData
 * asks ShopPresenter for the store details and OrderPresenter for the order list, and the results
 * come back through the listener callbacks this fragment implements. getOrderListSuccess rebuilds
 * the pager from each new list. A receiver registered in onCreate and removed in onDestroy reloads
 * the list on new, confirmed, amended or cancelled order broadcasts. Failures switch the
 * LoadingView to a retry state whose button calls getData again.
 */
package conti.com.android_sa_app.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.adapter.AppoinmentPagerAdapter;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.listener.IOrderRequestListener;
import conti.com.android_sa_app.listener.IShopRequestListener;
import conti.com.android_sa_app.presenter.OrderPresenter;
import conti.com.android_sa_app.presenter.ShopPresenter;
import conti.com.android_sa_app.ui.AlphaScaleTransformer;
import conti.com.android_sa_app.ui.CustomIOSTypeTwoDialog;
import conti.com.android_sa_app.ui.LoadingView;
import conti.com.android_sa_app.util.NetworkUtil;

import io.swagger.client.model.BookScheduleWeek;
import io.swagger.client.model.CancelReasonOption;
import io.swagger.client.model.OrderDetailDTO;
import io.swagger.client.model.OrdersVO;
import io.swagger.client.model.StoreDetailDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约 fragment
 */
public class AppoinmentFragment extends Fragment implements IOrderRequestListener, IShopRequestListener
{
    private ViewPager mViewPager;
    private AppoinmentPagerAdapter mAdapter;
    /**
     * Starts empty but is replaced wholesale by each list getOrderListSuccess delivers; if that
     * list is null, initViewPager does nothing.
     */
    private List<OrdersVO> mList = new ArrayList<>();
    private TextView mCount;
    private LinearLayout mLyNoData;
    private LoadingView mLoadingView;
    private TextView mShopName;

    private AppoinmentChangeReceiver mReceiver = new AppoinmentChangeReceiver();
    private OrderPresenter orderPresenter;
    private ShopPresenter shopPresenter = new ShopPresenter();

    /**
     * The presenters are wired here, before onCreate, so the receiver and the callbacks have a
     * working orderPresenter from the start.
     */
    public AppoinmentFragment() {
        shopPresenter.setiShopRequestListener(this);
        orderPresenter = new OrderPresenter();
        orderPresenter.setOrderListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constants.NEW_ORDER);
        intentFilter.addAction(Constants.COMFIRM_ORDER);
        intentFilter.addAction(Constants.AMEND_ORDER);
        intentFilter.addAction(Constants.CANCEL_ORDER);
        // Registered on the host activity, so onDestroy must unregister it from that same
        // activity.
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    /**
     * When offline, no request is sent. The retry button shows loading and calls getData again,
     * which repeats the network check.
     */
    private void getData() {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            // The two requests are independent, and their results can arrive in either order; the
            // shop name and the order list are filled separately.
            shopPresenter.getShoreDetailSelf();
            orderPresenter.getOrderList(null);
        }
        else {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_appoinment, container, false);
        mLoadingView = (LoadingView) view.findViewById(R.id.load_appoinment);
        mCount = (TextView) view.findViewById(R.id.tv_appoinment_count);
        mShopName = (TextView) view.findViewById(R.id.tv_appoinment_shopname);
        mViewPager = (ViewPager) view.findViewById(R.id.vp_appoinment);
        mLyNoData = (LinearLayout) view.findViewById(R.id.ly_appoinment_no_data);

        // Runs after the view lookups because both the offline branch and the callbacks use
        // mLoadingView and the other views.
        getData();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mReceiver);
        // Hands every page back through destroyItem, which stops its countdown.
        mViewPager.setAdapter(null);
    }

    class AppoinmentChangeReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            // All four actions trigger the same full reload with a null argument.
            if (Constants.NEW_ORDER.equals(intent.getAction())) {
                orderPresenter.getOrderList(null);
            } else if (Constants.COMFIRM_ORDER.equals(intent.getAction())) {
                orderPresenter.getOrderList(null);
            } else if (Constants.CANCEL_ORDER.equals(intent.getAction())) {
                orderPresenter.getOrderList(null);
            } else if (Constants.AMEND_ORDER.equals(intent.getAction())) {
                orderPresenter.getOrderList(null);
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        if (mList != null) {
            // For example, with 3 orders the header reads the appoinment_new_order text, then "3",
            // then the closing-bracket string.
            mCount.setText(getString(R.string.appoinment_new_order) + mList.size() + getString(R.string.appoinment_right_kuohao));
            if (mList.size() == 0) {
                mLyNoData.setVisibility(View.VISIBLE);
            } else {
                mLyNoData.setVisibility(View.GONE);
            }

            // A new adapter is built on every reload. It receives orderPresenter, so a page can
            // start a confirm whose result comes back to confirmOrderSuccess or confirmOrderFailed
            // here.
            mAdapter = new AppoinmentPagerAdapter(getActivity(), mList, orderPresenter);
            mViewPager.setAdapter(mAdapter);
            // Keeps every page alive (for example, with 5 orders up to 5 on each side). For an
            // empty list the value 0 is below ViewPager's minimum, so ViewPager uses its default
            // of 1.
            mViewPager.setOffscreenPageLimit(mList.size());
            // A negative margin of 50dp lets neighbouring cards overlap the current one; at
            // density 2 that is -100 px.
            mViewPager.setPageMargin(-1 * dip2px(getActivity(), 50));//左右偏移量
            mViewPager.setPageTransformer(true, new AlphaScaleTransformer());
        }
    }

    @Override
    public void getOrderListSuccess(List<OrdersVO> ordersVOList) {
        mList = ordersVOList;
        initViewPager();
        // The loading view is hidden only once the list arrives; the store-details result does not
        // hide it.
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void getOrderListFailed(String msg) {
        // The retry state is shown only while a network is available; an offline failure leaves
        // the loading view as it was.
        if (NetworkUtil.isNetworkConnected(getActivity())) {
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
        Toast.makeText(getActivity(), "确认成功", Toast.LENGTH_SHORT).show();
        // Reloads so the confirmed order's card reflects its new state.
        orderPresenter.getOrderList(null);
    }

    @Override
    public void confirmOrderFailed(String msg) {
        // Shows the failure message as the dialog title. Its button reloads the list and closes
        // the dialog, and touching outside does not close it.
        final CustomIOSTypeTwoDialog dialog = new CustomIOSTypeTwoDialog(getActivity());
        dialog.setTitle(msg);
        dialog.setSureOnClick("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderPresenter.getOrderList(null);
                dialog.dismissDialog();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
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
    public void getCancelReasonSuccess(List<CancelReasonOption> list) {
    }

    @Override
    public void getCancelReasonFailed(String msg) {
    }

    @Override
    public void searchOrderSuccess(List<OrdersVO> ordersVOList) {

    }

    @Override
    public void searchOrderFailed(String msg) {

    }

    @Override
    public void getStoreDetailSelfSuccess(StoreDetailDTO storeDetail) {
        mShopName.setText(storeDetail.getShopName());
    }

    @Override
    public void getStoreDetailSelfFailed(String msg) {
        // Same retry handling as getOrderListFailed, so either request failing shows the retry
        // state.
        if (NetworkUtil.isNetworkConnected(getActivity())) {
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

    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     */
    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

}
