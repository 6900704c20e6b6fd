/*
 * Holds sizing and style defaults. Paddings and sizes are built once in the static initializer,
 * while the other methods read token values from CoordinatorLayout, setFitsSystemWindows and
 * CoordinatorLayout$SavedState$1 and turn them into colour, elevation and border objects using a
 * getColor composer. Each composer method first calls composer.SuppressLint with its own integer
 * constant and last calls composer.createSpecializedTypeReference, with no return between the two,
 * so the calls come in pairs on every normal exit. Every dimension goes through endSection.value
 * before it is stored or used.
 */
package o;

public final class Spacing {
    public static final int DEFAULT_INDEX;
    public static final Spacing INSTANCE;
    /**
     * Set in the static block from the values 24 and 8, each passed through endSection.value. Its
     * TargetApi and ServiceStartNotAllowedException results are then read back to build
     * LARGE_PADDING.
     */
    private static final intrinsicWidth SMALL_PADDING;
    private static final intrinsicWidth LARGE_PADDING;
    /**
     * LARGE_SIZE and SMALL_SIZE come from endSection.value applied to 58 and 40 in the static
     * block.
     */
    private static final float LARGE_SIZE;
    private static final float SMALL_SIZE;

    private Spacing() {
    }

    public static intrinsicWidth getSmallPadding() {
        return SMALL_PADDING;
    }

    public static intrinsicWidth getLargePadding() {
        return LARGE_PADDING;
    }

    public static float getLargeSize() {
        return LARGE_SIZE;
    }

    public static float getSmallSize() {
        return SMALL_SIZE;
    }

    /**
     * Reads the CoordinatorLayout.SuppressLint token and resolves it with
     * getOptimizationLevel.value, passing the composer and the flag 6. outlinedColor and textColor
     * below follow the same pattern with the setFitsSystemWindows.TargetApi and
     * CoordinatorLayout$SavedState$1.SuppressLint tokens.
     */
    public static LiveData$LifecycleBoundObserver filledColor(getColor composer) {
        composer.SuppressLint(-1234923021);
        CoordinatorLayout filledButtonTokens = CoordinatorLayout.INSTANCE;
        LiveData$LifecycleBoundObserver value = getOptimizationLevel.value(CoordinatorLayout.SuppressLint(), composer, 6);
        composer.createSpecializedTypeReference();
        return value;
    }

    public static LiveData$LifecycleBoundObserver outlinedColor(getColor composer) {
        composer.SuppressLint(-2045213065);
        setFitsSystemWindows outlinedButtonTokens = setFitsSystemWindows.INSTANCE;
        LiveData$LifecycleBoundObserver value = getOptimizationLevel.value(setFitsSystemWindows.TargetApi(), composer, 6);
        composer.createSpecializedTypeReference();
        return value;
    }

    public static LiveData$LifecycleBoundObserver textColor(getColor composer) {
        composer.SuppressLint(-349121587);
        CoordinatorLayout$SavedState$1 themeTokensAlt = CoordinatorLayout$SavedState$1.INSTANCE;
        LiveData$LifecycleBoundObserver value = getOptimizationLevel.value(CoordinatorLayout$SavedState$1.SuppressLint(), composer, 6);
        composer.createSpecializedTypeReference();
        return value;
    }

    /**
     * Each set bit of i replaces the matching argument with a CoordinatorLayout token colour: bit
     * 1 the container, 2 the content, 4 the disabled container and 8 the disabled content. Clear
     * bits keep the caller's value. For example, i = 5 overrides containerColor and
     * disabledContainerColor and keeps the other two.
     */
    public static getEndState colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, getColor composer, int i) {
        composer.SuppressLint(-339300779);
        if ((i & 1) != 0) {
            CoordinatorLayout filledButtonTokens = CoordinatorLayout.INSTANCE;
            containerColor = setScene.ServiceStartNotAllowedException(CoordinatorLayout.ForegroundServiceStartNotAllowedException(), composer, 6);
        }
        if ((i & 2) != 0) {
            CoordinatorLayout filledButtonTokens2 = CoordinatorLayout.INSTANCE;
            contentColor = setScene.ServiceStartNotAllowedException(CoordinatorLayout.containsTypeVariable(), composer, 6);
        }
        if ((i & 4) != 0) {
            CoordinatorLayout filledButtonTokens3 = CoordinatorLayout.INSTANCE;
            // The disabled container colour is the resolved token passed to
            // SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException with
            // 0.12f; the disabled content colour below uses the same call with 0.38f.
            disabledContainerColor = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(setScene.ServiceStartNotAllowedException(CoordinatorLayout.TargetApi(), composer, 6), 0.12f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        if ((i & 8) != 0) {
            CoordinatorLayout filledButtonTokens4 = CoordinatorLayout.INSTANCE;
            disabledContentColor = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(setScene.ServiceStartNotAllowedException(CoordinatorLayout.TypeReference(), composer, 6), 0.38f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        getEndState buttonColors = new getEndState(containerColor, contentColor, disabledContainerColor, disabledContentColor, null);
        composer.createSpecializedTypeReference();
        return buttonColors;
    }

    /**
     * Takes both the container and disabled container colours from
     * SetTargetFragmentUsageViolation.getComponentType(). The content colour is a
     * setFitsSystemWindows token, and the disabled content colour is another setFitsSystemWindows
     * token adjusted with 0.38f. This method has no bitmask, so callers cannot override any of
     * these colours.
     */
    public static getEndState outlinedButtonColors(getColor composer) {
        composer.SuppressLint(-1778526249);
        SetTargetFragmentUsageViolation.TargetApi companion = SetTargetFragmentUsageViolation.TargetApi_4;
        long containerColor = SetTargetFragmentUsageViolation.getComponentType();
        setFitsSystemWindows outlinedButtonTokens = setFitsSystemWindows.INSTANCE;
        long contentColor = setScene.ServiceStartNotAllowedException(setFitsSystemWindows.ForegroundServiceStartNotAllowedException(), composer, 6);
        SetTargetFragmentUsageViolation.TargetApi companion2 = SetTargetFragmentUsageViolation.TargetApi_4;
        long disabledContainerColor = SetTargetFragmentUsageViolation.getComponentType();
        setFitsSystemWindows outlinedButtonTokens2 = setFitsSystemWindows.INSTANCE;
        getEndState buttonColors = new getEndState(containerColor, contentColor, disabledContainerColor, SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(setScene.ServiceStartNotAllowedException(setFitsSystemWindows.SuppressLint(), composer, 6), 0.38f, 0.0f, 0.0f, 0.0f, 14, null), null);
        composer.createSpecializedTypeReference();
        return buttonColors;
    }

    /**
     * Built the same way as outlinedButtonColors, except that both content colours come from
     * CoordinatorLayout$SavedState$1 tokens.
     */
    public static getEndState textButtonColors(getColor composer) {
        composer.SuppressLint(-1402274782);
        SetTargetFragmentUsageViolation.TargetApi companion = SetTargetFragmentUsageViolation.TargetApi_4;
        long containerColor = SetTargetFragmentUsageViolation.getComponentType();
        CoordinatorLayout$SavedState$1 themeTokensAlt = CoordinatorLayout$SavedState$1.INSTANCE;
        long contentColor = setScene.ServiceStartNotAllowedException(CoordinatorLayout$SavedState$1.TargetApi(), composer, 6);
        SetTargetFragmentUsageViolation.TargetApi companion2 = SetTargetFragmentUsageViolation.TargetApi_4;
        long disabledContainerColor = SetTargetFragmentUsageViolation.getComponentType();
        CoordinatorLayout$SavedState$1 themeTokensAlt2 = CoordinatorLayout$SavedState$1.INSTANCE;
        getEndState buttonColors = new getEndState(containerColor, contentColor, disabledContainerColor, SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(setScene.ServiceStartNotAllowedException(CoordinatorLayout$SavedState$1.ForegroundServiceStartNotAllowedException(), composer, 6), 0.38f, 0.0f, 0.0f, 0.0f, 14, null), null);
        composer.createSpecializedTypeReference();
        return buttonColors;
    }

    /**
     * Gathers five floats from CoordinatorLayout static getters into a getNanoTime, in the order
     * value, getComponentType, getArrayClass, createSpecializedTypeReference and
     * ServiceStartNotAllowedException. The composer is used only for the paired bracketing calls.
     */
    public static getNanoTime buttonElevation(getColor composer) {
        composer.SuppressLint(1827791191);
        CoordinatorLayout filledButtonTokens = CoordinatorLayout.INSTANCE;
        float defaultElevation = CoordinatorLayout.value();
        CoordinatorLayout filledButtonTokens2 = CoordinatorLayout.INSTANCE;
        float pressedElevation = CoordinatorLayout.getComponentType();
        CoordinatorLayout filledButtonTokens3 = CoordinatorLayout.INSTANCE;
        float focusedElevation = CoordinatorLayout.getArrayClass();
        CoordinatorLayout filledButtonTokens4 = CoordinatorLayout.INSTANCE;
        float hoveredElevation = CoordinatorLayout.createSpecializedTypeReference();
        CoordinatorLayout filledButtonTokens5 = CoordinatorLayout.INSTANCE;
        getNanoTime buttonElevation = new getNanoTime(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, CoordinatorLayout.ServiceStartNotAllowedException(), null);
        composer.createSpecializedTypeReference();
        return buttonElevation;
    }

    /**
     * Combines the setFitsSystemWindows.ServiceStartNotAllowedException width with an
     * onActivityPostResumed that wraps the colour resolved from setFitsSystemWindows.value, and
     * returns both together in a setTitleMargin.
     */
    public static setTitleMargin outlinedBorder(getColor composer) {
        composer.SuppressLint(-563957672);
        setFitsSystemWindows outlinedButtonTokens = setFitsSystemWindows.INSTANCE;
        float width = setFitsSystemWindows.ServiceStartNotAllowedException();
        setFitsSystemWindows outlinedButtonTokens2 = setFitsSystemWindows.INSTANCE;
        setTitleMargin borderStroke = new setTitleMargin(width, new onActivityPostResumed(setScene.ServiceStartNotAllowedException(setFitsSystemWindows.value(), composer, 6), null), null);
        composer.createSpecializedTypeReference();
        return borderStroke;
    }

    static {
        DEFAULT_INDEX = 0;
        INSTANCE = new Spacing();
        // horizontal and vertical hold 24 and 8 after endSection.value; SMALL_PADDING receives
        // them in the order horizontal, vertical, horizontal, vertical.
        float horizontal = endSection.value(24.0f);
        float vertical = endSection.value(8.0f);
        SMALL_PADDING = new maxIntrinsicWidth(horizontal, vertical, horizontal, vertical, null);
        float iconStart = endSection.value(16.0f);
        intrinsicWidth iconPadding = new maxIntrinsicWidth(iconStart, vertical, horizontal, vertical, null);
        float textHorizontal = endSection.value(12.0f);
        // LARGE_PADDING uses 12 in both horizontal positions and reuses SMALL_PADDING's TargetApi
        // and ServiceStartNotAllowedException values. SMALL_PADDING must therefore be assigned
        // before these reads, or the calls would run on a null static field.
        float textTop = SMALL_PADDING.TargetApi();
        float textBottom = SMALL_PADDING.ServiceStartNotAllowedException();
        LARGE_PADDING = new maxIntrinsicWidth(textHorizontal, textTop, textHorizontal, textBottom, null);
        float textIconEnd = endSection.value(16.0f);
        float textIconTop = SMALL_PADDING.TargetApi();
        float textIconBottom = SMALL_PADDING.ServiceStartNotAllowedException();
        intrinsicWidth textIconPadding = new maxIntrinsicWidth(textHorizontal, textIconTop, textIconEnd, textIconBottom, null);
        LARGE_SIZE = endSection.value(58.0f);
        SMALL_SIZE = endSection.value(40.0f);
        CoordinatorLayout filledButtonTokens = CoordinatorLayout.INSTANCE;
        endSection.value(8.0f);
    }
}
