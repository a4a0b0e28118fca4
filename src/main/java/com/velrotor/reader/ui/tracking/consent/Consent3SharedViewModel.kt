package com.velrotor.reader.ui.tracking.consent

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import javax.inject.Inject

/** Shared by the consent dialog and its host: the dialog reports the user's choice here. */
class Consent3SharedViewModel @Inject constructor(val appResources: AppResources) :
    BaseViewModel<Consent3SharedViewModel.ViewModelEvents>() {

    /**
     * FinishedFlow carries the user's one choice; the host reads allowTracking from it once the
     * dialog has closed.
     */
    sealed class ViewModelEvents {
        class FinishedFlow(val allowTracking: Boolean) : ViewModelEvents()
    }

    /**
     * Called by the dialog right before it dismisses itself.
     */
    fun finishFlow(allowTracking: Boolean) = sendEvent(ViewModelEvents.FinishedFlow(allowTracking))
}
