/*
 * Lets the user pick a start and an end date and reports the choice by broadcast rather than by
 * activity result. Clear sends DATE_FILTER_CLEAR. Confirm parses both pickers, orders them into
 * minDate and maxDate, and sends DATE_FILTER_CONFIRM with those extras. Both clear and confirm
 * close the screen.
 */
package conti.com.android_sa_app.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.OnClick;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.ui.DatePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFilterActivity extends BaseActivity {
    @Bind(R.id.pickview_date_filter_start)
    DatePickerView pickStart;
    @Bind(R.id.pickview_date_filter_end)
    DatePickerView pickEnd;

    /**
     * Hold the ordered range between parsing and sending; they keep their earlier values, null at
     * first, if parsing fails.
     */
    private String minDate;
    private String maxDate;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_date_filter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Non-cyclic pickers stop at their ends instead of wrapping around.
        pickStart.setCyclic(false);
        pickEnd.setCyclic(false);
    }

    @OnClick(R.id.iv_date_filter_cancel)
    protected void backOnClick(){
        finish();
    }

    @OnClick(R.id.btn_date_filter_clear)
    protected void clearOnClick(){
        Intent intent = new Intent();
        intent.setAction(Constants.DATE_FILTER_CLEAR);
        sendBroadcast(intent);

        finish();
    }

    @OnClick(R.id.btn_date_filter_confirm)
    protected void confirmOnClick(){
        String start = pickStart.getTimeString();
        String end = pickEnd.getTimeString();

        // The single-letter month and day fields also accept values without leading zeros.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        try {
            Date startData = sdf.parse(start);
            Date endData = sdf.parse(end);
            // Orders the two dates so minDate is never later than maxDate, whichever picker holds
            // the earlier one; equal dates take the else branch.
            if(startData.compareTo(endData) > 0){
                minDate = end;
                maxDate = start;
            }else {
                minDate = start;
                maxDate = end;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent();
        intent.setAction(Constants.DATE_FILTER_CONFIRM);
        intent.putExtra("maxDate", maxDate);
        intent.putExtra("minDate", minDate);
        sendBroadcast(intent);
        finish();
    }


}
