/*
 * Holds the views of one order card so they are looked up once and later only refilled; every
 * field is public and null until assigned.
 */
package conti.com.android_sa_app.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one order card in AppoinmentPagerAdapter.
 */
public class AppoinmentViewHolder {
    public TextView tvAppoinmentCount;
    public TextView tvAppoinmentTime;
    public TextView tvDate;
    public TextView tvIsToday;
    public TextView tvTime;
    public TextView tvName;
    public TextView tvCarLicensePlate;
    public TextView tvFault;
    public TextView tvPhone;
    public TextView tvSerivceCount;
    public LinearLayout lySerivceItem;
    public TextView tvShowDetail;
    public TextView tvComfirmOrder;
}
