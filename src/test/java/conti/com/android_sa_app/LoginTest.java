package conti.com.android_sa_app;

import android.widget.EditText;

import conti.com.android_sa_app.activity.LoginActivity;
import conti.com.android_sa_app.engine.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void loggedOut() {
        User.getInstance().setLogin(false);
    }

    @Test
    public void launcherOpensLoginAndEmptyShopIdIsRefused() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_login_shop_pwd)).setText("secret");

        activity.findViewById(R.id.rl_login).performClick();

        assertEquals("请输入门店ID和密码", ShadowToast.getTextOfLatestToast());
    }
}
