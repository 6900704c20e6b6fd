/*
 * Groups three small pieces: a static accessor that returns a fixed, fully qualified class name; a
 * String supplier whose get() passes through two companion functions to a value fetched from
 * isSeekable.SuppressLint; and a no-op Unit function exposed as one shared instance.
 */
package o

class OutputConsumerAdapterV30 {
    class DataReaderAdapter {
        object SuppressLint {
            @JvmStatic
            fun TargetApi(): String {
                return "com.calmezo.layout.qam.model.FocusQamModel"
            }
        }
    }

    class SeekMapAdapter : getTotalGlobalHandlesSize<String> {
        override fun get(): String {
            return TargetApi()
        }

        companion object {
            private fun TargetApi(): String {
                return ServiceStartNotAllowedException()
            }

            @JvmStatic
            fun ServiceStartNotAllowedException(): String {
                // A null from the upstream call becomes a NullPointerException, so get() either
                // returns a non-null string or throws.
                return (isSeekable.SuppressLint.ForegroundServiceStartNotAllowedException()
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method"))
            }
        }
    }

    internal class ForegroundServiceStartNotAllowedException : connectToServices(0),
        Function0<Unit> {
        override fun invoke(): Unit {
            return Unit
        }

        companion object {
            @JvmField
            val ServiceStartNotAllowedException = ForegroundServiceStartNotAllowedException()
        }
    }
}
