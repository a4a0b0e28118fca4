/*
 * Shows the player's queue and keeps it in step with the player state. While a view exists, every
 * emission of audioPlayerHelper.stateStream rebuilds the whole list from
 * audioPlayerHelper.queue(). Each item gets a pause icon if it is playing and a play icon
 * otherwise. Both the row and its button pass the AudioItem to AudioQueueViewModel.playOrPause.
 */
package com.velrotor.reader.audio.universe.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.R
import com.velrotor.reader.audio.universe.AudioListAdapter
import com.velrotor.reader.audio.universe.AudioListRow
import com.velrotor.reader.audio.universe.di.DaggerAudioComponent
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.di.CoreComponentWrapper
import com.velrotor.reader.base.model.room.AudioItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The play queue: a tap plays an item, or pauses and resumes the one playing. */
class AudioQueueFragment : BaseFragment() {

    @Inject
    lateinit var audioRepository: AudioRepository

    @Inject
    lateinit var audioPlayerHelper: AudioPlayerHelper

    private lateinit var viewModel: AudioQueueViewModel
    /**
     * Held so that the subscription opened in onViewCreated can be closed in onDestroyView.
     */
    private var stateDisposable: Disposable? = null
    /**
     * The same handler serves row taps and button taps, so both do the same thing.
     */
    private val adapter = AudioListAdapter(::onRowClicked, ::onRowClicked)

    override fun injectDaggerComponent() {
        DaggerAudioComponent.builder()
            .coreComponent(CoreComponentWrapper.getCoreComponent(requireActivity().application))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AudioQueueViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.audio_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.audio_list)?.let {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        // The list is filled only when stateStream emits. Rows are built on the main thread
        // because the adapter touches views.
        stateDisposable = audioPlayerHelper.stateStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showQueue() }
    }

    override fun onDestroyView() {
        // Without this, emissions would keep reaching showQueue after the view is gone, and a new
        // view would add a second subscription.
        stateDisposable?.dispose()
        super.onDestroyView()
    }

    private fun showQueue() {
        adapter.submitList(audioPlayerHelper.queue().map {
            // The icon is chosen per item at rebuild time, so it reflects the state when the last
            // emission arrived.
            val icon = if (audioPlayerHelper.isPlaying(it.mediaId)) R.drawable.ic_pause_audio_black else R.drawable.ic_play_audio_black
            AudioListRow(it.title, it.author, icon, it)
        })
    }

    private fun onRowClicked(row: AudioListRow) {
        viewModel.playOrPause(row.item as AudioItem)
    }
}
