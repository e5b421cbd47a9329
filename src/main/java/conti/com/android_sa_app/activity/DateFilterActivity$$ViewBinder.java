/*
 * Connects DateFilterActivity's start and end date pickers to its fields and routes the cancel
 * icon, clear button and confirm button to backOnClick, clearOnClick and confirmOnClick. Each
 * handler runs through a debouncing listener, so a quick double tap fires it only once. unbind
 * clears only the two picker fields, because the three clickable views are never stored on the
 * activity.
 */
package conti.com.android_sa_app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.ui.DatePickerView;

public class DateFilterActivity$$ViewBinder<T extends DateFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pickview_date_filter_start, "field 'pickStart'");
    target.pickStart = finder.castView(view, R.id.pickview_date_filter_start, "field 'pickStart'");
    view = finder.findRequiredView(source, R.id.pickview_date_filter_end, "field 'pickEnd'");
    target.pickEnd = finder.castView(view, R.id.pickview_date_filter_end, "field 'pickEnd'");
    // These lookups pass only a method name, because the views are used just to attach listeners.
    view = finder.findRequiredView(source, R.id.iv_date_filter_cancel, "method 'backOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_date_filter_clear, "method 'clearOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_date_filter_confirm, "method 'confirmOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.pickStart = null;
    target.pickEnd = null;
  }
}
