/*
 * Builds three OTP action functions. Each one is made by creating an ActionBinder with a fixed
 * key, binding one action object to it and casting the result to that action's function type.
 */
package o

object OtpActions
{
    val submitOtp: Function3<OtpStep, OtpSession, Int, Unit> =
        ActionBinder(-553115338, false).also { it.bind(SubmitOtpAction) } as Function3<OtpStep, OtpSession, Int, Unit>
    val enterOtp: Function2<OtpSession, Int, Unit> =
        ActionBinder(310192163, false).also { it.bind(EnterOtpAction) } as Function2<OtpSession, Int, Unit>
    val openBrowserOtp: Function3<OtpStep, OtpSession, Int, Unit> =
        ActionBinder(-2068127475, false).also { it.bind(OpenBrowserOtpAction) } as Function3<OtpStep, OtpSession, Int, Unit>

    // Runs once, on first access to OtpActions, after the three properties above are initialized.
    init
    {
        // Built and bound, but the binder is not kept
        ActionBinder(1683453560, false).bind(ShowOtpAction)
    }
}
