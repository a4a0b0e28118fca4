/*
 * Contributes six entries to a Dagger map multibinding of BaseViewModel<*>, each keyed by the
 * class passed to ViewModelKey, so code that injects that map can look up a view model by its
 * class. Each @Binds method only maps a concrete type, which Dagger must be able to build by
 * itself, for example through an @Inject constructor.
 */
package com.velrotor.reader.core.di.app

import com.velrotor.reader.DynamicActivityViewModel
import com.velrotor.reader.audio.ui.KioskNarratedArticleViewModel
import com.velrotor.reader.base.di.factory.CoreViewModelModule
import com.velrotor.reader.base.di.factory.ViewModelKey
import com.velrotor.reader.login.StandardLoginFragmentViewModel
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewModel
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class GenericViewModelModule : CoreViewModelModule() {

    /**
     * Two entries with the same key in one map are a Dagger build error, so each ViewModelKey
     * class may appear only once among all modules contributing to this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StandardLoginFragmentViewModel::class)
    internal abstract fun bindStandardLoginFragmentViewModel(viewModel: StandardLoginFragmentViewModel): BaseViewModel<*>

    /**
     * The map entry is decided by the key and parameter type, not by the method name, so this
     * binding serves KioskNarratedArticleViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(KioskNarratedArticleViewModel::class)
    internal abstract fun bindKioskAudioViewModel(viewModel: KioskNarratedArticleViewModel): BaseViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(ConsentSharedViewModel::class)
    internal abstract fun bindConsentSharedViewModel(viewModel: ConsentSharedViewModel): BaseViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(Consent3SharedViewModel::class)
    internal abstract fun bindConsent3SharedViewModel(viewModel: Consent3SharedViewModel): BaseViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(DynamicActivityViewModel::class)
    internal abstract fun bindDynamicActivityViewModel(viewModel: DynamicActivityViewModel): BaseViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(PodcastModuleViewModel::class)
    internal abstract fun bindPodcastModuleViewModel(viewModel: PodcastModuleViewModel): BaseViewModel<*>
}
