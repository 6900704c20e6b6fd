package o;

final class ThrowableHandler extends hasLiveAnalytics
{

    private final onCameraSurfacesReleased<Throwable, keyFor> handler;

    @Override
    public final Object invoke(Object obj)
    {
        Throwable throwable = (Throwable)obj;
        handler.invoke(throwable);
        // Both entry points forward the same throwable; this one also returns keyFor.INSTANCE.
        return keyFor.INSTANCE;
    }

    public ThrowableHandler(onCameraSurfacesReleased<? super Throwable, keyFor> callback)
    {
        // Narrowing the wildcard is sound because a callback accepting any supertype also accepts
        // every Throwable.
        handler = (onCameraSurfacesReleased<Throwable, keyFor>)callback;
    }

    @Override
    public final void SuppressLint(Throwable throwable)
    {
        handler.invoke(throwable);
    }
}
