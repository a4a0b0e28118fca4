package com.velrotor.reader.mvvm.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Messages a view model wants shown; the view observes [messages] and shows each in a dialog. */
class DialogHelper {
    private val pending = MutableLiveData<String>()

    val messages: LiveData<String> = pending

    /**
     * Safe from any thread; posts made before the main thread runs keep only the last message.
     */
    fun showMessage(message: String) = pending.postValue(message)
}
