/*
 * Binds SettingFragment's annotated view fields to views in an inflated layout, and hooks the
 * logout button to onLogoutClicked. bind looks up each id with findRequiredView, which fails if
 * the id is absent, then casts the view to the field's type. The strings passed in name the field
 * for the error message. unbind clears the fields again.
 */
package conti.com.android_sa_app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import conti.com.android_sa_app.R;

public class SettingFragment$$ViewBinder<T extends conti.com.android_sa_app.fragment.SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.tv_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.tv_shap_name, "field 'mShopName'");
    target.mShopName = finder.castView(view, R.id.tv_shap_name, "field 'mShopName'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mLocation'");
    target.mLocation = finder.castView(view, R.id.tv_location, "field 'mLocation'");
    view = finder.findRequiredView(source, R.id.tv_shop_id, "field 'mShopId'");
    target.mShopId = finder.castView(view, R.id.tv_shop_id, "field 'mShopId'");
    view = finder.findRequiredView(source, R.id.tv_service_time, "field 'mServerTime'");
    target.mServerTime = finder.castView(view, R.id.tv_service_time, "field 'mServerTime'");
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'mLogout' and method 'onLogoutClicked'");
    target.mLogout = finder.castView(view, R.id.btn_logout, "field 'mLogout'");
    // The listener goes on the same view stored in mLogout. DebouncingOnClickListener ignores
    // repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the view references so the fragment holds none after its view is gone; the click
    // listener stays set on the button itself.
    target.mTitle = null;
    target.mPhone = null;
    target.mShopName = null;
    target.mLocation = null;
    target.mShopId = null;
    target.mServerTime = null;
    target.mLogout = null;
  }
}
