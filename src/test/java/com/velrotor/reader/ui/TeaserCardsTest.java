package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.RobolectricTestRunner;

/** J5: the first issue's teaser cards show its articles; a tap opens that article, whose teaser then shows read. */
@RunWith(RobolectricTestRunner.class)
public class TeaserCardsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        KioskTestSupport.reset();
    }

    @After
    public void tearDown() throws Exception {
        DownloadManager.waitForDownloads();
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void tappingATeaserOpensItsArticle() throws Exception {
        server.grantAccess("reader");
        User.setCredentials("reader", "secret");
        KioskActivity kiosk = KioskTestSupport.kioskAtFirstIssue();
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        View teaser = firstTeaser(kiosk);
        assertEquals("News", ((TextView) teaser.findViewById(R.id.article_category)).getText().toString());
        assertEquals("Page 1", ((TextView) teaser.findViewById(R.id.article_page_number)).getText().toString());

        teaser.performClick();

        Intent article = KioskStart.nextOpened(kiosk);
        assertEquals(DynamicArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(first.getCatalog(), article.getIntExtra("extra_catalog_id", -1));
        assertEquals(1, article.getIntExtra("extra_type", -1));
        assertEquals(first.getCatalog() + "-1", article.getStringExtra("extra_article_ref"));
    }

    @Test
    public void articleReadFromItsTeaserIsDimmedWhenTheKioskLoadsAgain() throws Exception {
        server.grantAccess("reader");
        User.setCredentials("reader", "secret");
        KioskActivity kiosk = KioskTestSupport.kioskAtFirstIssue();
        firstTeaser(kiosk).performClick();
        KioskTestSupport.start(KioskStart.nextOpened(kiosk));
        KioskTestSupport.settle(() -> false, 10);

        View teaser = firstTeaser(KioskTestSupport.kioskAtFirstIssue());
        assertEquals("Page 1", ((TextView) teaser.findViewById(R.id.article_page_number)).getText().toString());
        assertEquals(0.5f, teaser.findViewById(R.id.article_headline).getAlpha(), 0f);
    }

    /** The first issue's first teaser card, laid out. */
    private static View firstTeaser(KioskActivity kiosk) throws InterruptedException {
        RecyclerView cards = KioskTestSupport.firstIssueCards(kiosk);
        View teaser = null;
        for (int position = 0; !(cards.findContainingViewHolder(teaser = KioskTestSupport.showCard(cards, position)) instanceof TeaserCardViewHolder); position++) {
        }
        return teaser;
    }
}
