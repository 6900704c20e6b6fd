/*
 * Keeps one shared repository per process and parses the licence list lazily: getInstance builds
 * the repository once under a lock, and licenses() reads and splits the raw resource on its first
 * call, then returns the stored result.
 */
package app

/**
 * The licence list of the app, read once from `res/raw/licenses`: its first line is the list's title,
 * each further line `library|licence|url`.
 */
class AppRepository private constructor() {
    class License(val library: String, val licence: String, val url: String)

    class Licenses(val title: String, val entries: List<License>)

    @Volatile
    private var licenses: Licenses? = null

    /**
     * Not locked, so concurrent first calls may each parse the resource, and the last write is
     * kept.
     */
    fun licenses(resources: AndroidResourceProvider): Licenses =
        licenses ?: read(resources).also { licenses = it }

    private fun read(resources: AndroidResourceProvider): Licenses {
        val lines = resources.readRaw(R.raw.licenses).lines().filter { it.isNotBlank() }
        val entries = lines.drop(1).map { line ->
            val (library, licence, url) = line.split('|').map { it.trim() }
            License(library, licence, url)
        }
        return Licenses(lines.first().trim(), entries)
    }

    companion object {
        @Volatile
        private var instance: AppRepository? = null

        @JvmStatic
        fun getInstance(): AppRepository =
            instance ?: synchronized(this) { instance ?: AppRepository().also { instance = it } }
    }
}
