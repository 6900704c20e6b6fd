/*
 * Wraps a SessionKeyActions holder as a no-argument function: invoke calls provide, which forwards
 * to lambdaHolder.provideSessionKey, and invoke returns Unit.
 */
package o

import o.connectToServices

internal class SessionKeyProvider(private val lambdaHolder: SessionKeyActions):
	connectToServices(0), Function0<Any>{companion object {
		// Rolling counters whose parity selects the branch taken below.
		private var targetApiState: Int = 1
		private var suppressLintState: Int = 0
	}

	override fun invoke() : Any
	{
		val t: Int = suppressLintState
		val i: Int = t + 117
		targetApiState = i % 128
		this.provide()
		val m: Int = targetApiState
		val o5: Int = m + 57
		suppressLintState = o5 % 128
		if (o5 % 2 != 0) {
			throw NullPointerException()
		}
		return Unit
	}

	fun provide()
	{
		// On first use suppressLintState is 0, so i is 57 and targetApiState becomes 57; invoke
		// then sets suppressLintState to 114.
		val t: Int = suppressLintState
		val i: Int = t + 57
		targetApiState = i % 128
		lambdaHolder.provideSessionKey()
		if (i % 2 == 0) {
			throw NullPointerException()
		}
	}
}
