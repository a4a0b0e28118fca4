/*
 * Gives the expanded audio player view its data and one action. The state stream and the current
 * item both come straight from the shared AudioPlayerHelper, and opening the queue goes through
 * the Navigator.
 */
package com.velrotor.reader.base.audio.player

import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

/** State and actions of the expanded audio player. */
class AudioPlayerUIViewModel @Inject constructor(
    private val audioRepository: AudioRepository,
    private val audioPlayerHelper: AudioPlayerHelper,
    private val navigator: Navigator
) : BaseViewModel<Any>() {

    /**
     * A getter, not a stored value: every access reads the helper's stream again.
     */
    val stateStream: Observable<AudioPlayerHelper.AudioPlayerState> get() = audioPlayerHelper.stateStream

    fun currentItem(): AudioItem? = audioPlayerHelper.currentPlayingSong()

    fun openQueue() = navigator.startAudioQueueActivity()
}
