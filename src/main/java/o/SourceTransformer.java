package o;

/**
 * The result's type parameter matches the source's second one, bounded by Entity.
 */
public interface SourceTransformer<T> {
    <V extends Entity> Result<V> transform(Source<T, V> source);
}
