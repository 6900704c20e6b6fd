package o

open class Api19PlatformSupport : PlatformSupport() {

    // Falls back to the base implementation only when the SDK level is known to be below 19.
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = AndroidSdk.sdkInt
        // An unknown SDK level (null) takes the direct call rather than the base fallback.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    // SDK level read by reflection; null when unavailable or not positive.
    internal object AndroidSdk {
        val sdkInt: Int? = run {
            try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntValue = buildClass.getField("SDK_INT").get(null)
                (sdkIntValue as? Int)
            } catch (t: Throwable) {
                // Any failure, such as the Build class or field being missing, yields null.
                null
            }.takeIf { it != null && it > 0 }
        }
    }
}
