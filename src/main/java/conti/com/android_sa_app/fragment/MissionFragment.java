/*
 * Shows a list of orders split over four status tabs, grouped by the day each booking starts, with
 * pull-up paging and date and reply filters. Tab clicks, dialog choices, pull-ups, onResume and
 * broadcasts each build an OrdersSearchConditionDTO and hand it to OrderPresenter, whose
 * getOrderListSuccess and getOrderListFailed callbacks come back here. Shared state (currentPage,
 * pageNo, isLoadMore, the date range and the reply filter) decides what the next request asks for.
 * It also decides whether the result replaces or extends mTempList, which dealData then regroups
 * into the map and key list the adapter reads. The broadcast receiver is registered in onCreate
 * and released in onDestroy.
 */
package conti.com.android_sa_app.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnViewType;
import com.etiennelawlor.quickreturn.library.listeners.QuickReturnListViewOnScrollListener;
import com.xiaosu.pulllayout.PullLayout;
import com.xiaosu.pulllayout.base.BasePullLayout;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.activity.DateFilterActivity;
import conti.com.android_sa_app.activity.SearchActivity;
import conti.com.android_sa_app.adapter.MissionAdapter;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.listener.IOrderRequestListener;
import conti.com.android_sa_app.presenter.OrderPresenter;
import conti.com.android_sa_app.ui.LoadingView;
import conti.com.android_sa_app.util.DateUtil;
import conti.com.android_sa_app.util.NetworkUtil;

import io.swagger.client.model.BookScheduleWeek;
import io.swagger.client.model.CancelReasonOption;
import io.swagger.client.model.OrderDetailDTO;
import io.swagger.client.model.OrdersSearchConditionDTO;
import io.swagger.client.model.OrdersVO;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener for the four tabs and the four finish-filter dialog options,
 * telling them apart by view id in onClick.
 */
public class MissionFragment extends Fragment implements View.OnClickListener, IOrderRequestListener, BasePullLayout.OnPullCallBackListener {

    @Bind(R.id.tv_mission_wait_confirm)
    TextView mTvWaitConfirm;
    @Bind(R.id.tv_mission_already_confirm)
    TextView mTvAlreadyConfirm;
    @Bind(R.id.tv_mission_already_finish)
    TextView mTvAlreadyFinish;
    @Bind(R.id.tv_mission_already_cancel)
    TextView mTvAlreadyCancel;
    @Bind(R.id.tv_mission_time)
    TextView mTvTime;
    @Bind(R.id.list_mission)
    ListView mListView;
    @Bind(R.id.ly_mission_flitr_finished)
    LinearLayout mLyFinished;
    @Bind(R.id.tv_mission_flitr_finished)
    TextView mTvFinished;
    @Bind(R.id.pull_layout)
    PullLayout mPullLayout;
    //绑定头部和脚部
    @Bind(R.id.ly_mission_header)
    LinearLayout mLyHeader;
    @Bind(R.id.ly_mission_footer)
    LinearLayout mLyFooter;
    @Bind(R.id.tv_mission_empty_view)
    TextView mTvEmptyView;
    @Bind(R.id.loading_mission)
    LoadingView mLoadingView;

    /**
     * The tab last selected. onClick compares against it, so a click on the tab already shown
     * sends no request.
     */
    private TextView mCurrentTextView;
    private MissionAdapter mAdapter;
    /**
     * Holds the four tab views in display order so changeTitleColor can restyle them in one loop.
     */
    private ArrayList<TextView> mTitleList = new ArrayList<>();
    /**
     * Orders grouped by start day, keyed by a yyyyMMdd string, while mDataList holds the same keys
     * in order of first appearance. Both instances are handed to the adapter once and then cleared
     * and refilled in place; reassigning them would leave the adapter reading the old collections.
     */
    private HashMap<String, ArrayList<OrdersVO>> mDataMap = new HashMap<>();
    private ArrayList<String> mDataList = new ArrayList<>();
    /**
     * Every order loaded for the current query so far. A fresh load replaces it with the response
     * list, and a load-more appends to it.
     */
    private List<OrdersVO> mTempList = new ArrayList<>();
    /**
     * Tab index from 1 to 4 (wait-confirm, confirmed, finished, cancelled). onLoad, onResume and
     * the receiver branch on it, and the adapter is told it on each tab change.
     */
    private int currentPage = 1;
    private boolean isLoadMore = false;
    private Dialog mDialog;

    /**
     * Page last requested. Every fresh query resets it to 1, and onLoad raises it.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String mCurrentOrderState = Constants.ORDER_STATUS_WAIT_CONFIRM;
    /**
     * Date range sent as dateTo and dateFrom; null means no date filter, and every tab switch
     * clears both ends.
     */
    private String maxDate = null;
    private String minDate = null;
    private MissionChangeReceiver mReceiver = new MissionChangeReceiver();
    private OrderPresenter mOrderPresent;
    /**
     * Reply-status codes sent with finished-order queries. currentFinishedType holds the one
     * chosen in the bottom dialog.
     */
    private static String FINISHED_ALL = "0";
    private static String FINISHED_NO_COMMENT = "1";
    private static String FINISHED_WAIT_FEEDBACK = "2";
    private static String FINISHED_HAD_FEEDBACK = "3";
    private String currentFinishedType = FINISHED_ALL;
    //列表中占位用的头部，高度与悬浮头部一致
    private TextView mHeader;


    /**
     * The presenter is created here and gets this fragment as its listener, so every order request
     * made below reports back through the IOrderRequestListener methods.
     */
    public MissionFragment() {
        mOrderPresent = new OrderPresenter();
        mOrderPresent.setOrderListener(this);
    }

    /**
     * Asks for page pageNo of the current status with no date range or reply status. It serves
     * both the first load and the no-network retry button.
     */
    private void getData() {
        OrdersSearchConditionDTO os = new OrdersSearchConditionDTO();
        os.setOrdersStatus(mCurrentOrderState);
        os.setPageNo(pageNo);
        os.setPageSize(pageSize);
        mOrderPresent.getOrderList(os);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens for eight actions, and MissionChangeReceiver decides which of them reload the
        // list. The matching unregisterReceiver call is in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constants.NEW_ORDER);
        intentFilter.addAction(Constants.COMFIRM_ORDER);
        intentFilter.addAction(Constants.SERVICE_FINISH);
        intentFilter.addAction(Constants.FEED_BACK);
        intentFilter.addAction(Constants.CANCEL_ORDER);
        intentFilter.addAction(Constants.AMEND_ORDER);
        intentFilter.addAction(Constants.DATE_FILTER_CONFIRM);
        intentFilter.addAction(Constants.DATE_FILTER_CLEAR);
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_mission, container, false);
        ButterKnife.bind(this, parentView);
        // Pull-down is turned off, so the pull layout only reports pull-ups, which reach onLoad.
        mPullLayout.setPullDownEnable(false);
        mPullLayout.setOnPullListener(this);
        // Added in the same order the tabs appear. mTvWaitConfirm starts as the current tab to
        // match the wait-confirm status that getData asks for first.
        mTitleList.add(mTvWaitConfirm);
        mTitleList.add(mTvAlreadyConfirm);
        mTitleList.add(mTvAlreadyFinish);
        mTitleList.add(mTvAlreadyCancel);
        mCurrentTextView = mTvWaitConfirm;
        mTvWaitConfirm.setOnClickListener(this);
        mTvAlreadyConfirm.setOnClickListener(this);
        mTvAlreadyFinish.setOnClickListener(this);
        mTvAlreadyCancel.setOnClickListener(this);
        // An empty TextView put in as the list's first header row, so the rows start below the
        // floating mLyHeader instead of under it.
        mHeader = new TextView(getActivity());
        // The adapter gets the map and key list by reference, which is why dealData refills them
        // in place and only notifyDataSetChanged is needed afterwards.
        mAdapter = new MissionAdapter(getActivity(), mDataMap, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mTvEmptyView);

        //初始头部高度，布局绘制完成后由addHeader()按实际高度重新设置
        int headerHeight = 126;
        //移除Header
        mListView.removeHeaderView(mHeader);

        // The TWITTER-mode quick-return listener slides mLyHeader and mLyFooter while the list
        // scrolls. Both are limited to a translation of -126, the same value the placeholder gets
        // as its height.
        QuickReturnListViewOnScrollListener scrollListener = new QuickReturnListViewOnScrollListener.Builder(QuickReturnViewType.TWITTER)
                .header(mLyHeader).minHeaderTranslation(-headerHeight)
                .footer(mLyFooter).minFooterTranslation(-headerHeight)
                .build();
        mListView.setOnScrollListener(scrollListener);
        mHeader.setHeight(headerHeight);
        mListView.addHeaderView(mHeader);

        // Offline, nothing is requested: the loading view shows its no-network state, and its
        // button switches to loading and retries with getData.
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            getData();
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
        return parentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Coming back while the finished tab is shown reloads it from page 1, with the reply
        // filter reset to all but the date range kept. currentPage starts at 1, so the first
        // resume skips this.
        if (currentPage == 3) {
            OrdersSearchConditionDTO os = new OrdersSearchConditionDTO();
            mTvFinished.setText("全部");
            pageNo = 1;
            isLoadMore = false;
            currentFinishedType = FINISHED_ALL;
            mCurrentOrderState = Constants.ORDER_STATUS_ALREADY_FINISH;
            os.setOrdersStatus(mCurrentOrderState);
            os.setPageNo(pageNo);
            os.setPageSize(pageSize);
            os.setReplyStatus(currentFinishedType);
            os.setDateFrom(minDate);
            os.setDateTo(maxDate);
            mOrderPresent.getOrderList(os);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. mAdapter.cancelTimers needs mAdapter, which
        // onCreateView sets.
        getActivity().unregisterReceiver(mReceiver);
        mAdapter.cancelTimers();
    }

    //重新设置头部
    private void addHeader() {

        // Uses the header's real height in place of the initial 126. For example, a header of 180
        // px gives translation limits of -180 and a 180 px placeholder, so the first row again
        // starts just below the floating header.
        int headerHeight = mLyHeader.getHeight();

        //移除Header
        mListView.removeHeaderView(mHeader);

        QuickReturnListViewOnScrollListener scrollListener = new QuickReturnListViewOnScrollListener.Builder(QuickReturnViewType.TWITTER)
                .header(mLyHeader).minHeaderTranslation(-(headerHeight))
                .footer(mLyFooter).minFooterTranslation(-(headerHeight))
                .build();
        mListView.setOnScrollListener(scrollListener);

        mHeader.setHeight(headerHeight);
        mListView.addHeaderView(mHeader);
    }

    /**
     * Marks view as the current tab. The finish-filter row is shown only for the finished tab, the
     * chosen tab gets the highlight colours and the others go transparent, and addHeader is then
     * posted to re-measure the header.
     */
    public void changeTitleColor(TextView view) {
        mCurrentTextView = view;
        if (view == mTvAlreadyFinish) {
            mLyFinished.setVisibility(View.VISIBLE);
        } else {
            mLyFinished.setVisibility(View.GONE);
        }
        for (TextView v : mTitleList) {
            if (v == view) {
                v.setTextColor(getResources().getColor(R.color.FF3C2300));
                v.setBackgroundResource(R.color.FFFFB700);
            } else {
                v.setTextColor(getResources().getColor(R.color.FF918F96));
                v.setBackgroundResource(android.R.color.transparent);

            }
        }

        //等待View绘制完成之后执行OnScrollListener()修改头部数据
        view.post(new Runnable() {
            @Override
            public void run() {
                addHeader();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the four tabs are ever stored in mCurrentTextView, so the dialog options always
        // pass this check, while a click on the tab already shown is ignored.
        if (mCurrentTextView != v) {
            // Offline, the old rows are cleared at once so the previous tab's orders are not left
            // on screen under the new tab; the request below is still sent.
            if (!NetworkUtil.isNetworkConnected(getActivity())) {
                mTempList.clear();
                mDataMap.clear();
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
            }
            OrdersSearchConditionDTO os = new OrdersSearchConditionDTO();
            // Tab cases restart at page 1 and drop the date range. The four dialog cases also
            // restart at page 1, but they keep the range and send the chosen reply status with the
            // finished state.
            switch (v.getId()) {
                case R.id.tv_mission_wait_confirm:
                    changeTitleColor((TextView) v);
                    pageNo = 1;
                    isLoadMore = false;
                    currentPage = 1;
                    mCurrentOrderState = Constants.ORDER_STATUS_WAIT_CONFIRM;
                    mAdapter.setCurrentPage(currentPage);
                    mTvTime.setText("筛选时间");
                    maxDate = null;
                    minDate = null;
                    os.setOrdersStatus(mCurrentOrderState);
                    os.setPageNo(pageNo);
                    os.setPageSize(pageSize);
                    mOrderPresent.getOrderList(os);
                    break;
                case R.id.tv_mission_already_confirm:
                    changeTitleColor((TextView) v);
                    pageNo = 1;
                    isLoadMore = false;
                    currentPage = 2;
                    mCurrentOrderState = Constants.ORDER_STATUS_ALREADY_CONFIRM;
                    mAdapter.setCurrentPage(currentPage);
                    mTvTime.setText("筛选时间");
                    maxDate = null;
                    minDate = null;
                    os.setOrdersStatus(mCurrentOrderState);
                    os.setPageNo(pageNo);
                    os.setPageSize(pageSize);
                    mOrderPresent.getOrderList(os);
                    break;
                case R.id.tv_mission_already_finish:
                    changeTitleColor((TextView) v);
                    pageNo = 1;
                    isLoadMore = false;
                    currentPage = 3;
                    mCurrentOrderState = Constants.ORDER_STATUS_ALREADY_FINISH;
                    mAdapter.setCurrentPage(currentPage);
                    mTvTime.setText("筛选时间");
                    maxDate = null;
                    minDate = null;
                    os.setOrdersStatus(mCurrentOrderState);
                    os.setPageNo(pageNo);
                    os.setPageSize(pageSize);
                    // The finished tab sends the last reply filter chosen in the dialog, as
                    // currentFinishedType is not reset by a tab click.
                    os.setReplyStatus(currentFinishedType);
                    mOrderPresent.getOrderList(os);
                    break;
                case R.id.tv_mission_already_cancel:
                    changeTitleColor((TextView) v);
                    pageNo = 1;
                    isLoadMore = false;
                    currentPage = 4;
                    mCurrentOrderState = Constants.ORDER_STATUS_ALREADY_CANCEL;
                    mAdapter.setCurrentPage(currentPage);
                    mTvTime.setText("筛选时间");
                    maxDate = null;
                    minDate = null;
                    os.setOrdersStatus(mCurrentOrderState);
                    os.setPageNo(pageNo);
                    os.setPageSize(pageSize);
                    mOrderPresent.getOrderList(os);
                    break;
                case R.id.tv_pop_mission_all:
                    mTvFinished.setText("全部");
                    pageNo = 1;
                    isLoadMore = false;
                    currentFinishedType = FINISHED_ALL;
                    mCurrentOrderState = Constants.ORDER_STATUS_ALREADY_FINISH;
                    // mDialog is the dialog built by showBottomDialog, the only place these option
                    // views get this listener, so it is set whenever these cases run.
                    mDialog.dismiss();
                    os.setOrdersStatus(mCurrentOrderState);
                    os.setPageNo(pageNo);
                    os.setPageSize(pageSize);
                    os.setReplyStatus(currentFinishedType);
                    os.setDateFrom(minDate);
                    os.setDateTo(maxDate);
                    mOrderPresent.getOrderList(os);
                    break;
                case R.id.tv_pop_mission_no_comment:
                    mTvFinished.setText("未评价");
                    pageNo = 1;
                    isLoadMore = false;
                    currentFinishedType = FINISHED_NO_COMMENT;
                    mCurrentOrderState = Constants.ORDER_STATUS_ALREADY_FINISH;
                    mDialog.dismiss();
                    os.setOrdersStatus(mCurrentOrderState);
                    os.setPageNo(pageNo);
                    os.setPageSize(pageSize);
                    os.setReplyStatus(currentFinishedType);
                    os.setDateFrom(minDate);
                    os.setDateTo(maxDate);
                    mOrderPresent.getOrderList(os);
                    break;
                case R.id.tv_pop_mission_wait_feedback:
                    mTvFinished.setText("待反馈");
                    pageNo = 1;
                    isLoadMore = false;
                    currentFinishedType = FINISHED_WAIT_FEEDBACK;
                    mCurrentOrderState = Constants.ORDER_STATUS_ALREADY_FINISH;
                    mDialog.dismiss();
                    os.setOrdersStatus(mCurrentOrderState);
                    os.setPageNo(pageNo);
                    os.setPageSize(pageSize);
                    os.setReplyStatus(currentFinishedType);
                    os.setDateFrom(minDate);
                    os.setDateTo(maxDate);
                    mOrderPresent.getOrderList(os);
                    break;
                case R.id.tv_pop_mission_had_feedback:
                    mTvFinished.setText("已反馈");
                    pageNo = 1;
                    isLoadMore = false;
                    currentFinishedType = FINISHED_HAD_FEEDBACK;
                    mCurrentOrderState = Constants.ORDER_STATUS_ALREADY_FINISH;
                    mDialog.dismiss();
                    os.setOrdersStatus(mCurrentOrderState);
                    os.setPageNo(pageNo);
                    os.setPageSize(pageSize);
                    os.setReplyStatus(currentFinishedType);
                    os.setDateFrom(minDate);
                    os.setDateTo(maxDate);
                    mOrderPresent.getOrderList(os);
                    break;
            }
        }
    }

    /**
     * Rebuilds the day groups from the whole list each time. Example: three orders whose first and
     * third start on the same day give two keys in mDataList, the first holding two orders and the
     * second one. If the start time cannot be formatted, the order goes under a null key, which
     * HashMap accepts.
     */
    public void dealData(List<OrdersVO> list) {
        mDataMap.clear();
        mDataList.clear();
        for (OrdersVO vo : list) {
            String date = null;
            try {
                date = DateUtil.longToString(vo.getBookStartTimeLong(), "yyyyMMdd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (mDataMap.containsKey(date)) {
                ArrayList<OrdersVO> l = mDataMap.get(date);
                l.add(vo);
            } else {
                ArrayList<OrdersVO> l = new ArrayList<>();
                l.add(vo);
                mDataMap.put(date, l);
                mDataList.add(date);
            }
        }
    }

    @Override
    public void getOrderListSuccess(List<OrdersVO> list) {
        mPullLayout.finishPull();
        mLoadingView.setVisibility(View.GONE);
        // A load-more appends to mTempList. An empty page leaves it as it was and shows the
        // end-of-data toast, yet the list is still regrouped below.
        if (isLoadMore) {
            if (list == null || list.size() == 0) {
                Toast.makeText(getActivity(), "当前已经是最后一条数据", Toast.LENGTH_SHORT).show();
            } else {
                for (OrdersVO v : list) {
                    mTempList.add(v);
                }
            }

        } else {
            // A fresh load clears the previous list and then adopts the response list object
            // itself as mTempList, so later load-mores append into that object.
            mTempList.clear();
            mTempList = list;
        }
        dealData(mTempList);
        mAdapter.notifyDataSetChanged();
        // Only a fresh load jumps back to the top; after a load-more the scroll position is kept
        // at the rows just added.
        if (!isLoadMore) {
            mListView.setSelection(0);
            mListView.smoothScrollToPosition(0);
        }

    }

    @Override
    public void getOrderListFailed(String msg) {
        // Like a success, a failure ends the pull-up spinner and hides the loading view; a failed
        // load-more gives its page number back, so the next pull asks for that page again.
        mPullLayout.finishPull();
        mLoadingView.setVisibility(View.GONE);
        if (isLoadMore) {
            pageNo--;
        }
        Toast.makeText(getActivity(), msg + "=====", Toast.LENGTH_SHORT).show();
    }

    /**
     * The remaining presenter callbacks have empty bodies; this screen acts only on the two
     * order-list results.
     */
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


    /**
     * Pull-down is switched off in onCreateView, so fresh loads come from tab clicks, dialog
     * choices, onResume and broadcasts instead of from here.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoad() {
        // Example: after the first page (pageNo 1, size 20), a pull-up asks for page 2 of the
        // current tab's status with the date range. On success the new rows are appended, so up to
        // 40 orders are regrouped.
        OrdersSearchConditionDTO os = new OrdersSearchConditionDTO();
        // pageNo is incremented before the request; getOrderListFailed rolls it back.
        pageNo++;
        isLoadMore = true;
        os.setPageNo(pageNo);
        os.setPageSize(pageSize);
        os.setDateFrom(minDate);
        os.setDateTo(maxDate);

        // The status comes from currentPage rather than mCurrentOrderState, and only the finished
        // tab adds the reply filter. currentPage is only ever set to 1 through 4 in this class.
        switch (currentPage) {
            case 1:
                os.setOrdersStatus(Constants.ORDER_STATUS_WAIT_CONFIRM);
                mOrderPresent.getOrderList(os);
                break;
            case 2:
                os.setOrdersStatus(Constants.ORDER_STATUS_ALREADY_CONFIRM);
                mOrderPresent.getOrderList(os);
                break;
            case 3:
                os.setOrdersStatus(Constants.ORDER_STATUS_ALREADY_FINISH);
                os.setReplyStatus(currentFinishedType);
                mOrderPresent.getOrderList(os);
                break;
            case 4:
                os.setOrdersStatus(Constants.ORDER_STATUS_ALREADY_CANCEL);
                mOrderPresent.getOrderList(os);
                break;
        }
    }

    /**
     * Opens the date filter screen. The fragment applies or drops a range only when a
     * DATE_FILTER_CONFIRM or DATE_FILTER_CLEAR broadcast reaches MissionChangeReceiver.
     */
    @OnClick(R.id.ly_mission_flitr_time)
    protected void flitrTimeOnClick() {
        Intent intent = new Intent(getActivity(), DateFilterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_mission_search)
    protected void searchOnClick() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ly_mission_flitr_finished)
    protected void flitrFinishedOnClick() {
        showBottomDialog();
    }

    /**
     * Builds a new bottom-aligned dialog on each call and stores it in mDialog for onClick to
     * dismiss. The four options route to this fragment's onClick, and the option matching
     * currentFinishedType is coloured to show the active filter.
     */
    private void showBottomDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_mission_finished, null);
        TextView tvAll = (TextView) view.findViewById(R.id.tv_pop_mission_all);
        TextView tvNoComment = (TextView) view.findViewById(R.id.tv_pop_mission_no_comment);
        TextView tvWaitFeedBack = (TextView) view.findViewById(R.id.tv_pop_mission_wait_feedback);
        TextView tvHadFeedBack = (TextView) view.findViewById(R.id.tv_pop_mission_had_feedback);
        tvAll.setOnClickListener(this);
        tvNoComment.setOnClickListener(this);
        tvWaitFeedBack.setOnClickListener(this);
        tvHadFeedBack.setOnClickListener(this);
        if (currentFinishedType.equals(FINISHED_ALL)) {
            tvAll.setTextColor(getResources().getColor(R.color.FFFFB700));
        } else if (currentFinishedType.equals(FINISHED_NO_COMMENT)) {
            tvNoComment.setTextColor(getResources().getColor(R.color.FFFFB700));
        } else if (currentFinishedType.equals(FINISHED_WAIT_FEEDBACK)) {
            tvWaitFeedBack.setTextColor(getResources().getColor(R.color.FFFFB700));
        } else if (currentFinishedType.equals(FINISHED_HAD_FEEDBACK)) {
            tvHadFeedBack.setTextColor(getResources().getColor(R.color.FFFFB700));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        mDialog = builder.create();
        Window dialogWindow = mDialog.getWindow();
        mDialog.setCanceledOnTouchOutside(true);
        dialogWindow.setGravity(Gravity.BOTTOM);
        mDialog.show();
    }


    /**
     * As an inner class it reads and writes the fragment's paging, status and date fields
     * directly. pageNo and isLoadMore are reset before the action is checked, even when no branch
     * ends up sending a request.
     */
    class MissionChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            OrdersSearchConditionDTO os = new OrdersSearchConditionDTO();
            pageNo = 1;
            isLoadMore = false;
            os.setPageNo(pageNo);
            os.setPageSize(pageSize);
            os.setDateFrom(minDate);
            os.setDateTo(maxDate);
            String action = intent.getAction();
            // A new order or a confirm refreshes only when the wait-confirm tab is shown, a finish
            // only on the confirmed tab and a reply only on the finished tab. Other actions refresh
            // the shown tab.
            if (Constants.NEW_ORDER.equals(action) && currentPage == 1) {
                mCurrentOrderState = Constants.ORDER_STATUS_WAIT_CONFIRM;
                os.setOrdersStatus(mCurrentOrderState);
                mOrderPresent.getOrderList(os);

            } else if (Constants.COMFIRM_ORDER.equals(action) && currentPage == 1) {
                mCurrentOrderState = Constants.ORDER_STATUS_WAIT_CONFIRM;
                os.setOrdersStatus(mCurrentOrderState);
                mOrderPresent.getOrderList(os);
            } else if (Constants.SERVICE_FINISH.equals(action) && currentPage == 2) {
                mCurrentOrderState = Constants.ORDER_STATUS_ALREADY_CONFIRM;
                os.setOrdersStatus(mCurrentOrderState);
                mOrderPresent.getOrderList(os);
            } else if (Constants.FEED_BACK.equals(action) && currentPage == 3) {
                mCurrentOrderState = Constants.ORDER_STATUS_ALREADY_FINISH;
                os.setOrdersStatus(mCurrentOrderState);
                os.setReplyStatus(currentFinishedType);
                mOrderPresent.getOrderList(os);
            } else if (Constants.CANCEL_ORDER.equals(action)) {
                os.setOrdersStatus(mCurrentOrderState);
                mOrderPresent.getOrderList(os);
            } else if (Constants.AMEND_ORDER.equals(action)) {
                os.setOrdersStatus(mCurrentOrderState);
                mOrderPresent.getOrderList(os);
            } else if (Constants.DATE_FILTER_CONFIRM.equals(action)) {
                // Example: extras minDate A and maxDate B show as "A 至 B" in the time label, and
                // the current status is reloaded with that range and, for finished orders, the
                // reply filter.
                maxDate = intent.getStringExtra("maxDate");
                minDate = intent.getStringExtra("minDate");
                mTvTime.setText(minDate + " 至 " + maxDate);
                os.setOrdersStatus(mCurrentOrderState);
                os.setDateFrom(minDate);
                os.setDateTo(maxDate);
                if (mCurrentOrderState.equals(Constants.ORDER_STATUS_ALREADY_FINISH)) {
                    os.setReplyStatus(currentFinishedType);
                }
                mOrderPresent.getOrderList(os);
            } else if (Constants.DATE_FILTER_CLEAR.equals(action)) {
                // Clearing sets both ends back to null and restores the default label before the
                // current status is reloaded.
                minDate = null;
                maxDate = null;
                mTvTime.setText("筛选时间");
                os.setOrdersStatus(mCurrentOrderState);
                os.setDateFrom(minDate);
                os.setDateTo(maxDate);
                if (mCurrentOrderState.equals(Constants.ORDER_STATUS_ALREADY_FINISH)) {
                    os.setReplyStatus(currentFinishedType);
                }
                mOrderPresent.getOrderList(os);
            }
        }
    }
}
