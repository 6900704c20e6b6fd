/*
 * Each invoke returns the Fragment passed to the constructor, the same instance every time.
 */
package o

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : LambdaBase(0), Invokable<Any?> {

    override fun invoke(): Any? {
        return value()
    }

    fun value(): Fragment {
        return this.fragment
    }
}
