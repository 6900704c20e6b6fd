package o

internal object VersionProvider {
    /** The version stored in [Version.DEFAULT]. */
    @JvmStatic
    fun defaultVersion() = Version(1, 9, 10)

}
