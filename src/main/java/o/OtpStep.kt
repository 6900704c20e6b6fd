package o

/** The receiver of the OTP buttons' content lambdas: Compose's RowScope, as a button's content takes it. */
typealias OtpStep = androidx.compose.foundation.layout.RowScope
