/*
 * Wires the login screen's views into a LoginActivity: bind looks up each required view by id in
 * the source, casts it into the matching target field and attaches a debounced click listener to
 * the login row; unbind nulls the same four fields so the activity holds no view references
 * afterward.
 */
package conti.com.android_sa_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import conti.com.android_sa_app.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_login_shop_id, "field 'mEtShopId'");
    target.mEtShopId = finder.castView(view, R.id.et_login_shop_id, "field 'mEtShopId'");
    view = finder.findRequiredView(source, R.id.et_login_shop_pwd, "field 'mEtShopPwd'");
    target.mEtShopPwd = finder.castView(view, R.id.et_login_shop_pwd, "field 'mEtShopPwd'");
    // The description names both the field and the click method because this one view serves both
    // purposes.
    view = finder.findRequiredView(source, R.id.rl_login, "field 'mRlLogin' and method 'loginOnClick'");
    target.mRlLogin = finder.castView(view, R.id.rl_login, "field 'mRlLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.loginOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pb_login, "field 'mPbLogin'");
    target.mPbLogin = finder.castView(view, R.id.pb_login, "field 'mPbLogin'");
  }

  @Override public void unbind(T target) {
    target.mEtShopId = null;
    target.mEtShopPwd = null;
    target.mRlLogin = null;
    target.mPbLogin = null;
  }
}
