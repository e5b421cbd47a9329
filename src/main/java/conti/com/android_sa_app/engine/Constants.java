/*
 * Holds the app-wide constant values: environment codes, message and push type codes, broadcast
 * action strings, order status codes, network error class names, server and MQTT hosts, and the
 * local database setup. The action strings link senders and receivers. For example,
 * AppoinmentFragment listens for four of them and reloads its list whenever one arrives.
 * SERVER_URL, MQTT_HOST and the per-environment host strings are not final, so they can be
 * reassigned at run time.
 */
package conti.com.android_sa_app.engine;

import org.xutils.DbManager;

public class Constants {

    /**
     * Environment codes. User.environment starts at -1, which matches none of them.
     */
    public static final int ENVIRONMENT_DEV = 0;
    public static final int ENVIRONMENT_UAT = 1;
    public static final int ENVIRONMENT_PRODUCT = 2;

    /**
     * MSG type
     */
    public static final int MSG_TYPE_NEW_APPOINT = 0;//新订单消息
    /**
     * Message type codes are not contiguous (0, 2, 8, 9), so compare against these constants
     * rather than assuming a range.
     */
    public static final int MSG_TYPE_APPOINT = 2;//预约消息
    public static final int MSG_TYPE_ORDER_AMEND = 8;//修改订单
    public static final int MSG_TYPE_CANCEL_APPOINT = 9;//取消订单


    /**
     * push message type
     */
    public static final int PUSH_NOTIFY = 1;
    public static final int PUSH_MESSAGE = 2;
    public static final int PUSH_MESSAGE_AND_NOTIFY = 3;

    public static String BROADCAST_ALARM_MANAGER_PUSH_SERVICE = "com.conti.broadcast.pushservice";

    /**
     * Intent action strings. AppoinmentFragment registers for NEW_ORDER, COMFIRM_ORDER,
     * AMEND_ORDER and CANCEL_ORDER, so the spelling of COMFIRM_ORDER must match on both sides.
     */
    public static final String NEW_ORDER = "new.order";//新订单消息
    public static final String COMFIRM_ORDER = "comfirm.order";//确认订单
    public static final String SERVICE_FINISH = "service.finish";//服务完成
    public static final String FEED_BACK = "feed.back";//意见反馈
    public static final String CANCEL_ORDER = "cancel.order";//订单取消
    public static final String AMEND_ORDER = "amend.order";//订单变更

    /**
     * Status codes are strings, so compare them with equals; the cancelled status is "0" rather
     * than following on from 1 to 3.
     */
    public static final String ORDER_STATUS_WAIT_CONFIRM = "1";//待确认
    public static final String ORDER_STATUS_ALREADY_CONFIRM = "2";//已确认
    public static final String ORDER_STATUS_ALREADY_FINISH = "3";//已完成
    public static final String ORDER_STATUS_ALREADY_CANCEL = "0";//已取消

    public static final String DATE_FILTER_CONFIRM = "date.filter.confirm";//确定日期控件
    public static final String DATE_FILTER_CLEAR = "date.filter.clear";//清空日期控件


    /**
     * User serializes itself to this directory plus "User", giving ".../cache/User".
     */
    public static final String CACHEDIR = "/data/data/conti.com.android_sa_app/cache/";


    public static final int RESPONSE_ERROR = -1;
    public static final int RESPONSE_NO_ERROR = 0;

    /**
     * java.net.ConnectException错误码
     */
    public static final String ERROR_JAVA_NO_CONNECTION_EXCEPTION = "java.net.ConnectException";
    /**
     * Fully qualified class names from java.net and Volley, in a form that can be matched against
     * an error's class name.
     */
    public static final String ERROR_SERVER_RESPONSE = "com.android.volley.ServerError";
    public static final String ERROR_CONNECTION_TIMEOUT = "com.android.volley.TimeoutError";
    public static final String ERROR_NO_CONNECTION = "com.android.volley.NoConnectionError";


    /**
     * SERVER_URL starts out different from all three environment URLs, while MQTT_HOST starts
     * equal to DEV_MQTT_HOST.
     */
    public static String SERVER_URL = "http://api.server-one.example:8083/";
    public static String DEV_SERVER_URL = "http://dev-api.example:8085/";
    public static String UAT_SERVER_URL = "http://uat-api.example:8083/";
    public static String PRODUCT_SERVER_URL = "https://web.example/";
    public static final String URL_DEV = "http://dev-api.example:8085/";

    public static String MQTT_HOST = "tcp://dev-mqtt.example:9883";
    public static String DEV_MQTT_HOST = "tcp://dev-mqtt.example:9883";
    public static String UAT_MQTT_HOST = "tcp://uat-mqtt.example:9883";
    public static String PRODUCT_MQTT_HOST = "tcp://prod-mqtt.example:9883";


    /**
     * db config
     */
    public static final DbManager.DaoConfig DAO_CONFIG = new DbManager.DaoConfig()
            .setDbName("bestdrive_sa_app.db")
            .setDbVersion(1)
            .setDbOpenListener(new DbManager.DbOpenListener() {
                // Turns on SQLite write-ahead logging each time the database opens, which lets
                // reads run while a write is in progress.
                @Override
                public void onDbOpened(DbManager db) {
                    // 开启WAL
                    db.getDatabase().enableWriteAheadLogging();

                }
            })
            .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                // The upgrade handler is empty, so raising the version in setDbVersion runs no
                // migration steps of its own.
                @Override
                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                }
            });

}
