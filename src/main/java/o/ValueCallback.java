/*
 * A callback with two value overloads; one adds an enabled flag.
 */
package o;

public interface ValueCallback {

	void onValue(ValueItem item, int value);

	void onValue(ValueItem item, int key, boolean enabled);
}
