/*
 * Stand-in for the QuickReturn library, which no registry serves here: only what the app calls.
 */
package com.etiennelawlor.quickreturn.library.listeners;

import android.view.View;
import android.widget.AbsListView;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnViewType;

/**
 * Moves the header and footer with the list's scrolling: each follows the distance scrolled, within
 * 0 and its minimum translation (so a negative minimum slides it up, a positive one down).
 */
public class QuickReturnListViewOnScrollListener implements AbsListView.OnScrollListener {

    private final View mHeader;
    private final int mMinHeaderTranslation;
    private final View mFooter;
    private final int mMinFooterTranslation;

    private int mPrevFirstVisibleItem = -1;
    private int mPrevTop;
    private int mPrevHeight;

    private QuickReturnListViewOnScrollListener(Builder builder) {
        mHeader = builder.header;
        mMinHeaderTranslation = builder.minHeaderTranslation;
        mFooter = builder.footer;
        mMinFooterTranslation = builder.minFooterTranslation;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View first = view.getChildAt(0);
        if (first == null) {
            return;
        }
        int top = first.getTop();
        int scrolled = 0;
        if (mPrevFirstVisibleItem == firstVisibleItem) {
            scrolled = mPrevTop - top;
        } else if (mPrevFirstVisibleItem >= 0 && firstVisibleItem > mPrevFirstVisibleItem) {
            scrolled = mPrevTop + mPrevHeight - top;
        } else if (mPrevFirstVisibleItem >= 0) {
            scrolled = mPrevTop - (top + first.getHeight());
        }
        mPrevFirstVisibleItem = firstVisibleItem;
        mPrevTop = top;
        mPrevHeight = first.getHeight();
        slide(mHeader, mMinHeaderTranslation, scrolled);
        slide(mFooter, mMinFooterTranslation, scrolled);
    }

    private static void slide(View view, int minTranslation, int scrolled) {
        if (view == null || minTranslation == 0) {
            return;
        }
        float translation = view.getTranslationY() + Integer.signum(minTranslation) * scrolled;
        float low = Math.min(0, minTranslation);
        float high = Math.max(0, minTranslation);
        view.setTranslationY(Math.max(low, Math.min(high, translation)));
    }

    public static class Builder {
        private View header;
        private int minHeaderTranslation;
        private View footer;
        private int minFooterTranslation;

        /**
         * The view type is ignored here, so this stub moves whichever of the header and footer
         * have been set with a non-zero minimum translation. The QuickReturn library instead
         * stores the type and uses it to decide which of the two views slide.
         */
        public Builder(QuickReturnViewType quickReturnViewType) {
        }

        public Builder header(View header) {
            this.header = header;
            return this;
        }

        public Builder minHeaderTranslation(int minHeaderTranslation) {
            this.minHeaderTranslation = minHeaderTranslation;
            return this;
        }

        public Builder footer(View footer) {
            this.footer = footer;
            return this;
        }

        public Builder minFooterTranslation(int minFooterTranslation) {
            this.minFooterTranslation = minFooterTranslation;
            return this;
        }

        public QuickReturnListViewOnScrollListener build() {
            return new QuickReturnListViewOnScrollListener(this);
        }
    }
}
