/*
 * Argument-free callback; implementers must read any new state themselves.
 */
package o;

public interface StateChangedListener {
	void onStateChanged();
}
