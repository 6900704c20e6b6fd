package o;

import kotlin.coroutines.Continuation;
public interface Transformer
{
    Object apply(final Continuation<? super Output> p0);
}
