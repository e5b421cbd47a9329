package conti.com.android_sa_app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.service.PushService;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import stub.ShopBackend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the back-end stand-in in process on a free port and points the app at it; runs the main
 * looper while the app waits for its answers.
 */
public class TestBackend {

    /**
     * A shop 10001 / 123456 with a small catalogue, a package and the given orders (JSON array).
     */
    public static ShopBackend start(String ordersJson) throws Exception {
        return start(data(ordersJson));
    }

    public static JsonObject data(String ordersJson) {
        return JsonParser.parseString("{'shop':{'shopId':10001,'password':'123456',"
                + "'shopName':'测试门店','address':'测试路1号','phoneNo':'021-1234',"
                + "'bookTimeList':['9:00','10:00','17:00'],'clientId':'c1','topic':'t1'},"
                + "'catalogue':{'tire':[{'uid':1,'serviceName':'轮胎更换'}],"
                + "'maintenance':[{'uid':11,'itemName':'更换机油'},{'uid':12,'itemName':'更换机滤'}],"
                + "'beauty':[{'uid':21,'serviceName':'精致洗车'}],'repair':[{'uid':31,'repairName':'刹车片更换'}],"
                + "'other':[]},'package':{'activityName':'保养套餐','activityDesc':'399',"
                + "'items':[{'uid':51,'serviceName':'机油机滤'}]},"
                + "'cancelReasons':['用户逾期未到','服务选项无法满足客户需要','其他'],'orders':" + ordersJson + "}")
                .getAsJsonObject();
    }

    /**
     * A back-end URL on this machine where nothing listens, so each request fails as offline.
     */
    public static String unreachable() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    public static ShopBackend start(JsonObject data) throws Exception {
        ShopBackend backend = new ShopBackend(data);
        Constants.SERVER_URL = "http://127.0.0.1:" + backend.start(0) + "/";
        return backend;
    }

    /**
     * Does what Android does for the app's services: paho's MqttService can be bound, and each
     * PushService intent the app started is run.
     */
    public static void runStartedServices(Application app) {
        MqttService mqtt = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                mqtt.onBind(new Intent()));
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (PushService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1);
            }
        }
    }

    /**
     * Clicks, then runs the main looper, so ButterKnife's debouncing takes the next click too.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first TextView under root (itself included) that shows exactly this text, or null.
     */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
