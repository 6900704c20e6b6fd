package com.calmezo.ui.main

import android.app.Application
import com.calmezo.layout.main.model.MainModel
import kotlinx.coroutines.CoroutineDispatcher
import o.BandwidthStatistic
import o.V8ValueWeakSet

/**
 * The main screen's model on the phone that records: MainModule.provideMainModel returns it when
 * this phone is no remote control. MainFragmentViewModel.java is the older generation of this
 * class (android.arch LiveData for the top label and video state) and stays out of the build.
 */
class MainFragmentViewModel @V8ValueWeakSet constructor(
    private val app: Application,
    private val ramen: BandwidthStatistic,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : MainModel()
