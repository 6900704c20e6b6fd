/*
 * Builds the view models and models for the main screen from dependencies the caller passes in,
 * and the object keeps no state of its own. The activity and main-model factories choose between
 * two implementations using the Boolean from
 * `SegmentDownloader$ProgressNotifier`.OutcomeReceiver(). The other factories each construct one
 * fixed class. Every call returns a new instance, so calls may come in any order.
 */
package com.calmezo.ui.main.di

import android.app.Application
import android.content.SharedPreferences
import com.calmezo.activity.BaseActivityViewModel
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.activity.RemoteActivityViewModel
import com.calmezo.changelog.model.ChangelogModel
import com.calmezo.layout.dialog.DialogModel
import com.calmezo.layout.main.model.MainModel
import com.calmezo.layout.viewmodels.GestureDetectorModel
import com.calmezo.remote.RemoteViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import com.calmezo.ui.camera.CameraFragmentViewModel
import com.calmezo.ui.main.MainFragmentViewModel
import com.calmezo.ui.main.viewmodels.AudioMeterViewModel
import com.calmezo.ui.main.viewmodels.ChangelogViewModel
import com.calmezo.ui.main.viewmodels.DialogViewModel
import com.calmezo.viewmodel.HudViewModel
import kotlinx.coroutines.CoroutineDispatcher
import o.BandwidthStatistic
import o.`DefaultTrackSelector$SelectionOverride$$ExternalSyntheticLambda0`
import o.`SegmentDownloader$ProgressNotifier`
import o.InAppReviewManager
import o.getSkippedOutputFrameCount
import o.getStrokeWidth
import o.isChargingRequired
import o.onStartJob
import o.setSelectionOverride

object MainModule {

    fun provideBaseActivityViewModel(
        app: Application,
        ramen: BandwidthStatistic,
        inAppReviewManager: InAppReviewManager,
        sessionChecker: getStrokeWidth,
        defaultDispatcher: CoroutineDispatcher,
        ioDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher
    ) : BaseActivityViewModel {
        // The flag is read again on each call rather than cached. A Boolean subject with both true
        // and false branches is exhaustive, so no else branch is needed.
        return when(`SegmentDownloader$ProgressNotifier`.OutcomeReceiver()) {
            // All three dispatchers share the type CoroutineDispatcher, so swapping their order
            // would still compile. Both branches pass default, io and main in the same order.
            true -> CalmezoActivityViewModel(app, ramen, inAppReviewManager, sessionChecker, defaultDispatcher, ioDispatcher, mainDispatcher)
            false -> RemoteActivityViewModel(app, ramen, inAppReviewManager, sessionChecker, defaultDispatcher, ioDispatcher, mainDispatcher)
        }
    }

    fun provideMainModel(
        app: Application,
        ramen: BandwidthStatistic,
        defaultDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher,
        preferences: SharedPreferences,
        imagingManager: setSelectionOverride,
        videoManager: `DefaultTrackSelector$SelectionOverride$$ExternalSyntheticLambda0`
    ) : MainModel {
        // This uses the same flag as provideBaseActivityViewModel, so while it returns the same
        // value, the activity view model and the main model come from matching pairs: Calmezo with
        // MainFragment, or Remote with RemoteControlFragment.
        return when(`SegmentDownloader$ProgressNotifier`.OutcomeReceiver()){
            // This branch takes only app, ramen and the default and main dispatchers. Preferences,
            // imagingManager and videoManager reach only the RemoteControlFragmentViewModel
            // branch.
            true -> MainFragmentViewModel(app, ramen, defaultDispatcher, mainDispatcher)
            false ->  RemoteControlFragmentViewModel(app, ramen, preferences, imagingManager, videoManager, defaultDispatcher)
        }
    }

    fun provideRemoteViewModel(
        app: Application,
        ramen: BandwidthStatistic,
        crisper: getSkippedOutputFrameCount,
        defaultDispatcher: CoroutineDispatcher,
        videoManager: `DefaultTrackSelector$SelectionOverride$$ExternalSyntheticLambda0`
    ) : RemoteViewModel {
        // This is built the same way whatever the flag says.
        return RemoteViewModel(app, ramen, crisper, defaultDispatcher, videoManager)
    }

    fun provideCameraFragmentViewModel(
        app: Application,
        defaultDispatcher: CoroutineDispatcher,
        ioDispatcher: CoroutineDispatcher
    ) : CameraFragmentViewModel {
        return CameraFragmentViewModel(app, defaultDispatcher, ioDispatcher)
    }

    fun provideDialogModel(
        defaultDispatcher: CoroutineDispatcher,
        exceptionManager: isChargingRequired
    ) : DialogModel {
        // The return type is the DialogModel type, while the built object is a DialogViewModel.
        return DialogViewModel(defaultDispatcher, exceptionManager)
    }

    fun provideChangelogModel(
        defaultDispatcher: CoroutineDispatcher,
        ioDispatcher: CoroutineDispatcher
    ) : ChangelogModel {
        // The Application comes from onStartJob.value, not from a parameter. The cast throws
        // ClassCastException if that value is not an Application.
        val application = onStartJob.value.ServiceStartNotAllowedException() as Application
        return ChangelogViewModel(application, defaultDispatcher, ioDispatcher)
    }

    fun provideGestureDetectorModel(
        defaultDispatcher: CoroutineDispatcher
    ) : GestureDetectorModel {
        return GestureDetectorModel(defaultDispatcher)
    }

    fun provideHudViewModel(
        app: Application,
        defaultDispatcher: CoroutineDispatcher
    ) : HudViewModel {
        // Only the application and the default dispatcher are needed here.
        return HudViewModel(app, defaultDispatcher)
    }

    fun provideAudioMeterViewModel(
        defaultDispatcher: CoroutineDispatcher
    ) : AudioMeterViewModel {
        return AudioMeterViewModel(defaultDispatcher)
    }

}
