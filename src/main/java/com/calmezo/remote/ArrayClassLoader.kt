/*
 * Forwards a Boolean argument to the model: each call runs on a fresh instance that stores the
 * value, reads the names from model.ramen and hands them together with that value to
 * model.refreshProLabelsVisibility.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

internal class ArrayClassLoader(
    private val model: RemoteViewModel,
    completion: checkDeviceLocationSettings<Any?>?,
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Boolean, checkDeviceLocationSettings<Unit>, Any?> {
    /**
     * Only ever set on the copy that create builds, so the instance that calls create keeps its
     * own value.
     */
    private var enabled: Boolean = false

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val proven = ArrayClassLoader(model, completion as checkDeviceLocationSettings<Any?>)
        proven.enabled = value as Boolean
        return proven
    }

    /**
     * A new instance per call keeps one call's flag from leaking into another, and the body then
     * runs at once with Unit as its input.
     */
    override fun invoke(value: Boolean, completion: checkDeviceLocationSettings<Unit>): Any? =
        (create(value, completion) as ArrayClassLoader).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        // A failed resumption carries its exception; rethrow it.
        if (value is getIterator.TargetApi) {
            throw value.ServiceStartNotAllowedException
        }

        // The names are read fresh on every run, so the visibility refresh always sees the current
        // list.
        model.ramen
            .getNames()
            .also { shutterSpeeds -> model.refreshProLabelsVisibility(shutterSpeeds, enabled) }
        return Unit
    }
}
