/*
 * A three-argument action that either closes the session or logs "Open Browser for OTP" through
 * ActionLogger; the step argument is not read.
 */
package o

import kotlin.jvm.internal.Lambda

object OpenBrowserOtpAction : Lambda<Unit>(3), Function3<OtpStep, OtpSession, Int, Unit>
{
    override fun invoke(step: OtpStep, session: OtpSession, flags: Int)
    {
        // Flags mark the inputs unchanged: let the session skip this step
        if (((flags and 81) == 16) && (session.isActive()))
        {
            session.close()
        } else
        {
            // Reached unless masking with 81 gives exactly 16 and the session is active; for
            // example, flags 17 masks to 17, so it logs.
            ActionLogger.log(
                "Open Browser for OTP", null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, session, 6, 0, 131070
            )
        }
    }
}
