package conti.com.android_sa_app.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Small helpers: object files, colours and dp conversion.
 */
public class Utils {

    /**
     * Serialises the object to the file at path; failures (such as a missing folder) are logged
     * and the object is simply not saved.
     */
    public static void saveObject(String path, Object object) {
        // Overwrites any earlier file at path. The object and everything it refers to must be
        // Serializable.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
            out.writeObject(object);
        } catch (Exception e) {
            LogUtil.LOG_D("saveObject", e.toString());
        }
    }

    /**
     * Reads back an object saved by saveObject, or null when there is none or it can't be read.
     */
    public static Object restoreObject(String path) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The +0.5 rounds to the nearest pixel: 3dp at density 1.5 is 4.5, which gives 5.
        return (int) (dipValue * scale + 0.5f);
    }
}
