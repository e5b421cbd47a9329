/*
 * Connects ChangeTimeActivity's calendar view to its field and routes the back icon and
 * change-time button to onBackClicked and onBtnClicked through debouncing click listeners. unbind
 * clears the calendar field.
 */
package conti.com.android_sa_app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.ui.calendarwithlist.CalendarWithListView;

public class ChangeTimeActivity$$ViewBinder<T extends ChangeTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cwl_calendar, "field 'calendarWithListView'");
    target.calendarWithListView = finder.castView(view, R.id.cwl_calendar, "field 'calendarWithListView'");
    // The back icon and button have no fields, only handlers, which is why unbind clears just
    // calendarWithListView.
    view = finder.findRequiredView(source, R.id.iv_title_back, "method 'onBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_change_time, "method 'onBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.calendarWithListView = null;
  }
}
