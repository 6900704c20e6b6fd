/*
 * Source whose create method makes further Sources from a Handler, an int and Options.
 */
package o;

public interface SourceFactory<T> extends Source<T>
{
    Source<T> create( Handler handler, int i, Options options );
}
