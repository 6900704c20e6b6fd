/*
 * Parcelable contract for a selection over Long values, either single values or Long ranges. It
 * provides display and error text, a view, completeness state and an accessibility description.
 */
package app;

import android.os.Parcelable;
import android.view.View;
import androidx.core.util.Pair;

import java.util.Collection;

public interface RangeSelection<T> extends Parcelable {
    String getSelectionText();

    String getErrorText();

    View createView();

    T getSelection();

    boolean isSelectionComplete();

    String getContentDescription();

    Collection<Long> getSelectedValues();

    Collection<Pair<Long, Long>> getSelectedRanges();

    int value();
}
