/*
 * Runs a suspendable block as a labelled state machine: on first entry it builds a pipeline from
 * the view model's imaging flow and a `LutQamViewModel$4$5` callback, then calls TargetApi on it.
 * If that call suspends, it returns COROUTINE_SUSPENDED. At either step, a result of type
 * TargetApi is rethrown as its ServiceStartNotAllowedException. invoke starts a fresh instance
 * through create.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import kotlinx.coroutines.CoroutineScope
import o.`FREventOuterClass$FREvent$EventType$EventTypeVerifier`
import o.checkDeviceLocationSettings
import o.clearRemoteLibraryVersion
import o.getDisplayCutoutList
import o.getIterator.TargetApi
import o.onRecordingToFileDescriptorStopped
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class LutQamViewModelCoroutine(private val viewModel: LutQamViewModel,
                                             completion: checkDeviceLocationSettings<Any?>) : getDisplayCutoutList(2,
    completion), onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<Unit>, Any?> {
   /**
    * Step counter for invokeSuspend: 0 before the first run and 1 once the collection call is
    * issued; any other value throws.
    */
   private var label:Int = 0
   override fun invokeSuspend(result: Any?): Any? {
      val suspended: Any = COROUTINE_SUSPENDED
      when(this.label) {
      0 -> if (result is TargetApi) {
         throw result.ServiceStartNotAllowedException
      } else {
         val imagingFlow = this.viewModel.imagingManager.imagingFlow()
         val callback = `LutQamViewModel$4$5`(this.viewModel, null)
         // Set before the call so that a resume after suspension enters the label 1 branch instead
         // of restarting the collection.
         this.label = 1
         val disposable = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(imagingFlow as `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<*>, callback))
        // Passing this as the continuation makes a later resume re-enter invokeSuspend.
        if (disposable.TargetApi(setDeviceSingleCmd, this as checkDeviceLocationSettings<Any>) === suspended) {
            return suspended as Any
         }
      }
      // Resumed after the call above suspended; only a failed result needs handling.
      1 -> if (result is TargetApi) {
         throw result.ServiceStartNotAllowedException
      }
      else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
   }

   return Unit
   }

   override fun create(value: Any?, completer: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
      return LutQamViewModelCoroutine(this.viewModel, completer as checkDeviceLocationSettings<Any?>)
   }

   /**
    * Each call makes a new instance with label 0, so no step state is shared; p1 is ignored by
    * create.
    */
   override operator fun invoke(p1: CoroutineScope, p2: checkDeviceLocationSettings<Unit>): Any? {
      return (this.create(p1 as Any?, p2) as LutQamViewModelCoroutine).invokeSuspend(Unit)
   }
}
