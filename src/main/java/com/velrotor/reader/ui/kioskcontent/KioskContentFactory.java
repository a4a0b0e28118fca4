/*
 * Fills the kiosk's card view holders for one provisional item by passing each holder to a helper
 * for its card type. The constructor builds the front-page, sections, article-teaser and
 * cover-image helpers once, all bound to the same activity and provisional. The teaser list is
 * shared by the teaser methods, which look up a teaser by adapter position. The appendix helper is
 * the exception: it is built per call from the appendix list passed in.
 */
package com.velrotor.reader.ui.kioskcontent;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.Teaser;
import com.velrotor.reader.ui.ArticleTeaserCardHelper;
import com.velrotor.reader.ui.CoverImageCardHelper;

import java.util.List;

public class KioskContentFactory {

    private final BaseActivity mActivity;
    private final ProvisionalKt.ProvisionalItem mProvisional;
    private final FrontPageCardHelper mFrontPageCardHelper;
    private final SectionsCardHelper mSectionsCardHelper;
    private final ArticleTeaserCardHelper mArticleTeaserCardHelper;
    private final CoverImageCardHelper mCoverImageCardHelper;
    private final List<Teaser> mTeasers;

    public KioskContentFactory(final BaseActivity activity, final ProvisionalKt.ProvisionalItem provisional, final List<Teaser> teasers) {
        mActivity = activity;
        mProvisional = provisional;
        mTeasers = teasers;
        mFrontPageCardHelper = new FrontPageCardHelper(activity, provisional);
        mSectionsCardHelper = new SectionsCardHelper(activity, provisional);
        mArticleTeaserCardHelper = new ArticleTeaserCardHelper(activity, provisional);
        mCoverImageCardHelper = new CoverImageCardHelper(activity, provisional);
    }

    public void fillAppendixCard(final AppendixCardViewHolder holder, final List<ProvisionalKt.ProvisionalItem> appendixes, final String title) {
        // An empty title leaves the view's current text in place; title must not be null, since
        // equals is called on it.
        if (!title.equals("")) {
            holder.getTitleView().setText(title);
        }
        // A new helper is made on each call because it wraps the appendix list given here, not
        // state held by the factory.
        new AppendixCardHelper(mActivity, appendixes).setupCardView(holder);
    }

    public void fillCoverImageCard(final Teaser card, final CoverImageCardViewHolder holder) {
        // With a null teaser the holder is left exactly as it was bound before.
        if (card != null) {
            mCoverImageCardHelper.setupCoverImageCardView(card, holder);
        }
    }

    public void fillFrontPageCard(final FrontPageCardViewHolder holder) {
        // The front-page helper is told whether any teasers were loaded, for example false for an
        // empty list.
        mFrontPageCardHelper.setupCardView(holder, hasArticles());
    }

    public void fillSectionsCard(final FrontPageCardViewHolder holder) {
        mSectionsCardHelper.setupCardView(holder);
    }

    public void fillTeaserCard(final int position, final TeaserCardViewHolder holder) {
        Teaser card = null;
        // A position at or past the end passes a null teaser on to the helper instead of throwing;
        // with 3 teasers, position 3 gives null. Position must not be negative, and mTeasers must
        // not be null here.
        if (position < mTeasers.size()) {
            card = mTeasers.get(position);
        }
        mArticleTeaserCardHelper.setupArticleCardView(card, holder);
    }

    protected boolean hasArticles() {
        // Null and empty lists both count as having no articles; a list with 3 teasers gives true.
        return mTeasers != null && mTeasers.size() > 0;
    }

    /**
     * Uses the same position lookup as fillTeaserCard, but only refreshes the read status instead
     * of binding the whole card.
     */
    public void updateTeaserCard(final int position, final TeaserCardViewHolder holder) {
        Teaser teaser = null;
        if (position < mTeasers.size()) {
            teaser = mTeasers.get(position);
        }
        mArticleTeaserCardHelper.updateReadStatus(teaser, holder);
    }
}
