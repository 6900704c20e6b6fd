/*
 * Turns one tab's entry into a call on getEndValue, packaged as a three-argument function. invoke
 * casts its arguments to a TabPosition list, a getColor and a number, then calls value. value
 * takes the TabPosition at the index fixed at construction and hands it to executeListener.value
 * with a fixed performOptionsMenuClosed constant. It then passes the result, a Float read for
 * R.dimen.tab_indicator_size and accentColor, to getEndValue.ServiceStartNotAllowedException. Both
 * companion counters are shared by every instance and updated by both methods.
 */
package o

import o.SetTargetFragmentUsageViolation
import o.connectToServices
import o.dismissInternal
import o.executeListener
import o.getColor
import androidx.compose.material3.TabPosition
import o.getEndValue
import o.getViewTreeOwners
import o.performOptionsMenuClosed
import o.`setOnRequestDisallowInterceptTouchEvent$ui_release`
import o.setInt

internal class ItemColorBinder(private val targetApiState: Int):
	connectToServices(3), Function3<Any?, Any?, Any?, Any>{companion object {
		// Rolling counters whose parity selects the branch taken below.
		private var valueState: Int = 0
		private var foregroundState: Int = 1
	}

	fun value(items : List<TabPosition>, accentColor : getColor, changed : Int)
	{
		val r: Int = foregroundState
		// Starting from foregroundState 1, n is 2 and valueState becomes 2; the mod 128 keeps each
		// counter in 0..127.
		val n: Int = r + 1
		valueState = n % 128
		val closed: performOptionsMenuClosed =
			performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
		val z: Int = foregroundState
		val c1: Int = z + 85
		valueState = c1 % 128
		// Throws IndexOutOfBoundsException when targetApiState is not below items.size, e.g. index
		// 3 with three tabs.
		val k1: TabPosition = items[this.targetApiState]
		val g1: Int = valueState
		val h1: Int = g1 + 51
		foregroundState = h1 % 128
		val l1: performOptionsMenuClosed = executeListener.value(closed, k1)
		val m1: Float = setInt.ForegroundServiceStartNotAllowedException(R.dimen.tab_indicator_size, accentColor)
		val q2: Int = valueState
		val t2: Int = q2 + 25
		foregroundState = t2 % 128
		val p1: getViewTreeOwners = `setOnRequestDisallowInterceptTouchEvent$ui_release`.value(
			accentColor
		)
		if (t2 % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		// Fails with ClassCastException unless getComponentType holds a dismissInternal whose
		// result is a SetTargetFragmentUsageViolation.
		val x2: SetTargetFragmentUsageViolation =
			(p1.getComponentType as dismissInternal<*>).ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation
		val w: Int = valueState
		val w2: Int = w + 29
		foregroundState = w2 % 128
		getEndValue.ServiceStartNotAllowedException(l1, m1, x2.SuppressLint, accentColor, 0, 0)
		val y: Int = foregroundState
		val v: Int = y + 21
		valueState = v % 128
	}

	override fun invoke(p1 : Any?, p2 : Any?, p3 : Any?) : Any
	{
		val q: Int = foregroundState
		val r: Int = q + 71
		valueState = r % 128
		// The list cast is unchecked, so a non-TabPosition element only fails when it is read at
		// items[targetApiState].
		val items = p1 as List<TabPosition>
		val accentColor = p2 as getColor
		val changed = (p3 as Number).toInt()
		if (r % 2 != 0) {
			throw ArithmeticException("/ by zero")
		}
		value(items, accentColor, changed)
		val s: Int = valueState
		val m3: Int = s + 119
		foregroundState = m3 % 128
		if (m3 % 2 == 0) {
			throw NullPointerException()
		}
		return Unit
	}
}
