package com.velrotor.reader

import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import javax.inject.Inject

/** View model of the article pager, holding the audio player of the narrated articles. */
class DynamicActivityViewModel @Inject constructor(
    val audioPlayerManager: AudioPlayerManager,
    val audioPlayerHelper: AudioPlayerHelper
) : BaseViewModel<Any>()
