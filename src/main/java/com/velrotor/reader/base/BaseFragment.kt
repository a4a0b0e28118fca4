/*
 * Gives fragments their ViewModelFactory and AppResources by calling the subclass's
 * injectDaggerComponent() in onAttach, right after super.onAttach and before the ATTACH event, so
 * both fields are set from then on. Every lifecycle callback pushes its FragmentEvent into one
 * BehaviorSubject. Events that open a stage are sent after super and events that close one before
 * super, so bound streams end before the framework tears that stage down. RxLifecycle's
 * bindFragment reads the subject to end a subscription at the event matching the one current when
 * it was bound.
 */
package com.velrotor.reader.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import com.velrotor.reader.base.di.factory.ViewModelFactory
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Base of the injected fragments: injects its fields through injectDaggerComponent() when
 * attached, and publishes its lifecycle for RxLifecycle.
 */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appResources: AppResources

    /**
     * A BehaviorSubject replays its latest event, so a stream bound in onStart ends on STOP even
     * though START was emitted before it subscribed.
     */
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    abstract fun injectDaggerComponent()

    /**
     * hide() keeps callers from pushing events of their own into the subject.
     */
    fun lifecycle(): Observable<FragmentEvent> = lifecycleSubject.hide()

    fun <T> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycleAndroid.bindFragment(lifecycleSubject)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDaggerComponent()
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    override fun onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }
}
