/*
 * Hosts the main screen: a three-tab bottom bar whose selection shows one of three fragments
 * stacked in one container and hides the others. The fragments are added once with tags on first
 * creation and found again by those tags after recreation. The selected index is saved in the
 * instance state and restored before selectTab runs. selectTab is the only method that shows or
 * hides fragments. The screen also registers a connectivity receiver for its lifetime and uses a
 * two-press back-key exit.
 */
package conti.com.android_sa_app.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.entity.TabEntity;
import conti.com.android_sa_app.fragment.AppoinmentFragment;
import conti.com.android_sa_app.fragment.MissionFragment;
import conti.com.android_sa_app.fragment.SettingFragment;
import conti.com.android_sa_app.receiver.NetWorkMonitorBrocastReceiver;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {

    // 底部导航栏控件
    private CommonTabLayout mCtlMain;
    /**
     * Filled in tab order in onCreate, where index i pairs titles[i] with mIconSelectIds[i] and
     * mIconUnselectIds[i], so both icon arrays must be at least as long as titles.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private Fragment mAppointmentFrag;
    private Fragment mMissionFrag;
    private Fragment mSettingFrag;
    private FragmentManager fm = getFragmentManager();

    /**
     * Index of the visible tab, from 0 to 2; it starts at 0, so a fresh launch shows the
     * appointment tab.
     */
    private int mCurrentPosition;

    private NetWorkMonitorBrocastReceiver receiver;

    private int[] mIconSelectIds = {
            R.drawable.tab1_selected,
            R.drawable.tab2_selected,
            R.drawable.tab3_selected
    };
    private int[] mIconUnselectIds = {
            R.drawable.tab1_normal,
            R.drawable.tab2_normal,
            R.drawable.tab3_normal
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // 底部导航栏
        String[] titles = {
                getString(R.string.main_tab1),
                getString(R.string.main_tab2),
                getString(R.string.main_tab3)
        };

        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mCtlMain = (CommonTabLayout) findViewById(R.id.tl_main);
        mCtlMain.setTabData(mTabEntities);
        mCtlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        if (savedInstanceState != null) {
            // Recreated: the fragments come back from the saved state, found by their tags, and
            // the tab that was shown is shown again.
            mAppointmentFrag = fm.findFragmentByTag("appointment");
            mMissionFrag = fm.findFragmentByTag("mission");
            mSettingFrag = fm.findFragmentByTag("setting");
            // getInt yields 0 if the key is absent, which falls back to the first tab.
            mCurrentPosition = savedInstanceState.getInt("currentPosition");
        } else {
            // 初始化fragment
            mAppointmentFrag = new AppoinmentFragment();
            mMissionFrag = new MissionFragment();
            mSettingFrag = new SettingFragment();

            // 正式跳转
            FragmentTransaction ft = fm.beginTransaction();
            // All three fragments share the ly_main container and stay attached; tabs switch them
            // with show and hide rather than replace, so each keeps its views across tab changes.
            ft.add(R.id.ly_main, mAppointmentFrag, "appointment");
            ft.add(R.id.ly_main, mMissionFrag, "mission");
            ft.add(R.id.ly_main, mSettingFrag, "setting");
            ft.commit();
        }
        // Runs on both branches so that exactly one fragment ends up visible; the add transaction
        // is committed first, so these shows apply to fragments already queued for adding.
        selectTab(mCurrentPosition);

        // 注册广播接收者
        receiver = new NetWorkMonitorBrocastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, intentFilter);
    }

    private void selectTab(int index) {
        FragmentTransaction ft = fm.beginTransaction();
        // Every non-null fragment is hidden and then the chosen one is shown in the same
        // transaction, so two fragments never appear together; an index outside 0 to 2 leaves all
        // of them hidden and mCurrentPosition unchanged.
        hideFragments(ft);
        switch (index) {
            case 0:
                ft.show(mAppointmentFrag);
                mCurrentPosition = 0;
                break;
            case 1:
                ft.show(mMissionFrag);
                mCurrentPosition = 1;
                break;
            case 2:
                ft.show(mSettingFrag);
                mCurrentPosition = 2;
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets this run even after the state has been saved, at the cost
        // that such a change may be lost on recreation.
        ft.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // The null checks matter after recreation, when findFragmentByTag returns null for a tag
        // it cannot find.
        if (mAppointmentFrag != null) {
            transaction.hide(mAppointmentFrag);
        }
        if (mMissionFrag != null) {
            transaction.hide(mMissionFrag);
        }
        if (mSettingFrag != null) {
            transaction.hide(mSettingFrag);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPosition", mCurrentPosition);
    }

    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
