package o

object SharedStrings {

    /**
     * Created once with the object; sharedValue returns this same instance every time.
     */
    private val value: getVerticalScrollFactorCompat<String?> = getNoBackupFilesDir.SuppressLint(SharedStringSupplier)

    @JvmStatic
    fun sharedValue(): getVerticalScrollFactorCompat<String?> {
        return value
    }
}
