/*
 * Adapts a Kotlin function to java.util.function.Predicate by passing it and each tested object to
 * PredicateBridge.test.
 */
package camera

import java.util.function.Predicate

class ReleasedPredicate(private val released: (Any?) -> Any?) : Predicate<Any> {
    override fun test(obj: Any?): Boolean {
        return PredicateBridge.test(released, obj)
    }
}
