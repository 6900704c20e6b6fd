package com.calmezo.remote.features

import com.calmezo.remote.SettingsData
import common.Feature
import o.Loader
import androidx.lifecycle.MutableLiveData as ValueHolder

object Storage : Feature {

  @JvmStatic
  val storageLocationSetting = Loader("storage_location", "", true)

  @JvmStatic
  var storageLocation by storageLocationSetting

  @JvmStatic
  val maxFileSizeSetting = Loader("max_file_size", -1L, true)

  @JvmStatic
  var maxFileSize by maxFileSizeSetting

  @JvmStatic
  val storageLocations = ValueHolder<List<String>>()

  @JvmStatic
  var safEnabled: Boolean = false

  @JvmStatic
  var legacyStorage: Boolean = false

  private var unlimitedFileSizeSupported = false

  private var unlimitedFileSizeSupportedOnExternalStorage = false

  /** Whether the camera phone records files of any size to its own storage. */
  @JvmStatic
  fun isUnlimitedFileSizeSupported(): Boolean = unlimitedFileSizeSupported

  @JvmStatic
  fun setUnlimitedFileSizeSupported(supported: Boolean) {
    unlimitedFileSizeSupported = supported
  }

  /** Whether it does so to external storage as well. */
  @JvmStatic
  fun setUnlimitedFileSizeSupportedOnExternalStorage(supported: Boolean) {
    unlimitedFileSizeSupportedOnExternalStorage = supported
  }

  /** Whether removable storage takes files of any size (the remote CMS panel asks before lifting the limit). */
  @JvmStatic
  fun supportsUnlimitedFileSize(): Boolean = unlimitedFileSizeSupportedOnExternalStorage

  /**
   * Zero or below, including the -1 default, means no limit.
   */
  val hasFileSizeLimit
    get() = maxFileSize > 0

  fun setMaxFileSizeEnabled(enabled: Boolean) {
    // Enabling sets a fixed cap just under 4 GiB; disabling restores -1.
    maxFileSize = if (enabled) {
      // roughly 3.8 GiB
      4080218931L
    } else {
      -1L
    }
  }

  @JvmStatic
  fun isSafLocation(location: String): Boolean {
    // The first matching directory decides; an unlisted location counts as not SAF.
    SettingsData.deviceInfo.availableStorageLocationsList.forEach {
      if (it.directory == location) {
        return it.isSafLocation
      }
    }
    return false
  }

  @JvmStatic
  fun isExternalPrimary(location: String): Boolean {
    return location == "external_primary"
  }
}
