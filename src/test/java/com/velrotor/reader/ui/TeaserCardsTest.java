/*
 * Tests of the teaser cards on the first issue's card list, run against a StubServer. With access
 * granted and credentials saved, a tap on a teaser opens DynamicArticleActivity with that issue's
 * catalog and article reference. Without them, the tap starts LoginBuyActivity: a cancel leaves
 * the teaser undimmed, while a sign-in followed by reading two articles dims both headlines to 0.5
 * alpha, also in a newly built kiosk. The back helper replays the kiosk's stop/result/restart
 * lifecycle, read opens and leaves the reader, and teaser finds the n-th teaser card.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.DynamicArticleActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.ui.kioskcontent.TeaserCardViewHolder;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The first issue's teaser cards show its articles; a tap opens that article, whose teaser then shows read. */
@RunWith(RobolectricTestRunner.class)
public class TeaserCardsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        // Clears state that KioskTestSupport keeps between tests before each test.
        KioskTestSupport.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Waits for downloads the test started, so they finish before the server they fetch from
        // stops.
        DownloadManager.waitForDownloads();
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void tappingATeaserOpensItsArticle() throws Exception {
        // The server grants access to this user and the matching credentials are saved, so the tap
        // opens the article without a login screen.
        server.grantAccess("reader");
        User.setCredentials("reader", "secret");
        KioskActivity kiosk = KioskTestSupport.kioskAtFirstIssue();
        // The first provisional item gives the catalog id the article intent must carry.
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        View teaser = teaser(kiosk, 0);
        assertEquals("News", ((TextView) teaser.findViewById(R.id.article_category)).getText().toString());
        assertEquals("Page 1", ((TextView) teaser.findViewById(R.id.article_page_number)).getText().toString());

        teaser.performClick();

        Intent article = KioskStart.nextOpened(kiosk);
        assertEquals(DynamicArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(first.getCatalog(), article.getIntExtra("extra_catalog_id", -1));
        assertEquals(1, article.getIntExtra("extra_type", -1));
        // The reference is the catalog id followed by "-1", the first article of that catalog.
        assertEquals(first.getCatalog() + "-1", article.getStringExtra("extra_article_ref"));
    }

    @Test
    public void articlesTheReaderShowedAreDimmedWhenTheKioskShowsAgain() throws Exception {
        ActivityController<KioskActivity> controller = Robolectric.buildActivity(KioskActivity.class, KioskTestSupport.kioskIntent()).setup();
        KioskActivity kiosk = controller.get();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        KioskTestSupport.settle(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        // Starting activities from setup are cleared, so nextStarted returns the one the tap
        // starts.
        pager.setCurrentItem(1, false);
        shadowOf(kiosk).clearNextStartedActivities();

        teaser(kiosk, 0).performClick();
        // No credentials are saved in this test, so the tap starts the login screen for a result
        // instead of the article.
        ShadowActivity.IntentForResult login = KioskStart.nextStarted(kiosk);
        assertEquals(LoginBuyActivity.class.getName(), login.intent.getComponent().getClassName());
        // A cancelled login leaves the teaser at full alpha: nothing counts as read.
        back(controller, login, Activity.RESULT_CANCELED, null);
        assertEquals(1f, teaser(kiosk, 0).findViewById(R.id.article_headline).getAlpha(), 0f);

        teaser(kiosk, 0).performClick();
        login = KioskStart.nextStarted(kiosk);
        // Access is granted before the login screen is built, so its sign-in succeeds.
        server.grantAccess("reader");
        LoginBuyActivity loginScreen = Robolectric.buildActivity(LoginBuyActivity.class, login.intent).setup().get();
        KioskTestSupport.settle(() -> loginScreen.findViewById(R.id.login_username) != null);
        ((EditText) loginScreen.findViewById(R.id.login_username)).setText("reader");
        ((EditText) loginScreen.findViewById(R.id.login_password)).setText("secret");
        loginScreen.findViewById(R.id.sign_in_button).performClick();
        // The login screen finishes itself on success; its result intent is then delivered to the
        // kiosk as RESULT_OK.
        KioskTestSupport.settle(loginScreen::isFinishing);
        back(controller, login, Activity.RESULT_OK, shadowOf(loginScreen).getResultIntent());
        // After the login, the kiosk opens the reader for the tapped teaser; read shows it and
        // goes back.
        read(controller);
        teaser(kiosk, 1).performClick();
        read(controller);
        // Both articles shown in the reader are now dimmed to 0.5 alpha.
        assertEquals(0.5f, teaser(kiosk, 0).findViewById(R.id.article_headline).getAlpha(), 0f);
        assertEquals(0.5f, teaser(kiosk, 1).findViewById(R.id.article_headline).getAlpha(), 0f);

        // A newly built kiosk shows the same dimmed teaser, so the read state outlives the
        // activity.
        View teaser = teaser(KioskTestSupport.kioskAtFirstIssue(), 0);
        assertEquals("Page 1", ((TextView) teaser.findViewById(R.id.article_page_number)).getText().toString());
        assertEquals(0.5f, teaser.findViewById(R.id.article_headline).getAlpha(), 0f);
    }

    /** The reader the kiosk opened shows its article, then Back. */
    private static void read(ActivityController<KioskActivity> kiosk) throws Exception {
        ShadowActivity.IntentForResult reader = KioskStart.nextStarted(kiosk.get());
        KioskTestSupport.start(reader.intent);
        // A condition that never holds makes settle run its full count, giving the reader time to
        // show its article.
        KioskTestSupport.settle(() -> false, 10);
        back(kiosk, reader, Activity.RESULT_CANCELED, null);
    }

    /** Back from the screen the kiosk started for a result: the kiosk gets the result and shows again. */
    private static void back(ActivityController<KioskActivity> kiosk, ShadowActivity.IntentForResult started, int result, Intent data) throws InterruptedException {
        // Pause then stop before receiveResult, and restart-start-resume after, follow the
        // lifecycle of an activity covered by another and then returning.
        kiosk.pause().stop();
        shadowOf(kiosk.get()).receiveResult(started.intent, result, data);
        kiosk.restart().start().resume();
        // Runs settle for its full count so the kiosk's reaction to the result and resume can
        // finish.
        KioskTestSupport.settle(() -> false, 10);
    }

    /** The first issue's teaser card at index among its teaser cards, laid out. */
    private static View teaser(KioskActivity kiosk, int index) throws InterruptedException {
        RecyclerView cards = KioskTestSupport.firstIssueCards(kiosk);
        View teaser = null;
        // The loop moves on until the card is a teaser; only then is index-- > 0 evaluated,
        // because || stops at the first true operand. For index 1: the first teaser makes it 0 and
        // continues, the second stops the loop.
        for (int position = 0; !(cards.findContainingViewHolder(teaser = KioskTestSupport.showCard(cards, position)) instanceof TeaserCardViewHolder) || index-- > 0; position++) {
        }
        return teaser;
    }
}
