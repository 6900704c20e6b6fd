/*
 * A two-argument action that closes an active session or passes the session to OtpFlow.handle,
 * with EmptyAction and LogMessageAction as arguments.
 */
package o

import kotlin.jvm.internal.Lambda

object ShowOtpAction : Lambda<Unit>(2), Function2<OtpSession, Int, Unit>
{
    override fun invoke(session: OtpSession, flags: Int)
    {
        // Flags mark the inputs unchanged: the session may skip this step
        if ((flags and 11) == 2)
        {
            // Entered only when bit 2 is set and bits 1 and 8 are clear; for example, flags 2 or 6
            // mask to 2, while 3 masks to 3.
            if (session.isActive())
            {
                session.close()
            } else
            {
                // An inactive session gets the same call as the outer else branch.
                OtpFlow.handle(
                    null,
                    EmptyAction,
                    LogMessageAction,
                    session,
                    432,
                    1
                )
            }
        } else
        {
            // Any other flags always reach this call, whether or not the session is active.
            OtpFlow.handle(
                null,
                EmptyAction,
                LogMessageAction,
                session,
                432,
                1
            )
        }
    }
}
