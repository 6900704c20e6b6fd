/*
 * Observer that casts each changed value to CanvasItem and forwards it, with the stored options,
 * to ImageFallbackOptions.attach.
 */
package adjust;

public final class FallbackSelection implements ItemObserver {
    public FallbackSelection(ImageFallbackOptions options) {
        this.options = options;
    }

    private ImageFallbackOptions options;

    @Override public final void onChanged(Object value) {
        ImageFallbackOptions.attach(options, ((CanvasItem) value));
    }
}
