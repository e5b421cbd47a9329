package conti.com.android_sa_app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import conti.com.android_sa_app.R;

/**
 * Five stars; the first n are drawn gold, the rest grey.
 */
public class RatingBarView extends LinearLayout {

    private static final int STAR_COUNT = 5;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Exactly five children. setStar casts each one by index, so adding other views here would
        // break it.
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(20);
            addView(star);
        }
        setStar(0, false);
    }

    /**
     * Lights the first starCount stars. The stars change at once, so animate has no visible effect.
     */
    public void setStar(int starCount, boolean animate) {
        for (int i = 0; i < STAR_COUNT; i++) {
            // A count of 0 or less leaves every star grey, and a count above five lights all of
            // them.
            int color = i < starCount ? R.color.FFFFB700 : R.color.FF8B8B8B;
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(color));
        }
    }
}
