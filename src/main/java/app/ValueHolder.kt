/*
 * Provides a source of responder callbacks, with its getter named value on the JVM.
 */
package app

interface ValueHolder {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("value")
    abstract val value: ValueSource<ResponderCallback>
}
