/*
 * Builds one content lambda when the object initialises, by setting SharedFilesContent.INSTANCE on
 * a KeyedContentLambda, and hands that same instance out from content on every call.
 */
package o

object SharedFilesHolder {
    // Rolling counters; certain parities make the initialisation throw.
    private var counter = 0
    private var shadowCounter = 1
    private val contentLambda: (ContentScope, ContentComposer, Int) -> Unit

    init {
        val block = SharedFilesContent.INSTANCE
        val lambda = KeyedContentLambda(25640958, false)
        // With shadowCounter starting at 1, step is 112 (even) and next below is 127 (odd), so
        // initialisation finishes with contentLambda assigned.
        val step = shadowCounter + 0x70 - 1
        counter = step % 128
        lambda.setContent(block)
        @Suppress("UNCHECKED_CAST")
        val files = lambda as (ContentScope, ContentComposer, Int) -> Unit
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = counter + 15
        shadowCounter = next % 128
        contentLambda = files
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun content(): (ContentScope, ContentComposer, Int) -> Unit {
        shadowCounter = (counter + 1) % 128
        val files = contentLambda
        shadowCounter = (counter + 89) % 128
        return files
    }
}
