/*
 * A provider that forwards get to a delegate assigned later through the public field.
 */
package o;

public final class LazyGetter<T> implements Provider<T>
{
    public Provider<T> provider;

    @Override
    public final T get()
    {
        Provider<T>    source = this.provider;
        // Until the delegate is set, get fails with IllegalStateException.
        if (source != null)
        {
            return source.get();
        }
        throw new IllegalStateException();
    }
}
