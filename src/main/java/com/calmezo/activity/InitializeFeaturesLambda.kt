/*
 * Runs a fixed sequence of feature initializations as a coroutine body that takes a CoroutineScope
 * and a Boolean continuation. invoke builds a fresh instance through create, bound to the caller's
 * continuation, and then runs invokeSuspend directly, which calls each feature's initialize in the
 * listed order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.activity

import com.calmezo.features.ColorBehaviorFeature
import com.calmezo.features.ExposureFeature
import com.calmezo.features.FilmLooksFeature
import com.calmezo.features.FocusFeature
import com.calmezo.features.Record
import com.calmezo.features.RemoteFeature
import com.calmezo.features.ReticlesFeature
import com.calmezo.features.TonemapFeature
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.features.ZoomFeature
import common.SharedFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class InitializeFeaturesLambda(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Boolean>, Any?> {
    private var label: Int = 0;

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resumption value is rethrown before any feature is touched, so none of the
        // initializers run after an error.
        if (result is Result.Failure) throw result.exception

        // Initialize each feature in turn; the reticles feature's result is returned.
        ColorBehaviorFeature.initialize()
        TonemapFeature.initialize()
        Record.initialize()
        WhiteBalanceFeature.initialize()
        FilmLooksFeature.Companion.initialize()
        SharedFeature.initialize()
        ZoomFeature.initialize()
        FocusFeature.initialize()
        ExposureFeature.initialize()
        RemoteFeature.initialize()
        return ReticlesFeature.initialize()
    }

    /**
     * The value argument, which is the scope, is ignored, and only the completion is carried into
     * the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InitializeFeaturesLambda(completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Boolean>): Any? {
        // Passing Unit as the result means the failure check in invokeSuspend never throws on this
        // path.
        return (create(p1, p2) as InitializeFeaturesLambda).invokeSuspend(Unit)
    }
}
