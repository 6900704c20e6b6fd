/*
 * Builds a TransitionDuration from the font metrics found in the current composition.
 */
package o;

public final class TransitionFactory {
    public static final TransitionFactory INSTANCE = new TransitionFactory();

    private TransitionFactory() {

    }

    /**
     * A group is started with a fixed key and closed before returning, so start and end stay
     * balanced. The result combines the baseline size, the local font size and that size passed
     * through TextMetrics.scale with 0.38.
     */
    public static TransitionDuration create(ComposeScope composeScope) {
        composeScope.startGroup(999008085);
        long defaultFontSize = TextMetrics.baseline();
        // The cast assumes the composition local under fontSizeKey holds a TextMetrics.
        TextMetrics textMetrics = (TextMetrics) composeScope.consume(CompositionLocals.fontSizeKey());
        long defaultScaledSize = TextMetrics.baseline();
        TransitionDuration duration = new TransitionDuration(defaultFontSize, textMetrics.fontSize, defaultScaledSize, TextMetrics.scale(textMetrics.fontSize, 0.38f, 0.0f, 0.0f, 0.0f, 14, null), null);
        composeScope.endGroup();
        return duration;
    }
}
