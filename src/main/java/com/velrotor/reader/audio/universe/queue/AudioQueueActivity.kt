/*
 * Hosts AudioQueueFragment in the shared audio activity layout. It adds a back button that
 * finishes the activity, hides the queue button and sets the queue title.
 */
package com.velrotor.reader.audio.universe.queue

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.commit
import com.velrotor.reader.R
import com.velrotor.reader.audio.universe.di.DaggerAudioComponent
import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.di.CoreComponentWrapper

class AudioQueueActivity : BaseKtActivity() {

    override fun injectDaggerComponent() {
        DaggerAudioComponent.builder()
            .coreComponent(CoreComponentWrapper.getCoreComponent(application))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.audio_universe_activity)
        findViewById<View>(R.id.back_button_audio)?.setOnClickListener { finish() }
        findViewById<View>(R.id.iv_audio_go_to_play_queue)?.visibility = View.GONE
        findViewById<TextView>(R.id.title_of_audio_universe)?.text = appResources.getString(R.string.audio_queue_title)
        // Skipped on recreation, when the fragment manager restores the fragment added the first
        // time; adding it again would show two queues.
        if (savedInstanceState == null) {
            supportFragmentManager.commit { add(R.id.audio_universe_fragment_container, AudioQueueFragment()) }
        }
    }
}
