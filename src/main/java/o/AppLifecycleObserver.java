/*
 * Abstract pack record exposing a status, pack name and locale.
 */
package o;

public abstract class AppLifecycleObserver {
	static {
		new DefaultAppLifecycleObserver(1, null, null);
	}

	public abstract int getStatus();

	public abstract String getPackName();

	public abstract String getLocale();
}
