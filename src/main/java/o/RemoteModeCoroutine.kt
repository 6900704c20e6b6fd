/*
 * Runs as a two-argument suspend lambda that takes a Boolean and a continuation, refreshes the
 * host's controls through RemoteHost.refreshControls and returns Unit. The Boolean passed in is
 * never read.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class RemoteModeCoroutine(
	private val host: RemoteHost,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Boolean, Continuation<Unit>) -> Any? {
	override fun invokeSuspend(result: Any?): Any {
		RemoteHost.refreshControls(host)
		return Unit
	}

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return RemoteModeCoroutine(host,  completion as Continuation<Any?>?)
	}

	override fun invoke(enabled: Boolean, completion: Continuation<Unit>): Any? {
		// Each call builds a fresh instance bound to the same host, so nothing carries over
		// between calls.
		return (create(enabled, completion) as RemoteModeCoroutine).invokeSuspend(Unit)
	}
}
