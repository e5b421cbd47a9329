/*
 * Keeps an MQTT push connection alive in a background service and turns incoming JSON messages
 * into notifications and app broadcasts. Callers use the static action methods, which send intents
 * that onStartCommand dispatches to start, stop or sendMsg; start runs connect, which builds a new
 * client, subscribes on success and installs the message callback. The static started flag,
 * mirrored in shared preferences by setStarted, gates starting, sending and stopping, and is
 * cleared when connecting or subscribing fails or the connection is lost. A repeating 30-second
 * alarm broadcasts to PushTickReceiver, which calls actionStart again, so a cleared flag leads to
 * a fresh connect on the next tick. Connecting needs a client id stored under PREF_MQTT_CLIENT_ID
 * other than the default 1234.
 */
package conti.com.android_sa_app.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.NotificationCompat;
import android.util.Log;

import com.google.gson.Gson;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.activity.LoginActivity;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.entity.MsgAppointAdditionEntity;
import conti.com.android_sa_app.entity.MsgNotifyEntity;
import conti.com.android_sa_app.util.LogUtil;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class PushService extends Service {
    public static final String TAG = "PushService";
    public static final String PREF_STARTED = "isStarted";
    public static final String PREF_DEVICE_ID = "deviceID";
    public static  final  String PREF_RETRY = "retryInterval";
    public static final String PREF_MQTT_CLIENT_ID = "mqttClientId";
    public static final String PREF_MQTT_TOPIC_ID = "mqttTopicId";

    public  static String MQTT_HOST = "tcp://push.example:9883";
    private static int MQTT_BROKER_PORT_NUM = 1883;
    private static boolean MQTT_CLEAN_START = true;
    private static short MQTT_KEEP_ALIVE = 900;
    private static int[] MQTT_QUALITIES_OF_SERVICE = { 2 } ;
    private static int MQTT_QUALITY_OF_SERVICE = 2;
    private static boolean MQTT_RETAINED_PUBLISH = false;

    public static String MQTT_CLIENT_ID = "1234";
    public static String MQTT_TOPIC_ID = "topic";

    /**
     * These action strings are built once when the class loads, from the initial client id 1234,
     * so they stay the same after connect reassigns MQTT_CLIENT_ID, and the action methods and
     * onStartCommand keep matching each other.
     */
    private static String ACTION_START = MQTT_CLIENT_ID + ".START";
    private static String ACTION_STOP = MQTT_CLIENT_ID + ".STOP";
    private static String ACTION_KEEPALIVE = MQTT_CLIENT_ID + ".KEEP_ALIVE";
    private static String ACTION_RECONNECT = MQTT_CLIENT_ID + ".RECONNECT";
    private static String ACTION_SEND = MQTT_CLIENT_ID + ".SEND";

    public static String NOTIF_TITLE = "BestDrive";
    private static final int NOTIF_CONNECTED = 0x1;

    // In seconds, as MqttConnectOptions takes it: 28 minutes.
    private static final int KEEP_ALIVE_INTERVAL = 60 * 28;

    /**
     * Repeat period of the tick alarm in milliseconds: 1000 * 30 = 30,000, one tick every 30
     * seconds.
     */
    private static final int INTERVAL = 1000 * 30;

    /**
     * Static, so the service and actionStart, called from the receivers, share it within one
     * process; it starts false in every new process, while the copy stored by setStarted survives
     * restarts.
     */
    private static boolean started = false;
    /**
     * An in-memory guard against scheduling the alarm twice; a new process starts with false and
     * schedules again, which replaces the earlier alarm because the PendingIntent is equal.
     */
    private static boolean isAlarmSet = false;

    /**
     * Rebuilt on every onStartCommand before dispatch, so each connect gets fresh options.
     */
    MqttConnectOptions connectOptions;
    private SharedPreferences mPrefs;
    /**
     * Static so a later connect can find and release the previous client; stop and sendMsg use
     * whichever client was built last.
     */
    static MqttAndroidClient androidClient;

    public PushService() {
    }

    /**
     * Sends the start intent only when no connection is marked started, but asks for the alarm on
     * every call; setServiceAlarm returns early if this process already scheduled it.
     */
    public static void actionStart(Context ctx) {
        if (!started) {
            Intent i = new Intent(ctx, PushService.class);
            i.setAction(ACTION_START);
            ctx.startService(i);
        }
        setServiceAlarm(ctx, true);
    }
    /**
     * Stops the connection and cancels the alarm, so no tick restarts the service afterwards.
     */
    public static void actionStop(Context ctx) {
        Intent i = new Intent(ctx, PushService.class);
        i.setAction(ACTION_STOP);
        ctx.startService(i);
        setServiceAlarm(ctx, false);
    }
    public static void actionPing(Context ctx) {
        Intent i = new Intent(ctx, PushService.class);
        i.setAction(ACTION_KEEPALIVE);
        ctx.startService(i);
    }
    /**
     * The text travels in the msg extra and is published by sendMsg, which drops it unless a
     * connection is marked started.
     */
    public static void actionMsg(Context ctx,String msg) {
        Intent i = new Intent(ctx, PushService.class);
        i.setAction(ACTION_SEND);
        i.putExtra("msg",msg);
        ctx.startService(i);
    }

    /**
     * @param context
     * @param isOn true为开启定时器 false为关闭定时器
     */
    public static void setServiceAlarm(Context context, boolean isOn) {
        // Request code 0 and no flags give the same PendingIntent on every call with this action,
        // so the cancel branch matches the alarm the on branch scheduled.
        Intent startIntent = new Intent(Constants.BROADCAST_ALARM_MANAGER_PUSH_SERVICE);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, startIntent, 0);
        AlarmManager alarm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        if (isOn) {
            if (isAlarmSet) {
                return;
            }
            // RTC alarms do not wake the device; the first tick comes 3 seconds from now, then one
            // every INTERVAL, e.g. at +3 s, +33 s, +63 s.
            alarm.setRepeating(
                    AlarmManager.RTC,
                    System.currentTimeMillis() + 3*1000,
                    INTERVAL,
                    pi
            );
            isAlarmSet = true;
        } else {
            // The flag is cleared first so a later call with true schedules again.
            isAlarmSet = false;
            alarm.cancel(pi);
            // Cancelling the PendingIntent as well makes the next getBroadcast create a new one.
            pi.cancel();
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable: callers reach the service only through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.LOG_D(this,"intent_action=" + intent.getAction());
        // Prefs are loaded here because start, connect and the send branch all read them.
        mPrefs = getSharedPreferences(PushService.class.getSimpleName(), MODE_PRIVATE);
        connectOptions = new MqttConnectOptions();
        if (intent.getAction() != null) {
            if (intent.getAction().equals(ACTION_STOP)) {
                stop();
                stopSelf();
            } else if (intent.getAction().equals(ACTION_START)) {
                start();
            } else if (intent.getAction().equals(ACTION_SEND)) {
                String msg = intent.getStringExtra("msg");
                String deviceID = mPrefs.getString(PREF_DEVICE_ID, null);
                // Publishes to a per-device topic, e.g. client id abc and device id 42 give
                // abc/common_42.
                sendMsg(MQTT_CLIENT_ID + "/common_" + deviceID, msg);
            }
        }
        // Asks the system to restart the service and redeliver the last intent if the process is
        // killed.
        return START_REDELIVER_INTENT;
     }

    /**
     * Reads the persisted flag, which unlike the static field outlives the process.
     */
    private boolean wasStarted() {
        return mPrefs.getBoolean(PREF_STARTED, false);
    }

    private void setStarted(boolean started) {
        // commit writes synchronously, so the stored flag and the static field change together.
        mPrefs.edit().putBoolean(PREF_STARTED, started).commit();
        PushService.started = started;
    }

    private void forEverRun() {
        while (true) {

        }
    }

    /**
     * Synchronized with stop, connect and sendMsg, so on one instance the flag check and its
     * update cannot interleave.
     */
    private synchronized void start() {
        LogUtil.LOG_D("Starting service...");
        LogUtil.LOG_D(this,"start=" + started);
        if (started) {
            Log.w(TAG, "Attempt to start connection that is already active");
            return;
        }else {
            // The flag is set before connecting so a repeated start returns early; connect or its
            // callbacks clear it again when no client id is stored or the connection fails.
            setStarted(true);
            connect();
            LogUtil.LOG_D(this,"connect");
        }
    }

    private synchronized void stop() {
        if (!started) {
            Log.w(TAG, "Attempt to stop connection not active.");
            return;
        }else {
            // Clearing the flag lets the next actionStart send a start intent; the reset below
            // then makes connect refuse to connect until a real client id is stored again.
            setStarted(false);
            // reset the stored client and topic ids to their defaults
            mPrefs.edit().putString(PREF_MQTT_CLIENT_ID,"1234").putString(PREF_MQTT_TOPIC_ID,"topic").apply();
            try {
                // Disconnect is asynchronous and its outcome is only logged; the client stays in
                // androidClient until the next connect releases it.
                androidClient.disconnect(PushService.this, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        LogUtil.LOG_D(this,"disconnect success");
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        LogUtil.LOG_D(this,"disconnect failure:"+exception.getMessage());
                    }
                });
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    private synchronized void connect() {

        // Read on every connect because stop resets the stored id; the value becomes both the MQTT
        // client id and the user name sent to the broker.
        MQTT_CLIENT_ID= mPrefs.getString(PREF_MQTT_CLIENT_ID,"1234");
        LogUtil.LOG_D(this,"Connecting..."+MQTT_CLIENT_ID);
        LogUtil.LOG_D("Connecting...");

        // 1234 is the default that stop writes and the fallback here, so it means no id is stored;
        // clearing the flag lets a later tick try again.
        if(MQTT_CLIENT_ID.equals("1234")){
            LogUtil.LOG_D("MQTT_CLIENT_ID not found.");
            setStarted(false);
            return;
        }
        connectOptions.setUserName(MQTT_CLIENT_ID);
        // The client pings the broker after 1680 seconds of silence, from 60 * 28.
        connectOptions.setKeepAliveInterval(KEEP_ALIVE_INTERVAL);
        // A persistent session asks the broker to keep this client id's subscription and its
        // queued QoS 1 and 2 messages while the client is offline.
        connectOptions.setCleanSession(false);

        // The client of an earlier connect gives back its service binding and receivers.
        if (androidClient != null) {
            androidClient.unregisterResources();
        }
        androidClient = new MqttAndroidClient(this,MQTT_HOST,MQTT_CLIENT_ID);


        try {
            // Connect is asynchronous and returns at once; the listener runs later, and the flag
            // stays true meanwhile so alarm ticks do not start a second attempt.
            androidClient.connect(connectOptions,PushService.this,new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtil.LOG_D(this,"connect success");
                    setStarted(true);

                    // Fallback topic when none is stored, e.g. topic_abc for client id abc.
                    final String initTopic = "topic_"+MQTT_CLIENT_ID;
                    String topic = mPrefs.getString(PREF_MQTT_TOPIC_ID, initTopic);
                    String[] mSensorTopic = { topic };

                    try {
                        // Subscribes at QoS 2, taken from MQTT_QUALITIES_OF_SERVICE, which holds
                        // one level per topic in the array.
                        androidClient.subscribe(mSensorTopic,MQTT_QUALITIES_OF_SERVICE,this,new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                                LogUtil.LOG_D(this,"subscribe success");
                            }

                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                LogUtil.LOG_D(this,"subscribe failure");
                                // A failed subscribe clears the flag so the next tick connects
                                // again with a new client.
                                setStarted(false);
                            }
                        });
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtil.LOG_D(this,"connect failure");
                    LogUtil.LOG_D(this,exception.getMessage());
                    // Clearing the flag lets the next alarm tick retry the connection.
                    setStarted(false);
                }
            });


            // Set on the new client right after connect is requested; it receives every incoming
            // message and the connection-lost event.
            androidClient.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    // Lets the next start request, such as the alarm's tick, connect again.
                    setStarted(false);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) throws Exception {
                    // Decodes the payload with the platform default charset, the same one sendMsg
                    // uses to encode.
                    String s = new String(message.getPayload());
                    LogUtil.LOG_D(this,"notify msg :" + s);
                    Gson g = new Gson();
                    // The null checks below skip a message that Gson parses to null; Paho treats
                    // an exception thrown from this method, such as one from malformed JSON, as a
                    // failure that closes the connection.
                    MsgNotifyEntity msgNotifyEntity = g.fromJson(s,MsgNotifyEntity.class);
                    if (msgNotifyEntity != null) {
                        switch (msgNotifyEntity.messageType) {
                            case Constants.MSG_TYPE_APPOINT:
                                // Appointment messages carry a second JSON document in the
                                // addition field; its orderNo is copied onto the outer entity
                                // before the notification is shown.
                                MsgAppointAdditionEntity msgAppointAdditionEntity = g.fromJson(msgNotifyEntity.addition,MsgAppointAdditionEntity.class);
                                msgNotifyEntity.orderNo = msgAppointAdditionEntity.orderNo;
                                break;
                            default:
                                break;
                        }
                    }
                    if (msgNotifyEntity != null) {
                        // The three push types show the same notification; any other push type
                        // shows nothing, and the message is still logged below.
                        switch (msgNotifyEntity.pushType) {
                            case Constants.PUSH_NOTIFY:
                                showNotification(msgNotifyEntity.title, msgNotifyEntity.content, msgNotifyEntity.messageType,msgNotifyEntity.orderNo);
                                break;
                            case Constants.PUSH_MESSAGE:
                                showNotification(msgNotifyEntity.title, msgNotifyEntity.content, msgNotifyEntity.messageType,msgNotifyEntity.orderNo);
                                break;
                            case Constants.PUSH_MESSAGE_AND_NOTIFY:
                                showNotification(msgNotifyEntity.title, msgNotifyEntity.content, msgNotifyEntity.messageType,msgNotifyEntity.orderNo);
                                break;
                        }

                        LogUtil.LOG_D("Got message: " + s);
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    try {
                        // getMessage can throw MqttException, hence the catch.
                        LogUtil.LOG_D(this,token.getMessage());
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    private synchronized void sendMsg(String topic,String msg) {
        // Messages are dropped silently while no connection is marked started or no client exists.
        if (!started) {
            return;
        }
        if(androidClient == null){
            return;
        } else {
            MqttMessage message = new MqttMessage();
            // QoS 2 asks for exactly-once delivery; a new MqttMessage is not retained.
            message.setQos(MQTT_QUALITY_OF_SERVICE);
            message.setPayload(msg.getBytes());
            try {
                // publish is asynchronous; completion is reported through deliveryComplete.
                androidClient.publish(topic,message);
            } catch (MqttException e) { e.printStackTrace(); }
        }
    }


    /**
     * show a notification when receive a message
     *
     * @param contentTitle
     * @param contentText

     */
    private void showNotification(String contentTitle, String contentText,int msgType,String orderNo) {
        // Each of the three appointment types posts a notification that opens LoginActivity with
        // its own sound and then broadcasts NEW_ORDER; order amendments only broadcast
        // AMEND_ORDER, and other types are only logged.
        LogUtil.LOG_D(this,"showNotification start");
        Bundle bundle = new Bundle();
        if (msgType == Constants.MSG_TYPE_NEW_APPOINT) {
            Intent it = new Intent(this,LoginActivity.class);
            it.putExtras(bundle);
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK removes
            // the existing task so LoginActivity starts on its own.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The mask keeps the low 28 bits of the time, so the code is never negative; a code
            // that differs from earlier calls gives a separate PendingIntent instead of updating
            // an older one.
            int requestCode = (int) System.currentTimeMillis() &  0xFFFFFFF;
            PendingIntent pendingIntent = PendingIntent.getActivity(this,requestCode,it,PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
            Notification notification = mBuilder
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setSmallIcon(R.drawable.app_icon_1024)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .build();

            // A custom sound from res/raw; defaults below adds only vibration, so this sound is
            // the one played.
            notification.sound = Uri.parse("android.resource://" +getPackageName() + "/" + R.raw.newtask);
            notification.defaults = Notification.DEFAULT_VIBRATE;
            //使用defaults属性，可以组合
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            // Every branch uses id 0, so each new notification replaces the one shown before.
            notificationManager.notify(0,notification);
            Intent intent = new Intent();
            // Lets app components listening for NEW_ORDER react to the new message.
            intent.setAction(Constants.NEW_ORDER);
            sendBroadcast(intent);

        } else if (msgType == Constants.MSG_TYPE_CANCEL_APPOINT) {
            Intent it = new Intent(this,LoginActivity.class);
            it.putExtras(bundle);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            int requestCode = (int) System.currentTimeMillis() &  0xFFFFFFF;
            PendingIntent pendingIntent = PendingIntent.getActivity(this,requestCode,it,PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
            Notification notification = mBuilder
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setSmallIcon(R.drawable.app_icon_1024)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .build();

            // Built the same way as the branch above; only the sound differs.
            notification.sound = Uri.parse("android.resource://" +getPackageName() + "/" + R.raw.admin_new_order);
            notification.defaults = Notification.DEFAULT_VIBRATE;
            //使用defaults属性，可以组合
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            notificationManager.notify(0,notification);
            Intent intent = new Intent();
            intent.setAction(Constants.NEW_ORDER);
            sendBroadcast(intent);
        } else if (msgType == Constants.MSG_TYPE_APPOINT) {
            Intent it = new Intent(this,LoginActivity.class);
            it.putExtras(bundle);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            int requestCode = (int) System.currentTimeMillis() &  0xFFFFFFF;
            PendingIntent pendingIntent = PendingIntent.getActivity(this,requestCode,it,PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
            Notification notification = mBuilder
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setSmallIcon(R.drawable.app_icon_1024)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .build();

            notification.sound = Uri.parse("android.resource://" +getPackageName() + "/" +R.raw.followedtask);
            notification.defaults = Notification.DEFAULT_VIBRATE;
            //使用defaults属性，可以组合
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            notificationManager.notify(0,notification);
            Intent intent = new Intent();
            intent.setAction(Constants.NEW_ORDER);
            sendBroadcast(intent);

        } else if (msgType == Constants.MSG_TYPE_ORDER_AMEND) {
            // Amendments post no notification; only the broadcast is sent.
            Intent intent = new Intent();
            intent.setAction(Constants.AMEND_ORDER);
            sendBroadcast(intent);
        } else {
            LogUtil.LOG_D(this,"this is not a msg for sa_app");
        }
    }

}
