/*
 * Pairs a value with a reuse flag, taken either from a ValueLoader or fixed at construction.
 */
package app

interface ResolvedValue : ValueSource<Any?> {

    fun isReusable(): Boolean

    class Delegating(private val loader: ValueLoader) : ResolvedValue {

        override fun isReusable() = loader.reusable

        /**
         * Re-reads the loader's current source on every call.
         */
        override fun value() = (loader.current as ValueSource<*>).value()

    }

    class Fixed(private val value: Any, private val reusable: Boolean = true) : ResolvedValue {

        override fun value() = value

        override fun isReusable() = reusable

    }


}
