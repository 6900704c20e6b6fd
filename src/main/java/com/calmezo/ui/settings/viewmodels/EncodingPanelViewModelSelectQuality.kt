/*
 * Applies a video-quality choice as a coroutine body. The first run looks up the entry at index in
 * the model's supported quality list, stores it through VideoSettings, reads back the current
 * quality and passes it to CalmezoActivity.configure. invoke builds a fresh instance through
 * create and starts it with Unit. If configure suspends, the suspended marker is returned and the
 * later resumption enters state 1.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.settings.viewmodels

import com.calmezo.activity.CalmezoActivity
import com.calmezo.settings.VideoSettings
import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.getConnectionOptions
import o.getDisplayCutoutList
import o.getFillAlpha
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EncodingPanelViewModelSelectQuality internal constructor(
	private val model: EncodingPanelViewModel,
	private val index: Int,
	private val activity: CalmezoActivity,
	completion: checkDeviceLocationSettings<Any?>?
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<Unit>?, Any?> {

	// Coroutine state: 0 before the first run, 1 after suspending in configure
	private var label = 0

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
				val list = model.supportedQualityEntries

				// An index outside the list skips both selection and configure and returns Unit;
				// for example, index 3 on a three-entry list does nothing.
				if (index >= 0 && index < list.size) {
					VideoSettings.selectQuality(list[index] as getFillAlpha)
					val configuration = VideoSettings.currentQuality()
					val hashMap = getConnectionOptions()

					// label is set before configure so that resuming lands in state 1 instead of
					// repeating the selection.
					label = 1
					if (CalmezoActivity.configure(activity, configuration, null, hashMap, this, 4) == suspended) {
						return suspended
					}
				}
			}
			// Resumption only rethrows a delivered failure; otherwise it finishes with Unit.
			1 -> if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * create copies the captured model, index and activity into a new instance, so each invocation
	 * has its own label.
	 */
	override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
		return EncodingPanelViewModelSelectQuality(
			model, index,
			activity, completion as checkDeviceLocationSettings<Any?>?
		)
	}

	override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<Unit>?): Any? {
		return (create(scope, completion) as EncodingPanelViewModelSelectQuality).invokeSuspend(Unit)
	}

}
