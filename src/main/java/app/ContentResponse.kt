package app

/** A fetched text of the privacy settings screen. */
class ContentResponse(val text: String)
