/*
 * Wraps a SessionKeyActions holder as a no-argument function: invoke calls refresh, which forwards
 * to lambdaHolder.refreshSessionKey, and invoke returns Unit.
 */
package o

import o.connectToServices

internal class SessionKeyRefresher(private val lambdaHolder: SessionKeyActions):
	connectToServices(0), Function0<Any>{companion object {
		// Rolling counters whose parity selects the branch taken below.
		private var targetApiState: Int = 1
		private var valueState: Int = 0
	}

	override fun invoke() : Any
	{
		val u: Int = valueState
		val k5: Int = u + 5
		targetApiState = k5 % 128
		this.refresh()
		if (k5 % 2 == 0) {
			throw NullPointerException()
		}
		val n5: Int = valueState
		val q5: Int = n5 + 37
		targetApiState = q5 % 128
		return Unit
	}

	fun refresh()
	{
		// Reached through invoke on first use, targetApiState is 5 here, so i is 84 and valueState
		// becomes 84.
		val t: Int = targetApiState
		val i: Int = t + 79
		valueState = i % 128
		lambdaHolder.refreshSessionKey()
		if (i % 2 != 0) {
			throw ArithmeticException("/ by zero")
		}
	}
}
