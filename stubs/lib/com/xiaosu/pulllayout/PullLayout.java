/*
 * Stand-in for the PullLayout library, which no registry serves here: only what the app calls.
 */
package com.xiaosu.pulllayout;

import android.content.Context;
import android.util.AttributeSet;

import com.xiaosu.pulllayout.base.BasePullLayout;

/**
 * The pull layout placed in the app's layouts; the behaviour is in BasePullLayout.
 */
public class PullLayout extends BasePullLayout {
    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
