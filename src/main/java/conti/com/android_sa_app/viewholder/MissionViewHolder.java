package conti.com.android_sa_app.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one day row in MissionAdapter.
 */
public class MissionViewHolder {
    public TextView tvTime;
    public LinearLayout lyList;
}
