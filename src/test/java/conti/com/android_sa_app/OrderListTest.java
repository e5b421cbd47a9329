/*
 * Drives the main screen's order list, the date filter and the search screen under Robolectric
 * against a stub backend. open() logs the user in, starts the backend with a JSON order list,
 * selects the list tab and waits for rows; tearDown stops whichever backend is current at the end.
 * rows() and names() read the adapter back as text, one string per day row holding each order's
 * name and trailing status text, so one assertion covers grouping, order and wording. Other
 * helpers send real scroll and touch events to exercise paging, the collapsing header and the
 * countdown timers.
 */
package conti.com.android_sa_app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import conti.com.android_sa_app.activity.AppointmentDetailActivity;
import conti.com.android_sa_app.activity.DateFilterActivity;
import conti.com.android_sa_app.activity.MainActivity;
import conti.com.android_sa_app.activity.SearchActivity;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.engine.User;
import conti.com.android_sa_app.fragment.MissionFragment;
import conti.com.android_sa_app.ui.DatePickerView;

import io.swagger.client.model.OrdersVO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stub.ShopBackend;

import static conti.com.android_sa_app.TestBackend.click;
import static conti.com.android_sa_app.TestBackend.findText;
import static conti.com.android_sa_app.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * Nine orders spread over the four tabs: three waiting ('1') booked 1, 3 and 1 days out, one
     * confirmed with a mark, three finished that differ in status and reply, and two cancelled.
     * With insertMinutesAgo at 40 the waiting orders are past the limit the list counts down, so
     * they show '已超时'.
     */
    private static final String ORDERS = "[{'orderNo':'W1','status':'1','day':1,'hour':'10:00','insertMinutesAgo':40,"
            + "'lastName':'王先生','plateNumber':'沪A12345','mobilePhoneNo':'13800000001','faultCodeList':['P0300']},"
            + "{'orderNo':'W2','status':'1','day':3,'hour':'9:00','insertMinutesAgo':40,"
            + "'lastName':'李女士','plateNumber':'沪B67890','mobilePhoneNo':'13800000002'},"
            + "{'orderNo':'W3','status':'1','day':1,'hour':'17:00','insertMinutesAgo':40,"
            + "'lastName':'陈先生','plateNumber':'沪K11111','mobilePhoneNo':'13800000010'},"
            + "{'orderNo':'C1','status':'2','day':1,'hour':'9:00','mark':'老客户','lastName':'张先生',"
            + "'plateNumber':'沪C24680','mobilePhoneNo':'13800000003'},"
            + "{'orderNo':'F1','status':'3','day':0,'hour':'9:00','lastName':'钱先生','plateNumber':'沪E11223','mobilePhoneNo':'1'},"
            + "{'orderNo':'F2','status':'9','day':0,'hour':'10:00','enviroment':8,'serviceQuality':8,'serviceSpeed':8,"
            + "'lastName':'孙女士','plateNumber':'沪F44556','mobilePhoneNo':'2'},"
            + "{'orderNo':'F3','status':'9','day':0,'hour':'17:00','enviroment':8,'serviceQuality':8,'serviceSpeed':8,"
            + "'reply':'谢谢','lastName':'周先生','plateNumber':'沪G77889','mobilePhoneNo':'3'},"
            + "{'orderNo':'X1','status':'0','day':1,'hour':'9:00','lastName':'吴先生','plateNumber':'沪H99001','mobilePhoneNo':'4'},"
            + "{'orderNo':'X2','status':'5','day':1,'hour':'10:00','cancelReason':'其他原因','lastName':'郑女士',"
            + "'plateNumber':'沪J22334','mobilePhoneNo':'5'}]";

    private ShopBackend backend;
    /**
     * Kept so a test can destroy the activity and check that its timers stop.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ListView list;

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Must run first in every test: it sets backend, activity and list, which tearDown and all
     * helpers use.
     */
    private void open(String orders) throws Exception {
        User.getInstance().setLogin(true);
        backend = TestBackend.start(orders);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        list = (ListView) activity.findViewById(R.id.list_mission);
        // Selects the second tab view inside tl_main's first child.
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tl_main)).getChildAt(0)).getChildAt(1));
        // More than one adapter entry means data beyond the header; the extra 100 ms idle lets
        // work posted during binding run before the test reads views.
        idleUntil(() -> list.getAdapter().getCount() > 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The day rows shown, each as "header: name trailing, name trailing".
     */
    private List<String> rows() {
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // Starts after the header views so only day rows are read; each row is inflated fresh
        // through getView, so rows scrolled out of sight are read too.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            StringBuilder text = new StringBuilder(((TextView) row.findViewById(R.id.tv_mission_item_date)).getText() + ":");
            LinearLayout items = (LinearLayout) row.findViewById(R.id.ly_mission_item);
            for (int j = 0; j < items.getChildCount(); j++) {
                View item = items.getChildAt(j);
                // Example: a day with two orders reads 'M月d日 …: A x, B y', with a space between
                // each name and its trailing text.
                text.append(j == 0 ? " " : ", ").append(((TextView) item.findViewById(R.id.tv_mission_item_name)).getText())
                        .append(' ').append(((TextView) item.findViewById(R.id.tv_mission_item_ps)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private String names() {
        List<String> names = new ArrayList<>();
        for (String row : rows()) {
            // Keeps what follows the first ': ', dropping the date, and rows are joined with '|':
            // 'd1: A x, B y' and 'd2: C z' become 'A x, B y|C z', so splitting on [,|] counts
            // orders across all rows.
            names.add(row.substring(row.indexOf(": ") + 2));
        }
        return String.join("|", names);
    }

    /**
     * Today plus the given number of days, in the given pattern, matching the app's day headers
     * and filter dates on the day the test runs.
     */
    private static String day(int days, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    /**
     * Waits on the expected first name rather than a count, because the list still shows the
     * previous tab's rows until the reload ends.
     */
    private void showTab(int id, String firstName) throws Exception {
        click(activity.findViewById(id));
        idleUntil(() -> names().startsWith(firstName));
    }

    @Test
    public void statusTabsListTheirOrdersGroupedByDayWithTheirTrailingText() throws Exception {
        open(ORDERS);
        List<String> waiting = rows();
        // W1 and W3 share tomorrow and W2 is three days out, giving two day rows with tomorrow
        // first.
        assertEquals(2, waiting.size());
        assertTrue(waiting.get(0).startsWith(day(1, "M月d日 ")));
        assertTrue(waiting.get(0).endsWith(": 王先生 已超时, 陈先生 已超时"));
        assertTrue(waiting.get(1).endsWith(": 李女士 已超时"));
        View row = list.getAdapter().getView(1, null, list);
        View first = ((LinearLayout) row.findViewById(R.id.ly_mission_item)).getChildAt(0);
        // W1 carries a fault code, so its item shows the fault icon.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_mission_item_fault).getVisibility());

        showTab(R.id.tv_mission_already_confirm, "张先生");
        // Trailing text per tab: the confirmed order shows its mark, while finished orders show
        // '未评价' for status '3' and, for '9', '待反馈' or '已反馈' depending on whether a reply exists.
        // Cancelled orders show '用户取消' for '0' and nothing for '5'.
        assertEquals("张先生 老客户", names());
        showTab(R.id.tv_mission_already_finish, "钱先生");
        assertEquals("钱先生 未评价, 孙女士 待反馈, 周先生 已反馈", names());
        showTab(R.id.tv_mission_already_cancel, "吴先生");
        assertEquals("吴先生 用户取消, 郑女士 ", names());

        first = ((LinearLayout) list.getAdapter().getView(1, null, list).findViewById(R.id.ly_mission_item)).getChildAt(0);
        click(first);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("X1", detail.getStringExtra("orderNo"));
    }

    @Test
    public void aConfirmWhileAnotherTabIsShownLeavesThatTabsStatus() throws Exception {
        open(ORDERS);
        showTab(R.id.tv_mission_already_confirm, "张先生");
        // W1 becomes confirmed on the backend only, without this screen being involved.
        backend.order("W1").addProperty("status", "2");

        // These are the two actions the detail screen broadcasts after confirming and cancelling;
        // the list must reload while staying on the confirmed tab.
        activity.sendBroadcast(new Intent("comfirm.order"));
        activity.sendBroadcast(new Intent("cancel.order"));

        idleUntil(() -> !names().equals("张先生 老客户"));
        assertEquals("张先生 老客户, 王先生 ", names());
    }

    @Test
    public void aWaitingOrderCountsDownOnlyInItsShownRowAndStopsWhenTheScreenCloses() throws Exception {
        // With insertMinutesAgo at 5 the order is still inside its limit, so its trailing text is
        // a running countdown.
        open("[{'orderNo':'W1','status':'1','day':1,'hour':'10:00','insertMinutesAgo':5,'lastName':'王先生',"
                + "'plateNumber':'沪A12345','mobilePhoneNo':'1'}]");
        TextView replaced = countdown();

        activity.sendBroadcast(new Intent("new.order"));
        // new.order makes the list rebuild its rows, which moves the countdown to a new TextView;
        // each poll idles 20 ms so the rebuild can run.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return countdown() != replaced;
        });
        TextView shown = countdown();
        String left = replaced.getText().toString();
        String shownLeft = shown.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three seconds the replaced view is frozen while the shown one has ticked, so only
        // the row on screen keeps a running timer.
        assertEquals(left, replaced.getText().toString());
        assertTrue(!shownLeft.equals(shown.getText().toString()));

        // Destroying the activity must stop the remaining timer as well.
        controller.destroy();
        shownLeft = shown.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shownLeft, shown.getText().toString());
    }

    private TextView countdown() {
        // Reads the live child views rather than the adapter, so it returns the very TextView on
        // screen, which the identity checks depend on.
        ViewGroup items = (ViewGroup) list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.ly_mission_item);
        return (TextView) items.getChildAt(0).findViewById(R.id.tv_mission_item_ps);
    }

    @Test
    public void groupingByDayKeepsTheFirstSeenOrderOfDays() throws Exception {
        open(ORDERS);
        List<OrdersVO> orders = new ArrayList<>();
        for (int days : new int[]{2, 1, 2}) {
            OrdersVO order = new OrdersVO();
            // Booked 2, 1 and 2 days out, with an insert time of 0 so each shows '已超时'.
            order.setBookStartTimeLong(System.currentTimeMillis() + days * 24 * 3600 * 1000L);
            order.setInsertTimeLong(0L);
            order.setHaveFaultCodeFlag(false);
            order.setLastName("D" + days);
            orders.add(order);
        }
        MissionFragment fragment = (MissionFragment) activity.getFragmentManager().getFragments().get(1);

        // Feeds the orders straight into the fragment at index 1, bypassing the backend.
        fragment.dealData(orders);

        List<String> rows = rows();
        assertEquals(2, rows.size());
        // Both day-2 orders merge into the first row even though a day-1 order lay between them,
        // and day 1 follows because it was first seen second.
        assertTrue(rows.get(0).startsWith(day(2, "M月d日 ")) && rows.get(0).endsWith(": D2 已超时, D2 已超时"));
        assertTrue(rows.get(1).startsWith(day(1, "M月d日 ")));
    }

    @Test
    public void finishedTabFiltersByReplyState() throws Exception {
        open(ORDERS);
        showTab(R.id.tv_mission_already_finish, "钱先生");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_mission_flitr_finished).getVisibility());

        int[] filters = {R.id.tv_pop_mission_no_comment, R.id.tv_pop_mission_wait_feedback, R.id.tv_pop_mission_had_feedback};
        String[] shown = {"钱先生 未评价", "孙女士 待反馈", "周先生 已反馈"};
        for (int i = 0; i < filters.length; i++) {
            // Each pass reopens the filter popup, picks one reply state and waits until only that
            // order remains; the control's label must then match the chosen entry's text.
            click(activity.findViewById(R.id.ly_mission_flitr_finished));
            Dialog dialog = ShadowDialog.getLatestDialog();
            click(dialog.findViewById(filters[i]));
            String expected = shown[i];
            idleUntil(() -> names().equals(expected));
            assertEquals(((TextView) dialog.findViewById(filters[i])).getText(),
                    ((TextView) activity.findViewById(R.id.tv_mission_flitr_finished)).getText());
        }
    }

    @Test
    public void dragUpAtTheEndLoadsTheNextPageUntilTheLast() throws Exception {
        StringBuilder orders = new StringBuilder("[");
        for (int i = 0; i < 25; i++) {
            // Order i is booked 1 + i/10 days out: 0–9 on day 1, 10–19 on day 2 and 20–24 on day
            // 3, so the 25 orders span three day rows.
            orders.append(i == 0 ? "" : ",").append("{'orderNo':'N").append(i).append("','status':'1','day':").append(1 + i / 10)
                    .append(",'hour':'9:00','lastName':'客户").append(i).append("','plateNumber':'沪A0000").append(i % 10)
                    .append("','mobilePhoneNo':'1'}");
        }
        open(orders.append("]").toString());
        // The first page holds 20 orders.
        assertEquals(20, names().split("[,|]").length);

        View pull = activity.findViewById(R.id.pull_layout);
        // A drag while the list is not scrolled to its end must not load more.
        dragUp(pull);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, names().split("[,|]").length);

        View header = activity.findViewById(R.id.ly_mission_header);
        // Scrolling down 200 pushes the header up; scrolling back the same 200 in two steps
        // returns it to 0.
        list.scrollListBy(200);
        assertTrue(header.getTranslationY() < 0);
        list.scrollListBy(-100);
        list.scrollListBy(-100);
        assertEquals(0, header.getTranslationY(), 0);

        String server = Constants.SERVER_URL;
        // SERVER_URL is a static field, so the page request made while it points nowhere fails
        // with a toast; it is restored before the retry.
        Constants.SERVER_URL = TestBackend.unreachable();
        scrollToEnd();
        dragUp(pull);
        idleUntil(() -> "网络出错=====".equals(ShadowToast.getTextOfLatestToast()));
        Constants.SERVER_URL = server;
        scrollToEnd();
        dragUp(pull);
        idleUntil(() -> names().split("[,|]").length == 25);
        // The second page adds the remaining 5 orders, for 25 across 3 day rows.
        assertEquals(3, rows().size());

        scrollToEnd();
        dragUp(pull);
        // Once all 25 are loaded, another drag only toasts that this is the last data.
        idleUntil(() -> "当前已经是最后一条数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(25, names().split("[,|]").length);
    }

    /**
     * Idles first so pending layout is done, then scrolls 300 px at a time until the list cannot
     * scroll further down.
     */
    private void scrollToEnd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        while (list.canScrollVertically(1)) {
            list.scrollListBy(300);
        }
    }

    /**
     * A one-finger upward drag of 300 px (y 400 → 250 → 100) over 150 ms, sent as down, two moves
     * and up; the leading idle lets earlier layout finish first.
     */
    private void dragUp(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void dateFilterBroadcastsTheRangeSwappedWhenReversedAndTheListKeepsIt() throws Exception {
        open(ORDERS);
        DateFilterActivity filter = Robolectric.setupActivity(DateFilterActivity.class);
        // The start date is picked later (day 3) than the end date (day 2), so the filter has to
        // swap them.
        pick((DatePickerView) filter.findViewById(R.id.pickview_date_filter_start), 3);
        pick((DatePickerView) filter.findViewById(R.id.pickview_date_filter_end), 2);
        click(filter.findViewById(R.id.btn_date_filter_confirm));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent range = sent.get(sent.size() - 1);
        assertEquals("date.filter.confirm", range.getAction());
        assertEquals(day(2, "yyyy-M-d"), range.getStringExtra("minDate"));
        assertEquals(day(3, "yyyy-M-d"), range.getStringExtra("maxDate"));
        assertTrue(filter.isFinishing());

        // Delivering that broadcast to the main screen leaves only W2, the one waiting order on
        // day 3, inside the range.
        activity.sendBroadcast(range);
        idleUntil(() -> names().equals("李女士 已超时"));
        assertEquals(day(2, "yyyy-M-d") + " 至 " + day(3, "yyyy-M-d"),
                ((TextView) activity.findViewById(R.id.tv_mission_time)).getText().toString());

        DateFilterActivity clear = Robolectric.setupActivity(DateFilterActivity.class);
        // Clear broadcasts a reset, which brings back the full waiting list and the default label.
        click(clear.findViewById(R.id.btn_date_filter_clear));
        sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        activity.sendBroadcast(sent.get(sent.size() - 1));
        idleUntil(() -> names().startsWith("王先生"));
        assertEquals("筛选时间", ((TextView) activity.findViewById(R.id.tv_mission_time)).getText().toString());
    }

    /**
     * Sets the picker's three NumberPicker children to year, month and day; Calendar months start
     * at 0, so one is added.
     */
    private static void pick(DatePickerView picker, int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        ((NumberPicker) picker.getChildAt(0)).setValue(calendar.get(Calendar.YEAR));
        ((NumberPicker) picker.getChildAt(1)).setValue(calendar.get(Calendar.MONTH) + 1);
        ((NumberPicker) picker.getChildAt(2)).setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void searchFindsByPhoneOrderNumberAndPlateAndGroupsByDay() throws Exception {
        open(ORDERS);
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        TextView text = (TextView) search.findViewById(R.id.et_search);
        LinearLayout content = (LinearLayout) search.findViewById(R.id.ll_content);

        // With no search mode tapped, a phone number finds W2.
        text.setText("13800000002");
        click(search.findViewById(R.id.tv_search));
        idleUntil(() -> content.getChildCount() == 1);
        assertTrue(findText(content, "预约单号W2") != null && findText(content, "待确认") != null);
        assertTrue(findText(content, "沪B67890") != null && findText(content, "电话 13800000002") != null);
        assertTrue(((TextView) content.getChildAt(0).findViewById(R.id.tv_day_time)).getText().toString()
                .startsWith(day(3, "M月d日 ")));

        // Switching to order-number mode also clears the search field.
        click(search.findViewById(R.id.tv_appoinment_num));
        assertEquals("", text.getText().toString());
        text.setText("X2");
        click(search.findViewById(R.id.tv_search));
        idleUntil(() -> findText(content, "预约单号X2") != null);
        assertTrue(findText(content, "已取消") != null);

        click(search.findViewById(R.id.tv_car_num));
        // Plate mode matches part of a plate: '24680' finds C1.
        text.setText("24680");
        click(search.findViewById(R.id.tv_search));
        idleUntil(() -> findText(content, "预约单号C1") != null);
        click((View) findText(content, "预约单号C1").getParent());
        assertEquals("C1", shadowOf(search).getNextStartedActivity().getStringExtra("orderNo"));

        // A search with no hits shows the no-result view and empties the results; the next search
        // that hits hides the view again.
        text.setText("99999");
        click(search.findViewById(R.id.tv_search));
        idleUntil(() -> search.findViewById(R.id.tv_no_result).getVisibility() == View.VISIBLE);
        assertEquals(0, content.getChildCount());
        text.setText("24680");
        click(search.findViewById(R.id.tv_search));
        idleUntil(() -> content.getChildCount() == 1);
        assertEquals(View.GONE, search.findViewById(R.id.tv_no_result).getVisibility());

        // With the backend stopped the search fails with a toast; a new empty backend is then
        // started so tearDown still has one to stop.
        backend.stop();
        click(search.findViewById(R.id.tv_search));
        idleUntil(() -> "网络出错".equals(ShadowToast.getTextOfLatestToast()));
        backend = TestBackend.start("[]");
    }
}
