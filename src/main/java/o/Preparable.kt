package o

/** What ReleaseNotifier prepares before it reports the release. */
interface Preparable {
    fun prepare()
}
