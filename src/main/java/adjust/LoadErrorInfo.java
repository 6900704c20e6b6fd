/*
 * Runnable that ImageFallbackOptions posts to the main looper; run calls
 * ImageFallbackOptions.process on the stored options.
 */
package adjust;

public final class LoadErrorInfo implements Runnable {
    public LoadErrorInfo(ImageFallbackOptions options) {
        this.options = options;
    }

    private ImageFallbackOptions options;

    @Override
    public final void run() {
        ImageFallbackOptions.process(options);
    }
}
