/*
 * Panel presenter that fixes some choices of its base class. It supplies no preset handler, and it
 * builds the panel state from the given style, entries and palette with fixed values for the other
 * arguments. Subclasses still extend it, since it is abstract and onItemsUpdated can be
 * overridden.
 */
package o;

import java.util.Collection;
import java.util.List;

public abstract class PanelPresenter extends PanelPresenterBase {
    @Override
    protected final PresetHandler createPresetHandler() {
        return null;
    }

    public PanelPresenter(PanelSettings settings) {
        super(settings);
        // The parameter check runs after super, so the base constructor already sees settings
        // before it is checked for null.
        RuntimeChecks.checkNotNullParameter(settings, "");
    }

    @Override
    protected final PanelPresenterBase.PanelState createState(ChipsList chipsList, List<? extends PaletteColor> palette, TextStyleArgs textStyleArgs, List<? extends PanelEntry> entries) {
        RuntimeChecks.checkNotNullParameter(chipsList, "");
        RuntimeChecks.checkNotNullParameter(palette, "");
        RuntimeChecks.checkNotNullParameter(textStyleArgs, "");
        RuntimeChecks.checkNotNullParameter(entries, "");
        // The chips list passed in is checked for null but not put into the state; the second
        // argument is null, the flag is false, and the last list is SharedLists.DEFAULT.
        return new PanelPresenterBase.PanelState(textStyleArgs, null, entries, palette, false, (List) SharedLists.DEFAULT);
    }

    @Override
    protected void onItemsUpdated(ItemHost host, Collection<PanelItem> collection) {
        RuntimeChecks.checkNotNullParameter(host, "");
        RuntimeChecks.checkNotNullParameter(collection, "");
    }
}
