/*
 * Connects the cancel-reason screen's views to the activity's fields and routes taps on the two
 * title-bar text views to the activity's handlers. bind looks up each view by id in source and
 * casts it to the field's type. For the right and left title views, it also attaches a debouncing
 * click listener that calls onTitleRightClicked or onTileLeftClicked. unbind nulls the six fields
 * again and leaves the views themselves untouched.
 */
package conti.com.android_sa_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.ui.LoadingView;

public class CancelReasonActivity$$ViewBinder<T extends CancelReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field or method, for ButterKnife's error message when a
    // required view is not found.
    view = finder.findRequiredView(source, R.id.lv_cancel_reason, "field 'mLvCancelReasonList'");
    target.mLvCancelReasonList = finder.castView(view, R.id.lv_cancel_reason, "field 'mLvCancelReasonList'");
    view = finder.findRequiredView(source, R.id.et_cancel_reason, "field 'mEtCancelReason'");
    target.mEtCancelReason = finder.castView(view, R.id.et_cancel_reason, "field 'mEtCancelReason'");
    view = finder.findRequiredView(source, R.id.load_appoinment_detail, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.load_appoinment_detail, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // This one view serves both a field and a click handler, so the lookup names both and the cast
    // names only the field.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvRight' and method 'onTitleRightClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_title_right, "field 'mTvRight'");
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first click
    // has been handled, so a double tap does not submit the cancellation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleRightClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvLeft' and method 'onTileLeftClicked'");
    target.mTvLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileLeftClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on their views.
    target.mLvCancelReasonList = null;
    target.mEtCancelReason = null;
    target.mLoadingView = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvLeft = null;
  }
}
