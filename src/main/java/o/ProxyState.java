/*
 * Declares a final subclass of BaseState that adds no members of its own.
 */
package o;

public final class ProxyState extends BaseState {
}
