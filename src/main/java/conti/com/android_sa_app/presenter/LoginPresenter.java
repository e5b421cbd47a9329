/*
 * Sends a phone number and password to the login endpoint and reports the result to the registered
 * ILoginListener. A reply is parsed from JSON into ClientIdDTO. On success the shared User
 * singleton is marked logged in and saved. Transport errors are sorted by searching the error text
 * for known constants. setLoginListener must be called before login, since every path calls the
 * listener without a null check.
 */
package conti.com.android_sa_app.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.engine.User;
import conti.com.android_sa_app.listener.ILoginListener;
import conti.com.android_sa_app.util.LogUtil;

import io.swagger.client.api.LogincontrollerApi;
import io.swagger.client.model.ClientIdDTO;

public class LoginPresenter {
    private ILoginListener iLoginListener;
    private LogincontrollerApi logincontrollerApi = new LogincontrollerApi();

    public void setLoginListener(ILoginListener iLoginListener) {
        this.iLoginListener = iLoginListener;
    }

    public void login(String phoneNo, String password) {

        logincontrollerApi.loginPOST(phoneNo, password, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    ClientIdDTO clientIdDTO = gson.fromJson(response, ClientIdDTO.class);
                    String clientId = clientIdDTO.getClientId();
                    String topic = clientIdDTO.getTopic();
                    // Both fields must be present; a reply lacking either counts as bad
                    // credentials.
                    if (clientId != null && topic != null) {
                        User user = User.getInstance();
                        user.setLogin(true);
                        // The login flag is saved before loginSuccess runs, so the listener
                        // already sees the persisted logged-in state.
                        user.save();
                        LogUtil.LOG_D("loginSuccess", response);
                        iLoginListener.loginSuccess(clientId, topic);
                    } else {
                        iLoginListener.loginFailed("门店ID或密码有误");
                    }
                } catch (Exception e) {
                    // Reached on malformed JSON, on a null DTO from an empty body, or on an
                    // exception thrown inside loginSuccess itself; all are reported as wrong
                    // credentials.
                    iLoginListener.loginFailed("门店ID或密码有误");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.LOG_D("loginError", error.toString());
                // Checks run in order and the first substring match wins: both no-connection
                // constants give the network message, and the timeout and server-response
                // constants give the server-not-responding message.
                if (error.toString().contains(Constants.ERROR_NO_CONNECTION)) {

                    iLoginListener.loginFailed("网络连接失败，请稍候再试");
                } else if (error.toString().contains(Constants.ERROR_CONNECTION_TIMEOUT)) {

                    iLoginListener.loginFailed("服务器未响应，请稍候再试");
                } else if (error.toString().contains(Constants.ERROR_SERVER_RESPONSE)) {
                    iLoginListener.loginFailed("服务器未响应，请稍候再试");
                } else if (error.toString().contains(Constants.ERROR_JAVA_NO_CONNECTION_EXCEPTION)) {
                    iLoginListener.loginFailed("网络连接失败，请稍候再试");
                } else {
                    // Error text that matches none of the constants falls back to the
                    // wrong-credentials message.
                    iLoginListener.loginFailed("门店ID或密码有误");
                }
            }
        });
    }

}
