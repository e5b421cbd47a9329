package conti.com.android_sa_app.activity;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: reads the intent and creates presenters (initData), sets the content
 * view (initView), binds the @Bind fields of the subclass, then loads what the screen shows
 * (loadData).
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before initView sets the content view, so it must not touch views; the
        // @Bind fields are still null there.
        initData();
        initView();
        ButterKnife.bind(this);
        // Gets null on first creation and the saved state when the screen is recreated.
        loadData(savedInstanceState);
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void loadData(Bundle savedInstanceState);
}
