/*
 * Connects an AppoinmenetAmendActivity to its layout. bind looks up four required views in the
 * source and casts each into the matching field of the target. It also attaches debounced click
 * listeners so that taps on the two title texts and on the date text reach the activity's
 * handlers; the expandable list gets no listener here. unbind sets the same four fields back to
 * null.
 */
package conti.com.android_sa_app.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import conti.com.android_sa_app.R;

public class AppoinmenetAmendActivity$$ViewBinder<T extends AppoinmenetAmendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout, so every id here must exist in activity_appoinmenet_amend.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft' and method 'leftOnClick'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'rightOnClick'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.eplv_appoinment_amend, "field 'mExpandableListView'");
    target.mExpandableListView = finder.castView(view, R.id.eplv_appoinment_amend, "field 'mExpandableListView'");
    view = finder.findRequiredView(source, R.id.tv_appoinment_amend_date, "field 'mTvDate' and method 'onDateChangeClicked'");
    target.mTvDate = finder.castView(view, R.id.tv_appoinment_amend_date, "field 'mTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateChangeClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleRight = null;
    target.mExpandableListView = null;
    target.mTvDate = null;
  }
}
