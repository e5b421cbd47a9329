/*
 * Robolectric tests of the amend screen and the change-time screen it opens, each run against a
 * backend started from JSON orders. open starts the backend and builds AppoinmenetAmendActivity
 * for one order number, then waits until the expandable service list has its adapter. The helpers
 * read group headers, hour rows and strip cells back as plain text or views, so assertions compare
 * strings. Results are checked in two places: on screen, and in the orders the backend holds after
 * a submit. backend is shared between a test and tearDown, which stops it after every test.
 */
package conti.com.android_sa_app;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import conti.com.android_sa_app.activity.AppoinmenetAmendActivity;
import conti.com.android_sa_app.activity.AppointmentDetailActivity;
import conti.com.android_sa_app.activity.ChangeTimeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stub.ShopBackend;

import static conti.com.android_sa_app.TestBackend.click;
import static conti.com.android_sa_app.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AmendTest {

    /**
     * W1 and C1 share tomorrow at 10:00, so that slot holds two orders, while P1 is alone at
     * 12:00; the first test expects 'day':1 to show as day(1), an offset from today. W1 alone has
     * tire and maintenance items and the package flag, which appear as ticked groups.
     */
    private static final String ORDERS = "[{'orderNo':'W1','status':'1','day':1,'hour':'10:00','lastName':'王先生',"
            + "'plateNumber':'沪A12345','mobilePhoneNo':'1','tire':[1],'maintenance':[11,12],'package':true},"
            + "{'orderNo':'C1','status':'2','day':1,'hour':'10:00','lastName':'张先生','plateNumber':'沪C24680',"
            + "'mobilePhoneNo':'3','repair':[31]},"
            + "{'orderNo':'P1','status':'2','day':1,'hour':'12:00','lastName':'钱先生','plateNumber':'沪E11223',"
            + "'mobilePhoneNo':'5','repair':[31]}]";

    /**
     * Every test assigns this, through open or directly, because tearDown stops it without a null
     * check.
     */
    private ShopBackend backend;
    private AppoinmenetAmendActivity amend;
    private ExpandableListView groups;

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The backend must run before the activity is built, since the service list fills only after
     * the activity has loaded the order from it.
     */
    private void open(JsonObject data, String orderNo) throws Exception {
        backend = TestBackend.start(data);
        amend(orderNo);
    }

    private void amend(String orderNo) throws Exception {
        // The activity reads the order number from the "orderNo" extra; setup runs create, start
        // and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppoinmenetAmendActivity.class).putExtra("orderNo", orderNo);
        amend = Robolectric.buildActivity(AppoinmenetAmendActivity.class, intent).setup().get();
        groups = (ExpandableListView) amend.findViewById(R.id.eplv_appoinment_amend);
        // The adapter is set only once the order's detail has arrived, so groupTexts and tap must
        // not run before this wait.
        idleUntil(() -> groups.getExpandableListAdapter() != null);
    }

    /**
     * Each group as "name count", e.g. "汽车保养 2 项"; a group with none ticked shows no count.
     */
    private List<String> groupTexts() {
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Each header is built straight from the adapter rather than taken from the list's
            // children, so collapsed or unlaid-out groups are read too.
            View group = adapter.getGroupView(i, false, null, groups);
            TextView count = (TextView) group.findViewById(R.id.tv_item_expandable_group_count);
            texts.add(((TextView) group.findViewById(R.id.tv_item_expandable_group_name)).getText()
                    + (count.getVisibility() == View.VISIBLE ? " " + count.getText() : ""));
        }
        return texts;
    }

    private void tap(int group, int child) {
        // Child 0 of group 1, for example, is the first maintenance item. The group must be
        // expanded before asking for the flat position, because a collapsed group's children have
        // no flat list position.
        View view = groups.getExpandableListAdapter().getChildView(group, child, false, null, groups);
        groups.expandGroup(group);
        groups.performItemClick(view, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    /**
     * Adding days through Calendar rolls over month and year ends, so day(1) on a month's last day
     * gives the next month's first; the text format matches the one the screens show.
     */
    private static String day(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    @Test
    public void amendTicksTheOrdersServicesAndSubmitsTheTickedOnes() throws Exception {
        open(TestBackend.data(ORDERS), "W1");
        // W1's 'day':1 and 'hour':'10:00' show as tomorrow's date followed by 10:00.
        assertEquals(day(1) + " 10:00", ((TextView) amend.findViewById(R.id.tv_appoinment_amend_date)).getText().toString());
        // Counts follow W1's data: one tire item, two maintenance items and its package are
        // ticked, while beauty and repair, which it lacks, show no count.
        assertEquals("[轮胎服务 1 项, 汽车保养 2 项, 汽车美容, 汽车维修, 套餐项目 1 项]", groupTexts().toString());
        // Child 0 of group 4 is the package row; its suggested price comes from the backend data,
        // not from ORDERS.
        View pack = groups.getExpandableListAdapter().getChildView(4, 0, false, null, groups);
        assertEquals("建议价 ¥399", ((TextView) pack.findViewById(R.id.tv_item_price)).getText().toString());

        // Each tap toggles: the first maintenance item is unticked, dropping that count from 2 to
        // 1, and the first beauty item is ticked, giving that group a count of 1.
        tap(1, 0);
        tap(2, 0);
        assertEquals("[轮胎服务 1 项, 汽车保养 1 项, 汽车美容 1 项, 汽车维修, 套餐项目 1 项]", groupTexts().toString());

        // Submitting is asynchronous, so the wait is on the stored order rather than on the
        // screen. Only ticked items are sent, so maintenance keeps uid 12 after the first item,
        // uid 11, was unticked.
        click(amend.findViewById(R.id.tv_title_right));
        idleUntil(() -> backend.order("W1").getAsJsonArray("beautyItemList").size() == 1);
        assertEquals(1, backend.order("W1").getAsJsonArray("maintenanceItemList").size());
        assertEquals(12, backend.order("W1").getAsJsonArray("maintenanceItemList").get(0).getAsJsonObject().get("uid").getAsInt());
        assertEquals(1, backend.order("W1").getAsJsonArray("activityItemList").size());
        // The last broadcast sent must carry the "amend.order" action.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("amend.order", sent.get(sent.size() - 1).getAction());

        // The detail screen is started from a delayed post, so the main looper is run three
        // seconds ahead to let it fire before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent detail = shadowOf(amend).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("W1", detail.getStringExtra("orderNo"));
    }

    @Test
    public void amendWithoutAPackageOrAnyTickIsRefusedAndStaleToastsTheBackEnd() throws Exception {
        JsonObject data = TestBackend.data(ORDERS);
        // Without "package" in the data there is no package group, so C1's headers stop at the
        // fourth group.
        data.remove("package");
        open(data, "C1");
        assertEquals("[轮胎服务, 汽车保养, 汽车美容, 汽车维修 1 项]", groupTexts().toString());

        // C1's single repair item starts ticked; tapping it leaves nothing ticked, so submit is
        // refused with a please-choose-a-service toast.
        tap(3, 0);
        click(amend.findViewById(R.id.tv_title_right));
        assertEquals("请选择服务", ShadowToast.getTextOfLatestToast());

        // The item is ticked again, then the stored lastModifiedDate is set to 1 so it no longer
        // matches what the app loaded, and the backend's refusal shows as the order-was-changed
        // toast.
        tap(3, 0);
        backend.order("C1").addProperty("lastModifiedDate", 1L);
        click(amend.findViewById(R.id.tv_title_right));
        idleUntil(() -> "此订单已被更改".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void submitAndChangeTimeDoNothingWithoutTheOrdersDetail() throws Exception {
        backend = TestBackend.start(TestBackend.data(ORDERS));
        // Z9 matches no order, so the detail never loads; a fixed 300 ms idle replaces idleUntil
        // because there is no view change to wait for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppoinmenetAmendActivity.class).putExtra("orderNo", "Z9");
        amend = Robolectric.buildActivity(AppoinmenetAmendActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        click(amend.findViewById(R.id.tv_title_right));
        click(amend.findViewById(R.id.tv_appoinment_amend_date));

        // Neither the submit nor the date tap may start a screen or show a toast while the order
        // is unknown.
        assertNull(shadowOf(amend).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Robolectric records the start without launching the screen, so ChangeTimeActivity is built
     * by hand from the started intent. The extra 100 ms idle lets the hour rows lay out after the
     * adapter is set, which hourRow needs.
     */
    private ChangeTimeActivity changeTime() throws Exception {
        click(amend.findViewById(R.id.tv_appoinment_amend_date));
        Intent intent = shadowOf(amend).getNextStartedActivity();
        ChangeTimeActivity activity = Robolectric.buildActivity(ChangeTimeActivity.class, intent).setup().get();
        ListView hours = (ListView) activity.findViewById(R.id.lv_appoint_times);
        idleUntil(() -> hours.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * getChildAt indexes laid-out rows, so positions hold only while every row fits. The result
     * joins the time, the booking count when visible and a tick when selected, for example "10:00
     * 1个预约 ✓".
     */
    private static String hourRow(ListView hours, int position) {
        View row = hours.getChildAt(position);
        TextView num = (TextView) row.findViewById(R.id.tv_appoint_num);
        return ((TextView) row.findViewById(R.id.tv_appoint_time)).getText()
                + (num.getVisibility() == View.VISIBLE ? " " + num.getText() : "")
                + (row.findViewById(R.id.iv_appoint_time_select).getVisibility() == View.VISIBLE ? " ✓" : "");
    }

    @Test
    public void changeTimeShowsTheWeekAndHoursAndReturnsTheChosenSlot() throws Exception {
        open(TestBackend.data(ORDERS), "C1");
        ChangeTimeActivity activity = changeTime();
        ListView hours = (ListView) activity.findViewById(R.id.lv_appoint_times);

        Calendar last = Calendar.getInstance();
        last.set(Calendar.HOUR_OF_DAY, 17);
        last.set(Calendar.MINUTE, 0);
        // The strip starts with today only before 17:00. Later it starts with tomorrow, shown as
        // the day of the month without a leading zero: characters 8 to 9 of day(1), so "07"
        // becomes "7".
        boolean todayFirst = System.currentTimeMillis() < last.getTimeInMillis();
        String firstDay = ((TextView) activity.findViewById(R.id.tv_week_date_0)).getText().toString();
        assertEquals(todayFirst ? "今天" : day(1).substring(8).replaceFirst("^0", ""), firstDay);
        // Row 1 is 10:00, C1's own slot, already selected and counting one booking.
        assertEquals("10:00 1个预约 ✓", hourRow(hours, 1));

        // Choosing row 2, 17:00, moves the order there: 10:00 loses its count and tick, and 17:00
        // gains both.
        hours.performItemClick(hours.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("10:00", hourRow(hours, 1));
        assertEquals("17:00 1个预约 ✓", hourRow(hours, 2));

        // Confirming finishes the screen and returns the chosen slot in the "date" and "time"
        // extras.
        click(activity.findViewById(R.id.btn_change_time));
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(day(1), result.getStringExtra("date"));
        assertEquals("17:00", result.getStringExtra("time"));

        // Results are not passed between the two activities here, so the amend screen is handed
        // the result directly with resultCode -1, which is Activity.RESULT_OK.
        shadowOf(amend).receiveResult(shadowOf(amend).getNextStartedActivityForResult().intent, -1, result);
        assertEquals(day(1) + " 17:00", ((TextView) amend.findViewById(R.id.tv_appoinment_amend_date)).getText().toString());
        click(amend.findViewById(R.id.tv_title_right));
        // The wait ends once the backend holds a fresh lastModifiedDate and a start time for C1
        // that differs from W1's.
        idleUntil(() -> backend.order("C1").get("lastModifiedDate").getAsLong() > 1000
                && !backend.order("C1").get("bookStartTimeLong").equals(backend.order("W1").get("bookStartTimeLong")));
        // Both orders are on the same day, so (17:00 − 10:00) in milliseconds divided by 3,600,000
        // ms per hour gives 7.
        assertEquals(7, (backend.order("C1").get("bookStartTimeLong").getAsLong()
                - backend.order("W1").get("bookStartTimeLong").getAsLong()) / 3600000);

        // Reopening W1 still shows 10:00 with one booking and a tick, because only C1 left that
        // slot.
        amend("W1");
        assertEquals("10:00 1个预约 ✓", hourRow((ListView) changeTime().findViewById(R.id.lv_appoint_times), 1));
    }

    @Test
    public void changeTimeCountsTheOrderOnlyAtItsLastChosenSlotAfterSeveralDayChanges() throws Exception {
        open(TestBackend.data(ORDERS), "C1");
        ChangeTimeActivity activity = changeTime();
        ListView hours = (ListView) activity.findViewById(R.id.lv_appoint_times);

        // Switching days twice before choosing 9:00 three days ahead, then going back to tomorrow,
        // checks that the order is counted only at the slot last chosen, so 10:00 tomorrow shows
        // no count.
        click(dayCell(activity, 2));
        click(dayCell(activity, 3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        hours.performItemClick(hours.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("9:00 1个预约 ✓", hourRow(hours, 0));

        click(dayCell(activity, 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("10:00", hourRow(hours, 1));
    }

    /**
     * The strip is the parent of the first date cell, and each cell's tag is formatted as
     * yyyy-MM-dd to match day(days). The loop has no bound, so the strip must contain that day.
     */
    private static View dayCell(ChangeTimeActivity activity, int days) {
        ViewGroup strip = (ViewGroup) activity.findViewById(R.id.tv_week_date_0).getParent();
        for (int i = 0; ; i++) {
            if (day(days).equals(new SimpleDateFormat("yyyy-MM-dd").format(strip.getChildAt(i).getTag()))) {
                return strip.getChildAt(i);
            }
        }
    }

    @Test
    public void changeTimeOfAnOrderOnADayWithNoSlotsLeftStartsOnTheStripsFirstDay() throws Exception {
        // T1 is today at 0:00 and 0:00 is the shop's only hour, so by the time the test runs today
        // has no hour left to book.
        JsonObject data = TestBackend.data("[{'orderNo':'T1','status':'2','day':0,'hour':'0:00','lastName':'赵先生',"
                + "'plateNumber':'沪D13579','mobilePhoneNo':'4','repair':[31]}]");
        data.getAsJsonObject("shop").add("bookTimeList", JsonParser.parseString("['0:00']"));
        open(data, "T1");
        ChangeTimeActivity activity = changeTime();
        ListView hours = (ListView) activity.findViewById(R.id.lv_appoint_times);
        // The first cell has a background, meaning it is the selected day, and 0:00 there shows no
        // count or tick until T1 is moved onto it.
        assertNotNull(activity.findViewById(R.id.tv_week_date_0).getBackground());
        assertEquals("0:00", hourRow(hours, 0));

        hours.performItemClick(hours.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("0:00 1个预约 ✓", hourRow(hours, 0));
        click(activity.findViewById(R.id.btn_change_time));
        shadowOf(amend).receiveResult(shadowOf(amend).getNextStartedActivityForResult().intent, -1, shadowOf(activity).getResultIntent());
        // The returned slot is tomorrow at 0:00, so the strip's first day here is tomorrow, not
        // T1's own day.
        assertEquals(day(1) + " 0:00", ((TextView) amend.findViewById(R.id.tv_appoinment_amend_date)).getText().toString());
    }

    @Test
    public void changeTimeWithNoSlotOfTheOrderChosenIsRefused() throws Exception {
        // With P1's 12:00 slot not chosen, confirming straight away shows the
        // choose-a-time-or-date toast and leaves the screen open.
        open(TestBackend.data(ORDERS), "P1");
        ChangeTimeActivity activity = changeTime();

        click(activity.findViewById(R.id.btn_change_time));

        assertEquals("请选择时间或日期", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
