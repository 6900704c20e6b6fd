/*
 * Runs as a two-argument suspend block that records the latest FeatureMode in a shared mutable
 * reference and may show a HUD warning. invoke builds a fresh instance through create, which
 * stores the incoming mode in payload, and then runs invokeSuspend on that instance at once.
 * invokeSuspend compares the stored mode with the reference's current value. While connected it
 * writes the new mode back, so each call compares against the mode seen on the previous connected
 * call.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.main

import com.calmezo.features.TonemapFeature
import com.calmezo.remote.R
import com.calmezo.remote.RemoteData
import common.FeatureMode
import common.HudGate
import common.NoValue
import common.Outcome
import common.References
import common.ResumeHandle
import common.SuspendBlock
import common.TwoArgFunction

internal class RemoteControlFragmentCoroutine(
    private val api: References.Mutable<FeatureMode?>,
    private val fragment: RemoteControlFragment,
    completion: ResumeHandle<Any?>,
) : SuspendBlock(
        2,
        completion,
    ),
    TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Set only by create; it stays null on an instance that create did not build.
     */
    private var payload: Any? = null

    override fun invokeSuspend(value: Any?): Any? {
        // A failure resumed into the block is rethrown instead of being handled.
        if (value is Outcome.Failure) {
            throw value.exception
        } else {
            val initializer = payload as FeatureMode?
            if (RemoteData.isConnected()) {
                // The message is shown only when the HUD is neither muted nor busy; for example,
                // if the reference holds A and the new mode B equals TonemapFeature.mode(), the
                // message appears once, and a repeated B shows nothing.
                if (!HudGate.isMuted() && !HudGate.isBusy()) {
                    // Announce only a change to the tonemap mode
                    if (initializer != api.current) {
                        if (initializer == TonemapFeature.mode()) {
                            fragment.hudViewModel.newMessage(
                                fragment.getString(
                                    R.string.control_error_message_not_matching_slot,
                                ),
                            )
                        }
                    }
                }
                // The mode is stored even when the HUD skipped the message, so that change is
                // never announced later.
                api.current = initializer
            }
            return NoValue
        }
    }

    override fun create(
        value: Any?,
        completion: ResumeHandle<*>,
    ): ResumeHandle<NoValue> {
        // A new instance is made for each call, so each invocation keeps its own payload.
        val copy = RemoteControlFragmentCoroutine(
            api,
            fragment,
            completion as ResumeHandle<Any?>,
        )
        copy.payload = value
        return copy as ResumeHandle<NoValue>
    }

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? = (
        create(
            value as FeatureMode?,
            completion as ResumeHandle<*>,
        ) as RemoteControlFragmentCoroutine
    ).invokeSuspend(NoValue)
}
