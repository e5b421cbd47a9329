/*
 * Holds the views of one day row and the countdown timers running in it.
 */
package conti.com.android_sa_app.viewholder;

import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Views of one day row in MissionAdapter.
 */
public class MissionViewHolder {
    public TextView tvTime;
    public LinearLayout lyList;
    /**
     * Starts empty, never null, so timers can be added right away.
     */
    public ArrayList<CountDownTimer> timers = new ArrayList<>();
}
