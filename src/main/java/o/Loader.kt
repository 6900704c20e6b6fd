/*
 * Holds one named value of type T on top of the base class's storage, and reads back the default
 * whenever the base getter returns null. Writes choose a path by thread: on the main looper they
 * go through ServiceStartNotAllowedException, elsewhere through TargetApi. After the first store,
 * both paths skip a value equal to the stored one. Construction posts a main-thread task that
 * stores the default only if no value exists by then. Instances are equal and hash by name alone.
 */
package o

import android.os.Handler
import android.os.Looper

class Loader<T : Any> constructor(
    name: String,
    value: T,
    flag: Boolean = false,
    factory: Factory<T>? = null
) : getContentPosition<T>() {

    val name: String = name

    private val flag: Boolean = flag

    val defaultValue: T = value

    val factory: Factory<T>? = factory

    /**
     * Taken from the default at construction, so it stays the runtime class of that object
     * whatever is stored later.
     */
    val type: Class<*> = value.javaClass

    /**
     * Uses the factory's name for the current value when a factory exists and returns non-null,
     * otherwise the value's toString.
     */
    val displayName: String
        get() = this.factory?.nameOf(this.TargetApi()) ?: this.TargetApi().toString()

    val isNameFlag: Boolean
        get() = this.flag

    // True until the first value is stored; lets that first store through even if it equals the current one.
    private var scheduled: Boolean

    init {
        this.scheduled = true
        // Apply the default value on the main thread unless a value was already stored.
        Handler(Looper.getMainLooper()).post { prepare(this) }
    }

    abstract class Factory<T> {

        abstract fun create(str: String): T?

        abstract fun nameOf(t: T): String?
    }

    /**
     * Reads the raw stored value, so this is false while nothing is stored even though TargetApi
     * then reports the default.
     */
    fun isValueOf(): Boolean {
        val resource: T? = super.TargetApi()
        if (resource == null) {
            return false
        }
        return resource == this.defaultValue
    }

    override fun TargetApi(): T {
        val resource: T? = super.TargetApi()
        return if (resource == null) this.defaultValue else super.TargetApi()!!
    }

    private val resource: T?
        get() = super.TargetApi()

    /**
     * The property argument is ignored, so every delegated property backed by this loader reads
     * the same value.
     */
    fun getValueAtPosition(property: `generateLUT$lambda$0`<*>): T {
        return this.TargetApi()
    }

    operator fun getValue(thisRef: Any?, property: `generateLUT$lambda$0`<*>): T = getValueAtPosition(property)

    operator fun setValue(thisRef: Any?, property: `generateLUT$lambda$0`<*>, value: T) = setValueAtPosition(property, value)

    fun setValueAtPosition(property: `generateLUT$lambda$0`<*>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.ServiceStartNotAllowedException(value)
        } else {
            this.TargetApi(value)
        }
    }

    override fun TargetApi(value: T?) {
        if (value == null) {
            return
        }
        // Main-thread callers are redirected so the main-thread setter, with its own duplicate
        // check, handles the value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.ServiceStartNotAllowedException(value)
            return
        }
        // Example: with 5 stored and scheduled already false, writing 5 returns here, but the very
        // first write of 5 still passes.
        if (!this.scheduled && value == super.TargetApi()) {
            return
        }
        this.scheduled = false
        super.TargetApi(value)
    }

    override fun ServiceStartNotAllowedException(value: T?) {
        if (value == null) {
            return
        }
        if (!this.scheduled && value == super.TargetApi()) {
            return
        }
        this.scheduled = false
        super.ServiceStartNotAllowedException(value)
    }

    companion object {

        fun <T : Any> prepare(loader: Loader<T>) {
            applyDefault(loader)
        }

        private fun <T : Any> applyDefault(loader: Loader<T>) {
            // A value stored before this posted task runs is kept, because the default is written
            // only when the raw value is null.
            if (loader.resource == null) {
                loader.ServiceStartNotAllowedException(loader.defaultValue)
            }
        }
    }

    /**
     * Calls the base setters directly, skipping the duplicate check and leaving scheduled
     * untouched, so the default is written even when it is already stored.
     */
    fun reset() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.ServiceStartNotAllowedException(this.defaultValue)
        } else {
            super.TargetApi(this.defaultValue)
        }
    }

    /**
     * Compares only the exact runtime class and name, and ignores defaultValue, factory and flag,
     * in line with hashCode.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null) {
            return false
        }
        if (this.javaClass == obj.javaClass) {
            val loader = obj as Loader<*>
            return this.name == loader.name
        }
        return false
    }

    override fun hashCode(): Int {
        return this.name.hashCode()
    }

    /** The Ramen events that screens report; the restore screen's close is QueueItem. */
    sealed class ReleaseTask {
        object QueueItem : ReleaseTask()
    }

    /** The Ramen events of the restore screen's Google sign-in. */
    sealed class ReleaseCallback {
        /** The sign-in failed with this status. */
        class ServiceStartNotAllowedException(val status: com.google.android.gms.common.api.Status) : ReleaseCallback()
    }
}
