/*
 * Stand-in for the PullLayout library, which no registry serves here: only what the app calls.
 */
package com.xiaosu.pulllayout.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one scrollable child. A drag up once the child can scroll no further down calls onLoad();
 * a drag down at its top calls onRefresh() when pull-down is enabled. The child follows the
 * finger and springs back on release; no new pull starts until finishPull().
 */
public class BasePullLayout extends FrameLayout {

    public interface OnPullCallBackListener {
        void onRefresh();

        void onLoad();
    }

    private OnPullCallBackListener mListener;
    private boolean mPullDownEnable = true;
    private boolean mPulling;
    private boolean mWaiting;
    private float mDownY;
    private final int mTouchSlop;

    public BasePullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPullListener(OnPullCallBackListener listener) {
        mListener = listener;
    }

    public void setPullDownEnable(boolean enable) {
        mPullDownEnable = enable;
    }

    /**
     * Ends the current load or refresh, so the next drag can start another.
     */
    public void finishPull() {
        mWaiting = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mPulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mPulling = canPull(event.getY() - mDownY);
        }
        return mPulling;
    }

    private boolean canPull(float dy) {
        View child = getChildAt(0);
        return !mWaiting && child != null
                && (dy < -mTouchSlop && !child.canScrollVertically(1)
                || dy > mTouchSlop && mPullDownEnable && !child.canScrollVertically(-1));
    }

    /**
     * Also gets the whole gesture when no child takes it, e.g. over an empty list.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View child = getChildAt(0);
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mPulling = mPulling || canPull(dy);
                if (mPulling) {
                    child.setTranslationY(dy / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    child.setTranslationY(0);
                    mPulling = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && mListener != null) {
                        mWaiting = true;
                        if (dy < 0) {
                            mListener.onLoad();
                        } else {
                            mListener.onRefresh();
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
