/*
 * Shows a list of podcasts supplied by AudioUniverseViewModel and turns taps into navigation calls
 * on it. onCreate gets the view model and starts loading with the directory and file name from the
 * arguments. onViewCreated attaches the adapter and maps each emitted podcast list to rows,
 * optionally behind one extra row that carries no item. A row with a podcast opens that podcast,
 * and the row without an item opens the queue.
 */
package com.velrotor.reader.audio.universe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.R
import com.velrotor.reader.audio.universe.di.DaggerAudioComponent
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.di.CoreComponentWrapper
import com.velrotor.reader.base.model.room.PodcastWithEpisodes

/**
 * Lists the podcasts of one feed, or of the configured feed when none is given; with the
 * my-audio flag the list starts with a row that opens the play queue.
 */
open class AudioUniverseFragment : BaseFragment() {

    private lateinit var viewModel: AudioUniverseViewModel
    private val adapter = AudioListAdapter(::onRowClicked)

    override fun injectDaggerComponent() {
        DaggerAudioComponent.builder()
            .coreComponent(CoreComponentWrapper.getCoreComponent(requireActivity().application))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected when this runs. The provider returns the same
        // view model after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AudioUniverseViewModel::class.java)
        viewModel.load(arguments?.getString(DIRECTORY_KEY), arguments?.getString(FILE_NAME_KEY))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.audio_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the list view nothing is observed, so the screen stays empty.
        val list = view.findViewById<RecyclerView>(R.id.audio_list) ?: return
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        val showMyAudio = arguments?.getBoolean(SHOW_MY_AUDIO_KEY) == true
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and it keeps
        // a recreated view from stacking a second observer.
        viewModel.podcasts.observe(viewLifecycleOwner) { podcasts ->
            val rows = podcasts.map {
                // A null title becomes empty text. Action icon 0 hides the row button, and the
                // podcast itself is carried as the item.
                AudioListRow(it.podcast.title ?: "", appResources.getString(R.string.audio_episode_count, it.episodes.size), 0, it)
            }
            adapter.submitList(
                if (showMyAudio) listOf(AudioListRow(appResources.getString(R.string.audio_my_audio), null, 0, null)) + rows else rows
            )
        }
    }

    private fun onRowClicked(row: AudioListRow) {
        // The safe cast yields null for the extra first row, which sends the tap to the queue.
        val podcast = row.item as? PodcastWithEpisodes
        if (podcast == null) viewModel.openQueue() else viewModel.openPodcast(podcast)
    }

    companion object {
        private const val DIRECTORY_KEY = "audio_universe_directory_key"
        private const val FILE_NAME_KEY = "audio_universe_file_name_key"
        private const val SHOW_MY_AUDIO_KEY = "audio_universe_show_my_audio_in_list"

        fun newInstance(directory: String? = null, filename: String? = null, showAllEpisodes: Boolean = false) =
            AudioUniverseFragment().apply {
                arguments = bundleOf(
                    DIRECTORY_KEY to directory,
                    FILE_NAME_KEY to filename,
                    SHOW_MY_AUDIO_KEY to showAllEpisodes
                )
            }
    }
}
