package com.calmezo.ui.main

import android.app.Activity
import android.app.Application
import com.calmezo.layout.main.model.MainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.EmptyCoroutineContext
import o.BandwidthStatistic
import o.V8ValueWeakSet

/**
 * The main screen's model on the phone that records: MainModule.provideMainModel returns it when
 * this phone is no remote control. MainFragmentViewModel.java is the older generation of this
 * class (android.arch LiveData for the top label and video state) and stays out of the build; its
 * debug lines and sendDebugData (the starter of SendDebugDataTask) stand here.
 */
class MainFragmentViewModel @V8ValueWeakSet constructor(
    private val app: Application,
    private val ramen: BandwidthStatistic,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : MainModel() {

    private val debugLines = StringBuilder()

    fun getApplication(): Application = app

    /** Mails the diagnostics (app version, device, [features], the debug lines, the log files) from [activity]. */
    fun sendDebugData(activity: Activity, features: String) {
        defaultDispatcher.dispatch(EmptyCoroutineContext, SendDebugDataTask(this, features, activity))
    }

    companion object {
        @JvmStatic
        fun getDebugLines(viewModel: MainFragmentViewModel): StringBuilder = viewModel.debugLines
    }
}
