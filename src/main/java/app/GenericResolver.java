/*
 * Extends Resolver with a generic resolve that turns a typed request into a matching Resolution.
 */
package app;

public interface GenericResolver<T> extends Resolver<T> {

    <V extends ResolvedValue> Resolution<V> resolve(ResolveRequest<T, V> captcha);
}
