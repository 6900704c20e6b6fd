/*
 * Adapts a single-argument function into a ChangeObserver that passes each changed value to it,
 * and exposes that function through FunctionHolder for equality and hashing. Every member rewrites
 * the shared companion counters and may throw based on their parity, so results depend on earlier
 * calls on any instance.
 */
package com.calmezo.ui.settings.viewmodels

import o.BaseFunction
import o.ChangeObserver
import o.FunctionHolder
import o.RuntimeChecks
import o.SingleArgFunction

internal class ComponentTypeWrapper(private val released: SingleArgFunction<Any?, Any?>) : ChangeObserver, FunctionHolder {
   companion object {
      // Scrambling counters; when their parity turns the other way a member throws
      private var primaryCounter = 1
      private var secondaryCounter = 0

   }

   override fun wrappedFunction(): BaseFunction<*> {
      val current: Int = primaryCounter
      // From the starting primaryCounter of 1, next is 38, so nothing is thrown; secondaryCounter
      // becomes 38 and primaryCounter 59.
      val next: Int = current.plus(38).minus(1)
      secondaryCounter = ( (next.rem(128)) ).rem(128)
      val rv: BaseFunction<*> = released as BaseFunction<*>
      if (next % 2 != 0) {
         throw NullPointerException()
      }
      val step: Int = secondaryCounter
      val after: Int = step.plus(21)
      primaryCounter = ( (after.rem(128)) ).rem(128)
      return rv
   }

   override fun onValueChanged(value: Any?) {
      val next: Int = secondaryCounter + 0x57
      primaryCounter = next % 128
      // The callback runs before the parity check, so the value is delivered even when the call
      // then throws.
      released.invoke(value)
      if (next % 2 == 0) {
         throw NullPointerException()
      }
   }

   override fun equals(other: Any?): Boolean {
      var result = false
      primaryCounter = (secondaryCounter + 0xb) % 128
      // Only an object that is both a ChangeObserver and a FunctionHolder can compare equal;
      // anything else gives false.
      if (other is ChangeObserver) {
         primaryCounter = (secondaryCounter + 0x41) % 128
         if (other is FunctionHolder) {
            val next: Int = secondaryCounter + 0x11
            primaryCounter = next % 128
            val own = wrappedFunction()
            val theirs = other.wrappedFunction()
            if (next % 2 == 0) {
               throw NullPointerException()
            }
            secondaryCounter = (primaryCounter + 0x5f) % 128
            result = RuntimeChecks.objectsEqual(own, theirs)
            secondaryCounter = (primaryCounter + 0x1b) % 128
         }
      }
      primaryCounter = (secondaryCounter + 0x5f) % 128
      return result
   }

   override fun hashCode(): Int {
      secondaryCounter = (primaryCounter + 0x19) % 128
      // Hashes the wrapped function, matching equals.
      val objHashCode: Int = wrappedFunction().hashCode()
      val current: Int = primaryCounter
      val next: Int = current + 59
      secondaryCounter = next % 128
      if (next % 2 != 0) {
         throw ArithmeticException("/ by zero")
      }

      return objHashCode
   }

}
