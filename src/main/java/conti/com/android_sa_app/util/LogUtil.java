package conti.com.android_sa_app.util;

import android.util.Log;

/**
 * Debug logging. The tag is the given string, or the caller's class name when an object is given.
 */
public class LogUtil {
    private static final String TAG = "sa_app";

    public static void LOG_D(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void LOG_D(Object caller, Object msg) {
        // caller must not be null. A null msg is logged as "null".
        String tag = caller instanceof String ? (String) caller : caller.getClass().getSimpleName();
        Log.d(tag, String.valueOf(msg));
    }
}
