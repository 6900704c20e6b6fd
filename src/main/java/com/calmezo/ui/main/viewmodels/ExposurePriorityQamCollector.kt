/*
 * Reacts to each camera mode value delivered through invoke. runWith calls create, which builds a
 * fresh collector holding that value in result, and then runs its body at once. The body
 * unsubscribes the model for every mode. Only for EXPOSURE_PRIORITY_MODE does it refresh the
 * available modes and subscribe again.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import common.QamType as CameraMode
import o.Outcome
import core.Resumable
import core.SuspendBlock
import core.TwoArgFunction
import core.UnitValue

internal class ExposurePriorityQamCollector(
    private val model: ExposurePriorityModeQamViewModel,
    completion: Resumable<*>
) : SuspendBlock(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Set only by create and read by invokeSuspend, so an instance that is run directly, without
     * create, fails the cast.
     */
    private var result: Any? = null

    override fun invokeSuspend(obj: Any?): Any {
        // A failed resume carries its exception, which is rethrown here.
        val failure = obj as? Outcome.Failure
        if (failure != null) {
            throw failure.error
        }
        val event = result as CameraMode
        model.unsubscribe()
        // Any other mode leaves the model unsubscribed.
        if (event == CameraMode.EXPOSURE_PRIORITY_MODE) {
            model.refreshAvailableModes()
            model.subscribe()
        }
        return UnitValue
    }

    override fun create(obj: Any?, completion: Resumable<*>): Resumable<UnitValue> {
        return ExposurePriorityQamCollector(model, completion).apply {
            result = obj
        } as Resumable<UnitValue>
    }

    override fun invoke(obj: Any?, completion: Any?): Any? = runWith(obj as CameraMode, completion as Resumable<*>)


    private fun runWith(obj: CameraMode, completion: Resumable<*>): Any? {
        // The UnitValue passed in is not an Outcome.Failure, so the body runs through without
        // throwing.
        return (create(obj, completion) as ExposurePriorityQamCollector).invokeSuspend(UnitValue)
    }
}
