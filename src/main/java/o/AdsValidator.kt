/*
 * Filters each readLittleEndianUnsignedInt and forwards at most one value to sink. invoke casts
 * its argument and hands it to value, which drops inputs whose SuppressLint.SuppressLint string is
 * longer than a non-negative limit. Accepted inputs go out unchanged when text is empty; otherwise
 * a rebuilt value carrying text plus a suffix s is sent.
 */
package o

internal class AdsValidator(
    private val limit: Int,
    private val text: String,
    private val sink: isRound<readLittleEndianUnsignedInt>,
) :
    connectToServices(1), Function1<Any?, Any?> {

    /**
     * A param that is not a readLittleEndianUnsignedInt throws ClassCastException.
     */
    override fun invoke(param: Any?): Any? {
        val input=param as readLittleEndianUnsignedInt
        value(input)
        return Unit
    }

    fun value(input:readLittleEndianUnsignedInt) {
        // A negative limit disables the length check
        if (limit < 0 || input.SuppressLint.SuppressLint.length <= limit) {
            if (text.isEmpty()) {
                sink.ServiceStartNotAllowedException(input)
                return
            }
            // s stays empty unless the string is at least as long as text and the check against
            // text passes.
            var s = ""
            if (input.SuppressLint.SuppressLint.length >= text.length &&
                clearProgressDialogMessage.ServiceStartNotAllowedException(
                    input.SuppressLint.SuppressLint,
                    text,
                    false
                )
            ) {
                s = clearProgressDialogMessage.TargetApi(
                    input.SuppressLint.SuppressLint,
                    text,
                    "",
                    true
                )
            }
            var l = input.ServiceStartNotAllowedException
            if (clearProgressDialogMessage.value(s) || isAvailable.createSpecializedTypeReference(
                    l
                ) < text.length
            ) {
                // With text of length 3, l is rebuilt from (3, 3).
                l = isAvailable.value(
                    getTarget.ForegroundServiceStartNotAllowedException(
                        text.length,
                        text.length
                    )
                )
            }
            sink.ServiceStartNotAllowedException(
                readLittleEndianUnsignedInt.value(input, text + s, l, null, 4)
            )
        }
    }
}
