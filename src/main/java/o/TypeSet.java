/*
 * Lookup contract over onDisableVideoOnlyClicked entries: find one by name, test emptiness, or get
 * all values.
 */
package o;

import java.util.Collection;

public interface TypeSet extends getPullPointA {
    onDisableVideoOnlyClicked findByName(onZoomSpeedSliderChanged name);

    boolean isEmpty();

    Collection<onDisableVideoOnlyClicked> getValues();
}
