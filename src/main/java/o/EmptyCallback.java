/*
 * A Callbacks.Callback implementation that declares no members of its own.
 */
package o;

public final class EmptyCallback implements Callbacks.Callback {

}
