/*
 * Lists orders grouped by day. list gives the day keys as yyyyMMdd strings in display order, and
 * map gives each day's orders, drawn as rows nested inside that day's list row. The status text on
 * each order row depends on currentPage, set through setCurrentPage: a 15-minute countdown, the
 * order's mark, its review state, or a cancel note. Countdowns are kept in the day row's
 * MissionViewHolder, and every holder created is remembered in holders so cancelTimers() can stop
 * them all.
 */
package conti.com.android_sa_app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.activity.AppointmentDetailActivity;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.util.DateUtil;
import conti.com.android_sa_app.viewholder.MissionViewHolder;

import io.swagger.client.model.OrdersVO;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

public class MissionAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Chooses the status text in getView; values outside 1 to 4 leave the layout's default text. A
     * change only shows once the rows are drawn again.
     */
    private int currentPage = 1;
    /**
     * Every string in list needs a key here, because getView loops over the looked-up list
     * directly.
     */
    private HashMap<String, ArrayList<OrdersVO>> map;
    private ArrayList<String> list;
    /**
     * Every holder ever created, so the public cancelTimers can reach timers of rows that are no
     * longer on screen.
     */
    private ArrayList<MissionViewHolder> holders = new ArrayList<>();

    public MissionAdapter(Activity activity, HashMap<String, ArrayList<OrdersVO>> map, ArrayList<String> list) {
        this.activity = activity;
        this.map = map;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final MissionViewHolder viewHolder;
        String date = list.get(position);

        ArrayList<OrdersVO> voList = map.get(date);

        // Only day rows are recycled; the order rows inside them are inflated fresh each time, so
        // no text color or listener carries over between orders.
        if (convertView == null) {
            viewHolder = new MissionViewHolder();
            holders.add(viewHolder);
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_mission, parent, false);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_mission_item_date);
            viewHolder.lyList = (LinearLayout) convertView.findViewById(R.id.ly_mission_item);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MissionViewHolder) convertView.getTag();
        }

        try {
            // The key is parsed as yyyyMMdd into millis and turned into the header text; on a
            // parse failure a recycled row keeps its previous header.
            Long l = DateUtil.dateToLong(DateUtil.stringToDate(date, "yyyyMMdd"));
            String str = DateUtil.getTimeStringForSearch(activity, l);
            viewHolder.tvTime.setText(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Clears order rows, and stops their countdowns, left from the date this recycled row
        // showed before.
        cancelTimers(viewHolder);
        viewHolder.lyList.removeAllViews();

        for (final OrdersVO vo : voList) {
            // Inflated with a null parent, so the item root's layout_ attributes get no parent to
            // apply them here.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_mission_item, null);

            ImageView ivFault = (ImageView) view.findViewById(R.id.iv_mission_item_fault);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_mission_item_time);
            TextView tvName = (TextView) view.findViewById(R.id.tv_mission_item_name);
            TextView tvPlate = (TextView) view.findViewById(R.id.tv_mission_item_plate);
            final TextView tPs = (TextView) view.findViewById(R.id.tv_mission_item_ps);

            if (vo.getHaveFaultCodeFlag()) {
                ivFault.setVisibility(View.VISIBLE);
            } else {
                ivFault.setVisibility(View.INVISIBLE);
            }

            try {
                tvTime.setText(DateUtil.longToString(vo.getBookStartTimeLong(), "HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            tvName.setText(vo.getLastName());
            tvPlate.setText(vo.getPlateNumber());

            // Opens the detail screen with a plain startActivity, so no result comes back, unlike
            // the pager's detail button.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AppointmentDetailActivity.class);
                    intent.putExtra("orderNo", vo.getOrderNo());
                    activity.startActivity(intent);
                }
            });

            switch (currentPage) {
                case 1: // 当前任务
                    Long currTime = System.currentTimeMillis();
                    Long insertTime = vo.getInsertTimeLong();
                    // Same rule as the appointment pager: for example, an order inserted 10
                    // minutes ago gives 600000 ms elapsed and a 300000 ms countdown starting near
                    // 05:00.
                    Long time = Math.abs(currTime - insertTime);

                    if (time >= (15 * 60 * 1000)) {
                        tPs.setText(R.string.appoinment_over_time);
                    } else {
                        // Kept with its day row, which stops it when the row is redrawn.
                        CountDownTimer countDownTimer = new CountDownTimer(15 * 60 * 1000 - time, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                try {
                                    tPs.setText(DateUtil.longToString(millisUntilFinished, "mm:ss"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFinish() {
                                tPs.setText(R.string.appoinment_over_time);
                            }
                        };
                        countDownTimer.start();
                        viewHolder.timers.add(countDownTimer);
                    }
                    break;
                case 2: // 待付款
                    tPs.setText(vo.getMark());

                    break;
                case 3: // 历史

                    Integer enviroment = vo.getEnviroment();
                    String reply = vo.getReply();

                    // A null enviroment counts as not yet rated. A rating with an empty or null
                    // reply is waiting for feedback and gets the highlight color, and a non-empty
                    // reply counts as answered.
                    if (enviroment == null) {
                        tPs.setText("未评价");
                    } else {
                        if (TextUtils.isEmpty(reply)) {
                            tPs.setText("待反馈");
                            tPs.setTextColor(activity.getResources().getColor(R.color.FFFFB700));
                        } else {
                            tPs.setText("已反馈");
                        }
                    }

                    break;
                case 4: // 已取消
                    // Only the cancelled status gets a label; any other status leaves the text
                    // empty.
                    if (vo.getStatus().equals(Constants.ORDER_STATUS_ALREADY_CANCEL)) {
                        tPs.setText("用户取消");
                    } else {
                        tPs.setText("");
                    }
                    break;
            }

            viewHolder.lyList.addView(view);
        }

        return convertView;
    }

    /**
     * Stops the countdowns of every row; the list's screen calls it when it is destroyed.
     */
    public void cancelTimers() {
        for (MissionViewHolder holder : holders) {
            cancelTimers(holder);
        }
    }

    /**
     * Cancels and then clears, so the holder's list does not keep growing and the next redraw only
     * cancels the timers it started.
     */
    private void cancelTimers(MissionViewHolder holder) {
        for (CountDownTimer timer : holder.timers) {
            timer.cancel();
        }
        holder.timers.clear();
    }
}
