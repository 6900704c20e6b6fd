/*
 * Supplies the ExperimentalInfoModel dependency by building an ExperimentalInfoPanelViewModel from
 * the dispatcher and exception manager the caller passes in.
 */
package com.calmezo.ui.settings.di

import com.calmezo.layout.settings.experimental.model.ExperimentalInfoModel
import com.calmezo.ui.settings.viewmodels.experimental.ExperimentalInfoPanelViewModel

import kotlinx.coroutines.CoroutineDispatcher

import shared.ExceptionManager

object ExperimentalModule {

    fun provideExperimentalInfoModel(
        defaultDispatcher: CoroutineDispatcher,
        exceptionManager: ExceptionManager,
    ): ExperimentalInfoModel {
        // A new instance is built on every call, because nothing here caches it.
        return ExperimentalInfoPanelViewModel(
            defaultDispatcher = defaultDispatcher,
            exceptionManager = exceptionManager,
        )
    }
}
