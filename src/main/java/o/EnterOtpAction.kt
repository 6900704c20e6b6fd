package o

import kotlin.jvm.internal.Lambda

object EnterOtpAction : Lambda<Unit>(2), Function2<OtpSession, Int, Unit>
{
    override fun invoke(session: OtpSession, flags: Int)
    {
        // Flags mark the inputs unchanged: let the session skip this step
        if (((flags and 11) == 2) && (session.isActive()))
        {
            // 11 is 1+2+8: bit 2 set, bits 1 and 8 clear, on an active session.
            session.close()
        } else
        {
            // Reached on other flags or an inactive session.
            ActionLogger.log(
                "Enter OTP", null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, session, 6, 0, 131070
            )
        }
    }
}
