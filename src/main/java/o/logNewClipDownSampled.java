/*
 * Holds an ordered list of name-to-type pairs together with a map built from it, and answers
 * membership by name from the map; construction fails when any name appears more than once.
 */
package o;

import java.util.List;
import java.util.Map;

public final class logNewClipDownSampled<Type extends getRightLevel> extends logRemotePanelStreamOptimizedForChanged<Type> {
    public final List<getMatch<onZoomPullAClicked, Type>> properties;
    private final Map<onZoomPullAClicked, Type> propertyTypes;

    @Override
    public final boolean hasProperty(onZoomPullAClicked name) {
        clearConnections.checkNotNull(name, "");
        return this.propertyTypes.containsKey(name);
    }

    @Override
    public final List<getMatch<onZoomPullAClicked, Type>> value() {
        return this.properties;
    }

    public logNewClipDownSampled(List<? extends getMatch<onZoomPullAClicked, ? extends Type>> list) {
        clearConnections.checkNotNull(list, "");
        super((byte) 0);
        // The list is kept by reference and not copied, so value() and toString() show the
        // caller's order and contents.
        this.properties = (List<getMatch<onZoomPullAClicked, Type>>) (List) list;
        Map map = PairMaps.toMap((Iterable) this.properties);
        // If the map has fewer entries than the list has pairs, some name occurred more than once:
        // pairs named a, b, a give a two-entry map against three pairs, and the constructor
        // throws.
        if (!(map.size() == this.properties.size())) {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
        this.propertyTypes = map;
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.properties + ')';
    }
}
