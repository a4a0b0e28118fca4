package com.velrotor.reader.base.audio

import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import javax.inject.Inject

/** View model of the floating mini player. */
class FloatingAudioPlayerViewModel @Inject constructor() : BaseViewModel<Any>()
