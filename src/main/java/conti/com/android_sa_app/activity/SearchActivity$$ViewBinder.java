/*
 * Connects SearchActivity to its layout: bind looks up each view by id, stores it in the matching
 * activity field and, for the three search-kind tabs plus the search and cancel buttons, attaches
 * a click listener that calls the matching activity method. unbind later clears the stored fields.
 * bind must run before the activity uses any of these fields, and because unbind sets them back to
 * null, code that runs after unbind and touches a view field will hit a null.
 */
package conti.com.android_sa_app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import conti.com.android_sa_app.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that includes the quoted description if the id is
    // not in the inflated layout. When it succeeds, the same View object is cast into the field
    // and also gets the listener.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onPhoneClicked'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    // DebouncingOnClickListener from ButterKnife drops a second click that comes in before the
    // first one has been handled. Each listener only forwards to the activity method and ignores
    // the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPhoneClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_appoinment_num, "field 'mTvAppointmentNum' and method 'onAppoinmentNumClicked'");
    target.mTvAppointmentNum = finder.castView(view, R.id.tv_appoinment_num, "field 'mTvAppointmentNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onAppoinmentNumClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum' and method 'onCarNumClicked'");
    target.mTvCarNum = finder.castView(view, R.id.tv_car_num, "field 'mTvCarNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCarNumClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onSearchClicked'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSearchClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_result, "field 'mTvNoResult'");
    target.mTvNoResult = finder.castView(view, R.id.tv_no_result, "field 'mTvNoResult'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.ll_content, "field 'mLlContent'");
    view = finder.findRequiredView(source, R.id.ll_search_condition, "field 'mLlSearchCondition'");
    target.mLlSearchCondition = finder.castView(view, R.id.ll_search_condition, "field 'mLlSearchCondition'");
    // tv_cancel gets only a listener and no field, which is why unbind clears eight fields rather
    // than nine.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCancelClicked();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mTvPhone = null;
    target.mTvAppointmentNum = null;
    target.mTvCarNum = null;
    target.mTvSearch = null;
    target.mTvNoResult = null;
    target.mEtSearch = null;
    target.mLlContent = null;
    target.mLlSearchCondition = null;
  }
}
