/*
 * A two-argument suspend lambda, written as a state machine, that hands one even share of a float
 * source to a value target. invoke casts its arguments, start builds a fresh copy through create,
 * and invokeSuspend runs the body on that copy.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal final class ChunkSourceCoroutine(

	private val `$translationX`: FloatSource,

	private val `$invoke`: List<ListEntry>,

	private val `$index`: Int,

	private val `$anchoredDraggableState`: ValueTarget<Float, ValueVector>,

	asBinder: CoroutineContinuation<Any?>?,

	) : SuspendLambdaBase(2, asBinder), BinaryFunction<Any?, Any?, Any?> {

	// State of the suspend body: 0 before the first run, 1 after resuming from the suspension.
	private var label = 0


	@Suppress("UNCHECKED_CAST")
	override operator fun invoke(p1: Any?, p2: Any?): Any? {

		return start(p1 as CoroutineScope, p2 as CoroutineContinuation<in UnitValue>)

	}


	private fun start(scope: CoroutineScope, completion: CoroutineContinuation<in UnitValue>): Any? {

		return (create(scope, completion) as ChunkSourceCoroutine).invokeSuspend(UnitValue.INSTANCE)

	}


	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> =

		ChunkSourceCoroutine(
			`$translationX`,
			`$invoke`,
			`$index`,
			`$anchoredDraggableState`,
			completion as CoroutineContinuation<Any?>
		) as CoroutineContinuation<UnitValue>


	override fun invokeSuspend(result: Any?): Any? {

		val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED


		when (this.label) {

			0 -> {

				if (result is ResultBox.Failure) {

					val exception: Throwable = result.exception

					throw exception;

				}


				// 300 over 3 entries at index 2 gives 200; an empty list divides by zero, giving
				// Infinity or NaN.
				val `fl$translationX` = this.`$translationX`.floatValue() / this.`$invoke`.size.toFloat() * this.`$index`

				// Set before the call so a resumption lands in branch 1 instead of repeating
				// applyValue.
				this.label = 1


				if (this.`$anchoredDraggableState`.applyValue(

						`fl$translationX`,

						this

					) == coroutine_suspended

				) {

					return coroutine_suspended;

				}

			}

			1 -> {

				// On resumption the value was already applied, so only a failure result needs
				// handling.
				if (result is ResultBox.Failure) {

					val exception: Throwable = result.exception

					throw exception;

				}

			}

			else -> {

				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");

			}

		}

		// Reached when applyValue returns without suspending or after a clean resumption.
		return UnitValue.INSTANCE;

	}


}
