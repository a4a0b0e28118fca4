/*
 * Shows the episodes of one podcast as AudioListRow values, each carrying its PodcastEpisode as
 * the item. The podcast id travels from newInstance through the arguments into
 * PodcastOverviewViewModel.load. Each episode list the view model publishes is mapped to rows, and
 * the download state is read per episode while mapping.
 */
package com.velrotor.reader.audio.universe.overview

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.R
import com.velrotor.reader.audio.universe.AudioListAdapter
import com.velrotor.reader.audio.universe.AudioListRow
import com.velrotor.reader.audio.universe.di.DaggerAudioComponent
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.di.CoreComponentWrapper
import com.velrotor.reader.base.model.room.PodcastEpisode
import java.text.SimpleDateFormat
import java.util.Locale

/** Date format of episode dates. */
val formatterPattern = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

/** The episodes of one podcast: a tap plays an episode, the row button downloads or removes it. */
class PodcastOverviewFragment : BaseFragment() {

    private lateinit var viewModel: PodcastOverviewViewModel
    // The lambdas read viewModel only when a row is clicked, by which time onCreate has set it.
    // The cast relies on every row here carrying a PodcastEpisode.
    private val adapter = AudioListAdapter(
        { viewModel.play(it.item as PodcastEpisode) },
        { viewModel.toggleDownload(it.item as PodcastEpisode) }
    )

    override fun injectDaggerComponent() {
        DaggerAudioComponent.builder()
            .coreComponent(CoreComponentWrapper.getCoreComponent(requireActivity().application))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PodcastOverviewViewModel::class.java)
        // requireArguments succeeds because newInstance always sets arguments. A missing id
        // becomes empty text.
        viewModel.load(requireArguments().getString(PODCAST_ID_KEY) ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.audio_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.audio_list)?.let {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        viewModel.episodes.observe(viewLifecycleOwner) { episodes ->
            adapter.submitList(episodes.map {
                // The duration is converted to seconds through its unit before formatting. For
                // example, 3725 seconds gives 1:02:05 and 125 seconds gives 02:05.
                val length = DateUtils.formatElapsedTime(it.durationUnit.toSeconds(it.duration))
                // The downloaded suffix is computed on each rebuild. The view model re-emits its
                // list when downloads change, which brings this suffix up to date.
                val downloaded = if (viewModel.isDownloaded(it)) " · " + appResources.getString(R.string.audio_downloaded) else ""
                // The button always shows the download icon. The download state appears only as
                // the subtitle suffix.
                AudioListRow(it.title, "${formatterPattern.format(it.date)} · $length$downloaded", R.drawable.ic_file_download_black_24dp, it)
            })
        }
    }

    companion object {
        private const val PODCAST_ID_KEY = "podcast_id_key"

        fun newInstance(podcastId: String) = PodcastOverviewFragment().apply {
            arguments = bundleOf(PODCAST_ID_KEY to podcastId)
        }
    }
}
