/*
 * Runs a suspendable step that passes a setMediaItem value, with a SeekPositionHandler built from
 * the captured model, index, round and round1, to resize.TargetApi. invoke calls create, which
 * builds a fresh instance holding the argument in p1, and then starts that instance with
 * invokeSuspend. resumeState records whether the call has already been made.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import android.graphics.RectF
import com.calmezo.layout.settings.model.InterfaceModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.geometry.Size

internal class ContentCoroutine(
  private val model: InterfaceModel,
  private val index: getFirstSampleIndex,
  private val round: isRound<RectF>,
  private val round1: isRound<Size>,
  settings: checkDeviceLocationSettings<in ContentCoroutine>?
) : getDisplayCutoutList(2, settings), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

  /**
   * Set by create and read as setMediaItem in state 0, so it must be assigned before the first
   * invokeSuspend.
   */
  private var p1: Any? = null

  // 0 = not started, 1 = resumed after suspension
  private var resumeState = 0

  override fun invokeSuspend(result: Any?): Any? {
    val coroutine_suspended = COROUTINE_SUSPENDED
    when (resumeState) {
      0 -> {
        // A getIterator.TargetApi result carries a failure, and its throwable is rethrown instead
        // of going on.
        if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
        val coroutine: setMediaItem = p1 as setMediaItem
        // Advanced before the call so that a resume after suspension enters state 1 and does not
        // repeat the call.
        resumeState = 1
        if (resize.TargetApi(coroutine, SeekPositionHandler(model, index, round, round1), this) === coroutine_suspended) return coroutine_suspended
      }
      1 -> if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }

  override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
    val coroutine: ContentCoroutine = ContentCoroutine(model, index, round, round1, completion as checkDeviceLocationSettings<in ContentCoroutine>?)
    coroutine.p1 = value
    return coroutine as checkDeviceLocationSettings<Unit>
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1 as setMediaItem?, p2 as checkDeviceLocationSettings<*>?) as ContentCoroutine).invokeSuspend(Unit)
  }
}
