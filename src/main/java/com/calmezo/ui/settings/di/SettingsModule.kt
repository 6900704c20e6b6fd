package com.calmezo.ui.settings.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.calmezo.activity.CalmezoActivity
import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.layout.settings.model.InterfaceModel
import com.calmezo.ui.settings.viewmodels.InterfaceViewModel
import com.calmezo.ui.settings.viewmodels.CmsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import core.ApplicationHolder
import core.CrisperManager as Crisper
import core.FrameRatePanelViewModel
import core.FeatureToggle
import o.BandwidthStatistic

object SettingsModule {

    fun provideResources(): Resources = ApplicationHolder.get().resources

    fun provideContext(): Context = ApplicationHolder.appContext()


    /**
     * The file name is the fully qualified name of CalmezoActivity, so renaming or moving that
     * class points every caller at a new, empty preferences file.
     */
    fun providesSharedPreferences(): SharedPreferences =
        ApplicationHolder.appContext().getSharedPreferences(CalmezoActivity::class.java.name, Context.MODE_PRIVATE)

    fun provideFrameRatePanelViewModel(resources: Resources): FrameRatePanelViewModel {
        return FrameRatePanelViewModel(resources)
    }

    // The toggle picks the local view models; otherwise the remote ones are used.
    fun provideInterfaceModel(
        ramenWrapper: BandwidthStatistic,
        crisper: Crisper
    ): InterfaceModel {
        return if (FeatureToggle.isEnabled())
            InterfaceViewModel(ramenWrapper, crisper)
        else com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel()
    }
    fun provideCmsModel(
        ramenWrapper: BandwidthStatistic,
        crisper: Crisper,
        defaultDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher
    ): CmsModel {
        // The toggle is read on each call, so this choice and the interface one are made
        // separately and can differ if the toggle changes between calls.
        return if (FeatureToggle.isEnabled())
            // The remote model uses only the default dispatcher.
            CmsViewModel(
                ApplicationHolder.get(),
                ramenWrapper,
                crisper,
                defaultDispatcher,
                mainDispatcher
            )
        else com.calmezo.remote.ui.settings.viewmodels.CmsViewModel(
            ApplicationHolder.get(),
            defaultDispatcher
        )
    }
}
