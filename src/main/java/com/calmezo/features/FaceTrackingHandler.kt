/*
 * Reacts to camera state changes: when the state is OPEN, it copies the camera's active array into
 * a shared Rect. It then derives a centred horizontal band inside it as a second Rect and rebuilds
 * a list of scene modes from what the camera reports. All three shared values are fetched through
 * FaceTracking.containsTypeVariable each time they are used.
 */
package com.calmezo.features

import android.graphics.Rect
import com.calmezo.camera.CameraManager
import o.ClippingMediaSource
import o.ConcatenatingMediaSource
import o.PermissionsViewModel
import o.getMandatoryPermissionsList
import o.onPresetQrCodeClicked

internal object FaceTrackingHandler : PermissionsViewModel(1), getMandatoryPermissionsList<ClippingMediaSource, onPresetQrCodeClicked> {
  /**
   * Runs onCameraState and then returns the onPresetQrCodeClicked object, whatever the state.
   */
  override fun invoke(param: ClippingMediaSource): onPresetQrCodeClicked {
    onCameraState(param)
    return onPresetQrCodeClicked
  }

  fun onCameraState(param: ClippingMediaSource) {
    // Any state other than OPEN leaves all shared values unchanged.
    if (param == ClippingMediaSource.OPEN) {
      val rect = activeArray()
      rect.set(CameraManager.MediaBrowserCompatItemReceiver().aeE_())
      // Half the height of a 16:9 band spanning the full width, centred vertically
      val dx = activeArray().width() / 1.7777f / 2.0f
      val bindImages = centerRegion()
      val left = activeArray().left
      // Example: width 1920 gives dx ≈ 540, so with height 1440 the band spans top 180 to bottom
      // 1260.
      val top = (activeArray().height() / 2 - dx).toInt()
      val right = activeArray().right
      val bottom = (activeArray().height() / 2 + dx).toInt()
      bindImages.set(left, top, right, bottom)
      // Clearing first means each OPEN rebuilds the list rather than appending duplicates, and OFF
      // is always its first entry.
      supportedSceneModes().clear()
      supportedSceneModes().add(ConcatenatingMediaSource.OFF)
      val supportedSceneModes1 = CameraManager.MediaBrowserCompatItemReceiver().TypeReferenceSpecializedBaseTypeReference()
      // A mode is added only if its containsTypeVariable value appears in the camera's reported
      // list.
      if (supportedSceneModes1.contains(ConcatenatingMediaSource.SIMPLE.containsTypeVariable())) {
        supportedSceneModes().add(ConcatenatingMediaSource.SIMPLE)
      }
      val supportedSceneModes2 = CameraManager.MediaBrowserCompatItemReceiver().TypeReferenceSpecializedBaseTypeReference()
      if (supportedSceneModes2.contains(ConcatenatingMediaSource.containsTypeVariable.containsTypeVariable())) {
        supportedSceneModes().add(ConcatenatingMediaSource.containsTypeVariable)
      }
    }
  }

  /**
   * The result is cast to the declared type, so any other object would throw ClassCastException.
   */
  private fun activeArray(): Rect =
    FaceTracking.containsTypeVariable(arrayOf<Any?>(), -1460637721, 1460637728, System.currentTimeMillis().toInt()) as Rect

  private fun centerRegion(): Rect =
    FaceTracking.containsTypeVariable(arrayOf<Any?>(), -1133030257, 1133030259, System.currentTimeMillis().toInt()) as Rect

  @Suppress("UNCHECKED_CAST")
  private fun supportedSceneModes(): ArrayList<ConcatenatingMediaSource> =
    FaceTracking.containsTypeVariable(arrayOf<Any?>(), -1397487468, 1397487472, System.currentTimeMillis().toInt()) as ArrayList<ConcatenatingMediaSource>
}
