package conti.com.android_sa_app;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import conti.com.android_sa_app.service.PushService;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import static conti.com.android_sa_app.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static Process broker;
    private static String brokerUrl;

    private Application app;
    private NotificationManager notifications;

    @BeforeClass
    public static void startBroker() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String mosquitto = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        broker = new ProcessBuilder(mosquitto, "-p", String.valueOf(port)).redirectErrorStream(true).start();
        brokerUrl = "tcp://127.0.0.1:" + port;
        for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(100)) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                assertTrue("mosquitto did not start", System.currentTimeMillis() < end);
            }
        }
    }

    @AfterClass
    public static void stopBroker() {
        broker.destroy();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PushService.MQTT_HOST = brokerUrl;
        PushService.setServiceAlarm(app, false); // another test class may have left it marked as set
    }

    @After
    public void stopPush() {
        PushService.actionStop(app);
        TestBackend.runStartedServices(app);
    }

    private void saveLogin(String clientId, String topic) {
        app.getSharedPreferences("PushService", Context.MODE_PRIVATE).edit()
                .putString("mqttClientId", clientId).putString("mqttTopicId", topic).commit();
    }

    private static void publish(String topic, String json) throws Exception {
        MqttClient client = new MqttClient(brokerUrl, MqttClient.generateClientId(), new MemoryPersistence());
        client.connect();
        MqttMessage message = new MqttMessage(json.getBytes(StandardCharsets.UTF_8));
        message.setQos(1);
        message.setRetained(true);
        client.publish(topic, message);
        client.disconnect();
        client.close();
    }

    /**
     * Scheduled alarms that send PushTickReceiver's broadcast (paho schedules its pings too).
     */
    private int tickAlarms() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        int count = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            PendingIntent operation = alarm.operation;
            count += operation != null && "com.conti.broadcast.pushservice".equals(
                    shadowOf(operation).getSavedIntent().getAction()) ? 1 : 0;
        }
        return count;
    }

    /**
     * How far ahead paho's keep-alive ping alarm is set.
     */
    private long pingDelay() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (alarm.operation != null && shadowOf(alarm.operation).getSavedIntent().getAction().startsWith("MqttService.pingSender")) {
                return alarm.triggerAtTime - System.currentTimeMillis();
            }
        }
        throw new AssertionError("no ping alarm");
    }

    private int broadcasts(String action) {
        int count = 0;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            count += action.equals(intent.getAction()) ? 1 : 0;
        }
        return count;
    }

    private static String message(int messageType, int pushType, String title) {
        return "{'title':'" + title + "','content':'王先生预约了明天10:00','messageType':" + messageType
                + ",'pushType':" + pushType + ",'addition':\"{'orderNo':'A1'}\"}";
    }

    @Test
    public void loggedInPushConnectsSubscribesAndTurnsMessagesIntoNotifications() throws Exception {
        saveLogin("client-1", "topic/shop-1");
        publish("topic/shop-1", message(2, 3, "新预约"));

        PushService.actionStart(app);
        TestBackend.runStartedServices(app);
        idleUntil(() -> shadowOf(notifications).size() == 1);

        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("新预约", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("王先生预约了明天10:00", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, broadcasts("new.order"));
        assertEquals(1, tickAlarms());
        assertTrue(pingDelay() <= 28 * 60 * 1000);
    }

    @Test
    public void eachMessageTypeHasItsOwnEffect() throws Exception {
        saveLogin("client-2", "topic/shop-2");
        publish("topic/shop-2", message(8, 1, "订单变更"));
        PushService.actionStart(app);
        TestBackend.runStartedServices(app);
        idleUntil(() -> broadcasts("amend.order") == 1);
        assertEquals(0, shadowOf(notifications).size());

        publish("topic/shop-2", message(5, 1, "其他消息"));
        publish("topic/shop-2", message(9, 1, "订单取消"));
        idleUntil(() -> shadowOf(notifications).size() == 1);
        assertEquals("订单取消", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(1, broadcasts("new.order"));

        publish("topic/shop-2", message(0, 2, "新订单"));
        idleUntil(() -> broadcasts("new.order") == 2);
    }

    @Test
    public void withoutASavedClientIdPushDoesNotConnect() {
        saveLogin("1234", "topic");

        PushService.actionStart(app);
        TestBackend.runStartedServices(app);

        assertFalse(app.getSharedPreferences("PushService", Context.MODE_PRIVATE).getBoolean("isStarted", true));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void stopDisconnectsAndResetsTheSavedIds() throws Exception {
        saveLogin("client-3", "topic/shop-3");
        publish("topic/shop-3", message(2, 1, "新预约"));
        PushService.actionStart(app);
        TestBackend.runStartedServices(app);
        idleUntil(() -> shadowOf(notifications).size() == 1);

        PushService.actionStop(app);
        TestBackend.runStartedServices(app);

        assertEquals("1234", app.getSharedPreferences("PushService", Context.MODE_PRIVATE).getString("mqttClientId", null));
        assertFalse(app.getSharedPreferences("PushService", Context.MODE_PRIVATE).getBoolean("isStarted", true));
        assertEquals(0, tickAlarms());
    }

    @Test
    public void aLostConnectionLetsTheNextTickConnectAgain() throws Exception {
        saveLogin("client-4", "topic/shop-4");
        publish("topic/shop-4", message(2, 1, "新预约"));
        PushService.actionStart(app);
        TestBackend.runStartedServices(app);
        idleUntil(() -> broadcasts("new.order") == 1);

        MqttClient sameId = new MqttClient(brokerUrl, "client-4", new MemoryPersistence());
        sameId.connect();
        sameId.disconnect();
        sameId.close();
        idleUntil(() -> !app.getSharedPreferences("PushService", Context.MODE_PRIVATE).getBoolean("isStarted", true));

        app.sendBroadcast(new Intent("com.conti.broadcast.pushservice"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestBackend.runStartedServices(app);
        idleUntil(() -> broadcasts("new.order") == 2);
    }

    @Test
    public void alarmTickAndBootStartPush() {
        for (String action : new String[]{"com.conti.broadcast.pushservice", Intent.ACTION_BOOT_COMPLETED}) {
            app.sendBroadcast(new Intent(action));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(action, PushService.class.getName(), started.getComponent().getClassName());
        }
    }
}
