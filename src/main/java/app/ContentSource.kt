package app

/**
 * Where the privacy settings screen fetches the text it shows (PrivacySettingsController.contentSource):
 * a suspending fetch in its compiled form, which answers the ContentResponse or the suspension marker.
 */
fun interface ContentSource {
    fun fetch(completion: ContinuationHandle<Any?>): Any?
}
