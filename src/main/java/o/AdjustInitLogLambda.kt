/*
 * A suspend lambda body that logs one "AdjustInitialised" event with initialised set to true and
 * the configured environment. It sends the event to the adapter's event logger. It never suspends:
 * invoke builds a fresh instance through create and runs invokeSuspend at once, which finishes in
 * one step and returns Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AdjustInitLogLambda(
    config: AdjustAdapter,
    settings: checkDeviceLocationSettings<in AdjustInitLogLambda>?
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var label: Int = 0

    private var config: AdjustAdapter = config

    override fun invokeSuspend(result: Any?): Any? {
        val files = COROUTINE_SUSPENDED
        // A failure result handed in on entry is unwrapped and its exception rethrown before
        // anything is logged.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        val logger: EventLogger = config.eventLogger
        val payload = EventPayload()
        val configuration = config
        payload.fields.put("initialised", true)
        // config() is read when the lambda runs, so the logged environment is whatever
        // configuration is current at that moment.
        val environment: String = configuration.configProvider.config().environment
        payload.fields.put("environment", environment)
        EventLogging.logEvent(logger, "AdjustInitialised", payload)
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<*>) as AdjustInitLogLambda)
            .invokeSuspend(Unit)
    }

    /**
     * The value argument is ignored, and only the adapter reference carries over, so each call
     * gets its own instance.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return AdjustInitLogLambda(
            config,
            completion as checkDeviceLocationSettings<in AdjustInitLogLambda>
        ) as checkDeviceLocationSettings<Unit>
    }
}
