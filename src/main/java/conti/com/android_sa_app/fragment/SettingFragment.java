/*
 * Account settings screen that shows the current store's phone, name, address, id and bookable
 * time span, and offers logout. onCreate creates the ShopPresenter and registers this fragment as
 * its listener. onCreateView then binds the views through ButterKnife and requests the store
 * details, whose result fills the fields. Logout asks for confirmation, then marks the persisted
 * User as logged out, stops PushService, opens LoginActivity and finishes the host activity.
 */
package conti.com.android_sa_app.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.activity.LoginActivity;
import conti.com.android_sa_app.engine.User;
import conti.com.android_sa_app.listener.IShopRequestListener;
import conti.com.android_sa_app.presenter.ShopPresenter;
import conti.com.android_sa_app.service.PushService;
import conti.com.android_sa_app.ui.CustomIOSTypeOneDialog;

import io.swagger.client.model.StoreDetailDTO;

public class SettingFragment extends Fragment implements IShopRequestListener{

    /**
     * The fields are package-private so the generated SettingFragment$$ViewBinder can assign them.
     */
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.tv_phone)
    TextView mPhone;
    @Bind(R.id.tv_shap_name)
    TextView mShopName;
    @Bind(R.id.tv_location)
    TextView mLocation;
    @Bind(R.id.tv_shop_id)
    TextView mShopId;
    @Bind(R.id.tv_service_time)
    TextView mServerTime;
    @Bind(R.id.btn_logout)
    Button mLogout;

    ShopPresenter shopPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onCreateView calls getData, which needs the presenter and its
        // listener in place.
        shopPresenter = new ShopPresenter();
        shopPresenter.setiShopRequestListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        // Must run before any field use; until bind, every view field is null.
        ButterKnife.bind(this, rootView);
        mTitle.setText("账号设置");

        getData();
        return rootView;
    }

    private void getData() {
        shopPresenter.getShoreDetailSelf();
    }

    @OnClick(R.id.btn_logout)
    protected void onLogoutClicked() {
        final CustomIOSTypeOneDialog customIOSTypeOneDialog = new CustomIOSTypeOneDialog(getActivity());
        customIOSTypeOneDialog.setTitle("是否退出");
        customIOSTypeOneDialog.setContentVisible(View.GONE);
        // The left button confirms logout; the right button only closes the dialog.
        customIOSTypeOneDialog.setLeftOnClick("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customIOSTypeOneDialog.dismissDialog();

                // The flag is saved to the cache file so that User.getInstance restores it as
                // logged out after a restart.
                User user = User.getInstance();
                user.setLogin(false);
                user.save();
                PushService.actionStop(getActivity());

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                // Finishing the activity keeps the back button from returning to the logged-in
                // screens.
                getActivity().finish();
            }
        });

        customIOSTypeOneDialog.setRightOnClick("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customIOSTypeOneDialog.dismissDialog();
            }
        });
    }

    @Override
    public void getStoreDetailSelfSuccess(StoreDetailDTO storeDetail) {
        mShopName.setText(storeDetail.getShopName());
        mLocation.setText(storeDetail.getAddress());
        mShopId.setText(String.valueOf(storeDetail.getShopId()));
        mPhone.setText(storeDetail.getPhoneNo());
        // The span runs from the first entry to the last. For example, ["09:00","12:00","17:00"]
        // shows "09:00 - 17:00", a single entry shows it twice, and an empty list leaves the text
        // unchanged.
        if (storeDetail.getBookTimeList().size() > 0) {
            mServerTime.setText(storeDetail.getBookTimeList().get(0) + " - " + storeDetail.getBookTimeList().get(storeDetail.getBookTimeList().size() - 1));
        }
    }

    @Override
    public void getStoreDetailSelfFailed(String msg) {

    }
}
