package o

/**
 * The Composer under the name the OTP screen's lowered pieces give it (UiComposer): isActive asks
 * whether the group may be skipped, close skips to its end.
 */
typealias OtpSession = UiComposer

fun OtpSession.isActive(): Boolean = isSkipping()

fun OtpSession.close() = skipToGroupEnd()
