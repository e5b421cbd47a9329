/*
 * Robolectric tests of the login screen against a backend started with no orders, each beginning
 * logged out through the shared User singleton with a fresh LoginActivity. Success is checked by
 * what it leaves behind: saved push settings, a started push service, an opened MainActivity and a
 * finishing login screen. Failures are told apart by their toasts for empty fields, a wrong
 * password, a closed port and no network, and none of them may log the user in.
 */
package conti.com.android_sa_app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.EditText;

import conti.com.android_sa_app.activity.LoginActivity;
import conti.com.android_sa_app.activity.MainActivity;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.engine.User;
import conti.com.android_sa_app.service.PushService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import stub.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ShopBackend backend;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // User is a singleton that outlives each test, so the flag is reset before the activity is
        // built; LoginActivity checks it at start, as the last test shows.
        User.getInstance().setLogin(false);
        backend = TestBackend.start("[]");
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void login(String shopId, String password) {
        ((EditText) activity.findViewById(R.id.et_login_shop_id)).setText(shopId);
        ((EditText) activity.findViewById(R.id.et_login_shop_pwd)).setText(password);
        TestBackend.click(activity.findViewById(R.id.rl_login));
    }

    private void loginAndWaitForToast(String shopId, String password) throws Exception {
        // Clears earlier toasts so the wait below stops on this attempt's toast, not one left from
        // a previous attempt.
        ShadowToast.reset();
        login(shopId, password);
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void rightIdAndPasswordSavePushSettingsStartPushAndOpenMain() throws Exception {
        loginAndWaitForToast("10001", "123456");

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = activity.getSharedPreferences("PushService", Context.MODE_PRIVATE);
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The client id is the device's ANDROID_ID followed by "c1", and "t1" is the topic the
        // test expects for shop 10001.
        assertEquals(androidId + "c1", prefs.getString("mqttClientId", null));
        assertEquals("t1", prefs.getString("mqttTopicId", null));
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(PushService.class.getName(), service.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(User.getInstance().isLogin() && activity.isFinishing());
    }

    @Test
    public void loginFailuresEachTellTheirCause() throws Exception {
        // An empty shop id is refused before any request, so the toast is there without waiting.
        login("", "123456");
        assertEquals("请输入门店ID和密码", ShadowToast.getTextOfLatestToast());

        loginAndWaitForToast("10001", "wrong");
        assertEquals("门店ID或密码有误", ShadowToast.getTextOfLatestToast());

        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so the request is refused quickly instead of timing out.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Constants.SERVER_URL = "http://127.0.0.1:" + closedPort + "/";
        loginAndWaitForToast("10001", "123456");
        assertEquals("网络连接失败，请稍候再试", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the check fails before any request, so the toast is read without
        // waiting.
        shadowOf(cm).setActiveNetworkInfo(null);
        login("10001", "123456");
        assertEquals("无网络连接", ShadowToast.getTextOfLatestToast());
        assertTrue(!User.getInstance().isLogin() && !activity.isFinishing());
    }

    @Test
    public void networkMonitorTellsWhenTheConnectionDrops() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        // Sending the connectivity action with no active network makes the screen report the lost
        // connection once the looper runs.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("网络连接异常，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alreadyLoggedInOpensMainAtOnce() {
        // Set before the activity is built, since the logged-in check runs while it starts.
        User.getInstance().setLogin(true);

        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);

        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
