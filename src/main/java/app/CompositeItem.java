/*
 * Interface combining owner and model roles, exposing items, named item, range and value.
 */
package app;

public interface CompositeItem extends ItemOwner, ItemModel {
    ItemList getItems();

    NamedItem getNamedItem();

    ItemRange getRange();

    ItemValue getItemValue();
}
