/*
 * Resolves a ResolveRequest to a String, with DefaultResolver shared as DEFAULT.
 */
package o;

public interface Resolver {
    public static final Resolver DEFAULT = new DefaultResolver();

    String resolve(ResolveRequest request);
}
