/*
 * A stateless Key with one shared instance; the private constructor blocks any other instances.
 */
package o;

public final class EmptyKey implements Key {
    public static final EmptyKey INSTANCE = new EmptyKey();

    private EmptyKey() {
    }
}
