/*
 * Orders reflected methods by name with String.compareTo, so the ordering is case-sensitive.
 */
package o

import java.lang.reflect.Method

class MethodNameComparator<T> : Comparator<Method> {
    override fun compare(a: Method, b: Method): Int = a.name.compareTo(b.name)
}
