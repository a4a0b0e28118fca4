/*
 * Fills a CoverImageCardViewHolder from a Teaser and an optional ProvisionalItem, and wires up its
 * click handlers. setupCoverImageCardView is the entry point: it fills the text and loads both
 * images through Glide, then attaches the listeners. A tap on the card checks the database off the
 * main thread. If the catalog is ready it starts the article screen directly; otherwise it falls
 * back to activity.open with the provisional item. The cover image gets its own listener, separate
 * from the card's root layout.
 */
package com.velrotor.reader.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.velrotor.reader.Application
import com.velrotor.reader.BaseActivity
import com.velrotor.reader.DynamicArticleActivity
import com.velrotor.reader.R
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.model.Teaser
import com.velrotor.reader.base.utils.DateHelper
import com.velrotor.reader.base.utils.StringHelper
import com.velrotor.reader.base.view.AspectImageView
import com.velrotor.reader.ui.kioskcontent.CoverImageCardViewHolder
import com.velrotor.reader.ui.kioskcontent.FrontPageCardHelper
import com.velrotor.reader.view.TopCropImageView
import com.velrotor.reader.view.images.GlideHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoverImageCardHelper(private val activity: BaseActivity, private val provisional: ProvisionalItem?) {

	private fun createContentForTextView(teaser: Teaser, coverImageCardViewHolder: CoverImageCardViewHolder) {

		val dateString = teaser.published
		// The published string is reformatted with the pattern held in the kiosk_date string
		// resource, and its first letter is then upper-cased.
		val formattedDate = DateHelper.convertYYYYMMDD2Format(dateString, Application.getVR().getString(R.string.kiosk_date))
		coverImageCardViewHolder.date.text = StringHelper.upperCaseFirstLetter(formattedDate)
		// The title shows only for a teaser published today. INVISIBLE rather than GONE keeps its
		// layout space on other days.
		val isVisible = if (DateHelper.getTodaysDate() == teaser.publishedDate) View.VISIBLE else View.INVISIBLE
		coverImageCardViewHolder.title.visibility = isVisible
		coverImageCardViewHolder.headline.text = teaser.title

		if (teaser.imageURL != null) {
			coverImageCardViewHolder.imageView.visibility = View.VISIBLE

			// Square images are fitted whole. Otherwise only a TopCropImageView is switched to
			// MATRIX, and any other view keeps its current scale type.
			if (teaser.squareImages != null) {
				coverImageCardViewHolder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
			} else if (coverImageCardViewHolder.imageView is TopCropImageView) {
				coverImageCardViewHolder.imageView.scaleType = ImageView.ScaleType.MATRIX
			}

			if(coverImageCardViewHolder.imageView is AspectImageView){
				coverImageCardViewHolder.imageView.setAspectRatio(teaser.getImageWidth(),teaser.getImageHeight())
			}

			val imageUrl = teaser.imageURL
			fetchImageToImageView(imageUrl, coverImageCardViewHolder.imageView)
		} else {
			coverImageCardViewHolder.imageView.visibility = View.GONE
		}

		if (provisional != null) {
			// Without a largestFrontPage, both dimensions fall back to 0.
			coverImageCardViewHolder.coverImageView.setAspectRatio(provisional.largestFrontPage?.width ?: 0, provisional.largestFrontPage?.height ?: 0)

			var coverImageUrl: String? = null
			// The first front page's highest-resolution image is used only when there are two or
			// more front pages. With fewer pages, or when that lookup yields null,
			// provisional.coverImageUrl is loaded instead.
			if (provisional.frontPages.size > 1) {
				val frontPage = provisional.frontPages[0]
				coverImageUrl = frontPage.findImageWithHighestResolution()?.url
			}

			Glide.with(Application.getAppContext())
				.load(coverImageUrl ?: provisional.coverImageUrl)
				.apply(RequestOptions()
					.error(R.drawable.card_front_page_placeholder)
					.override(SIZE_ORIGINAL, SIZE_ORIGINAL)
					.priority(Priority.HIGH))
				.transition(DrawableTransitionOptions().crossFade(400))
				.listener(GlideHelper.getExceptionLoggerListener())
				.into(coverImageCardViewHolder.coverImageView)

		}
	}

	private fun fetchImageToImageView(imageUrl: String, imageView: ImageView) {
		// An empty URL skips the load and leaves whatever the view already shows.
		if (imageUrl.length > 0) {
			Glide.with(Application.getAppContext()).load(imageUrl).into(imageView)
		}
	}

	private fun getDynamicArticleIntent(customerId: String, catalogId: Int, articleRefID: String): Intent {
		val intent = Intent(activity, DynamicArticleActivity::class.java)
		intent.putExtra("extra_customer", customerId)
		intent.putExtra("extra_catalog_id", catalogId)
		intent.putExtra("extra_type", 1)
		intent.putExtra("extra_article_ref", articleRefID)
		intent.putExtra("extra_from_teaser_or_library", true)
		intent.putExtra("extra_reorder_article_to_front", true)
		intent.putExtra("tagging_source", "Frontpage")
		return intent
	}

	private fun setupOnClickListeners(teaser: Teaser, coverImageCardViewHolder: CoverImageCardViewHolder) {
		coverImageCardViewHolder.rootLayout.setOnClickListener({
			// The spinner is turned back off here only on the direct-open path. The fallback
			// branch does not reset it.
			activity.setSpinnerState(true)
			GlobalScope.launch(Dispatchers.Main) {
				// The database lookup runs on IO and the result returns to Main, where the intent
				// is started. A missing catalog counts as not ready.
				val isCatalogReadyInDatabase: Boolean = withContext(Dispatchers.IO) {
					val dbh = DatabaseHelper.getDatabaseHelper()
					val catalog = dbh.getCatalog(teaser.customer, teaser.catalog)
					return@withContext catalog != null && catalog.isCatalogReady(teaser.refID)
				}
				if (isCatalogReadyInDatabase) {
					val intent = getDynamicArticleIntent(teaser.customer, teaser.catalog, teaser.refID)
					activity.startActivityForResult(intent, 1002)
					activity.setSpinnerState(false)
				} else {
					activity.open(provisional, teaser.refID, true, 0)
				}
			}
		})
		// Taps on the cover image are handled by this separate listener instead of the root
		// layout's article logic.
		coverImageCardViewHolder.coverImageView.setOnClickListener(FrontPageCardHelper.CoverClickListener(activity, provisional, null))
	}

	fun setupCoverImageCardView(teaser: Teaser, coverImageCardViewHolder: CoverImageCardViewHolder) {
		// Content is filled before the listeners are attached, and both steps read the same
		// teaser.
		createContentForTextView(teaser, coverImageCardViewHolder)
		setupOnClickListeners(teaser, coverImageCardViewHolder)
	}

}
