/*
 * Declares a string-to-string transform and a factory for a default one. Defaults has a private
 * constructor, so INSTANCE, reached through DEFAULTS, is its only instance. Its companion builds a
 * fixed 24-entry KeyChar list once, at class initialization. create() wraps that list in a new
 * KeyedTextTransform on each call.
 */
package app

import java.util.Arrays

interface TextTransform {
    fun transform(p0: String): String

    class Defaults private constructor() {
        companion object {
            internal val INSTANCE = Defaults()
            private val KEY: List<KeyChar>

            init {
                val chars = arrayOf(
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.N0,
                    KeyChar.EQUALS,
                    KeyChar.EQUALS
                )
                // Arrays.asList returns a fixed-size list backed by the array, so add or remove on
                // KEY throws; every transform from create() shares this one list.
                KEY = Arrays.asList(*chars)
            }

            @JvmStatic
            fun create(): TextTransform {
                return KeyedTextTransform(KEY)
            }
        }
    }

    companion object {
        val DEFAULTS: Defaults = Defaults.INSTANCE
    }
}
