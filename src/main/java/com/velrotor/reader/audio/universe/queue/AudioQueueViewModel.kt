/*
 * Forwards queue taps to AudioPlayerManager. The play-or-pause decision lives entirely in
 * playAudioItem, which is called here with the same arguments the podcast overview uses for a tap.
 */
package com.velrotor.reader.audio.universe.queue

import androidx.lifecycle.viewModelScope
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class AudioQueueViewModel(
    private val appResources: AppResources,
    private val audioPreferences: AudioPreferences,
    private val audioRepository: AudioRepository,
    private val audioPlayerHelper: AudioPlayerHelper,
    private val audioPlayerManager: AudioPlayerManager
) : BaseViewModel<Any>() {

    fun playOrPause(item: AudioItem) {
        // Launched in viewModelScope, so a pending call is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            audioPlayerManager.playAudioItem(item, AudioTrackingSource.AudioUniverse, dialogHelper, true)
        }
    }
}
