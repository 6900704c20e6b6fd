/*
 * Runs a two-step suspending body as a resumable state machine: invoke builds a fresh instance
 * through create and starts invokeSuspend with Unit. The first step calls getHudMessage.value with
 * 2000L, and the second calls TargetApi(true) on the flag from SegmentDownloader.ProgressNotifier.
 * label records where a resume should continue.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BandwidthMeter {
private class ForegroundServiceStartNotAllowedException(p:checkDeviceLocationSettings<Any?>?):getDisplayCutoutList(2, p),onRecordingToFileDescriptorStopped<CoroutineScope,checkDeviceLocationSettings<Unit>,Any?>{
/**
 * 0 means not yet started, 1 means waiting after the 2000L call, and 2 means waiting after the
 * flag call; any other value throws.
 */
private var label=0
// Waits 2000 ms, then hands true to the progress notifier's flag
override fun invokeSuspend(result:Any?):Any?{val suspended=COROUTINE_SUSPENDED
// A getIterator.TargetApi result marks a failed suspension, so its exception is rethrown.
when(label){0->{if(result is getIterator.TargetApi)throw result.ServiceStartNotAllowedException
label = 1
// A resume with label 1 falls out of the when and goes on to the flag step.
if(getHudMessage.value(2000L,this)===suspended)return suspended}1->{if(result is getIterator.TargetApi)throw result.ServiceStartNotAllowedException}2->{if(result is getIterator.TargetApi)throw result.ServiceStartNotAllowedException
return Unit}else->throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")}
val flag=SegmentDownloader.ProgressNotifier.flag()
// label is set before the call so that a resume ends in case 2.
label = 2
if(flag.TargetApi(true,this)===suspended)return suspended
return Unit}
/**
 * value is ignored, and every instance starts at label 0.
 */
override fun create(value:Any?,completion:checkDeviceLocationSettings<*>?):checkDeviceLocationSettings<Unit>{return ForegroundServiceStartNotAllowedException(completion as checkDeviceLocationSettings<Any?>?) as checkDeviceLocationSettings<Unit>}
override fun invoke(scope:CoroutineScope?,kotlin:checkDeviceLocationSettings<Unit>?):Any?{return (create(scope,kotlin) as ForegroundServiceStartNotAllowedException).invokeSuspend(Unit)}}
}
