/*
 * Lets the user log in or gain access through up to four tabs: login, subscription number,
 * purchase and voucher, in that order. Which tabs appear comes from boolean intent extras, each
 * falling back to the matching mSupports value. The ViewPager builds each tab's fragment from its
 * class. A tab calls onLoginSucceeded once access is granted, which returns RESULT_OK with a copy
 * of the starting extras and closes the activity, and tabs use setSpinnerState to show or hide the
 * shared spinner.
 */
package com.velrotor.reader.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.layout.SlidingTabLayout;
import com.velrotor.reader.login.StandardLoginFragment;
import com.velrotor.reader.spid.SPiDLoginFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Login and purchase, one tab per way the kiosk supports. A successful login returns RESULT_OK
 * with the extras it was started with, so the caller can open what it was asked for.
 */
public class LoginBuyActivity extends BaseActivity {

    @Inject
    AuthenticateManager authenticateManager;

    /**
     * Parallel lists filled by addTab: the title at index i labels the fragment class at index i.
     * Both must be complete before the adapter is set.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final List<Class<? extends Fragment>> mTabs = new ArrayList<>();

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    public static void openUrl(Context context, String url) {
        WebActivity.openWebActivity(context, url, null);
    }

    /**
     * Returns the provisional item passed in the intent, or null when that extra is absent.
     */
    public ProvisionalKt.ProvisionalItem getProvisional() {
        return (ProvisionalKt.ProvisionalItem) getIntent().getSerializableExtra("loginbuy.provisional_key");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginbuy);
        final Intent intent = getIntent();
        if (intent.getBooleanExtra(KioskActivity.SUPPORTS_LOGIN, mSupportsLogin)) {
            // The login tab uses SPiDLoginFragment or StandardLoginFragment depending on the
            // loginbuy_use_spid_login resource.
            addTab(R.string.loginbuy_tab_login, appResources.getBoolean(R.bool.loginbuy_use_spid_login) ? SPiDLoginFragment.class : StandardLoginFragment.class);
        }
        if (intent.getBooleanExtra(KioskActivity.SUPPORTS_SUBSCRIPTION_NUMBER, mSupportsSubscriptionNumber)) {
            addTab(R.string.loginbuy_tab_subscription, SubscriptionFragment.class);
        }
        if (intent.getBooleanExtra(KioskActivity.SUPPORTS_BUY, mSupportsBuy)) {
            addTab(R.string.loginbuy_tab_buy, BuyFragment.class);
        }
        if (intent.getBooleanExtra(KioskActivity.SUPPORTS_VOUCHER, mSupportsVoucher)) {
            addTab(R.string.loginbuy_tab_voucher, VoucherFragment.class);
        }

        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                try {
                    // Creates the fragment through its class's no-argument constructor. A class
                    // without an accessible one fails here with a RuntimeException wrapping the
                    // reflective error.
                    return mTabs.get(position).newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public int getCount() {
                return mTabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        // The tab strip appears only with two or more tabs, for example login plus buy. It is
        // added to main_content and the pager is placed below it; with a single tab the pager
        // stands alone.
        if (mTabs.size() > 1) {
            final SlidingTabLayout tabs = (SlidingTabLayout) getLayoutInflater().inflate(R.layout.loginbuy_tab, (RelativeLayout) findViewById(R.id.main_content), false);
            ((RelativeLayout) findViewById(R.id.main_content)).addView(tabs);
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.sliding_tabs);
            viewPager.setLayoutParams(params);
            tabs.setViewPager(viewPager);
        }
        // The spinner starts hidden, and tabs show it through setSpinnerState while they work.
        findViewById(R.id.loginbuy_spinner).setVisibility(View.GONE);

        final String error = intent.getStringExtra("error_login_key");
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    private void addTab(int title, Class<? extends Fragment> fragment) {
        mTitles.add(appResources.getString(title));
        mTabs.add(fragment);
    }

    @Override
    public void setSpinnerState(boolean visible) {
        findViewById(R.id.loginbuy_spinner).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the tabs once the user has access.
     */
    public void onLoginSucceeded() {
        final Intent data = new Intent();
        // Extras are copied only when the activity was started with some; otherwise the result
        // intent carries none.
        if (getIntent().getExtras() != null) {
            data.putExtras(getIntent().getExtras());
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
