package com.velrotor.reader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.layout.NavDrawerItemLayout;
import com.velrotor.reader.parsers.DeepLinkParserKt;
import com.velrotor.reader.ui.KioskActivity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: shows the splash, deletes the stored issues past the "Auto delete" choice and goes
 * on to the first screen of the configured navigation. A link with the app's scheme opens the
 * screen it names instead: an issue (at a page or article), the archive search or a web address.
 */
public class SplashScreenActivity extends BaseActivity {
    private static final String TAG = "SplashScreenActivity";

    @Inject
    AudioRepository audioRepository;

    @Inject
    AppPrefs appPrefs;

    @Inject
    AppResources appResources;

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        Uri link = getIntent().getData();
        if (savedInstanceState == null) {
            new DownloadManager().deleteExpiredDownloads();
            if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && link != null
                    && appResources.getString(R.string.scheme).equals(link.getScheme())) {
                openLink(link);
            } else {
                startFirstScreen();
            }
        }
    }

    private void startFirstScreen() {
        Intent intent = new Intent(this, KioskActivity.class);
        intent.putExtra(NavDrawerItemLayout.EXTRA_NAV_DRAWER_ITEM, AppConfig.getConfig().getNavigation().getItem(0).optString("id"));
        startActivity(intent);
        finish();
    }

    /** The link's path is everything after "scheme:", e.g. /titles/acme/daily/publications/42/pages/3. */
    private void openLink(Uri link) {
        Map<String, String> values = DeepLinkParserKt.parseDeepLink("/" + link.getSchemeSpecificPart().replaceFirst("^/+", ""));
        L.d(TAG, "Opening link " + link + ": " + values);
        String argument = values.get("argument");
        if ("open".equals(argument) && values.containsKey("title")) {
            openIssue(values);
        } else if ("search".equals(argument)) {
            startActivity(new Intent(this, ArchiveSearchActivity.class));
            finish();
        } else if ("control".equals(argument) && values.containsKey("goto")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(values.get("goto"))));
            finish();
        } else {
            startFirstScreen();
        }
    }

    /**
     * Looks the issue up (by catalog, else by date, else the newest of the title) and opens it;
     * the first screen follows when the issue is closed or cannot be found.
     */
    private void openIssue(Map<String, String> values) {
        final String catalog = values.get("catalog");
        final Single<ProvisionalKt> lookup;
        if (catalog != null && catalog.matches("\\d+")) {
            lookup = kioskRepository.getSingleProvisional(values.get("customer"), Integer.parseInt(catalog));
        } else {
            String date = values.get("date");
            lookup = kioskRepository.getProvisionals(new String[] {values.get("title")}, date != null ? date : "tomorrow", 1);
        }
        final String page = values.get("page");
        setSpinnerState(true);
        lookup.compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(provisionals -> {
                    if (provisionals.getProvisionalItems().isEmpty()) {
                        startFirstScreen();
                    } else {
                        open(provisionals.getProvisionalItems().get(0), values.get("article"), false,
                                page != null && page.matches("\\d+") ? Integer.parseInt(page) : 1);
                    }
                }, e -> {
                    L.e(TAG, "Could not look up the linked issue", e);
                    startFirstScreen();
                });
    }

    @Override
    public void setSpinnerState(boolean visible) {
        findViewById(R.id.progress).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** After a login for the linked issue the issue opens; otherwise the first screen follows. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_LOGIN_BUY && resultCode == RESULT_OK && data != null && data.hasExtra("loginbuy.provisional_key")) {
            open((ProvisionalKt.ProvisionalItem) data.getSerializableExtra("loginbuy.provisional_key"), data.getStringExtra("refid"), false,
                    data.getIntExtra("com.velrotor.reader.action.PAGE_TO_OPEN_ON_START", 1));
        } else {
            startFirstScreen();
        }
    }
}
