/*
 * Receives the repeating alarm broadcast that PushService.setServiceAlarm schedules every 30
 * seconds and calls PushService.actionStart, which starts the service only while no connection is
 * marked started, so each tick can connect again after a dropped connection.
 */
package conti.com.android_sa_app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.service.PushService;
import conti.com.android_sa_app.util.LogUtil;

public class PushTickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.LOG_D(this,"PushTickReceiver boot up :" + intent.getAction());
        if (Constants.BROADCAST_ALARM_MANAGER_PUSH_SERVICE.equals(intent.getAction())) {
            LogUtil.LOG_D(this,"broadcast push service");
            PushService.actionStart(context);
        }
    }
}
