package com.velrotor.reader.audio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velrotor.reader.R
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import com.velrotor.reader.ui.kioskcontent.NotifyKioskContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Kiosk tab with the narrated articles of one issue; tablets show two columns. */
class KioskNarratedArticleFragment : BaseFragment(), NarratedArticlesItemCallback, NotifyKioskContent {

    @Inject
    lateinit var audioPlayerHelper: AudioPlayerHelper

    private lateinit var viewModel: KioskNarratedArticleViewModel
    private lateinit var adapter: NarratedArticlesGridAdapter
    private var recyclerView: RecyclerView? = null
    private var stateDisposable: Disposable? = null

    override fun injectDaggerComponent() {
        GenericComponentWrapper.getGenericComponent(requireActivity().application).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(KioskNarratedArticleViewModel::class.java)
        val arguments = requireArguments()
        viewModel.load(arguments.getString(CUSTOMER_KEY) ?: "", arguments.getInt(CATALOG_KEY))
        viewModel.dialogHelper.messages.observe(this) {
            AlertDialog.Builder(requireContext()).setMessage(it).setPositiveButton(android.R.string.ok, null).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.kiosk_narrated_article_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NarratedArticlesGridAdapter(Glide.with(this))
        recyclerView = view.findViewById<RecyclerView>(R.id.audio_grid_view)?.apply {
            layoutManager = GridLayoutManager(view.context, if (appResources.getBoolean(R.bool.is_tablet)) 2 else 1)
            adapter = this@KioskNarratedArticleFragment.adapter
        }
        viewModel.articles.observe(viewLifecycleOwner) { articles ->
            adapter.submitList(articles.map { NarratedArticleItem(it, appResources, this) })
        }
        stateDisposable = audioPlayerHelper.stateStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showPlayerState)
    }

    override fun onDestroyView() {
        stateDisposable?.dispose()
        recyclerView = null
        super.onDestroyView()
    }

    private fun showPlayerState(state: AudioPlayerHelper.AudioPlayerState) {
        adapter.listOfItems.forEachIndexed { position, item ->
            val holder = recyclerView?.findViewHolderForAdapterPosition(position)
                as? NarratedArticlesGridAdapter.NarratedArticleViewHolder ?: return@forEachIndexed
            val mediaId = item.narratedArticle.mediaId
            when (state) {
                is AudioPlayerHelper.AudioPlayerState.Buffering -> item.toggleBufferVisibility(holder, state.mediaId == mediaId)
                is AudioPlayerHelper.AudioPlayerState.Playing -> item.toggleIsPlaying(holder, state.mediaId == mediaId)
                else -> item.toggleIsPlaying(holder, false)
            }
        }
    }

    override fun onPlayPauseAudioItemClicked(article: NarratedArticle) {
        viewModel.playOrPause(article)
    }

    override fun onPlayAllButtonClick() {
        viewModel.playAll()
    }

    override fun notifyKioskFragmentSelected() {
    }

    override fun notifyKioskFragmentReset() {
    }

    companion object {
        private const val CUSTOMER_KEY = "narrated_articles_customer"
        private const val CATALOG_KEY = "narrated_articles_catalog"

        @JvmStatic
        fun newInstance(customer: String, catalog: Int) = KioskNarratedArticleFragment().apply {
            arguments = bundleOf(CUSTOMER_KEY to customer, CATALOG_KEY to catalog)
        }
    }
}
