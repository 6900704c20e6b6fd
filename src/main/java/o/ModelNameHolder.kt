/*
 * Provides a static fetch that returns a fixed model class name string.
 */
package o

class ModelNameHolder {
    object ModelName {
        private var primaryCounter = 1
        private var secondaryCounter = 0

        @JvmStatic
        fun fetch(): String {
            var step = secondaryCounter + 49
            primaryCounter = step % 128
            // secondaryCounter is never written, so step is always 53, which is odd, and fetch
            // never throws.
            step = secondaryCounter + 53
            primaryCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return "com.calmezo.layout.settings.model.RemoteModel"
        }
    }
}
