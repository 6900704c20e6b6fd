package common

/** The app version that a satellite camera service reported. */
class ServiceVersionInfo(private val versionCode: Int) {
    fun versionCode(): Int = versionCode
}
