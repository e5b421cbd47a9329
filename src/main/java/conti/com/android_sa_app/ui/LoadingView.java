/*
 * Custom view that switches one inflated layout between a loading spinner and result states: no
 * network, load failed, no data. Each show method sets which child views are visible and the text.
 * It also sets a boolean tag on the layout: false while loading, true in any result state. Clicks
 * on the retry button and on the whole layout are sent to two separate optional listeners.
 */
package conti.com.android_sa_app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import conti.com.android_sa_app.R;

/**
 * 加载状态自定义控件,显示正在加载、网络异常、加载失败和暂无数据等状态
 */

public class LoadingView extends LinearLayout implements View.OnClickListener {

    private RelativeLayout mLoadingLayout;
    private ImageView mImageView;
    private TextView mTextView;
    private Button mButton;
    private ProgressBar mProgressBar;
    private Context mContext;

    private OnSubmitBtnClickListener mOnSubmitBtnClickListener;
    private OnLoadingViewClickListener mOnLoadingViewClickListener;

    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The layout is inflated with no parent, so its root layout params are not applied; addView
        // below makes it fill this view instead.
        RelativeLayout loadingView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.loading_layout, null);
        mLoadingLayout = loadingView.findViewById(R.id.layout_loading);
        // The tag is a Boolean flag: false means the loading state, true means a result state is
        // shown.
        mLoadingLayout.setTag(false);
        mLoadingLayout.setOnClickListener(this);
        mButton = loadingView.findViewById(R.id.btn_submit_result);
        mButton.setOnClickListener(this);
        mProgressBar = loadingView.findViewById(R.id.pb_loading);
        mImageView = loadingView.findViewById(R.id.iv_loading);
        mTextView = loadingView.findViewById(R.id.tv_loading);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadingView, layoutParams);
        // A new view always starts in the loading state.
        showLoading();
    }

    /**
     * 显示正在加载的状态
     */
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        // In the loading state the other children are INVISIBLE, so they keep their space; the
        // result states use GONE for the spinner.
        mImageView.setVisibility(View.INVISIBLE);
        mButton.setVisibility(View.INVISIBLE);
        mTextView.setVisibility(View.INVISIBLE);
        mLoadingLayout.setTag(false);
    }

    /**
     * 显示网络丢失状态
     */
    public void showNoNetwork() {
        mProgressBar.setVisibility(View.GONE);
        mImageView.setVisibility(View.VISIBLE);
        mTextView.setVisibility(View.VISIBLE);
        mButton.setVisibility(View.VISIBLE);
        mTextView.setText(mContext.getString(R.string.loading_network_exception));
        mLoadingLayout.setTag(true);
    }

    /**
     * 显示加载失败
     */
    public void showLoadFailed(String title) {
        // The image and button visibility are left as they were: after showNoNetwork the button
        // stays visible, and straight after showLoading both stay invisible.
        mProgressBar.setVisibility(View.GONE);
        mTextView.setVisibility(View.VISIBLE);
        // A null or empty title falls back to the generic failure string; showLoadFailed() passes
        // null to get it.
        if (!TextUtils.isEmpty(title)) {
            mTextView.setText(title);
        } else {
            mTextView.setText(mContext.getString(R.string.loading_fail));
        }
        mLoadingLayout.setTag(true);
    }

    /**
     * 显示加载失败
     */
    public void showLoadFailed() {
        showLoadFailed(null);
    }

    /**
     * 将加载布局的tag设置为true
     */
    public void showNoData() {
        showNoData("无数据");
    }

    /**
     * 将加载布局的tag设置为true
     */
    public void showNoData(String msg) {
        // Like showLoadFailed, this leaves the image and button visibility unchanged.
        mProgressBar.setVisibility(View.GONE);
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setText(msg);
        mLoadingLayout.setTag(true);
    }

    /**
     * 将加载布局的tag设置为true
     */
    public void showNoCollection() {
        // Only hides the spinner and marks a result state; the text is not made visible or
        // changed.
        mProgressBar.setVisibility(View.GONE);
        mLoadingLayout.setTag(true);
    }

    /**
     * The layout click fires in every state, including while loading, and a missing listener makes
     * a click do nothing.
     */
    @Override
    public void onClick(View v) {
        // The submit button and the loading layout each go to their own listener.
        switch (v.getId()) {
            case R.id.btn_submit_result:
                if (mOnSubmitBtnClickListener != null) {
                    mOnSubmitBtnClickListener.onLoadingSubmitBtnClick();
                }
                break;
            case R.id.layout_loading:
                if (mOnLoadingViewClickListener != null) {
                    mOnLoadingViewClickListener.onLoadingViewClick();
                }
                break;
        }
    }

    /**
     * Stores a single listener and replaces any earlier one; passing null turns button clicks off.
     */
    public void setOnLoadingBtnClickListener(OnSubmitBtnClickListener listener) {
        this.mOnSubmitBtnClickListener = listener;
    }

    public void setOnLoadingViewClickListener(OnLoadingViewClickListener listener) {
        this.mOnLoadingViewClickListener = listener;
    }

    public interface OnSubmitBtnClickListener {
        void onLoadingSubmitBtnClick();
    }

    public interface OnLoadingViewClickListener {
        void onLoadingViewClick();
    }
}
