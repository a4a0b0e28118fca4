/*
 * Kiosk variant of the audio universe screen. It receives a directory and file name as arguments,
 * and newInstance always turns on showing the user's own audio in the list. It supplies its own
 * kiosk layout.
 */
package com.velrotor.reader.audio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velrotor.reader.R
import com.velrotor.reader.audio.universe.AudioUniverseFragment
import com.velrotor.reader.ui.kioskcontent.NotifyKioskContent

class KioskAudioUniverseFragment : AudioUniverseFragment() , NotifyKioskContent
 {


     // Kiosk selection and reset notifications are accepted but do nothing in this fragment.
     override fun notifyKioskFragmentSelected() {
     }

     override fun notifyKioskFragmentReset() {
     }

     companion object {
         fun newInstance(
             directory: String,
             fileName: String
         ) = KioskAudioUniverseFragment().apply {
             arguments = bundleOf(
                 "audio_universe_directory_key" to directory,
                 "audio_universe_file_name_key" to fileName,
                 "audio_universe_show_my_audio_in_list" to true
             )
         }
     }

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         // The parent's onCreateView still runs, but its returned view is discarded, and only the
         // kiosk layout becomes this fragment's view.
         super.onCreateView(inflater, container, savedInstanceState)
         return inflater.inflate(R.layout.kiosk_audio_universe_fragment, container, false)
     }

}
