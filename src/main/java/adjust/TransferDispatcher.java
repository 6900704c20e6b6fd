/*
 * Paints a stack's items in list order into one shared canvas, translating the canvas down by each
 * item's height after it paints, so the offsets add up and are not reset when the loop ends.
 */
package adjust;

import java.util.List;

public final class TransferDispatcher {
    public static final void paintAll(ItemStack intent, CachedTexture intent2, LaunchedFragmentTag comparator, float viewType, LifecycleCoroutineScopeImpl privateCache, Decoration adSize, PaintStyle uuid, int itemVisibility) {
        List<StackItem> recyclerView = intent.items;
        int size = recyclerView.size();
        for (int i = 0; i < size; i++) {
            StackItem it = recyclerView.get(i);
            it.content.paint(intent2, comparator, viewType, privateCache, adSize, uuid, itemVisibility);
            // Move down past the item just painted.
            intent2.translate(0.0f, it.content.getHeight());
        }
    }
}
