package o;

public interface Transformer
{
    Object apply(final Continuation<? super Output> p0);
}
