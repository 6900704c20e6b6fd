package o

@Suppress("ClassName")
class DownloadHelperFakeBandwidthMeter {
    /**
     * This is a plain string, so renaming or moving that class leaves this value stale.
     */
    class ClassNames{
        companion object {
            // Fully qualified name of the base activity view model class.
            fun value() = "com.calmezo.activity.BaseActivityViewModel"
        }
    }
}
