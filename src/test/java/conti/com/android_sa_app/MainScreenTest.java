/*
 * Robolectric tests of MainActivity's three tabs against a backend filled from JSON orders:
 * waiting orders appear as cards in a ViewPager, and the settings tab shows the shop. open marks
 * the user logged in, starts the backend and waits until both the booking count and the shop name
 * have loaded, since each arrives on its own. Cards are found by the customer name they show and
 * fragments by type, so tests do not depend on order or position. Actions are checked both on
 * screen and in the orders the backend holds, and tearDown stops the backend each test started.
 */
package conti.com.android_sa_app;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

import conti.com.android_sa_app.activity.AppointmentDetailActivity;
import conti.com.android_sa_app.activity.LoginActivity;
import conti.com.android_sa_app.activity.MainActivity;
import conti.com.android_sa_app.engine.Constants;
import conti.com.android_sa_app.engine.User;
import conti.com.android_sa_app.fragment.AppoinmentFragment;
import conti.com.android_sa_app.fragment.MissionFragment;
import conti.com.android_sa_app.fragment.SettingFragment;
import conti.com.android_sa_app.listener.IShopRequestListener;
import conti.com.android_sa_app.presenter.ShopPresenter;
import conti.com.android_sa_app.service.PushService;

import io.swagger.client.model.StoreDetailDTO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.ShopBackend;

import static conti.com.android_sa_app.TestBackend.click;
import static conti.com.android_sa_app.TestBackend.findText;
import static conti.com.android_sa_app.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * W1 and W2 have status '1' and become the two new-booking cards; C1, status '2', gets none.
     * W1 is today at 23:00, inserted 5 minutes ago, with a fault code and four services; W2 is
     * tomorrow, inserted 40 minutes ago.
     */
    private static final String ORDERS = "[{'orderNo':'W1','status':'1','day':0,'hour':'23:00','insertMinutesAgo':5,"
            + "'lastName':'王先生','plateNumber':'沪A12345','mobilePhoneNo':'13800000001','faultCodeList':['P0300'],"
            + "'tire':[1],'maintenance':[11,12],'beauty':[21]},"
            + "{'orderNo':'W2','status':'1','day':1,'hour':'10:00','insertMinutesAgo':40,"
            + "'lastName':'李女士','plateNumber':'沪B67890','mobilePhoneNo':'13800000002','maintenance':[11]},"
            + "{'orderNo':'C1','status':'2','day':1,'hour':'10:00','lastName':'张先生','plateNumber':'沪C24680',"
            + "'mobilePhoneNo':'13800000003'}]";

    private ShopBackend backend;
    /**
     * Kept so the tabs test can recreate the activity and check that the chosen tab survives.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open(String orders) throws Exception {
        User.getInstance().setLogin(true);
        backend = TestBackend.start(orders);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        TextView count = (TextView) activity.findViewById(R.id.tv_appoinment_count);
        // Both texts must be non-empty because the booking count and the shop details load
        // separately.
        idleUntil(() -> count.getText().length() > 0 && ((TextView) activity.findViewById(R.id.tv_shap_name)).getText().length() > 0);
    }

    /**
     * Returns only the pages the ViewPager currently holds as children, so a card far from the
     * current page may be missing.
     */
    private List<View> cards() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_appoinment);
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            cards.add(pager.getChildAt(i));
        }
        return cards;
    }

    /**
     * Returns the first card with a view showing that text, or null; tests use null to tell that
     * an order's card has gone.
     */
    private View card(String name) {
        for (View card : cards()) {
            if (findText(card, name) != null) {
                return card;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first fragment of that type or null; the tabs test expects exactly three, one
     * per tab.
     */
    private Fragment fragment(Class<?> type) {
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsShowOnePartAtATime() throws Exception {
        open(ORDERS);
        // At start only the bookings part is visible; the other two fragments exist but are
        // hidden, not removed.
        assertTrue(fragment(AppoinmentFragment.class).isVisible());
        assertTrue(fragment(MissionFragment.class).isHidden() && fragment(SettingFragment.class).isHidden());

        // The tab row is the first child of the CommonTabLayout, and the tab at index 1 is the
        // mission part.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tl_main)).getChildAt(0);
        assertEquals("订单", findText(tabs, "订单").getText().toString());
        click(tabs.getChildAt(1));

        assertTrue(fragment(MissionFragment.class).isVisible());
        assertTrue(fragment(AppoinmentFragment.class).isHidden() && fragment(SettingFragment.class).isHidden());

        // After recreation there are still exactly three fragments, not a second set, and the
        // mission tab stays both shown and selected.
        activity = controller.recreate().get();
        assertEquals(3, activity.getFragmentManager().getFragments().size());
        assertTrue(fragment(MissionFragment.class).isVisible());
        assertTrue(fragment(AppoinmentFragment.class).isHidden() && fragment(SettingFragment.class).isHidden());
        assertEquals(1, ((CommonTabLayout) activity.findViewById(R.id.tl_main)).getCurrentTab());
    }

    @Test
    public void newBookingsShowOneCardPerWaitingOrder() throws Exception {
        open(ORDERS);

        assertEquals("测试门店", text(activity.getWindow().getDecorView(), R.id.tv_appoinment_shopname));
        assertEquals("新预约(2)", text(activity.getWindow().getDecorView(), R.id.tv_appoinment_count));
        View today = card("王先生");
        assertEquals(1f, today.getAlpha(), 0f);
        assertEquals("今天", text(today, R.id.tv_appoinment_is_today));
        assertEquals("23:00", text(today, R.id.tv_appoinment_time));
        assertEquals("沪A12345", text(today, R.id.tv_appoinment_car_license_plate));
        assertEquals(View.VISIBLE, today.findViewById(R.id.tv_appoinment_fault).getVisibility());
        // W1 is the only booking in its 23:00 slot.
        assertEquals("该时段已预约1人", text(today, R.id.tv_appoinment_appoinment_count));
        // W1 was inserted 5 minutes ago and its timer is expected to read 10:xx or 09:xx, which
        // allows for seconds passing during the test; W2, 40 minutes old, reads as timed out.
        assertTrue(text(today, R.id.tv_appoinment_appoinment_time).matches("(09|10):\\d\\d"));
        // W1 has one tire, two maintenance and one beauty item, 4 in all; the row holds three
        // names and then "...", four children.
        assertEquals("服务项目(4)", text(today, R.id.tv_appoinment_serivce_count));
        LinearLayout services = (LinearLayout) today.findViewById(R.id.ly_appoinment_serivce);
        assertEquals(4, services.getChildCount());
        assertEquals("...", ((TextView) services.getChildAt(3)).getText().toString());

        View tomorrow = card("李女士");
        assertEquals("明天", text(tomorrow, R.id.tv_appoinment_is_today));
        assertEquals("已超时", text(tomorrow, R.id.tv_appoinment_appoinment_time));
        assertEquals(View.GONE, tomorrow.findViewById(R.id.tv_appoinment_fault).getVisibility());
        // W2's single maintenance item fills one child with no ellipsis.
        assertEquals(1, ((LinearLayout) tomorrow.findViewById(R.id.ly_appoinment_serivce)).getChildCount());

        // Tapping the phone first asks in a dialog whether to call that number.
        click(tomorrow.findViewById(R.id.tv_appoinment_phone));
        assertEquals("是否拨打 13800000002 ?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog2_title));

        click(tomorrow.findViewById(R.id.btn_appoinment_show_detail));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("W2", detail.getStringExtra("orderNo"));
    }

    @Test
    public void confirmFromACardConfirmsAndReloads() throws Exception {
        open(ORDERS);

        // Confirming asks first; the wait is on the success toast and then on the card leaving,
        // because the reload follows the confirm.
        click(card("李女士").findViewById(R.id.btn_appoinment_comfirm_order));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确认预约", text(dialog.getWindow().getDecorView(), R.id.tv_dialog2_title));
        click(dialog.findViewById(R.id.tv_dialog2_commit));
        idleUntil(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> card("李女士") == null);

        // The backend now stores status "2" for W2, and the count drops from 2 to 1.
        assertEquals("2", backend.order("W2").get("status").getAsString());
        assertEquals("新预约(1)", text(activity.getWindow().getDecorView(), R.id.tv_appoinment_count));
    }

    @Test
    public void staleConfirmShowsTheRefusalAndReloadsOnAcknowledge() throws Exception {
        open(ORDERS);
        // Setting lastModifiedDate to 1 makes the stored order differ from what the card was
        // loaded with, so the confirm is refused with the order-was-changed dialog.
        backend.order("W2").addProperty("lastModifiedDate", 1L);

        click(card("李女士").findViewById(R.id.btn_appoinment_comfirm_order));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog2_commit));
        idleUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "此订单已被更改") != null);
        // Changing W2's status before acknowledging means only a reload can drop its card, which
        // shows that the acknowledge reloads.
        backend.order("W2").addProperty("status", "0");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog2_sure));
        idleUntil(() -> card("李女士") == null);

        // The refused confirm leaves W1 untouched.
        assertEquals("1", backend.order("W1").get("status").getAsString());
    }

    @Test
    public void noWaitingOrdersShowsTheNoDataView() throws Exception {
        open("[]");

        assertEquals("新预约(0)", text(activity.getWindow().getDecorView(), R.id.tv_appoinment_count));
        // With no orders the count reads zero and the no-data view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_appoinment_no_data).getVisibility());
    }

    @Test
    public void anUnreachableBackEndEndsTheLoadingAndOffersARetryThatLoads() throws Exception {
        User.getInstance().setLogin(true);
        backend = TestBackend.start(ORDERS);
        // The working URL is saved so it can be restored before the retry.
        String server = Constants.SERVER_URL;
        Constants.SERVER_URL = TestBackend.unreachable();
        activity = Robolectric.setupActivity(MainActivity.class);
        View bookings = activity.findViewById(R.id.load_appoinment);
        View orders = activity.findViewById(R.id.loading_mission);
        // The bookings view must show its retry button and the missions loading view must be gone,
        // showing both loads ended in failure.
        idleUntil(() -> bookings.findViewById(R.id.btn_submit_result).getVisibility() == View.VISIBLE
                && orders.getVisibility() == View.GONE);
        assertEquals("网络连接异常，请检查网络", text(bookings, R.id.tv_loading));

        List<String> shopFailures = new ArrayList<>();
        // A separate ShopPresenter is called directly to check that the shop request also reports
        // its failure, exactly once, through getStoreDetailSelfFailed.
        ShopPresenter shop = new ShopPresenter();
        shop.setiShopRequestListener(new IShopRequestListener() {
            @Override
            public void getStoreDetailSelfSuccess(StoreDetailDTO storeDetail) {
            }

            @Override
            public void getStoreDetailSelfFailed(String msg) {
                shopFailures.add(msg);
            }
        });
        shop.getShoreDetailSelf();
        idleUntil(() -> shopFailures.size() == 1);

        // Restoring the URL before tapping retry lets the reload succeed, which hides the loading
        // view and brings back W1's card.
        Constants.SERVER_URL = server;
        click(bookings.findViewById(R.id.btn_submit_result));
        idleUntil(() -> bookings.getVisibility() == View.GONE && card("王先生") != null);
    }

    @Test
    public void newOrderBroadcastReloadsTheCards() throws Exception {
        open(ORDERS);
        // Only the backend changes; W1's card goes away only because the "new.order" broadcast
        // makes the screen reload.
        backend.order("W1").addProperty("status", "0");

        activity.sendBroadcast(new Intent("new.order"));

        idleUntil(() -> card("王先生") == null);
        assertNotNull(card("李女士"));
    }

    @Test
    public void settingsShowTheShopAndLogOutReturnsToLogin() throws Exception {
        open(ORDERS);
        View root = activity.getWindow().getDecorView();
        // These values come from the shop reply that open waited for.
        assertEquals("测试门店", text(root, R.id.tv_shap_name));
        assertEquals("测试路1号", text(root, R.id.tv_location));
        assertEquals("10001", text(root, R.id.tv_shop_id));
        assertEquals("021-1234", text(root, R.id.tv_phone));
        assertEquals("9:00 - 17:00", text(root, R.id.tv_service_time));

        click(activity.findViewById(R.id.btn_logout));
        // Cancelling the logout dialog leaves the user logged in and starts nothing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog2_cancle));
        assertTrue(User.getInstance().isLogin());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity.findViewById(R.id.btn_logout));
        // Confirming logs out, sends an intent for PushService, opens LoginActivity and finishes
        // the main screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog2_commit));

        assertFalse(User.getInstance().isLogin());
        assertEquals(PushService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
