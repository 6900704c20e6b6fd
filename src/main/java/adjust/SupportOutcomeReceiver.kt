package adjust

/** Takes the text of a support request and whether a screenshot goes with it. */
fun interface SupportOutcomeReceiver {
    fun invoke(info: String, includeScreenshot: Boolean)
}
