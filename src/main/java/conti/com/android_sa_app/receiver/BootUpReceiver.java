/*
 * Starts the push service once the device finishes booting, by calling PushService.actionStart,
 * which also schedules the repeating alarm; broadcasts with any other action are only logged.
 */
package conti.com.android_sa_app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import conti.com.android_sa_app.service.PushService;
import conti.com.android_sa_app.util.LogUtil;

public class BootUpReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.LOG_D(this,"BootUpReceiver boot up");
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            LogUtil.LOG_D(this,"boot up");
            PushService.actionStart(context);
        }
    }
}
