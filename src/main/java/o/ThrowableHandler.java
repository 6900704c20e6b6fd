/*
 * Adapts a Kotlin Function1 taking a Throwable so that it can be called through either of two
 * entry points.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ThrowableHandler extends hasLiveAnalytics
{

    private final Function1<Throwable, Unit> handler;

    @Override
    public final Object invoke(Object obj)
    {
        // A non-Throwable argument fails here with ClassCastException.
        Throwable throwable = (Throwable)obj;
        handler.invoke(throwable);
        // Both entry points forward the same throwable; this one also returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public ThrowableHandler(Function1<? super Throwable, Unit> callback)
    {
        // The cast narrows only the declared parameter type: a function accepting any supertype of
        // Throwable still accepts every Throwable passed to it.
        handler = (Function1<Throwable, Unit>)callback;
    }

    @Override
    public final void SuppressLint(Throwable throwable)
    {
        handler.invoke(throwable);
    }
}
