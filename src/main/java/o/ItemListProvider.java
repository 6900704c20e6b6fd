package o;

import java.util.List;

/**
 * Combines the Identifiable and Describable contracts with access to a list of items.
 */
public interface ItemListProvider extends Identifiable, Describable {
    List<Item> getItems();
}
