/*
 * Lays out its positions as an optional demo card at 0, then one cover per issue, then an optional
 * loading cell. The count, the view types and the bind indices are all computed from mShowDemo,
 * mLoading and the issue list, with demoOffset shifting the cover indices. Example: with the demo
 * shown, three issues and loading on, the count is 5: position 0 is the demo, 1 to 3 are issues 0
 * to 2, and 4 is the loading cell.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.ProvisionalKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The issue covers of a grid kiosk, with the demo issue card as a full-width first row and a
 * loading cell last while more issues load.
 */
public class KioskGridAdapter extends RecyclerView.Adapter<ViewHolder> implements DemoCardHelper.RemoveDemoCallback {

    protected static final int COVER_TYPE = 0;
    protected static final int FULL_WIDTH_TYPE = 2;
    protected static final int LOADING_TYPE = 3;

    /**
     * Read directly at every count and bind, so a change to this list has to be followed by a
     * matching notify call.
     */
    public List<ProvisionalKt.ProvisionalItem> mListOfProvisionals;
    protected final BaseActivity mActivity;
    protected final ProvisionalKt.ProvisionalItem mDemoProvisional;
    protected final boolean mSectionsUnderCoverCard;
    private final DemoCardHelper mDemoCardHelper;
    private boolean mShowDemo;
    private boolean mLoading;

    public KioskGridAdapter(BaseActivity activity, ArrayList<ProvisionalKt.ProvisionalItem> provisionals, ProvisionalKt.ProvisionalItem demoProvisional,
            boolean sectionsUnderCoverCard, boolean archiveEnable) {
        mActivity = activity;
        mListOfProvisionals = provisionals;
        mDemoProvisional = demoProvisional;
        mShowDemo = demoProvisional != null;
        mSectionsUnderCoverCard = sectionsUnderCoverCard;
        mDemoCardHelper = new DemoCardHelper(activity);
    }

    /**
     * The loading cell comes and goes on its own, so that issues inserted next keep the grid's
     * place.
     */
    public void setLoading(boolean loading) {
        // The guard keeps repeated calls from inserting or removing the cell twice.
        if (mLoading != loading) {
            mLoading = loading;
            // The loading cell sits right after the covers: with the demo shown and three issues,
            // it is at 1 + 3 = 4.
            final int position = demoOffset() + mListOfProvisionals.size();
            if (loading) {
                notifyItemInserted(position);
            } else {
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void removeDemoFromAdapter() {
        mShowDemo = false;
        // Every cover moves up by one, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    private int demoOffset() {
        return mShowDemo ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return demoOffset() + mListOfProvisionals.size() + (mLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mShowDemo && position == 0) {
            return FULL_WIDTH_TYPE;
        }
        // Any position past the covers is the loading cell.
        return position - demoOffset() < mListOfProvisionals.size() ? COVER_TYPE : LOADING_TYPE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FULL_WIDTH_TYPE) {
            return new DemoCardViewHolder(inflater.inflate(R.layout.demo_issue_card, parent, false));
        }
        if (viewType == LOADING_TYPE) {
            return new ViewHolder(inflater.inflate(R.layout.kiosk_loading_more_item, parent, false));
        }
        final LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(inflater.inflate(R.layout.frontpage_with_text_card, layout, false));
        if (mSectionsUnderCoverCard) {
            layout.addView(inflater.inflate(R.layout.sections_overview_card, layout, false));
        }
        return new FrontPageCardViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The loading cell gets no binding.
        final int type = getItemViewType(position);
        if (type == FULL_WIDTH_TYPE) {
            mDemoCardHelper.setupDemoCard((DemoCardViewHolder) holder, this, mDemoProvisional);
        } else if (type == COVER_TYPE) {
            // demoOffset maps the adapter position back to the issue index.
            final ProvisionalKt.ProvisionalItem provisional = mListOfProvisionals.get(position - demoOffset());
            new FrontPageCardHelper(mActivity, provisional).setupCardView((FrontPageCardViewHolder) holder, false);
            if (mSectionsUnderCoverCard) {
                new SectionsCardHelper(mActivity, provisional).setupCardView((FrontPageCardViewHolder) holder);
            }
        }
    }
}
