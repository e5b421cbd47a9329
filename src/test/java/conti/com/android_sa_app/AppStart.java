/*
 * Drives the app end to end outside the test run. The single test sets the static server and
 * broker addresses before any activity is built, so every request the screens make goes to the
 * local backend. Login and the wait for the next screen poll the main looper in 50 ms steps with
 * real sleeps, because replies come over a real socket. show walks the visible view tree and then
 * renders the decor view into a bitmap. The backend is stopped in a finally block, so a failing
 * step still releases the port.
 */
package conti.com.android_sa_app;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import conti.com.android_sa_app.activity.LoginActivity;
import conti.com.android_sa_app.activity.MainActivity;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.service.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stub.ShopBackend;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: brings up the back-end stand-in with stubs/sample-data.json, then Robolectric, as the
 * Android host, opens the manifest's launcher activity with the back end and the broker pointed at
 * this machine, prints what the screen shows and saves it as target/screen.png. With
 * -Dapp.login=ID:PASSWORD it logs in from the login screen, runs the push service the app starts
 * (as Android would), waits -Dapp.wait seconds (default 3) printing the notifications that arrive,
 * and shows the screen that follows.
 * Run by start.sh, not by the test run. Settings: -Dapp.host (127.0.0.1), -Dapp.port (8083).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        String host = System.getProperty("app.host", "127.0.0.1");
        // parseInt throws on a non-numeric app.port before anything is started.
        int port = Integer.parseInt(System.getProperty("app.port", "8083"));
        ShopBackend backend = ShopBackend.fromFile("stubs/sample-data.json");
        backend.start(port);
        // Both are static fields, so they must be set before LoginActivity is built. The broker
        // always uses port 1883, whatever app.port is.
        Constants.SERVER_URL = "http://" + host + ":" + port + "/";
        PushService.MQTT_HOST = "tcp://" + host + ":1883";
        try {
            Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            String login = System.getProperty("app.login", "");
            // A value without a colon, including the empty default, skips login and shows the
            // login screen as it is. Splitting with limit 2 keeps any further colons inside the
            // password.
            if (login.contains(":")) {
                ((EditText) activity.findViewById(R.id.et_login_shop_id)).setText(login.split(":", 2)[0]);
                ((EditText) activity.findViewById(R.id.et_login_shop_pwd)).setText(login.split(":", 2)[1]);
                activity.findViewById(R.id.rl_login).performClick();
                Intent next = null;
                // Polls for up to ten seconds, idling the looper between sleeps, until the login
                // screen starts another activity. next stays null if nothing starts in time.
                for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(activity).getNextStartedActivity();
                }
                // Printed whether or not login worked; it prints null when no toast was shown.
                System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
                // Only a start of MainActivity is followed; any other outcome leaves the login
                // screen to be shown.
                if (next != null && next.getComponent() != null
                        && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                    activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                    // On its own Robolectric only records services the app starts, so they are run
                    // here to let the push service act as it would on a device.
                    TestBackend.runStartedServices(activity.getApplication());
                    NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                    int shown = 0;
                    // app.wait is in whole seconds, so the default 3 gives a 3000 ms window.
                    long wait = Long.parseLong(System.getProperty("app.wait", "3")) * 1000;
                    for (long end = System.currentTimeMillis() + wait; System.currentTimeMillis() < end; ) {
                        Thread.sleep(50);
                        shadowOf(Looper.getMainLooper()).idle();
                        // shown counts notifications already printed, so each pass prints only new
                        // ones even though the whole list is read again.
                        for (; shown < shadowOf(notifications).size(); shown++) {
                            Notification notification = shadowOf(notifications).getAllNotifications().get(shown);
                            System.out.println("== notification: " + notification.extras.getString(Notification.EXTRA_TITLE)
                                    + " / " + notification.extras.getString(Notification.EXTRA_TEXT));
                        }
                    }
                }
            }
            // Shows the current screen: MainActivity after a successful login, otherwise the login
            // screen.
            show(activity);
        } finally {
            backend.stop();
        }
    }

    /**
     * Uses the decor view's laid-out size, so the activity must already be set up; a zero width or
     * height makes createBitmap throw. The image overwrites target/screen.png relative to the
     * working directory, which must already contain target.
     */
    static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png.getAbsolutePath());
    }

    /**
     * A hidden view is skipped with its whole subtree. A TextView, EditText included, prints its
     * text, else its hint in brackets, else nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
