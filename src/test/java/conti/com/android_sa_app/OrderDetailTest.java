/*
 * Drives the appointment detail and cancel-reason screens under Robolectric against a stub shop
 * backend seeded with six orders, each in a different status. setUp starts a fresh backend for
 * each test and tearDown stops it, so orders a test changes are back to the fixture for the next
 * one. Each test opens a screen with an orderNo extra and idles the main looper until loading
 * ends. It then clicks views or dialog buttons and checks the shown text, the latest toast, the
 * latest broadcast action and the order as the backend now holds it.
 */
package conti.com.android_sa_app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import conti.com.android_sa_app.activity.AppoinmenetAmendActivity;
import conti.com.android_sa_app.activity.AppointmentDetailActivity;
import conti.com.android_sa_app.activity.CancelReasonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stub.ShopBackend;

import static conti.com.android_sa_app.TestBackend.click;
import static conti.com.android_sa_app.TestBackend.findText;
import static conti.com.android_sa_app.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * One order per status the detail screen handles: W1 waiting ('1'), C1 confirmed ('2'), F1
     * finished ('3'), R1 rated ('9'), and X1 ('0') and X2 ('5') cancelled. Keys left out of an
     * order, such as mileage on R1 or cancelReason on X1, exercise the screen's fallback text.
     */
    private static final String ORDERS = "[{'orderNo':'W1','status':'1','day':1,'hour':'10:00','lastName':'王先生',"
            + "'plateNumber':'沪A12345','mobilePhoneNo':'13800000001','vehicleBrandName':'大众','vehicleModelName':'朗逸',"
            + "'vin':'VIN1','faultCodeList':['P0300','P0171'],'tire':[1],'maintenance':[11,12],'package':true},"
            + "{'orderNo':'C1','status':'2','day':0,'hour':'9:00','lastName':'张先生','plateNumber':'沪C24680',"
            + "'mobilePhoneNo':'13800000003','repair':[31]},"
            + "{'orderNo':'F1','status':'3','day':0,'hour':'9:00','mileage':35000000,'lastName':'钱先生',"
            + "'plateNumber':'沪E11223','mobilePhoneNo':'1'},"
            + "{'orderNo':'R1','status':'9','day':0,'hour':'10:00','enviroment':8,'serviceQuality':10,'serviceSpeed':6,"
            + "'comment':'服务很好','commentMinutesAgo':30,'lastName':'孙女士','plateNumber':'沪F44556','mobilePhoneNo':'2'},"
            + "{'orderNo':'X1','status':'0','day':1,'hour':'9:00','lastName':'吴先生','plateNumber':'沪H99001','mobilePhoneNo':'4'},"
            + "{'orderNo':'X2','status':'5','day':1,'hour':'10:00','cancelReason':'客户车辆已修好','lastName':'郑女士',"
            + "'plateNumber':'沪J22334','mobilePhoneNo':'5'}]";

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(ORDERS);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Runs the detail screen through its full lifecycle with the order number as the 'orderNo'
     * extra. It returns only once the loading view is GONE, so callers read fields bound from the
     * backend reply instead of racing it.
     */
    private AppointmentDetailActivity open(String orderNo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentDetailActivity.class).putExtra("orderNo", orderNo);
        AppointmentDetailActivity activity = Robolectric.buildActivity(AppointmentDetailActivity.class, intent).setup().get();
        idleUntil(() -> activity.findViewById(R.id.load_appoinment_detail).getVisibility() == View.GONE);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static List<Intent> broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    /**
     * Action of the newest broadcast the application has sent; on an empty list get(-1) throws, so
     * call it only after a step that broadcasts.
     */
    private static String lastBroadcast() {
        return broadcasts().get(broadcasts().size() - 1).getAction();
    }

    /**
     * Clicks a view inside the most recently shown dialog, which in these tests is the confirm or
     * refusal dialog an action opens.
     */
    private static void clickDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    @Test
    public void detailShowsTheOrderAndThePartForItsStatus() throws Exception {
        AppointmentDetailActivity waiting = open("W1");
        assertEquals("预约单号 W1", text(waiting, R.id.tv_order_id));
        assertEquals("待确认", text(waiting, R.id.tv_order_status));
        assertEquals("已预约1人", text(waiting, R.id.tv_appoinment_num));
        assertEquals("10:00", text(waiting, R.id.tv_date_time_day));
        // W1 is booked for tomorrow: the year line is hidden, and a waiting order offers no
        // mileage input.
        assertTrue(!shown(waiting, R.id.tv_date_time_year) && !shown(waiting, R.id.et_mileage));
        // The fixture gives W1 one tire item, two maintenance items and a package, and the header
        // is expected to read 4; the list holds both the package label and a maintenance item
        // name.
        assertEquals("服务项目(4)", text(waiting, R.id.tv_services));
        LinearLayout services = (LinearLayout) waiting.findViewById(R.id.ll_services_content);
        assertNotNull(findText(services, "套餐项目"));
        assertNotNull(findText(services, "更换机滤"));
        assertEquals("大众朗逸", text(waiting, R.id.tv_car_model));
        // One child per entry of W1's two-element faultCodeList.
        assertEquals(2, ((LinearLayout) waiting.findViewById(R.id.ll_error)).getChildCount());
        assertEquals("取消预约", text(waiting, R.id.btn_left));
        assertEquals("确认预约", text(waiting, R.id.btn_right));

        AppointmentDetailActivity confirmed = open("C1");
        assertEquals("已确认", text(confirmed, R.id.tv_order_status));
        // Once confirmed the mileage becomes editable, and since C1 has no fault codes the fault
        // label is hidden.
        assertTrue(shown(confirmed, R.id.et_mileage) && !shown(confirmed, R.id.tv_error_label));
        assertEquals("服务完成", text(confirmed, R.id.btn_right));

        AppointmentDetailActivity finished = open("F1");
        assertEquals("已完成", text(finished, R.id.tv_order_status));
        // Stored mileage 35000000 reads as 35000 km, a factor of 1000 that
        // serviceFinishedSendsTheTypedMileage checks in the sending direction.
        assertEquals("35000 km", text(finished, R.id.tv_mileage));
        // A finished order offers neither action buttons nor the amend link in the title.
        assertTrue(!shown(finished, R.id.ll_btn_bar) && !shown(finished, R.id.tv_title_right));

        AppointmentDetailActivity rated = open("R1");
        assertTrue(shown(rated, R.id.rl_comments) && shown(rated, R.id.btn_feedback));
        assertEquals("服务很好", text(rated, R.id.tv_comments));
        // R1 has no mileage key, so the placeholder text is shown.
        assertEquals("未填写", text(rated, R.id.tv_mileage));

        AppointmentDetailActivity userCancelled = open("X1");
        assertEquals("已取消", text(userCancelled, R.id.tv_order_status));
        // X1 has no cancelReason; status '0' shows the fixed user-cancel text.
        assertEquals("用户取消", text(userCancelled, R.id.tv_cancel_reason));

        AppointmentDetailActivity shopCancelled = open("X2");
        // For status '5' the reason line reads '其他' and the stored cancelReason text moves to the
        // remark, which is shown.
        assertEquals("其他", text(shopCancelled, R.id.tv_cancel_reason));
        assertEquals("客户车辆已修好", text(shopCancelled, R.id.tv_cancel_reason_other));
        assertTrue(shown(shopCancelled, R.id.rl_remark) && !shown(shopCancelled, R.id.ll_btn_bar));
    }

    @Test
    public void confirmAsksConfirmsBroadcastsAndCloses() throws Exception {
        AppointmentDetailActivity activity = open("W1");

        // On a waiting order the right button is '确认预约' and asks through a dialog before acting.
        click(activity.findViewById(R.id.btn_right));
        clickDialog(R.id.tv_dialog2_commit);
        // The screen finishes only after the confirm round trip, so waiting on isFinishing also
        // waits for the request.
        idleUntil(activity::isFinishing);

        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        // OrderListTest sends this same action string to the list screen to make it reload.
        assertEquals("comfirm.order", lastBroadcast());
        assertEquals("2", backend.order("W1").get("status").getAsString());
    }

    @Test
    public void staleConfirmShowsTheRefusal() throws Exception {
        AppointmentDetailActivity activity = open("W1");
        // Changing lastModifiedDate on the backend's copy after the screen loaded leaves the
        // screen holding a stale version, so the confirm is expected to be refused.
        backend.order("W1").addProperty("lastModifiedDate", 1L);

        click(activity.findViewById(R.id.btn_right));
        clickDialog(R.id.tv_dialog2_commit);
        // Polls for the refusal text rather than idling a fixed time, because the dialog appears
        // only after the backend answers.
        idleUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "此订单已被更改") != null);
        clickDialog(R.id.tv_dialog2_sure);

        // Acknowledging the refusal closes the screen, and the stored status stays waiting ('1').
        assertTrue(activity.isFinishing());
        assertEquals("1", backend.order("W1").get("status").getAsString());
    }

    @Test
    public void serviceFinishedSendsTheTypedMileage() throws Exception {
        AppointmentDetailActivity activity = open("C1");
        ((EditText) activity.findViewById(R.id.et_mileage)).setText("12345");

        click(activity.findViewById(R.id.btn_right));
        clickDialog(R.id.tv_dialog2_commit);
        idleUntil(activity::isFinishing);

        assertEquals("service.finish", lastBroadcast());
        assertEquals("3", backend.order("C1").get("status").getAsString());
        // Typed 12345 km is sent as 12345 × 1000 = 12345000, the same unit in which F1's stored
        // 35000000 displays as 35000 km.
        assertEquals(12345000L, backend.order("C1").get("mileage").getAsLong());
    }

    @Test
    public void replyIsRefusedWhenEmptyAndThenShowsUnderTheComment() throws Exception {
        AppointmentDetailActivity activity = open("R1");
        click(activity.findViewById(R.id.btn_feedback));
        assertTrue(shown(activity, R.id.ll_send_feed_back));

        // Sending with the field still empty is refused with a toast.
        click(activity.findViewById(R.id.tv_send));
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_feedback)).setText("感谢惠顾");
        click(activity.findViewById(R.id.tv_send));
        // The reply block is filled asynchronously, so the test idles until it shows before
        // reading it.
        idleUntil(() -> shown(activity, R.id.rl_feedback));

        assertEquals("感谢惠顾", text(activity, R.id.tv_feedback));
        // A comment that has a reply no longer offers the reply button.
        assertTrue(!shown(activity, R.id.btn_feedback));
        assertEquals("feed.back", lastBroadcast());
    }

    @Test
    public void phoneCallsWhenPermittedAndTitleOpensAmend() throws Exception {
        AppointmentDetailActivity activity = open("W1");
        // CALL_PHONE is granted before the click so the direct call path is taken instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        click(activity.findViewById(R.id.tv_phone));
        clickDialog(R.id.tv_dialog2_commit);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:13800000001"), call.getData());

        click(activity.findViewById(R.id.tv_title_right));
        Intent amend = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppoinmenetAmendActivity.class.getName(), amend.getComponent().getClassName());
        assertEquals("W1", amend.getStringExtra("orderNo"));

        click(activity.findViewById(R.id.btn_left));
        Intent cancel = shadowOf(activity).getNextStartedActivity();
        assertEquals(CancelReasonActivity.class.getName(), cancel.getComponent().getClassName());
        // Hands the detail screen an ORDER_CANCEL result for its cancel request, as if the reason
        // screen had finished; the detail screen then closes itself.
        shadowOf(activity).receiveResult(cancel, AppointmentDetailActivity.ORDER_CANCEL, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelTakesAReasonFromTheBackEndOrTypedForOther() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelReasonActivity.class).putExtra("orderNo", "C1");
        CancelReasonActivity activity = Robolectric.buildActivity(CancelReasonActivity.class, intent).setup().get();
        ListView reasons = (ListView) activity.findViewById(R.id.lv_cancel_reason);
        // The reasons come from the backend; three are expected, the last being '其他'.
        idleUntil(() -> reasons.getAdapter().getCount() == 3);
        View first = reasons.getAdapter().getView(0, null, reasons);
        // The first reason is checked before any click, so confirming straight away still has a
        // reason.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_item_check).getVisibility());

        View other = reasons.getAdapter().getView(2, null, reasons);
        assertEquals("其他", ((TextView) other.findViewById(R.id.tv_item_cancel_reason)).getText().toString());
        click(other);
        // Choosing '其他' reveals the free-text field, and confirming while it is empty is refused
        // with a toast.
        assertTrue(shown(activity, R.id.et_cancel_reason));
        click(activity.findViewById(R.id.tv_title_right));
        assertEquals("请填写取消原因", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_cancel_reason)).setText("客户改期");
        click(activity.findViewById(R.id.tv_title_right));
        // Two waits: first for the backend status to become '5' (cancelled), then for the result
        // dialog, whose countdown view exists only once that dialog is built.
        idleUntil(() -> "5".equals(backend.order("C1").get("status").getAsString()));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_countdown) != null);
        assertEquals("取消成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_countdown)).getText().toString());
        // Advancing three seconds lets the dialog's countdown run out, after which the screen
        // finishes with result code 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("cancel.order", lastBroadcast());
        // The typed text, not the '其他' label, is what gets stored as the reason.
        assertEquals("客户改期", backend.order("C1").get("cancelReason").getAsString());
    }

    @Test
    public void cancelDoneWithNoReasonToChooseSendsNothing() throws Exception {
        // Restarts the backend with the same orders but an empty cancelReasons array, so the
        // reason list has nothing to pick.
        backend.stop();
        JsonObject data = TestBackend.data(ORDERS);
        data.add("cancelReasons", new JsonArray());
        backend = TestBackend.start(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelReasonActivity.class).putExtra("orderNo", "C1");
        CancelReasonActivity activity = Robolectric.buildActivity(CancelReasonActivity.class, intent).setup().get();
        // Waits for loading to end rather than for a list count, because the count stays zero.
        idleUntil(() -> !shown(activity, R.id.load_appoinment_detail));

        click(activity.findViewById(R.id.tv_title_right));

        // With no reason selected, confirming does nothing: the screen stays open and C1 stays
        // confirmed ('2').
        assertTrue(!activity.isFinishing());
        assertEquals("2", backend.order("C1").get("status").getAsString());
    }
}
