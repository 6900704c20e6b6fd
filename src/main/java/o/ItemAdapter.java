/*
 * Adds no members to SpinnerAdapter and only names that contract.
 */
package o;

import android.widget.SpinnerAdapter;

public interface ItemAdapter extends SpinnerAdapter {
}
