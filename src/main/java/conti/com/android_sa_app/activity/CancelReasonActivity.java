/*
 * Lets the user pick a reason for cancelling an order and submit it, typing free text when the
 * reason is "其他". initData creates the OrderPresenter, registers this activity as its listener and
 * reads the order number. loadData requests the reason list, or shows a retryable no-network
 * state, and attaches the adapter. getCancelReasonSuccess stores the list that the inner adapter
 * reads directly, and the adapter records the tapped row in prePosition. The right title tap reads
 * that row and calls cancelOrder. On success, a dialog shows for three seconds before the screen
 * reports ORDER_CANCEL, broadcasts and closes.
 */
package conti.com.android_sa_app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.listener.IOrderRequestListener;
import conti.com.android_sa_app.presenter.OrderPresenter;
import conti.com.android_sa_app.ui.LoadingView;
import conti.com.android_sa_app.util.NetworkUtil;
import conti.com.android_sa_app.util.Utils;

import io.swagger.client.model.BookScheduleWeek;
import io.swagger.client.model.CancelReasonOption;
import io.swagger.client.model.OrderDetailDTO;
import io.swagger.client.model.OrdersVO;

import java.util.List;

public class CancelReasonActivity extends BaseActivity implements IOrderRequestListener {
    @Bind(R.id.lv_cancel_reason)
    ListView mLvCancelReasonList;
    @Bind(R.id.et_cancel_reason)
    EditText mEtCancelReason;

    @Bind(R.id.load_appoinment_detail)
    LoadingView mLoadingView;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvRight;
    @Bind(R.id.tv_title_left)
    TextView mTvLeft;

    /**
     * Null until getCancelReasonSuccess runs; the adapter and the submit handler both read this
     * list in place.
     */
    List<CancelReasonOption> mCancelReasonList;
    OrderPresenter orderPresenter;
    CancelReasonAdapter cancelReasonAdapter;
    String orderid;

    @Override
    protected void initData() {
        orderPresenter = new OrderPresenter();
        orderPresenter.setOrderListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing orderNo extra falls back to an empty string, which is then passed
                // unchanged to cancelOrder.
                orderid = bundle.getString("orderNo", "");
            }
        }

        cancelReasonAdapter = new CancelReasonAdapter(this, getLayoutInflater());
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_cancel_reason);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Uses the bound views, so it must run after binding; the reason request starts before the
        // adapter below is created.
        getData();
        // This adapter replaces the one made in initData, and it is the one the list shows and
        // onTitleRightClicked reads prePosition from.
        cancelReasonAdapter = new CancelReasonAdapter(this, getLayoutInflater());
        mTvTitle.setText(R.string.cancel_reason);
        mTvLeft.setText(R.string.cancel);
        mTvRight.setText(R.string.cancel_done);
        mLvCancelReasonList.setAdapter(cancelReasonAdapter);
    }

    /**
     * With a connection, asks the presenter for reasons, and the reply comes back through
     * getCancelReasonSuccess or getCancelReasonFailed. Without one, it shows the no-network state
     * and makes its button call getData again, so each tap retries until a connection exists.
     */
    private void getData() {
        if (NetworkUtil.isNetworkConnected(this)) {
            orderPresenter.getCancelReason();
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

    @OnClick(R.id.tv_title_left)
    protected void onTileLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_title_right)
    protected void onTitleRightClicked() {
        // Reads the row marked by prePosition, which starts at 0. Until the reasons have loaded, or
        // when there are none, there is no row to read and the tap does nothing.
        if (mCancelReasonList == null || mCancelReasonList.isEmpty()) {
            return;
        }
        // Because prePosition starts at 0, the first reason is submitted if the user never taps a
        // row.
        String cancelReason = mCancelReasonList.get(cancelReasonAdapter.prePosition).getCancelReason();
        // The "其他" option stands for free text, so the typed text replaces it. For example,
        // picking "其他" and typing nothing yields "", which the next check rejects.
        if (cancelReason.equals("其他")) {
            cancelReason = mEtCancelReason.getText().toString();
        }
        if (cancelReason.equals("")) {
            Toast.makeText(CancelReasonActivity.this, "请填写取消原因", Toast.LENGTH_SHORT).show();
        } else {
            // The result comes back through cancelOrderSuccess or cancelOrderFailed.
            orderPresenter.cancelOrder(orderid, cancelReason);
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

    /**
     * Shows a success dialog for 3 seconds, then returns ORDER_CANCEL, sends the "cancel.order"
     * broadcast so other screens can refresh, and closes.
     */
    @Override
    public void cancelOrderSuccess() {
        final AlertDialog ad = new AlertDialog.Builder(this).create();
        // The dialog is shown before its content is set, because AlertDialog builds its own layout
        // when first shown and would replace an earlier setContentView.
        ad.show();
        ad.setCanceledOnTouchOutside(false);//让dialog不能点击外部灰色关闭
        ad.setContentView(R.layout.dialog_success);

        // Sizes the dialog window to a 140 dp square, converted to pixels for this screen's
        // density.
        ad.getWindow().setLayout(Utils.dip2px(this, 140), Utils.dip2px(this, 140));

        TextView cancelTV = (TextView) ad.findViewById(R.id.tv_dialog_countdown);
        cancelTV.setText("取消成功");
        // Runs for 3000 ms with 1000 ms ticks; onTick does nothing, so only onFinish matters.
        CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                ad.dismiss();
                // Sets the result before finish so the calling activity receives ORDER_CANCEL.
                setResult(AppointmentDetailActivity.ORDER_CANCEL);
                Intent intent = new Intent();
                intent.setAction(Constants.CANCEL_ORDER);
                sendBroadcast(intent);
                finish();
            }
        };
        timer.start();

    }

    @Override
    public void cancelOrderFailed(String failedMsg) {
        Toast.makeText(this, failedMsg, Toast.LENGTH_SHORT).show();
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

    }

    @Override
    public void updateOrderFailed(String failedMsg) {

    }

    @Override
    public void getCancelReasonSuccess(List<CancelReasonOption> cancelReasonOptions) {
        // Hides the loading overlay so the list underneath becomes visible.
        mLoadingView.setVisibility(View.INVISIBLE);
        mCancelReasonList = cancelReasonOptions;
        // The adapter counts and reads mCancelReasonList directly, so swapping the reference and
        // notifying is enough to redraw it.
        cancelReasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCancelReasonFailed(String failedMsg) {
        mLoadingView.showLoadFailed(failedMsg);
    }

    @Override
    public void searchOrderSuccess(List<OrdersVO> ordersVOs) {

    }

    @Override
    public void searchOrderFailed(String failedMsg) {

    }

    /**
     * Renders each reason with a check mark on the selected row. It holds no copy of the data and
     * indexes the outer mCancelReasonList by row position.
     */
    class CancelReasonAdapter extends BaseAdapter {
        Context mContext;
        LayoutInflater mLayoutInflater;
        /**
         * Index of the selected row; starting at 0 means the first row shows the check mark as
         * soon as the list appears.
         */
        public int prePosition = 0;

        public CancelReasonAdapter(Context context, LayoutInflater inflater) {
            mContext = context;
            mLayoutInflater = inflater;
        }

        @Override
        public int getCount() {
            // Returning 0 while the list is null keeps getView from being called before the data
            // arrives.
            return mCancelReasonList == null ? 0 : mCancelReasonList.size();
        }

        @Override
        public Object getItem(int i) {
            // Always null, so callers must read rows from mCancelReasonList instead of through the
            // adapter.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            //reuse existing views
            MyViewHolder holder;
            // A recycled row already carries its holder in its tag, so the child views are looked
            // up only when a row is first inflated.
            if (convertView == null) {
                holder = new MyViewHolder();
                //inflate new layout and holder
                convertView = mLayoutInflater.inflate(R.layout.item_cancel_reason, null);
                holder.tvCancelReason = (TextView) convertView.findViewById(R.id.tv_item_cancel_reason);
                holder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_item_check);
                //bind holder with view
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            holder.tvCancelReason.setText(mCancelReasonList.get(position).getCancelReason());
            // Exactly one row, the one at prePosition, shows the check; every other row hides it,
            // which also clears checks left on recycled views.
            if (prePosition == position) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.INVISIBLE);
            }
            // The listener is set again on every bind, so a recycled view's listener always
            // captures its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping "其他" reveals the free-text box, and tapping any other reason hides
                    // it again.
                    if (mCancelReasonList.get(position).getCancelReason().equals("其他")) {
                        mEtCancelReason.setVisibility(View.VISIBLE);
                    } else {
                        mEtCancelReason.setVisibility(View.INVISIBLE);
                    }
                    // Redraws only when the selection actually moves, so tapping the selected row
                    // again does not refresh the list.
                    if (prePosition != position) {
                        prePosition = position;
                        notifyDataSetChanged();//更新页面，置为刚刚点的那一个有对钩；
                    }
                }
            });
            return convertView;
        }

        /**
         * Caches a row's text and check-mark views so they are looked up only when the row is
         * first inflated.
         */
        class MyViewHolder {
            public TextView tvCancelReason;
            public ImageView ivCheck;
        }
    }
}
