package o

/** kotlin.Result under an obfuscated name: TargetApi is Result.Failure, SuppressLint makes a result of a value. */
class getIterator {
    /** Result.Companion. */
    class value

    /** Result.Failure; ServiceStartNotAllowedException is its exception. */
    class TargetApi(@JvmField val ServiceStartNotAllowedException: Throwable) : java.io.Serializable {
        override fun equals(other: Any?) = other is TargetApi && ServiceStartNotAllowedException == other.ServiceStartNotAllowedException
        override fun hashCode() = ServiceStartNotAllowedException.hashCode()
        override fun toString() = "Failure($ServiceStartNotAllowedException)"
    }

    companion object {
        @JvmField
        val ForegroundServiceStartNotAllowedException = value()

        @JvmStatic
        fun SuppressLint(value: Any?): Any? = value
    }
}
