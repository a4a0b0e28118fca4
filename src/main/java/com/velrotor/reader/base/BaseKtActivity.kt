/*
 * Supplies activities with the ViewModelFactory, AppResources, AppPrefs and the audio player
 * helper and repository by calling the subclass's injectDaggerComponent() at the start of
 * onCreate. Each lifecycle callback pushes its ActivityEvent into a BehaviorSubject that
 * bindToLifecycle hands to RxLifecycle; events that start a stage go out after super, those that
 * end one before it.
 */
package com.velrotor.reader.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.di.factory.ViewModelFactory
import com.velrotor.reader.base.preferences.AppPrefs
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Base of every activity: injects its fields through injectDaggerComponent() before the
 * activity is created, and publishes its lifecycle for RxLifecycle.
 */
abstract class BaseKtActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appResources: AppResources

    @Inject
    lateinit var appPrefs: AppPrefs

    @Inject
    lateinit var audioPlayerHelper: AudioPlayerHelper

    @Inject
    lateinit var audioRepository: AudioRepository

    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    abstract fun injectDaggerComponent()

    fun <T> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycleAndroid.bindActivity(lifecycleSubject)

    /**
     * The ViewModelProvider is scoped to this activity, so repeated calls with one class return
     * the same view model, built by the injected factory only the first time.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(this, viewModelFactory).get(modelClass)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because that call can restore fragments and run
        // their callbacks, and reading an unset lateinit field throws
        // UninitializedPropertyAccessException.
        injectDaggerComponent()
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
    }
}
