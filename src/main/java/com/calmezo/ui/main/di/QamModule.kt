/*
 * Builds the model behind each QamModel interface, one provider function per interface, for a
 * dependency graph to call with the managers, dispatcher and client it holds. Seven providers
 * check DeviceRole.isCameraDevice() and return either a camera-side view model wired to those
 * managers or a view model from the remote package that takes few or no arguments. The other eight
 * return the same class on every device. Providers keep no state, and each call constructs a new
 * instance. Where a camera-side view model needs RamenWrapper, the BandwidthStatistic argument is
 * cast, so the graph must bind that type to a RamenWrapper instance.
 */
package com.calmezo.ui.main.di

import android.app.Application
import android.content.res.Resources

import com.calmezo.layout.qam.model.AudioQamModel
import com.calmezo.layout.qam.model.ExposurePriorityModeQamModel
import com.calmezo.layout.qam.model.FocusQamModel
import com.calmezo.layout.qam.model.GammaCurveQamModel
import com.calmezo.layout.qam.model.IsoQamModel
import com.calmezo.layout.qam.model.LensQamModel
import com.calmezo.layout.qam.model.LiveAnalyticsQamModel
import com.calmezo.layout.qam.model.LutQamModel
import com.calmezo.layout.qam.model.ModeQamModel
import com.calmezo.layout.qam.model.QamModel
import com.calmezo.layout.qam.model.RemoteControlQamModel
import com.calmezo.layout.qam.model.RemoteQamModel
import com.calmezo.layout.qam.model.ShutterQamModel
import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import com.calmezo.layout.qam.model.ZoomQamModel
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteControlQamViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteExposurePriorityModeQamViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteFocusQamViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteIsoQamViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteModeQamViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteQamViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteShutterQamViewModel
import com.calmezo.ui.main.viewmodels.AudioQamViewModel
import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel
import com.calmezo.ui.main.viewmodels.FocusQamViewModel
import com.calmezo.ui.main.viewmodels.GammaCurveQamViewModel
import com.calmezo.ui.main.viewmodels.IsoQamViewModel
import com.calmezo.ui.main.viewmodels.LensQamViewModel
import com.calmezo.ui.main.viewmodels.LiveAnalyticsQamViewModel
import com.calmezo.ui.main.viewmodels.LutQamViewModel
import com.calmezo.ui.main.viewmodels.ModeQamViewModel
import com.calmezo.ui.main.viewmodels.QamViewModel
import com.calmezo.ui.main.viewmodels.ShutterQamViewModel
import com.calmezo.ui.main.viewmodels.WhiteBalanceQamViewModel
import com.calmezo.ui.main.viewmodels.ZoomQamViewModel

import kotlinx.coroutines.CoroutineDispatcher

import core.ApplicationHolder
import core.CrisperManager
import core.DeviceRole
import core.ImagingManager
import core.LensManager
import core.LiveAnalyticsManager
import core.RamenWrapper
import o.BandwidthStatistic
import core.VideoManager
import core.ZoomManager

// Camera-backed models when this device runs the camera, remote-control models otherwise. The
// monetisation client comes as the graph hands it, o.BandwidthStatistic; the view models written
// against its implementation get it as RamenWrapper, the one the graph provides.
object QamModule {
  /**
   * The role is read each time a provider runs rather than cached here, so the class is chosen at
   * injection time. Neither branch takes arguments.
   */
  fun providesQamModel(): QamModel =
      if (DeviceRole.isCameraDevice()) QamViewModel() else RemoteQamViewModel()

  fun provideFocusQamModel(): FocusQamModel =
      if (DeviceRole.isCameraDevice()) FocusQamViewModel() else RemoteFocusQamViewModel()

  /**
   * No role check: remote devices get the same zoom view model as camera devices.
   */
  fun provideZoomQamModel(zoomManager: ZoomManager,
                          defaultDispatcher: CoroutineDispatcher): ZoomQamModel =
      ZoomQamViewModel(zoomManager, defaultDispatcher)

  /**
   * On a camera device the cast throws ClassCastException unless the BandwidthStatistic is a
   * RamenWrapper. The remote branch ignores all three arguments, so the cast is never evaluated
   * there.
   */
  fun provideIsoQamModel(ramenWrapper: BandwidthStatistic,
                         crisper: CrisperManager,
                         defaultDispatcher: CoroutineDispatcher): IsoQamModel =
      if (DeviceRole.isCameraDevice()) IsoQamViewModel(ramenWrapper as RamenWrapper, crisper,
          defaultDispatcher)
      else
        RemoteIsoQamViewModel()

  /**
   * Same split as the ISO provider, without a dispatcher. The cast runs only on the camera branch.
   */
  fun provideShutterQamModel(ramenWrapper: BandwidthStatistic,
                             crisper: CrisperManager): ShutterQamModel =
      if (DeviceRole.isCameraDevice()) ShutterQamViewModel(ramenWrapper as RamenWrapper,
          crisper) else RemoteShutterQamViewModel()

  /**
   * There is no role check, so the cast runs on every device, remote ones included.
   */
  fun provideLiveAnalyticsModel(ramenWrapper: BandwidthStatistic,
                                crisper: CrisperManager,
                                liveAnalyticsManager: LiveAnalyticsManager): LiveAnalyticsQamModel =
      LiveAnalyticsQamViewModel(ramenWrapper as RamenWrapper, crisper, liveAnalyticsManager)

  /**
   * The client is passed as received, without the cast the ISO and shutter providers apply, and
   * the same class is returned on both roles.
   */
  fun provideLensQamModel(ramenWrapper: BandwidthStatistic,
                          crisper: CrisperManager,
                          lensManager: LensManager,
                          defaultDispatcher: CoroutineDispatcher): LensQamModel =
      LensQamViewModel(ramenWrapper, crisper, lensManager, defaultDispatcher)

  /**
   * The camera branch passes the client uncast. The remote variant takes none of the three
   * arguments.
   */
  fun provideModeQamModel(ramenWrapper: BandwidthStatistic,
                          crisper: CrisperManager,
                          defaultDispatcher: CoroutineDispatcher): ModeQamModel =
      if (DeviceRole.isCameraDevice()) ModeQamViewModel(ramenWrapper, crisper,
          defaultDispatcher)
      else
        RemoteModeQamViewModel()

  /**
   * Parameter order differs from the constructor's: imagingManager and videoManager go ahead of
   * defaultDispatcher in the call. Both sides must be checked when either order changes.
   */
  fun provideGammaCurveQamModel(ramenWrapper: BandwidthStatistic,
                                crisper: CrisperManager,
                                defaultDispatcher: CoroutineDispatcher,
                                imagingManager: ImagingManager,
                                videoManager: VideoManager): GammaCurveQamModel =
      GammaCurveQamViewModel(ramenWrapper, crisper, imagingManager, videoManager, defaultDispatcher)

  /**
   * As with gamma curve, imagingManager precedes the dispatcher in the constructor call, and there
   * is no role check.
   */
  fun provideWhiteBalanceQamModel(ramenWrapper: BandwidthStatistic,
                                  crisper: CrisperManager,
                                  defaultDispatcher: CoroutineDispatcher,
                                  imagingManager: ImagingManager): WhiteBalanceQamModel =
      WhiteBalanceQamViewModel(ramenWrapper, crisper, imagingManager, defaultDispatcher)

  /**
   * The fully qualified name is needed because the simple name RemoteQamViewModel is imported from
   * the remote package and used in providesQamModel. This class is built on every device and
   * requires the RamenWrapper cast.
   */
  fun provideRemoteQamModel(ramenWrapper: BandwidthStatistic,
                            crisper: CrisperManager,
                            defaultDispatcher: CoroutineDispatcher): RemoteQamModel =
      com.calmezo.ui.main.viewmodels.RemoteQamViewModel(ramenWrapper as RamenWrapper, crisper, defaultDispatcher)

  /**
   * Resources reach both variants. Only the camera variant also receives the client, crisper and
   * dispatcher.
   */
  fun provideAudioQamModel(resources: Resources,
                           ramenWrapper: BandwidthStatistic,
                           crisper: CrisperManager,
                           defaultDispatcher: CoroutineDispatcher): AudioQamModel =
      if (DeviceRole.isCameraDevice()) AudioQamViewModel(resources, ramenWrapper as RamenWrapper,
          crisper, defaultDispatcher)
      else
        RemoteAudioQamViewModel(resources)

  /**
   * The dispatcher is used only on the camera branch. The remote variant is built without it.
   */
  fun provideExposurePriorityModeQamModel(defaultDispatcher: CoroutineDispatcher): ExposurePriorityModeQamModel =
      if (DeviceRole.isCameraDevice()) {
        ExposurePriorityModeQamViewModel(defaultDispatcher)
      } else RemoteExposurePriorityModeQamViewModel()

  /**
   * This always returns the remote-package class, whatever the device role.
   */
  fun provideRemoteControlQamModel(defaultDispatcher: CoroutineDispatcher): RemoteControlQamModel =
      RemoteControlQamViewModel(defaultDispatcher)

  /**
   * The Application comes from ApplicationHolder rather than a parameter, so this relies on the
   * holder already holding it when the provider runs.
   */
  fun provideLutQamModel(defaultDispatcher: CoroutineDispatcher, imagingManager: ImagingManager,
                         videoManager: VideoManager): LutQamModel =
      LutQamViewModel(ApplicationHolder.application, defaultDispatcher,
          imagingManager, videoManager)
}
