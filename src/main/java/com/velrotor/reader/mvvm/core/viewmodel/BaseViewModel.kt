package com.velrotor.reader.mvvm.core.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A view model sending events of type [T] to its view, and messages through [dialogHelper]. */
abstract class BaseViewModel<T : Any> : ViewModel() {
    /**
     * A PublishSubject keeps nothing, so events sent while no one subscribes to eventStream are
     * lost.
     */
    private val events = PublishSubject.create<T>()

    /**
     * hide() stops views from casting the stream back to a subject and sending events.
     */
    val eventStream: Observable<T> = events.hide()

    val dialogHelper = DialogHelper()

    protected fun sendEvent(event: T) = events.onNext(event)
}
