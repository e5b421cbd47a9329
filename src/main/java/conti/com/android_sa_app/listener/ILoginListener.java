/*
 * Callback contract through which a login attempt reports its outcome.
 */
package conti.com.android_sa_app.listener;

public interface ILoginListener {
    //登录成功
    void loginSuccess(String clientId, String topic);
    //登录失败
    void loginFailed(String failedInfo);
}
