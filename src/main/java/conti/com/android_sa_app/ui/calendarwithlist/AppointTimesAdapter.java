/*
 * Adapter for a list of appointment time slots. Each row shows a time, the booking count at the
 * same index and a check mark. Rows are recycled through a view holder. On every bind it reads the
 * current order date, order time and clicked date from a shared map. A row is marked selected only
 * when the clicked date equals the order date and the row's time equals the order time, and
 * binding that row records its position.
 */
package conti.com.android_sa_app.ui.calendarwithlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.util.Utils;

import java.util.HashMap;
import java.util.List;

public class AppointTimesAdapter extends BaseAdapter {

    private List<String> mAppointTimes;
    /**
     * Read by index alongside mAppointTimes, so it needs at least as many entries as there are
     * times.
     */
    private List<Integer> mAppointNums;//预约数量
    private Context mContext;
    /**
     * Keys are re-read in every getView, so changes the caller makes to this same map show on the
     * next redraw.
     */
    HashMap<String, String> mTimedateMap;
    private LayoutInflater mLayoutInflater;
    private String mCurrentOrderTime;
    private String mCurrentDate;
    private String mDate;
    /**
     * Set to true once the selected row has been bound; nothing in this class sets it back to
     * false.
     */
    public boolean canUpdate = false;
    /**
     * -1 means no row has matched the current order time yet. It keeps the last match even when a
     * different date is later shown.
     */
    private int mPosition = -1;

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public AppointTimesAdapter(List<String> appointTimes, List<Integer> appointNums, HashMap<String, String> timedateMap,
                               Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mAppointNums = appointNums;
        mAppointTimes = appointTimes;
        mTimedateMap = timedateMap;
    }

    @Override
    public int getCount() {
        // A null list of times yields an empty list instead of an error.
        return mAppointTimes != null ? mAppointTimes.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mAppointTimes != null ? mAppointTimes.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        mCurrentOrderTime = mTimedateMap.get("CurrentOrderTime");
        mCurrentDate = mTimedateMap.get("CurrentOrderDate");
        mDate = mTimedateMap.get("CurrentClickDate");
        AppointTimeViewHolder appointTimeViewHolder = null;
        // The row layout is inflated only when no recycled view is passed in; otherwise the holder
        // stored in the tag is reused.
        if (convertView == null) {
            appointTimeViewHolder = new AppointTimeViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.calendar_with_listview_item, parent, false);
            appointTimeViewHolder.mTvAppointTime =  convertView.findViewById(R.id.tv_appoint_time);
            appointTimeViewHolder.mIvAppointTimeSelect =  convertView.findViewById(R.id.iv_appoint_time_select);
            appointTimeViewHolder.mTvAppointNum =  convertView.findViewById(R.id.tv_appoint_num);
            convertView.setTag(appointTimeViewHolder);
        } else {
            appointTimeViewHolder = (AppointTimeViewHolder) convertView.getTag();
        }
        appointTimeViewHolder.mTvAppointTime.setText(mAppointTimes.get(position));
        appointTimeViewHolder.mIvAppointTimeSelect.setImageResource(R.drawable.icon_selectcheck);

        //如果当前该时间段没有预约，则隐藏显示订单数量的View，如果有，则显示预约数量
        if (mAppointNums.get(position) == 0) {
            appointTimeViewHolder.mTvAppointNum.setVisibility(View.INVISIBLE);
        } else {
            appointTimeViewHolder.mTvAppointNum.setVisibility(View.VISIBLE);
            appointTimeViewHolder.mTvAppointNum.setText(mAppointNums.get(position) + "个预约");
        }

        //只有点击的日期与当前预约日期相同时，才标记与当前预约时间相同的时间段为选中
        if (mCurrentDate.equals(mDate)) {//如果在同一天，直接改变选中位置即可
            if (mCurrentOrderTime.equals(mAppointTimes.get(position))) {
                appointTimeViewHolder.mTvAppointNum.setTextColor(Utils.getColor(mContext, R.color.textGold));
                appointTimeViewHolder.mIvAppointTimeSelect.setVisibility(View.VISIBLE);
                // Records the selected row for getPosition, so it is set only when that row is
                // actually bound.
                mPosition = position;
                canUpdate = true;
            } else {
                // These resets are needed because a recycled row may still have the gold count and
                // visible check mark from another position.
                appointTimeViewHolder.mTvAppointNum.setTextColor(Utils.getColor(mContext, R.color.white));
                appointTimeViewHolder.mIvAppointTimeSelect.setVisibility(View.INVISIBLE);
            }
        } else {
            appointTimeViewHolder.mTvAppointNum.setTextColor(Utils.getColor(mContext, R.color.white));
            appointTimeViewHolder.mIvAppointTimeSelect.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    private class AppointTimeViewHolder {
        private TextView mTvAppointTime;
        private ImageView mIvAppointTimeSelect;
        private TextView mTvAppointNum;
    }
}
