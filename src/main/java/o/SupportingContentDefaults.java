/*
 * supportingContent builds a SizeElement from fixed motion specs and remembers it in the composer,
 * while selectDefault picks a horizontal or vertical direction handler. supportingContent opens an
 * outer and an inner group and closes both before returning, so the caller's group nesting stays
 * balanced.
 */
package o;

public final class SupportingContentDefaults {
    public static final SupportingContentDefaults INSTANCE = new SupportingContentDefaults();

    private SupportingContentDefaults() {
    }

    public static SizeElement supportingContent(SupportingContent supportingContent, GroupComposer composer) {
        Checks.checkNotNull(supportingContent, "");
        composer.startGroup(-705378306);
        SupportingStep.Factory factory = SupportingStep.FACTORY;
        SupportingStep step = factory.createDefault();
        Curve curve = Curves.standard();
        MotionSpec timedSpec = (MotionSpec) MotionSpecs.timed(500, 0, curve, 2, null);
        DecaySpec decaySpec = DecaySpecs.remember(composer);
        MotionSpec elasticSpec = (MotionSpec) MotionSpecs.elastic(0.0f, 400.0f, null, 5, null);
        // threshold is not among the remember keys, so a different threshold alone does not
        // rebuild the element.
        float threshold = UnspecifiedConstraintsElement.defaultThreshold();
        PixelScale pixelScale = (PixelScale) composer.consume((LocalKey) LocalKeys.pixelScale());
        // These six values are the remember keys; a change in any of them rebuilds the element.
        Object[] keys = {supportingContent, timedSpec, decaySpec, elasticSpec, step, pixelScale};
        composer.startGroup(-568225417);
        boolean changed = false;
        // |= rather than || makes changed run for every key even after one reports a change; the
        // bound 6 must match keys.length.
        for (int i = 0; i < 6; i++) {
            changed |= composer.changed(keys[i]);
        }
        Object remembered = composer.rememberedValue();
        // The element is also built on the first call, when the remembered slot still holds
        // GroupComposer.Defaults.EMPTY.
        if (changed || remembered == GroupComposer.Defaults.EMPTY) {
            remembered = new SizeElement(ElementFactory.wrapContent(supportingContent, step, decaySpec, 0.5f), timedSpec, decaySpec, elasticSpec, pixelScale, threshold, null);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        SizeElement sizeElement = (SizeElement) remembered;
        composer.endGroup();
        return sizeElement;
    }

    public static DirectionHandler selectDefault(FocusableElement focusableElement) {
        Checks.checkNotNull(focusableElement, "");
        // Any value other than Horizontal gets the vertical handler.
        return focusableElement == FocusableElement.Horizontal ? (DirectionHandler) ElementFactory.horizontalHandler() : (DirectionHandler) ElementFactory.verticalHandler();
    }
}
