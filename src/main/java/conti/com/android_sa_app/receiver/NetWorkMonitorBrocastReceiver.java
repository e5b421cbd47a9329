package conti.com.android_sa_app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.util.NetworkUtil;
import conti.com.android_sa_app.util.ToastUtil;

/**
 * Registered by the login and main screens for connectivity changes; tells the user when the
 * connection is lost.
 */
public class NetWorkMonitorBrocastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only a loss is reported; a change that leaves a working connection stays silent. This
        // broadcast is sticky, so registering while offline toasts at once.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                && !NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.showToast(context, context.getString(R.string.loading_network_exception));
        }
    }
}
