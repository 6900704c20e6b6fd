/*
 * Coroutine body that looks up the captured name among MixedMimeTypeAdjuster's stored items and
 * passes the match to adjust; invoke makes a fresh instance through create and runs it once.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FindMatchingAdjustment(
	private val name: String,
	completion: Continuation<Unit>?
) : SuspendLambda(2, completion),
	Function2<CoroutineScope, Continuation<Unit>, Any?> {

	// Applies the first item whose name matches, if there is one.
	override fun invokeSuspend(result: Any): Any {
		// A failed resumption is rethrown, so the lookup never runs on an error.
		if (result is Result.Failure) {
			throw result.exception
		}
		var found: MixedMimeTypeItem? = null
		for (item in MixedMimeTypeAdjuster.itemStore.items()) {
			if (item.name() == name) {
				found = item
				break
			}
		}
		// With no match, found stays null and adjust is skipped.
		found?.let { MixedMimeTypeAdjuster.adjust(it) }
		return Unit
	}

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		// Each copy carries the same name but its own completion.
		return FindMatchingAdjustment(name, completion as Continuation<Unit>)
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
		return (create(p1, p2) as FindMatchingAdjustment).invokeSuspend(Unit)
	}
}
