package com.velrotor.reader.ui.tracking.consent

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import javax.inject.Inject

/** Shared view model of the older single-screen consent dialog. */
class ConsentSharedViewModel @Inject constructor(val appResources: AppResources) : BaseViewModel<Any>()
