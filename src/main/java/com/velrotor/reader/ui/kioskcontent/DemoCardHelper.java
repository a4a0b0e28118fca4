/*
 * Binds the demo card, which offers a demo issue. It sets the card's texts, colours and cover, and
 * wires its three buttons. setupDemoCard is the entry point. It stores the provisional, the
 * removal callback and a new Handler in fields that the click listeners read later, then calls
 * setupImageView. setupImageView skips all text and image work when the provisional is null.
 * Tapping the card or its open button marks the demo as downloaded, asks the activity to open it,
 * and removes the card one second later through the callback. The hide button removes the card at
 * once.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.UIHelper;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.utilities.android.ResourcesUtilities;

public class DemoCardHelper {
    private static final String TAG = "DemoCardHelper";

    private BaseActivity mActivity;
    private ProvisionalKt.ProvisionalItem mDemoProvisional;
    private RemoveDemoCallback mCallBack;
    private Handler mHandler;

    /**
     * Lets the owning adapter drop the demo card, either at once or after the open delay.
     */
    public interface RemoveDemoCallback {
        void removeDemoFromAdapter();
    }

    public DemoCardHelper(BaseActivity activity) {
        mActivity = activity;
    }

    private void setupImageView(DemoCardViewHolder holder) {
        if (mDemoProvisional != null) {
            // The publications term is put into the card text together with the demo's title
            // without its date.
            String myPublications = ResourcesUtilities.getStringWithDefaultPublicationsTerm(R.string.navdrawer_item_my_publications);
            String demoCardText = Application.getVR().getString(R.string.demo_card_text, mDemoProvisional.getTitleWithNoDate(), myPublications);
            holder.mTextView.setText(demoCardText);
            String freeDownloadTxt = Application.getVR().getString(R.string.title_demo_card);
            holder.mFreeDownloadTextView.setText(freeDownloadTxt);
            String hideText = Application.getVR().getString(R.string.demo_card_got_it);
            holder.mHideButton.setText(hideText);
            String open = Application.getVR().getString(R.string.open);
            holder.mOpenButton.setText(open);

            setupTextColorsAndColorFilter(holder);

            // The card's aspect ratio is taken from the largest front-page image, so the view has
            // the cover's shape before Glide delivers it.
            int imageWidth = mDemoProvisional.getLargestFrontPage().getWidth();
            int imageHeight = mDemoProvisional.getLargestFrontPage().getHeight();

            holder.mImageView.setAspectRatio(imageWidth, imageHeight);
            // The load is tied to the activity's lifecycle, and the placeholder drawable is shown
            // if the cover fails to load.
            Glide.with(mActivity)
                    .load(mDemoProvisional.getCoverImageUrl())
                    .apply(new RequestOptions().error(R.drawable.card_front_page_placeholder))
                    .into(holder.mImageView);
        }
    }

    private void setupTextColorsAndColorFilter(DemoCardViewHolder holder) {
        VolatileResources vr = Application.getVR();
        int white = vr.getColor(R.color.White);
        int black = vr.getColor(R.color.Black);

        // Body text and both buttons turn white on a dark accent colour and black on a light one.
        int sessionColor = vr.getColor(R.color.theme_accent_1);
        boolean sessionColorIsDark = UIHelper.isColorDark(sessionColor);

        if (sessionColorIsDark) {
            holder.mTextView.setTextColor(white);
            holder.mOpenButton.setTextColor(white);
            holder.mHideButton.setTextColor(white);
        } else {
            holder.mTextView.setTextColor(black);
            holder.mOpenButton.setTextColor(black);
            holder.mHideButton.setTextColor(black);
        }

        // The scrim is derived from the same accent, but the download icon and label are matched
        // against the scrim, so their colour can differ from the body text.
        int scrimColor = UIHelper.scaleTopPhotoColorToDefaultBG(vr.getColor(R.color.theme_accent_1));
        holder.mImageView.setColorFilter(UIHelper.makeSessionImageScrimColorFilter(scrimColor, 0.25f, 0.2f));
        boolean scrimColorIsDark = UIHelper.isColorDark(scrimColor);
        if (scrimColorIsDark) {
            holder.mFreeDownloadImageView.setImageResource(R.drawable.ic_file_download_white_24dp);
            holder.mFreeDownloadTextView.setTextColor(white);
        } else {
            holder.mFreeDownloadImageView.setImageResource(R.drawable.ic_file_download_black_24dp);
            holder.mFreeDownloadTextView.setTextColor(black);
        }
    }

    public void setupDemoCard(final DemoCardViewHolder holder, RemoveDemoCallback callBack, ProvisionalKt.ProvisionalItem demoProvisional) {
        mDemoProvisional = demoProvisional;
        // new Handler() binds to the calling thread's Looper, so setupDemoCard must run on a
        // thread that has one, such as the main thread.
        mHandler = new Handler();
        mCallBack = callBack;

        if (mDemoProvisional != null) {
            holder.mImageView.setAspectRatio(mDemoProvisional.getLargestFrontPage().getWidth(), mDemoProvisional.getLargestFrontPage().getHeight());
        }

        holder.mHideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on the callback given to setupDemoCard and removes the card without the
                // open delay.
                mCallBack.removeDemoFromAdapter();
            }
        });

        holder.mOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open button goes through the card's own click listener, so both paths act
                // the same way.
                holder.mDemoCard.callOnClick();
            }
        });

        holder.mDemoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The demo-downloaded preference is written before the open call starts.
                ReaderPreferenceUtilities.applyPreferenceValue("has_demo_catalog_been_downloaded", true);
                mActivity.setSpinnerState(true);
                mActivity.open(mDemoProvisional, null, false, 1);
                // Remove the demo card shortly after the download has been started
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task reads the field when it runs, so it uses whichever
                        // callback the latest setupDemoCard call stored.
                        if (mCallBack != null) {
                            mCallBack.removeDemoFromAdapter();
                        }
                    }
                }, 1000);
            }
        });

        // Text, colours and cover are applied after the listeners are set; all of that is skipped
        // when no demo provisional was given.
        setupImageView(holder);
    }
}
