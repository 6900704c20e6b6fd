/*
 * Maps a ResponderCallback to a StackingState by its entry subtype: stateFor gives active for
 * AnnotatedTextElement entries and idle for the other three known entries, emptyFor gives empty
 * for all four, and any other element yields null.
 */
package o

internal object StateSelector {
    fun stateFor(element: ResponderCallback): StackingState<MimeTypesMap>? = when(element) {
        is ContentPaddingElement.Entry -> StateFactory.idle()
        is ResponderElement.Entry -> StateFactory.idle()
        is AnnotatedTextElement.Entry -> StateFactory.active()
        is LazyKeyCreator.Entry -> StateFactory.idle()
        else -> null
    }
    fun emptyFor(element: ResponderCallback): StackingState<MimeTypesMap>? = when(element) {
        is ContentPaddingElement.Entry -> StateFactory.empty()
        is ResponderElement.Entry -> StateFactory.empty()
        is AnnotatedTextElement.Entry -> StateFactory.empty()
        is LazyKeyCreator.Entry -> StateFactory.empty()
        else -> null
    }
}
