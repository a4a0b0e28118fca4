/*
 * Sets up the audio universe screen. On creation it wires a back button that closes the screen and
 * a play-queue button that opens the queue through the injected navigator. It also sets the title
 * and adds one AudioUniverseFragment to its container. The navigator field is set only once
 * injectDaggerComponent has run, so the queue click handler depends on that call having happened
 * first. Intent extras decide whether the fragment shows one podcast or all episodes.
 */
package com.velrotor.reader.audio.universe

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.commit

import com.velrotor.reader.audio.universe.di.DaggerAudioComponent
import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.di.CoreComponentWrapper
import com.velrotor.reader.base.navigator.Navigator

import javax.inject.Inject

class AudioUniverseActivity : BaseKtActivity() {

    /**
     * The same tag is used to look up an existing fragment and to add a new one, so the check in
     * onCreate finds exactly what an earlier add placed.
     */
    private val audioUniverseFragmentTag = AudioUniverseFragment::class.java.simpleName
    @Inject
    lateinit var navigator: Navigator

    override fun injectDaggerComponent() {
        // Builds an audio component on top of the process-wide core component, which exposes the
        // Navigator binding that ends up in navigator.
        DaggerAudioComponent
            .builder()
            .coreComponent(CoreComponentWrapper.getCoreComponent(application))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.audio_universe_activity)

        // With as?, a missing view or a view that is not an ImageView gives null, and the listener
        // is then skipped.
        val backButton = findViewById<View>(R.id.back_button_audio) as? ImageView
        backButton?.setOnClickListener { finish() }

        val playQueueButton = findViewById<View>(R.id.iv_audio_go_to_play_queue) as? ImageView
        playQueueButton?.setOnClickListener {
            navigator.startAudioQueueActivity()
        }

        val titleOfOverview = findViewById<View>(R.id.title_of_audio_universe) as? TextView
        titleOfOverview?.text = appResources.getString(R.string.audio_universe_title)

        // After a configuration change the fragment manager has already restored the tagged
        // fragment, so skipping the add keeps a second copy out of the container.
        if (supportFragmentManager.findFragmentByTag(audioUniverseFragmentTag) == null) {
            val fragment = getAudioUniverseFragment()
            supportFragmentManager.commit {
                add(R.id.audio_universe_fragment_container, fragment, audioUniverseFragmentTag)
            }
        }
    }

    // Opens a single podcast when both extras are present, otherwise shows all episodes.
    private fun getAudioUniverseFragment(): AudioUniverseFragment {
        val podcastId = intent.extras?.getString("podcast_filename_key")
        val podcastDirectory = intent.extras?.getString("podcast_directory_key")

        // isNullOrBlank also rejects whitespace-only values. For example, filename "ep1" with
        // directory " " falls through to the all-episodes branch.
        return if (!podcastId.isNullOrBlank() && !podcastDirectory.isNullOrBlank()) {
            AudioUniverseFragment.newInstance(
                directory = podcastDirectory,
                filename = podcastId,
            )
        } else {
            AudioUniverseFragment.newInstance(showAllEpisodes = true)
        }
    }
}
