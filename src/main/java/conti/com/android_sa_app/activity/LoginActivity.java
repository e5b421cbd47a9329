/*
 * Login screen for a shop account: tapping the login row validates the shop id and password,
 * checks connectivity and hands them to a LoginPresenter, which answers through loginSuccess or
 * loginFailed. On success the push client id and topic are stored in preferences, the push service
 * is started and MainActivity replaces this screen. A connectivity receiver is registered in
 * loadData and unregistered in onDestroy.
 */
package conti.com.android_sa_app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.engine.User;
import conti.com.android_sa_app.listener.ILoginListener;
import conti.com.android_sa_app.presenter.LoginPresenter;
import conti.com.android_sa_app.receiver.NetWorkMonitorBrocastReceiver;
import conti.com.android_sa_app.service.PushService;
import conti.com.android_sa_app.util.NetworkUtil;

public class LoginActivity extends BaseActivity implements ILoginListener {

    @Bind(R.id.et_login_shop_id)
    EditText mEtShopId;
    @Bind(R.id.et_login_shop_pwd)
    EditText mEtShopPwd;
    @Bind(R.id.rl_login)
    RelativeLayout mRlLogin;
    @Bind(R.id.pb_login)
    ProgressBar mPbLogin;

    private LoginPresenter mLoginPresenter;

    private NetWorkMonitorBrocastReceiver receiver;

    @Override
    protected void initData() {
        User user = User.getInstance();
        // A user already marked as logged in skips the form entirely, and no presenter is created
        // on this path.
        if (user.isLogin) {
            // already logged in
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            // not logged in yet
            mLoginPresenter = new LoginPresenter();
            mLoginPresenter.setLoginListener(this);
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // 注册广播接收者
        receiver = new NetWorkMonitorBrocastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, intentFilter);
    }

    @OnClick(R.id.rl_login)
    protected void loginOnClick() {
        String shopId = mEtShopId.getText().toString();
        String password = mEtShopPwd.getText().toString();

        // The spinner is shown first and hidden again on every branch that does not reach the
        // presenter, so it stays up only while a request is pending.
        mPbLogin.setVisibility(View.VISIBLE);

        // Empty fields are rejected before the network check, with a prompt asking for the store
        // id and password.
        if (shopId.isEmpty() || password.isEmpty()) {
            mPbLogin.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "请输入门店ID和密码", Toast.LENGTH_SHORT).show();
        } else {
            // check network
            if (!NetworkUtil.isNetworkConnected(this)) {
                mPbLogin.setVisibility(View.INVISIBLE);
                Toast.makeText(this, "无网络连接", Toast.LENGTH_SHORT).show();
            } else {
                mLoginPresenter.login(shopId, password);
            }
        }
    }

    @Override
    public void loginSuccess(String clientId, String topic) {
        // 保存消息推送相关参数
        SharedPreferences sp = this.getSharedPreferences("PushService", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The stored client id is the device's ANDROID_ID with the server's clientId appended; for
        // example, a1b2 and 42 give a1b242.
        editor.putString(PushService.PREF_MQTT_CLIENT_ID, android_id + clientId);
        editor.putString(PushService.PREF_MQTT_TOPIC_ID, topic);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();

        // 开启消息推送
        PushService.actionStart(this);

        Toast.makeText(this, R.string.login_success, Toast.LENGTH_SHORT).show();

        // jump
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginFailed(String msg) {
        mPbLogin.setVisibility(View.INVISIBLE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mExitTime starts at 0, so the first press always shows the press-again hint and
            // records the time; for example, presses at 10000 ms and 11500 ms differ by 1500, so
            // the second one finishes the activity.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back key so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
