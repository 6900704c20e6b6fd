/*
 * Shows the fragment's root view only while the panel mode is CONTROLS and hides it otherwise,
 * acting as a two-argument suspend function. Calling invoke builds a fresh instance through
 * create, which stores the mode in value, then runs invokeSuspend once; value must be set before
 * invokeSuspend runs.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.remote.ui.main

import android.view.View.GONE
import android.view.View.VISIBLE
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import o.Failure
import o.PanelMode

/**
 * Updates visibility when panel mode changes.
 */
internal class VisibilityLambda(
    private val fragment: RemoteControlFragment,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion),
    Function2<PanelMode, Continuation<in Unit>, Any?> {
    /**
     * Holds the mode handed to create. It is null until then, so the cast in invokeSuspend fails
     * on an instance not built through create.
     */
    private var value: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        // A Failure result rethrows its exception and leaves the view unchanged.
        if (result !is Failure) {
            val mode = value as PanelMode
            fragment.binding.root.visibility =
                if (mode == PanelMode.CONTROLS) {
                    VISIBLE
                } else {
                    // Any mode other than CONTROLS uses GONE, so the view takes no layout space.
                    GONE
                }
        } else {
            throw result.exception
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call returns a new instance and leaves this instance's value untouched.
        val lambda = VisibilityLambda(fragment, completion as Continuation<Any?>)
        lambda.value = value
        return lambda
    }

    override operator fun invoke(found: PanelMode, settings: Continuation<in Unit>): Any? {
        // Resuming with Unit, which is never a Failure, means the visibility update always runs
        // here.
        return (create(found, settings) as VisibilityLambda).invokeSuspend(Unit)
    }
}
