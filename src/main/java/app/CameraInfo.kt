/*
 * Lists the device's cameras through the platform CameraManager, keeps only those that have a
 * required capability and pass a flag-based filter, and caches the result across calls. getCameras
 * reads characteristics for each candidate id and passes them to create, which picks the
 * CameraInfo subtype for the device. When asked, logical cameras also add their physical
 * sub-cameras. The cache and the criteria it was built with are shared companion state, and any
 * call with different criteria rebuilds it.
 */
package app

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size

open class CameraInfo {
  private val enabledFlag: Boolean
  private val intList: List<Int>
  private val floatValue: Float
  private val sizeList: List<Size>

  companion object {
    // The criteria that the cached cameras were selected by
    private var cacheCriteria: List<Any?>? = null

    @Throws(CameraAccessException::class)
    fun getCameras(
      context: Context,
      flags: Int = 0,
      filter: Int? = null,
      requiredCapability: Int? = null,
      includePhysicalCameras: Boolean = false,
      extendedIdList: Boolean = false,
      includePrivateCameras: Boolean = false,
      forceRefresh: Boolean = false,
    ): Collection<CameraInfo> {
      // The list is compared element by element, so changing filter from null to 1 with the same
      // other arguments forces a rebuild; forceRefresh is not part of the key.
      val criteria = listOf(flags, filter, requiredCapability, includePhysicalCameras, extendedIdList, includePrivateCameras)
      // An empty cache is always rebuilt, so a query that matched no camera runs again on every
      // call.
      if (cameraCache.isNotEmpty() && !forceRefresh && criteria == cacheCriteria) {
        return cameraCache.values
      }
      // Clearing first keeps cameras found under earlier criteria out of this result.
      cameraCache.clear()
      cacheCriteria = criteria
      val manager = context.getSystemService(Context.CAMERA_SERVICE)!! as CameraManager
      val publicIds = getCameraIds(manager, extendedIdList)
      val candidateIds: List<String> = if (includePrivateCameras) getAllCameraIds(manager) else publicIds
      // Cameras that are reachable but not listed among the public ids
      val privateIds: List<String> = if (includePrivateCameras) {
        // With public ids [0, 1] and reachable ids [0, 1, 5], this yields [5].
        candidateIds.filterNot { it in publicIds }
      } else {
        emptyList()
      }
      for (cameraId in candidateIds) {
        try {
          val characteristics = manager.getCameraCharacteristics(cameraId)
          if (requiredCapability != null) {
            // A missing capabilities entry throws NullPointerException here, which the catches
            // below do not handle.
            val capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)!!
            if (requiredCapability !in capabilities) {
              continue
            }
          }
          // False marks a camera that the manager lists, as opposed to a physical sub-camera.
          val camera = create(cameraId, characteristics, false, privateIds.contains(cameraId), flags)
          if (filter != null && !camera.matches(filter)) {
            continue
          }
          // Entries are keyed by id, so a repeated id replaces the earlier entry.
          cameraCache[cameraId] = camera
          if (camera.isLogicalCamera() && includePhysicalCameras) {
            for (physicalId in camera.physicalCameraIds()) {
              // Only physical cameras that are not already exposed by the manager are added
              if (physicalId in manager.cameraIdList) {
                continue
              }
              val physicalCharacteristics = manager.getCameraCharacteristics(physicalId)
              if (requiredCapability != null) {
                val capabilities =
                  physicalCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)!!
                if (requiredCapability !in capabilities) {
                  continue
                }
              }
              val physicalCamera =
                create(physicalId, physicalCharacteristics, true, privateIds.contains(cameraId), flags)
              if (filter != null && !physicalCamera.matches(filter)) {
                continue
              }
              cameraCache[physicalId] = physicalCamera
            }
          }
        } catch (e: IllegalArgumentException) {
          // Cameras that cannot be queried are skipped
        } catch (e: CameraAccessException) {
          // Cameras that cannot be queried are skipped
        }
      }
      return cameraCache.values
    }

    private fun create(
      cameraId: String,
      characteristics: CameraCharacteristics,
      isHiddenCamera: Boolean,
      isPrivateCamera: Boolean,
      flags: Int,
    ): CameraInfo {
      // The custom check runs first, so it wins when both device checks hold.
      return if (DeviceProfile.needsCustomCameraInfo()) {
        CustomCameraInfo(cameraId, characteristics, isHiddenCamera, isPrivateCamera, flags)
      } else if (DeviceProfile.needsCompatCameraInfo()) {
        CompatCameraInfo(cameraId, characteristics, isHiddenCamera, isPrivateCamera, flags)
      } else {
        CameraInfo(cameraId, characteristics, isHiddenCamera, isPrivateCamera, flags)
      }
    }
  }
}
