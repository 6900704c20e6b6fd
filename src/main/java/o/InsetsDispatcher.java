/*
 * Contract that dispatches an insets snapshot with a value and receives change notifications for
 * either one.
 */
package o;

public interface InsetsDispatcher {
    DispatchResult dispatch(InsetsSnapshot insets, Object value);

    void onChanged(Object value);

    void onChanged(InsetsSnapshot insets);
}
