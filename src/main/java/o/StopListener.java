/*
 * Event listener whose detach and release hooks both call onStop, and which reports non-exclusive
 * and non-persistent unless overridden.
 */
package o;

public interface StopListener extends BaseDelivery
{
	default void onDetach() {
		this.onStop();
	}
	
	default boolean isExclusive() {
		return false;
	}
	
	default void onRelease() {
		this.onStop();
	}
	
	default boolean isPersistent() {
		return false;
	}
	
	void onEvent(EventSource source, EventPayload payload, long timestamp);
	
	void onStop();
}
