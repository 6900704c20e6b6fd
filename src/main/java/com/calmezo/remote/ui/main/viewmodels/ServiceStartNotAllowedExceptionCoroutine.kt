/*
 * Hand-built two-argument suspend lambda that passes a device name to the view model's
 * setConnectedToDeviceName. create copies it with the same model and stores the argument in value;
 * invokeSuspend then reads that name and hands it on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.remote.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ConnectedDeviceNameCoroutine(
    private val model: RemoteControlQamViewModel,
    completion: Continuation<*>?
) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<String, Continuation<Unit>, Any?> {

    /**
     * Set only by create; invokeSuspend casts it to String, so it must hold the name first.
     */
    private var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ConnectedDeviceNameCoroutine(model, completion)
        coroutine.value = value
        return coroutine
    }

    // Starts a fresh copy of this lambda for the given device name
    override fun invoke(deviceName: String, completion: Continuation<Unit>): Any? {
        val coroutine = create(deviceName, completion) as ConnectedDeviceNameCoroutine
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        // Rethrows a failed result before the model is touched.
        result.getOrThrow()
        val connectedDeviceName = value as String
        model.setConnectedToDeviceName(connectedDeviceName)
        return Unit
    }
}
