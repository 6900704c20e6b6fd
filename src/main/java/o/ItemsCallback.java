/*
 * Single-method callback that receives an ItemsSource and a list of Item objects.
 */
package o;

import java.util.List;

public interface ItemsCallback {
    void onItems(ItemsSource source, List<Item> items);
}
