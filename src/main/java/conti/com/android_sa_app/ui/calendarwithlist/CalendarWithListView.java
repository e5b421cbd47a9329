/*
 * Shows a seven-day date strip above a list of time slots, and tracks which date and slot an order
 * is set to. setTimeList is the entry point: it stores the slot-time and per-slot count maps,
 * adjusts the counts for the order's current slot, picks the first strip day and the selected
 * date, then builds the strip and the slot adapter. A date click refills the adapter's lists from
 * the maps. A slot click moves a +1 from the previously chosen slot to the clicked one, writes a
 * copy of the counts back to mNumMap, and updates the order date and time. The getters and
 * canUpdate read state that setTimeList creates.
 */
package conti.com.android_sa_app.ui.calendarwithlist;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class CalendarWithListView extends LinearLayout {
	/**
	 * Date whose counts are put back from mOriginNumMap on the next slot click; set to the order's
	 * date by each date click and cleared by initAppointTimeList.
	 */
	private String mPreFormatSelectedDate;
	
	private StringBuffer mFormatSelectedAppointTime;
	// 当前选中日期
	private String mCurrentClickDate;
	// 当前订单日期
	private String mCurrentOrderDate;
	// 当前订单时间
	private String mCurrentOrderTime;
    // 默认选中日期
    private String mFormatSelectedDate;
	private Date mTodayDate;
	// 当前时间戳
	private long mCurTime;
	// 第一天
	private Date mFirstDayDate;
	// 第一天时间戳
	private long mFirstDayTime;

	/**
	 * Maps a yyyy-MM-dd date to the slot times offered that day; a date counts as bookable only
	 * when it is a key here.
	 */
	private HashMap<String, ArrayList<String>> mTimeMap = new HashMap<String, ArrayList<String>>();

	/**
	 * mNumMap holds count lists that line up index by index with mTimeMap's time lists.
	 * mOriginNumMap holds per-key copies taken in setTimeList, which later change only through the
	 * GO_TO_SHOP adjustment there.
	 */
	private HashMap<String, ArrayList<Integer>> mNumMap, mOriginNumMap;
	/**
	 * A new map, but its lists are the very list objects of the time map given to setTimeList.
	 */
	private HashMap<String, ArrayList<String>> mOriginTimeMap;
	/**
	 * mAppointTimesList and mAppointNumsList are created once per setTimeList, handed to the
	 * adapter, and afterwards refilled in place.
	 */
	private ArrayList<String> mAppointTimesList;
	private ArrayList<Integer> mAppointNumsList, mPreAppointNumsList;
	/**
	 * True from a date click until the next slot click, so the restore of the previous date's
	 * counts runs once per date change.
	 */
	private boolean mPreDateShouldReset = false;
	private String mFormatSelectedTime;
	// 原订单日期
	private String mOriginOrderDate;
	// 原订单时间
	private String mOriginOrderTime;
	private String mOrderStatus;


	private Context context;

	// 日期和时间的集合
	private HashMap<String, String> timedateMap;

	private TextView mTvWeekDay0;
	private TextView mTvWeekDay1;
	private TextView mTvWeekDay2;
	private TextView mTvWeekDay3;
	private TextView mTvWeekDay4;
	private TextView mTvWeekDay5;
	private TextView mTvWeekDay6;
	private TextView[] mTvWeekDays;

	private TextView mTvWeekDate0;
	private TextView mTvWeekDate1;
	private TextView mTvWeekDate2;
	private TextView mTvWeekDate3;
	private TextView mTvWeekDate4;
	private TextView mTvWeekDate5;
	private TextView mTvWeekDate6;
	private TextView[] mTvWeekDates;

	private LinearLayout mWeekLayout;
	private ListView mLvAppointTimes;
	private AppointTimesAdapter mAppointTimesAdapter;

	private ImageView mIvLastClickedTime;

	public final static String TIME_FORMAT_NORMAL = "yyyy-MM-dd";
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds.
	 */
	public final static long TIME_ONE_DAY = 24 * 60 * 60 * 1000;
	/**
	 * Order status codes compared with the status string given to setTimeList.
	 */
	static final String WAITING_FOR_CONFIRM = "1";
	static final String GO_TO_SHOP = "2";
	static final String WAITING_FOR_COMMENT = "3";
	static final String CANCELED = "0";
	static final String FINISHED = "9";
	static final String SP_CANCELED = "5";


	/**
	 * Every constructor routes to init, which only inflates the layout; the data arrives later
	 * through setTimeList.
	 */
	public CalendarWithListView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public CalendarWithListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public CalendarWithListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		this.context = context;
		// Inflating with a null root drops the layout's own root params, so MATCH_PARENT params
		// are given explicitly when the view is added.
		mWeekLayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.calendar_with_listview, null);
		mLvAppointTimes = (ListView)mWeekLayout.findViewById(R.id.lv_appoint_times);

		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(mWeekLayout, params);

		timedateMap = new HashMap<String, String>();
	}

	/**
	 * 是否可更新
	 */
	public boolean canUpdate() {
		// Valid only after setTimeList has created the adapter; mAppointTimesAdapter is null
		// before that.
		return mAppointTimesAdapter.canUpdate;
	}

	public String getCurrentOrderDate()
	{
		return mCurrentOrderDate;
	}

	public String getCurrentOrderTime()
	{
		return mCurrentOrderTime;
	}

	public void setTimeList(HashMap<String, ArrayList<String>> TimeMap, HashMap<String, ArrayList<Integer>> numList, String currentOrderDate, String currentOrderTime, String orderStatus)
	{
		mTimeMap = TimeMap;
		mTodayDate = new Date();
		mCurTime = mTodayDate.getTime();
		mNumMap = numList;
		// The copy constructor copies only the map, so the loop below replaces each value with a
		// fresh list to keep the originals apart from the lists in mNumMap.
		mOriginNumMap = new HashMap<String, ArrayList<Integer>>(mNumMap);
		mOriginTimeMap = new HashMap<String, ArrayList<String>>(TimeMap);
		mOrderStatus = orderStatus;
		Iterator it = mNumMap.keySet().iterator();
		while (it.hasNext()) {

			String key = it.next().toString();
			ArrayList<Integer> temp = mNumMap.get(key);
			ArrayList<Integer> resList = new ArrayList<Integer>();
			for (Integer item : temp) {
				resList.add(item);
			}
			mOriginNumMap.put(key, resList);
		}
		mCurrentOrderDate = currentOrderDate;
		mCurrentOrderTime = currentOrderTime;
		initFirstDay();
		// True when the order date is today or later and the schedule has that date.
		if (isAfterToday(mCurrentOrderDate, DateUtil.getNowDateWithFormat(TIME_FORMAT_NORMAL)) && mTimeMap.containsKey(mCurrentOrderDate)) {
			mCurrentClickDate = currentOrderDate;
			mOriginOrderDate = currentOrderDate;
			mOriginOrderTime = currentOrderTime;
			ArrayList<Integer> list = mOriginNumMap.get(mOriginOrderDate);
			ArrayList<String> list1 = mOriginTimeMap.get(mOriginOrderDate);
			ArrayList<Integer> currentList = mNumMap.get(mOriginOrderDate);
			// The order date is a key in both maps here, and its time list lines up index by index
			// with the count list.
			for (int i = 0; i < list1.size(); i++) {
				if (list1.get(i).equals(mOriginOrderTime)) {
					int num = list.get(i);
					// GO_TO_SHOP lowers the original count by one; WAITING_FOR_CONFIRM sets the
					// live count to the original plus one, e.g. original 4 gives live 5. If no
					// slot time matches, neither list changes.
					if (mOrderStatus.equals(GO_TO_SHOP)) {
						num--;
						list.set(i, num);
					}
					if (mOrderStatus.equals(WAITING_FOR_CONFIRM)) {
						num++;
						currentList.set(i, num);
					}
					break;
				}
			}

		} else {
			// An order date that the schedule does not hold (past, or with no slots left) cannot be
			// shown as selected, so selection falls back to the first day of the strip.
			mCurrentClickDate = getFormatDateValue(mFirstDayDate);
			mOriginOrderDate = currentOrderDate;
			mOriginOrderTime = currentOrderTime;
		}
		timedateMap.put("CurrentOrderDate", mCurrentOrderDate);
		timedateMap.put("CurrentOrderTime", mCurrentOrderTime);
		timedateMap.put("CurrentClickDate", mCurrentClickDate);

		// Order matters: initFirstDay above sets mFirstDayTime, which the week-day and week-date
		// builders read. The adapter is created last because it reads mCurrentClickDate and the
		// maps.
		initWeekDays();
		initWeekDates();
		initWeekDateEvents();
		initAppointTimeList();
	}

	public String getSelectTime() {
		return mFormatSelectedAppointTime != null ? mFormatSelectedAppointTime.toString() : null;
	}


	/**
	 * Fills fresh lists from the selected date's entries and binds them to a new adapter, so a
	 * repeated setTimeList replaces the adapter and resets the pending restore.
	 */
	private void initAppointTimeList() {
		mAppointTimesList = new ArrayList<String>();
		mFormatSelectedDate = mCurrentClickDate;
		mPreFormatSelectedDate = null;
		// The selected date is a key in both maps: setTimeList selects only a date the schedule holds.
		ArrayList<String> collection = mTimeMap.get(mFormatSelectedDate);
		mAppointTimesList.addAll(collection);

		mAppointNumsList = new ArrayList<Integer>();
		ArrayList<Integer> collection_num = mNumMap.get(mFormatSelectedDate);
		mAppointNumsList.addAll(collection_num);

		mAppointTimesAdapter = new AppointTimesAdapter(mAppointTimesList, mAppointNumsList, timedateMap, context);
		mLvAppointTimes.setAdapter(mAppointTimesAdapter);
		mLvAppointTimes.setOnItemClickListener(new AppointListClickListener());
	}

	private boolean isAfterToday(String currentdate, String today)
	{
		return bigger(currentdate, today);
	}

	/**
	 * Scans the common prefix until s1's char exceeds s2's; a smaller char gives false, otherwise
	 * true. "13" vs "12" stops at index 1 with true, "12" vs "13" gives false, and equal strings
	 * give true. For two yyyy-MM-dd strings this means s1 is the same day or later.
	 */
	private  static boolean bigger(String s1, String s2){
		int len1 = s1.length();
		int len2 = s2.length();
		boolean res = true;
		for(int i = 0;i < len1&&i < len2&& s1.charAt(i)<=s2.charAt(i);i++){
			if(s1.charAt(i)<s2.charAt(i))
			{
				res = false;
				break;
			}
		}
		return res;
	}

	/**
	 * 获取初始天：
	 * 今天有可预约时段时从今天开始，否则从次日开始
	 */
	private void initFirstDay() {
		// In the next-day case mFirstDayTime keeps the current clock time, so every strip date
		// derived from it carries that time of day as well.
		if (isTodayFirst()) {
			mFirstDayDate = mTodayDate;
			mFirstDayTime = mCurTime;
		} else {
			mFirstDayTime = mCurTime + TIME_ONE_DAY;// 取下一天为第一天
			mFirstDayDate = new Date();
			mFirstDayDate.setTime(mFirstDayTime);
		}
	}

	/**
	 * Each date cell gets its day number as text and its Date as tag; the tag is what
	 * WeekDateClickListener reads back.
	 */
	private void initWeekDates() {
		if (mWeekLayout != null) {
			mTvWeekDate0 = (TextView)mWeekLayout.findViewById(R.id.tv_week_date_0);
			mTvWeekDate1 = (TextView)mWeekLayout.findViewById(R.id.tv_week_date_1);
			mTvWeekDate2 = (TextView)mWeekLayout.findViewById(R.id.tv_week_date_2);
			mTvWeekDate3 = (TextView)mWeekLayout.findViewById(R.id.tv_week_date_3);
			mTvWeekDate4 = (TextView)mWeekLayout.findViewById(R.id.tv_week_date_4);
			mTvWeekDate5 = (TextView)mWeekLayout.findViewById(R.id.tv_week_date_5);
			mTvWeekDate6 = (TextView)mWeekLayout.findViewById(R.id.tv_week_date_6);

			mTvWeekDates = new TextView[7];
			mTvWeekDates[0] = mTvWeekDate0;
			mTvWeekDates[1] = mTvWeekDate1;
			mTvWeekDates[2] = mTvWeekDate2;
			mTvWeekDates[3] = mTvWeekDate3;
			mTvWeekDates[4] = mTvWeekDate4;
			mTvWeekDates[5] = mTvWeekDate5;
			mTvWeekDates[6] = mTvWeekDate6;

			int[] weekDateValues = getWeekDateValues();
			Date[] weekDateObjects = getWeekDateObjects();
			for (int i = 0; i < weekDateValues.length; i++) {
				mTvWeekDates[i].setText(String.valueOf(weekDateValues[i]));
				mTvWeekDates[i].setTag(weekDateObjects[i]);

				/**
				 * 初始化时如果是当前选中的天，显示选中背景
				 */
				if (getFormatDateValue(weekDateObjects[i]).equals(mCurrentClickDate)) {
					mTvWeekDates[i].setBackgroundResource(R.drawable.bg_order_day_circle);
				}
			}

			// Only cell 0 can be today, so only its number is replaced by the today label.
			if (isTodayFirst()) {
				mTvWeekDate0.setText(R.string.week_day_today);
			}
		}
	}

	private String getFormatDateValue(Date date) {
		// Uses the default time zone, so the keys match the local calendar date of the timestamps
		// built from mFirstDayTime.
		return new SimpleDateFormat(TIME_FORMAT_NORMAL).format(date);
	}

	/**
	 * Each cell gets its own listener; they all read the clicked cell's tag.
	 */
	private void initWeekDateEvents() {
		if (mTvWeekDates != null) {
			for (int i = 0; i < mTvWeekDates.length; i++) {
				mTvWeekDates[i].setOnClickListener(new WeekDateClickListener());
			}
		}
	}

	/**
	 * Labels the seven weekday cells with the same index order as the date cells from
	 * initWeekDates.
	 */
	private void initWeekDays() {
		if (mWeekLayout != null) {
			mTvWeekDay0 = (TextView)mWeekLayout.findViewById(R.id.tv_week_day_0);
			mTvWeekDay1 = (TextView)mWeekLayout.findViewById(R.id.tv_week_day_1);
			mTvWeekDay2 = (TextView)mWeekLayout.findViewById(R.id.tv_week_day_2);
			mTvWeekDay3 = (TextView)mWeekLayout.findViewById(R.id.tv_week_day_3);
			mTvWeekDay4 = (TextView)mWeekLayout.findViewById(R.id.tv_week_day_4);
			mTvWeekDay5 = (TextView)mWeekLayout.findViewById(R.id.tv_week_day_5);
			mTvWeekDay6 = (TextView)mWeekLayout.findViewById(R.id.tv_week_day_6);

			mTvWeekDays = new TextView[7];
			mTvWeekDays[0] = mTvWeekDay0;
			mTvWeekDays[1] = mTvWeekDay1;
			mTvWeekDays[2] = mTvWeekDay2;
			mTvWeekDays[3] = mTvWeekDay3;
			mTvWeekDays[4] = mTvWeekDay4;
			mTvWeekDays[5] = mTvWeekDay5;
			mTvWeekDays[6] = mTvWeekDay6;
		}

		int[] weekDays = getWeekDays();
		for (int i = 0; i < weekDays.length; i++) {
			mTvWeekDays[i].setText(getWeekDay(weekDays[i]));
		}
	}

	@TargetApi(16)
	private void resetWeekDateStyle() {
		if (mTvWeekDates != null) {
			for (int i = 0; i < mTvWeekDates.length; i++) {
				mTvWeekDates[i].setBackground(null);
			}
		}
	}

	private void resetAppointTimeStyle() {
		if (mIvLastClickedTime != null) {
			mIvLastClickedTime.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Maps Date.getDay values, 0 for Sunday through 6 for Saturday, to string resources; any other
	 * value gives null.
	 */
	private String getWeekDay(int dayValue) {
		String string;
		switch (dayValue) {
			case 0:
				string = context.getString(R.string.week_day_sunday);
				break;
		
			case 1:
				string = context.getString(R.string.week_day_monday);
				break;
		
			case 2:
				string = context.getString(R.string.week_day_tuesday);
				break;
		
			case 3:
				string = context.getString(R.string.week_day_wednesday);
				break;
		
			case 4:
				string = context.getString(R.string.week_day_thursday);
				break;
		
			case 5:
				string = context.getString(R.string.week_day_friday);
				break;
		
			case 6:
				string = context.getString(R.string.week_day_saturday);
				break;
		
			default:
				string = null;
				break;
		}

		return string;
	}

	/**
	 * Date.getDate gives the day of the month, so a strip starting on the 30th of a 31-day month
	 * reads 30, 31, 1, 2, 3, 4, 5.
	 */
	private int[] getWeekDateValues() {
		int[] curWeekDates = new int[7];
		for (int i = 0; i < 7; i++) {
			Date date = new Date();
			// Fixed 24h steps ignore daylight-saving shifts.
			date.setTime(mFirstDayTime + TIME_ONE_DAY * i);

			curWeekDates[i] = date.getDate();
		}

		return curWeekDates;
	}

	/**
	 * Built from the same timestamps as getWeekDateValues and getWeekDays, so index i of all three
	 * arrays refers to the same day.
	 */
	private Date[] getWeekDateObjects() {
		Date[] curWeekDates = new Date[7];
		for (int i = 0; i < 7; i++) {
			Date date = new Date();
			date.setTime(mFirstDayTime + TIME_ONE_DAY * i);

			curWeekDates[i] = date;
		}

		return curWeekDates;
	}
	
	/**
	 * Today leads the strip only when the schedule has today's date as a key.
	 */
	private boolean isTodayFirst() {
		String todayFormatDateValue = getFormatDateValue(mTodayDate);
		return mTimeMap.containsKey(todayFormatDateValue);
	}

	private int[] getWeekDays() {
		int[] curWeekDays = new int[7];
		for (int i = 0; i < 7; i++) {
			Date date = new Date();
			date.setTime(mFirstDayTime + TIME_ONE_DAY * i);

			curWeekDays[i] = date.getDay();
		}

		return curWeekDays;
	}

	/**
	 * Switches the slot list to the clicked date without changing the order's chosen date or time.
	 */
	private class WeekDateClickListener implements OnClickListener {
		@Override
		public void onClick(View clickedView) {
			// 重置日期的背景
			resetWeekDateStyle();
			// 重置被点击时间段的显示状态
			resetAppointTimeStyle();
			// 设置点击时的背景
			clickedView.setBackgroundResource(R.drawable.bg_order_day_circle);

			Date clickedDate = (Date)clickedView.getTag();
			// The date that holds the order's slot (any number of date clicks ago) is remembered so
			// its counts can be restored from the originals on the next slot click.
			mPreFormatSelectedDate = mCurrentOrderDate;
			mFormatSelectedDate = getFormatDateValue(clickedDate);
			if (mFormatSelectedTime != null) {
				mFormatSelectedTime = null;
			}

			// The lists bound to the adapter are cleared and refilled rather than replaced.
			mAppointTimesList.clear();
			mAppointTimesList.addAll(mTimeMap.get(mFormatSelectedDate));

			mPreDateShouldReset = true;
			mAppointNumsList.clear();
			ArrayList<Integer> collection_num = mNumMap.get(mFormatSelectedDate);
			mAppointNumsList.addAll(collection_num);

			mCurrentClickDate = mFormatSelectedDate;

			timedateMap.put("CurrentOrderDate", mCurrentOrderDate);
			timedateMap.put("CurrentOrderTime", mCurrentOrderTime);
			timedateMap.put("CurrentClickDate", mCurrentClickDate);

			// Position -1 clears the adapter's selection, so the first slot click on the new date
			// has no previous slot to decrement.
			mAppointTimesAdapter.setPosition(-1);
			mAppointTimesAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Moves the order to the clicked slot on the selected date and keeps the counts in step.
	 */
	private class AppointListClickListener implements android.widget.AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			TextView tvClickedTime = (TextView)view.findViewById(R.id.tv_appoint_time);
			// Runs only once after a date change. The counts of the date that held the order's
			// slot are put back as the shared original list, so later writes to that key replace
			// the entry instead of editing the list.
			if(mPreFormatSelectedDate != null && mPreDateShouldReset == true)
			{
				mPreDateShouldReset = false;
				ArrayList<Integer> list = mOriginNumMap.get(mPreFormatSelectedDate);
				mNumMap.put(mPreFormatSelectedDate, list );
			}
			// With counts [2, 5] and no prior selection, a click on row 0 gives [3, 5]; a later
			// click on row 1 gives [3, 6] and then [2, 6].
			int num = mAppointNumsList.get(position);
			num++;
			mAppointNumsList.set(position, num);
			int prePosition = mAppointTimesAdapter.getPosition();
			// Clicking the selected row again adds one and then takes it back, leaving the count
			// unchanged.
			if (prePosition != -1) {
				int prenum = mAppointNumsList.get(prePosition);
				prenum--;
				mAppointNumsList.set(prePosition,prenum);
			}
			mAppointTimesAdapter.setPosition(position);
			mCurrentOrderTime = tvClickedTime.getText().toString();
			mCurrentOrderDate = mFormatSelectedDate;
			// A copy is stored so that later edits to mAppointNumsList do not alter the mNumMap
			// entry.
			ArrayList<Integer> list = new ArrayList<Integer>(mAppointNumsList);
			mNumMap.put(mFormatSelectedDate, list);
			timedateMap.put("CurrentOrderDate", mCurrentOrderDate);
			timedateMap.put("CurrentOrderTime", mCurrentOrderTime);
			timedateMap.put("CurrentClickDate", mCurrentClickDate);
			mAppointTimesAdapter.notifyDataSetChanged();
		}
	}

}
