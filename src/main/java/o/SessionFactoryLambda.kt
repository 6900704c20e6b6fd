package o

import android.content.Context
import kotlin.jvm.internal.Lambda

/**
 * Ignores the context and always returns the session captured at construction.
 */
internal class SessionFactoryLambda(private val session: Session) : Lambda<Session>(1), Function1<Context, Session> {
    override fun invoke(context: Context): Session {
        return session
    }
}
