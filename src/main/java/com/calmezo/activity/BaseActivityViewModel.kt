/*
 * Holds an in-app update manager that is created on the first onReady call and receives resume,
 * activity-result and destroy calls. Before onReady those calls do nothing. A listener sets a
 * pending flag once an update has downloaded, and subclasses call mayShownCompleteUpdate to
 * install it.
 */
package com.calmezo.activity

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.HostActivity
import o.InAppUpdateManager
import o.V8ValueWeakSet

open class BaseActivityViewModel @V8ValueWeakSet constructor(app: Application) : ViewModel() {

  private var inAppUpdate: InAppUpdateManager? = null
  /**
   * Set by UpdateListener and cleared before completeUpdate, so each downloaded update triggers
   * completeUpdate only once.
   */
  var isPendingCompleteUpdate = false

  val containerTranslationLd = MutableLiveData<Rect>()
  val app = app

  fun checkOnResumeInAppUpdates() {
    inAppUpdate?.resumeUpdate()
  }

  fun destroyInAppUpdates() {
    inAppUpdate?.destroy()
  }


  fun updateAppResult(requestCode: Int, resultCode: Int) {
    inAppUpdate?.onResult(requestCode, resultCode)
  }

  protected fun mayShownCompleteUpdate(isRecording: Boolean) {
    // A downloaded update is only installed while no recording is running
    if (isPendingCompleteUpdate) {
      if (!isRecording) {
        isPendingCompleteUpdate = false
        inAppUpdate?.completeUpdate()
      }
    }
  }

  open fun onReady(activity: Activity) {
    // Later calls keep the manager bound to the first activity.
    if (null == inAppUpdate) {
      // The activity must be the launcher (HostActivity), or the cast throws
      // ClassCastException.
      inAppUpdate = InAppUpdateManager(activity as HostActivity, UpdateListener(this)).apply {
        start()
      }
    }
  }

  private class UpdateListener(private val model: BaseActivityViewModel) : InAppUpdateManager.UpdateCallback {
    override fun onUpdateDownloaded() {
      model.isPendingCompleteUpdate = true
    }
  }

  /**
   * Empty hook that subclasses override.
   */
  open fun onAudioGainChanged(audioGain: Float) {
  }
}
