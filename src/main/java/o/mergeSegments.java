/*
 * Draws a changelog container in Compose and adds a review button to it when the model asks for
 * one. The box starts from the caller's modifier, or from the empty one when bit 0 of defaults is
 * set. It stacks that modifier at z-index 100, paints it with a two-stop gradient whose second
 * stop comes from spec, and emits a UiNode that gets a measure policy plus three values read from
 * the composer. When model.isBottomButtonVisible() is true, a padded button is added whose click
 * calls the model's onReviewButtonClicked. After the groups close, a restarter holding the same
 * arguments goes to the recompose handle so recomposition re-enters this function. Two static
 * counters are moved forward at nearly every step, and their parity steers several branches.
 */
package o;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.unit.LayoutDirection;

public final class mergeSegments {
    // Scrambled flow counters; their parity only picks between equivalent branches.
    private static int flowSeed;
    /**
     * Every update stores a sum modulo 128, and each sum adds a positive constant to a value
     * already in 0..127, so both counters stay in 0..127.
     */
    private static int flowState = 1;

    // Lays out the changelog box and, when the model asks for it, the bottom review button.
    private static final void ServiceStartNotAllowedException(performOptionsMenuClosed modifier,
            com.calmezo.changelog.model.ChangelogModel model, getCompressibleDataSpec spec, getColor composer, int changed,
            int defaults) {
        // flowSeed + 103, so flowSeed 0 gives 103, which is odd and takes the first branch. Both
        // branches call the composer with the same key and then test bit 0 of defaults, only
        // written differently.
        int entrySum = flowSeed + 104 - 1;
        flowState = entrySum % 128;
        getColor scopedComposer;
        performOptionsMenuClosed baseModifier;
        resolveModifier: {
            if ((entrySum % 2 == 0 ? 62 : 70) != 62) {
                // The composer returned here, not the one passed in, is used for every later call
                // in this function.
                scopedComposer = composer.ServiceStartNotAllowedException(439688695);
                // Bit 0 of defaults clear keeps the caller's modifier: defaults 0 breaks out with
                // modifier, defaults 1 falls through to the empty modifier below.
                if (((defaults & 1) != 0 ? 1 : 0) != 1) {
                    baseModifier = modifier;
                    break resolveModifier;
                }
            } else {
                scopedComposer = composer.ServiceStartNotAllowedException(439688695);
                if (((defaults & 1) != 0 ? 1 : 0) == 0) {
                    baseModifier = modifier;
                    break resolveModifier;
                }
            }
            // no modifier given: fall back to the empty one
            baseModifier = (performOptionsMenuClosed) performOptionsMenuClosed.EMPTY;
            int defaultSeed = flowSeed;
            // s ^ 11 plus twice s & 11 equals s + 11, so s 5 gives 16. Later counter updates use
            // the same kind of identity with other constants.
            int defaultSum = (defaultSeed & ~0xb | ~defaultSeed & 0xb) + ((defaultSeed & 0xb) << 1);
            flowState = defaultSum % 128;
            int defaultParity = defaultSum % 2;
        }
        // The resolved modifier goes through clearConnections.SuppressLint with an empty string
        // before it is extended. The color array and the composer get the same call further down.
        clearConnections.SuppressLint(baseModifier, "");
        // Z-index 100 is chained onto the modifier, so this box draws above siblings with a lower
        // z-index.
        androidx.compose.ui.ZIndexElement zIndex = new androidx.compose.ui.ZIndexElement(100.0F);
        int zIndexSum = flowSeed + 54 - 1;
        flowState = zIndexSum % 128;
        int zIndexParity = zIndexSum % 2;
        // Chaining onto baseModifier keeps whatever the caller supplied ahead of the z-index
        // element.
        performOptionsMenuClosed layeredModifier = baseModifier.SuppressLint((performOptionsMenuClosed) zIndex);
        GradientFill.ServiceStartNotAllowedException fillFactory = GradientFill.ServiceStartNotAllowedException;
        int fillSeed = flowState;
        int fillMix = (fillSeed ^ 0x76) + ((fillSeed & 0x76) << 1);
        // ~m + 2m is m - 1, so fillSum is flowState + 117. It is stored in flowSeed; the two
        // counters are written in alternation.
        int fillSum = ~fillMix + ((fillMix & ~0) << 1);
        flowSeed = fillSum % 128;
        int fillParity = fillSum % 2;
        // Exactly two gradient stops: index 0 from a fixed color value, index 1 from spec.
        SetTargetFragmentUsageViolation[] gradientColors = new SetTargetFragmentUsageViolation[2];
        SetTargetFragmentUsageViolation.TargetApi colorCompanion = SetTargetFragmentUsageViolation.COMPANION;
        // The start color comes from a static call with no input, so it does not change with spec.
        long startColorValue = SetTargetFragmentUsageViolation.getComponentType();
        int startSeed = flowSeed;
        int startSum = (startSeed ^ 0x13) + ((startSeed & 0x13) << 1);
        flowState = startSum % 128;
        int startParity = startSum % 2;
        gradientColors[0] = SetTargetFragmentUsageViolation.SuppressLint(startColorValue);
        // The end color is built from spec.TargetApi(), so a different spec changes only the
        // second stop.
        SetTargetFragmentUsageViolation endColor = SetTargetFragmentUsageViolation.SuppressLint(spec.TargetApi());
        int endSeed = flowSeed;
        int endXor = endSeed ^ 9;
        int endShifted = (endSeed & 9 | endXor) << 1;
        int endNegated = -endXor;
        // (s | 9) doubled minus (s ^ 9) equals s + 9; for s 4 that is 26 - 13 = 13.
        int endSum = (endShifted ^ endNegated) + ((endShifted & endNegated) << 1);
        flowState = endSum % 128;
        int endParity = endSum % 2;
        gradientColors[1] = endColor;
        clearConnections.SuppressLint(gradientColors, "");
        int checkSeed = flowSeed;
        int checkSum = ((checkSeed | 0x36) << 1) - (checkSeed ^ 0x36) - 1;
        flowState = checkSum % 128;
        int checkParity = checkSum % 2;
        clearConnections.SuppressLint(gradientColors, "");
        int listSeed = flowState;
        int listSum = (listSeed & ~0x4d | ~listSeed & 0x4d) + ((listSeed & 0x4d) << 1);
        flowSeed = listSum % 128;
        int listParity = listSum % 2;
        // Arrays.asList wraps the array without copying, so the list is fixed-size and shares
        // storage with gradientColors.
        List colorList = Arrays.asList(gradientColors);
        clearConnections.TargetApi(colorList, "");
        int listCheckSeed = flowState;
        int listCheckMix = ((listCheckSeed | 0x28) << 1) - (listCheckSeed ^ 0x28);
        // (m & ~0) is m and (m | -1) is -1, so this is flowState + 40 - 1.
        int listCheckSum = (listCheckMix & ~0) + (listCheckMix | 0xffffffff);
        flowSeed = listCheckSum % 128;
        int listCheckParity = listCheckSum % 2;
        int gradientSeed = flowState;
        int gradientAnd = gradientSeed & 0x57;
        int gradientSum = ((gradientSeed | 0x57) & ~gradientAnd) - ~(gradientAnd << 1) - 1;
        flowSeed = gradientSum % 128;
        int gradientParity = gradientSum % 2;
        // The fill is built from the factory instance and the two-stop list, after both stops are
        // filled in and checked.
        GradientFill fill = ((GradientFill.ServiceStartNotAllowedException) null)
                .SuppressLint(fillFactory, colorList);
        int backgroundSeed = flowState;
        int backgroundMix = (backgroundSeed & 0x62) + (backgroundSeed | 0x62);
        // ~m + 2m is m - 1, giving flowState + 97. Its parity selects the branch below, and both
        // branches compute boxModifier and contentAlignment with the same calls.
        int backgroundSum = ~backgroundMix + ((backgroundMix & ~0) << 1);
        flowSeed = backgroundSum % 128;
        performOptionsMenuClosed boxModifier;
        performDestroy contentAlignment;
        if ((backgroundSum % 2 != 0 ? 38 : 61) != 61) {
            // The layered modifier and the fill go through
            // setContentInsetStartWithNavigation.TargetApi with mask 6, then through two
            // SizeModifiers calls using canMergeSegments.value().
            boxModifier = SizeModifiers.SuppressLint(SizeModifiers.TargetApi(setContentInsetStartWithNavigation.TargetApi(layeredModifier,
                    fill, null, 0.0F, 6), canMergeSegments.value()));
            performDestroy.SuppressLint alignmentCompanion = performDestroy.COMPANION;
            contentAlignment = performDestroy.SuppressLint.ServiceStartNotAllowedException();
            int quotient = 30 / 0;
        } else {
            boxModifier = SizeModifiers.SuppressLint(SizeModifiers.TargetApi(setContentInsetStartWithNavigation.TargetApi(layeredModifier,
                    fill, null, 0.0F, 6), canMergeSegments.value()));
            performDestroy.SuppressLint alignmentCompanion = performDestroy.COMPANION;
            contentAlignment = performDestroy.SuppressLint.ServiceStartNotAllowedException();
        }
        int policySeed = flowState;
        int policyShifted = (policySeed | 0x2f) << 1;
        int policyNegated = -(policySeed & ~0x2f | ~policySeed & 0x2f);
        // shifted plus negated is 2(s | 47) - (s ^ 47), which equals s + 47.
        int policySum = ((policyShifted | policyNegated) << 1) - (policyNegated ^ policyShifted);
        flowSeed = policySum % 128;
        scopedComposer.SuppressLint(733328855);
        // The measure policy is derived from contentAlignment with the flag false, inside the
        // group opened with key 733328855 just above.
        getWindow measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(contentAlignment, false, scopedComposer, 6);
        scopedComposer.SuppressLint(-1323940314);
        // Three values are read from the composer in a fixed order, each keyed by a
        // bundleToStringImmutableMap entry. They are cast to UnknownNull, LayoutDirection and
        // createEGLContext, and later written into the node in that same order.
        Object unknownNullValue = scopedComposer.value((getMainExecutor) bundleToStringImmutableMap.ServiceStartNotAllowedException());
        int densitySeed = flowSeed;
        int densityXor = ~densitySeed & 0x6f | densitySeed & ~0x6f;
        int densityCarry = (densitySeed & 0x6f) << 1;
        int densitySum = (densityXor ^ densityCarry) + ((densityXor & densityCarry) << 1);
        flowState = densitySum % 128;
        int densityParity = densitySum % 2;
        UnknownNull unknownNull = (UnknownNull) unknownNullValue;
        Object layoutDirectionValue = scopedComposer.value((getMainExecutor) bundleToStringImmutableMap.TypeReference());
        int directionSeed = flowState;
        int directionOr = directionSeed | 0x25;
        // -~-x is 1 - x, so the whole expression is 2(s | 37) - (s ^ 37), which is s + 37. For s 1
        // that is 74 - 36 = 38, which is even and takes the else branch.
        int directionSum = (directionOr << 1) - ~-(~(directionSeed & 0x25) & directionOr) - 1;
        flowSeed = directionSum % 128;
        LayoutDirection layoutDirection;
        Object eglContextValue;
        if ((directionSum % 2 != 0 ? 82 : 15) != 15) {
            layoutDirection = (LayoutDirection) layoutDirectionValue;
            eglContextValue = scopedComposer.value((getMainExecutor) bundleToStringImmutableMap.equals());
            int quotient = 49 / 0;
        } else {
            layoutDirection = (LayoutDirection) layoutDirectionValue;
            eglContextValue = scopedComposer.value((getMainExecutor) bundleToStringImmutableMap.equals());
        }
        int configSeed = flowSeed;
        int configAnd = configSeed & 0x3f;
        int configOr = configSeed ^ 0x3f | configAnd;
        // configAnd is a subset of configOr, so 2·or - (or - and) = or + and = s + 63.
        int configSum = ((configAnd | configOr) << 1) - (configAnd ^ configOr);
        flowState = configSum % 128;
        int configParity = configSum % 2;
        createEGLContext eglContext = (createEGLContext) eglContextValue;
        UiNode.SuppressLint nodeCompanion = UiNode.COMPANION;
        // The factory is passed on only in the inserting branch further down, so a node is created
        // from it only then.
        Function0<UiNode> nodeFactory = UiNode.SuppressLint.FACTORY;
        // The content lambda is built from the box modifier here but invoked only after the node's
        // values have been set.
        Function3<ComposerUpdater<UiNode>, getColor, Integer, Unit> skippableContent = getLastWindowIndex.SuppressLint(boxModifier);
        int factorySeed = flowSeed;
        int factoryMix = ((factorySeed | 0x46) << 1) - (0x46 ^ factorySeed);
        int factorySum = (factoryMix & ~0) + (factoryMix | 0xffffffff);
        flowState = factorySum % 128;
        int factoryParity = factorySum % 2;
        // The node may only be emitted under an Applier; with any other
        // applier, createFilesDir is called before emission goes on.
        if ((!(scopedComposer.equals() instanceof Applier) ? 73 : 75) != 75) {
            int applierSeed = flowState;
            int applierMix = ((applierSeed | 0x6e) << 1) - (applierSeed ^ 0x6e);
            // ~m + 2m again yields m - 1, so this is flowState + 109.
            int applierSum = ~applierMix + ((applierMix & ~0) << 1);
            flowSeed = applierSum % 128;
            int applierParity = applierSum % 2;
            createFilesDir.ForegroundServiceStartNotAllowedException();
            int invalidSum = flowState + 29;
            flowSeed = invalidSum % 128;
            int invalidParity = invalidSum % 2;
        }
        // The order write(), then either TargetApi(nodeFactory) or read(), then
        // ForegroundServiceStartNotAllowedException() is kept as shown around the node.
        scopedComposer.write();
        // When the composer is inserting, the node comes from nodeFactory; otherwise read() is
        // called instead and no factory is used.
        if ((scopedComposer.isInserting() ? 7 : 40) != 40) {
            int createSeed = flowState;
            int createAnd = createSeed & 0x3b;
            int createOr = -(-(createSeed ^ 0x3b | createAnd));
            // createOr works out to s | 59, and and + or is s + 59.
            int createSum = ((createAnd | createOr) << 1) - (createOr ^ createAnd);
            flowSeed = createSum % 128;
            int createParity = createSum % 2;
            scopedComposer.TargetApi(nodeFactory);
            int createdSeed = flowState;
            int createdSum = ((createdSeed | 0x6b) << 1) - (createdSeed ^ 0x6b);
            flowSeed = createdSum % 128;
            int createdParity = createdSum % 2;
        } else {
            scopedComposer.read();
            int reuseSum = flowState + 1;
            flowSeed = reuseSum % 128;
            int reuseParity = reuseSum % 2;
        }
        scopedComposer.ForegroundServiceStartNotAllowedException();
        clearConnections.SuppressLint(scopedComposer, "");
        int updateSum = flowSeed + 10 - 1;
        flowState = updateSum % 128;
        int updateParity = updateSum % 2;
        UiNode.SuppressLint setterCompanion = UiNode.COMPANION;
        // The four getTheme.value calls write, in order, the measure policy, the UnknownNull
        // value, the layout direction and the createEGLContext value. Each is paired with its own
        // UiNode companion setter.
        getTheme.value(scopedComposer, measurePolicy, UiNode.SuppressLint.ServiceStartNotAllowedException);
        int localsSeed = flowSeed;
        // s ^ 25 plus twice s & 25 is s + 25.
        int localsSum = (localsSeed ^ 0x19) + ((localsSeed & 0x19) << 1);
        flowState = localsSum % 128;
        if ((localsSum % 2 == 0 ? 33 : 86) != 86) {
            UiNode.SuppressLint densityCompanion = UiNode.COMPANION;
            getTheme.value(scopedComposer, unknownNull, UiNode.SuppressLint.ForegroundServiceStartNotAllowedException);
            UiNode.SuppressLint directionCompanion = UiNode.COMPANION;
            int length = ((Object[]) null).length;
        } else {
            UiNode.SuppressLint densityCompanion = UiNode.COMPANION;
            getTheme.value(scopedComposer, unknownNull, UiNode.SuppressLint.ForegroundServiceStartNotAllowedException);
            UiNode.SuppressLint directionCompanion = UiNode.COMPANION;
        }
        getTheme.value(scopedComposer, layoutDirection, UiNode.SuppressLint.TargetApi);
        UiNode.SuppressLint configCompanion = UiNode.COMPANION;
        getTheme.value(scopedComposer, eglContext, UiNode.SuppressLint.containsTypeVariable);
        int childrenSeed = flowState;
        int childrenAnd = childrenSeed & 0x53;
        int childrenOr = childrenSeed | 0x53;
        // ((and | or) << 1) - (or ^ and) is and + or, which is s + 83.
        int childrenSum = ((childrenAnd | childrenOr) << 1) - (childrenOr ^ childrenAnd);
        flowSeed = childrenSum % 128;
        int childrenParity = childrenSum % 2;
        // Once the values are set, scopedComposer.SuppressLint() is called and the content lambda
        // runs with a ComposerUpdater wrapping the same composer and mask 0.
        scopedComposer.SuppressLint();
        clearConnections.SuppressLint(scopedComposer, "");
        skippableContent.invoke(new ComposerUpdater<>(scopedComposer), scopedComposer, 0);
        int groupSeed = flowSeed;
        int groupSum = ((groupSeed | 0x26) << 1) - (groupSeed ^ 0x26) - 1;
        flowState = groupSum % 128;
        int groupParity = groupSum % 2;
        // Two more groups are opened with fixed keys before the box scope instance is fetched.
        scopedComposer.SuppressLint(2058660585);
        scopedComposer.SuppressLint(-2137368960);
        StackScopeInstance scopeInstance = StackScopeInstance.INSTANCE;
        int scopeSeed = flowSeed;
        int scopeSum = (scopeSeed & 0x69) + (scopeSeed | 0x69);
        flowState = scopeSum % 128;
        int scopeParity = scopeSum % 2;
        StackScope boxScope = (StackScope) scopeInstance;
        // The button block runs only when model.isBottomButtonVisible() is true, since 97 != 33.
        if ((model.isBottomButtonVisible() ? 97 : 33) != 33) {
            int buttonSeed = flowSeed;
            int buttonXor = buttonSeed ^ 3;
            int buttonShifted = (buttonSeed & 3 | buttonXor) << 1;
            int buttonNegated = -buttonXor;
            // shifted + negated is 2(s | 3) - (s ^ 3), which equals s + 3.
            int buttonSum = ((buttonShifted | buttonNegated) << 1) - (buttonShifted ^ buttonNegated);
            flowState = buttonSum % 128;
            performOptionsMenuClosed paddingBase;
            float topPadding;
            if ((buttonSum % 2 == 0 ? 0 : 1) != 1) {
                paddingBase = (performOptionsMenuClosed) performOptionsMenuClosed.EMPTY;
                // Top padding comes from canMergeSegments.TargetApi(). The bottom value is
                // computed below as endSection.value(10.0F).
                topPadding = canMergeSegments.TargetApi();
                int length = ((Object[]) null).length;
            } else {
                paddingBase = (performOptionsMenuClosed) performOptionsMenuClosed.EMPTY;
                topPadding = canMergeSegments.TargetApi();
            }
            int paddingSeed = flowState;
            int paddingSum = (paddingSeed ^ 0x2b) + ((paddingSeed & 0x2b) << 1);
            flowSeed = paddingSum % 128;
            int paddingParity = paddingSum % 2;
            float bottomPadding = endSection.value(10.0F);
            int offsetSeed = flowSeed;
            int offsetAnd = offsetSeed & 0x19;
            int offsetShifted = (offsetSeed ^ 0x19 | offsetAnd) << 1;
            int offsetNegated = -((offsetSeed | 0x19) & ~offsetAnd);
            int offsetSum = (offsetShifted ^ offsetNegated) + ((offsetNegated & offsetShifted) << 1);
            flowState = offsetSum % 128;
            int offsetParity = offsetSum % 2;
            // The padding call takes the empty modifier, with 0.0F in the first and third float
            // slots and the two computed paddings in the second and fourth, mask 5. One
            // SizeModifiers wrapper follows.
            performOptionsMenuClosed buttonModifier = SizeModifiers.SuppressLint(OutlinedTextFieldMeasurePolicy.value(paddingBase,
                    0.0F, topPadding, 0.0F, bottomPadding, 5, null));
            getView colorDefaults = getView.TargetApi;
            int colorsSeed = flowSeed;
            int colorsSum = (colorsSeed & 0x6f) - ~(colorsSeed | 0x6f) - 1;
            flowState = colorsSum % 128;
            int colorsParity = colorsSum % 2;
            // Button colors take spec's ForegroundServiceStartNotAllowedException() and
            // SuppressLint() values plus two zero longs, so only those two colors vary with spec.
            getTextToolbar buttonColors = getView.TargetApi(spec.ForegroundServiceStartNotAllowedException(),
                    spec.SuppressLint(), 0L, 0L, scopedComposer, 32768, 12);
            // Click handler of the review button.
            final class ReviewClick extends connectToServices implements Function0 {
                private static int ServiceStartNotAllowedException;
                /**
                 * Same counter scheme as the outer class, kept per class and shared by every
                 * ReviewClick instance.
                 */
                private static int TargetApi = 1;
                private com.calmezo.changelog.model.ChangelogModel ForegroundServiceStartNotAllowedException;

                @Override
                public final Object invoke() {
                    int seed = TargetApi;
                    // s + 75, stored in the other counter.
                    int sum = (seed ^ 0x4b) + ((seed & 0x4b) << 1);
                    ServiceStartNotAllowedException = sum % 128;
                    int parity = sum % 2;
                    ForegroundServiceStartNotAllowedException();
                    Unit result = Unit.INSTANCE;
                    int nextSeed = TargetApi;
                    int nextSum = (nextSeed & 0x67) + (nextSeed | 0x67);
                    ServiceStartNotAllowedException = nextSum % 128;
                    int nextParity = nextSum % 2;
                    return result;
                }

                private void ForegroundServiceStartNotAllowedException() {
                    int seed = TargetApi;
                    int low = seed & 0x55;
                    int high = seed | 0x55;
                    // low ^ high plus twice high & low equals low + high, which is s + 85.
                    int sum = (low ^ high) + ((high & low) << 1);
                    ServiceStartNotAllowedException = sum % 128;
                    int even = sum % 2 != 0 ? 0 : 1;
                    if (even != 1) {
                        ForegroundServiceStartNotAllowedException.onReviewButtonClicked();
                        ((Object) null).hashCode();
                    } else {
                        ForegroundServiceStartNotAllowedException.onReviewButtonClicked();
                    }
                    int nextSeed = TargetApi;
                    int mixed = nextSeed | 5;
                    // -~-x is 1 - x here too, so nextSum is 2(s | 5) - (s ^ 5) = s + 5.
                    int nextSum = (mixed << 1) - ~-(~(nextSeed & 5) & mixed) - 1;
                    ServiceStartNotAllowedException = nextSum % 128;
                    int nextParity = nextSum % 2;
                }

                ReviewClick(com.calmezo.changelog.model.ChangelogModel changelogModel) {
                    // The 0 passed to the superclass matches the zero-argument invoke().
                    super(0);
                    ForegroundServiceStartNotAllowedException = changelogModel;
                }
            }
            // A new ReviewClick is built over the current model on each pass, so the handler calls
            // the model given to this call.
            Function0<Unit> onClick = (Function0) new ReviewClick(model);
            int contentSeed = flowState;
            int contentMix = ((contentSeed | 0x28) << 1) - (0x28 ^ contentSeed);
            // ((m | -1) << 1) is -2 and -~m is m + 1, so contentSum is m - 1 = flowState + 39.
            int contentSum = ((contentMix | 0xffffffff) << 1) - ~contentMix;
            flowSeed = contentSum % 128;
            Function3<ButtonContentScope, getColor, Integer, Unit> buttonContent;
            if ((contentSum % 2 != 0 ? 1 : 0) != 1) {
                removeActiveRunnable contentHolder = removeActiveRunnable.SuppressLint;
                // Button content is the shared value from removeActiveRunnable.value() in both
                // branches.
                buttonContent = removeActiveRunnable.value();
            } else {
                removeActiveRunnable contentHolder = removeActiveRunnable.SuppressLint;
                buttonContent = removeActiveRunnable.value();
                int quotient = 5 / 0;
            }
            int enabledSeed = flowState;
            int enabledXor = enabledSeed ^ 0x69;
            int enabledCarry = (enabledSeed & 0x69) << 1;
            int enabledSum = (enabledXor & enabledCarry) + (enabledCarry | enabledXor);
            flowSeed = enabledSum % 128;
            // The third argument depends on parity: enabledSum is flowState + 105, which gives
            // true when odd and false when even. For flowState 0 that is 105, so true.
            getTextInputService.ServiceStartNotAllowedException(onClick, buttonModifier, (enabledSum % 2 != 0 ? 5 : 38) != 38,
                    null, null, null, null, buttonColors, null, buttonContent, scopedComposer, 805306368, 380);
            int buttonDoneSum = flowState + 113;
            flowSeed = buttonDoneSum % 128;
            int buttonDoneParity = buttonDoneSum % 2;
        }
        // These closing calls run whether or not the button block ran: four
        // createSpecializedTypeReference calls with getComponentType between them.
        scopedComposer.createSpecializedTypeReference();
        scopedComposer.createSpecializedTypeReference();
        scopedComposer.getComponentType();
        int closeSeed = flowSeed;
        int closeAnd = closeSeed & 0x4f;
        int closeOr = closeSeed ^ 0x4f | closeAnd;
        int closeSum = (closeAnd & closeOr) + (closeOr | closeAnd);
        flowState = closeSum % 128;
        int closeParity = closeSum % 2;
        scopedComposer.createSpecializedTypeReference();
        scopedComposer.createSpecializedTypeReference();
        // getArrayClass supplies the recompose handle. A restarter is registered only when it is
        // non-null.
        RecomposeHandle restartScope = scopedComposer.getArrayClass();
        int restartSeed = flowSeed;
        int restartSum = (restartSeed ^ 0xb) + ((restartSeed & 0xb) << 1);
        flowState = restartSum % 128;
        if ((restartSum % 2 == 0 ? 61 : 56) == 61) {
            int length = ((Object[]) null).length;
        }
        if (restartScope != null) {
            // Runs this function again with the same arguments when it is recomposed.
            final class Restarter extends connectToServices implements onRecordingToFileDescriptorStopped {
                private static int TypeReference;
                private static int getComponentType = 1;
                private performOptionsMenuClosed TargetApi;
                private com.calmezo.changelog.model.ChangelogModel value;
                private getCompressibleDataSpec ServiceStartNotAllowedException;
                private int ForegroundServiceStartNotAllowedException;
                private int SuppressLint;

                Restarter(performOptionsMenuClosed savedModifier, com.calmezo.changelog.model.ChangelogModel savedModel,
                        getCompressibleDataSpec savedSpec, int savedChanged, int savedDefaults) {
                    // The 2 passed to the superclass matches invoke's two arguments.
                    super(2);
                    // baseModifier is what gets stored here, so a call that fell back to the empty
                    // modifier replays with that empty modifier.
                    TargetApi = savedModifier;
                    value = savedModel;
                    int seed = getComponentType;
                    int low = seed & 0x25;
                    int high = -(-(seed | 0x25));
                    // low ^ high plus twice high & low is s + 37.
                    int sum = (low ^ high) + ((high & low) << 1);
                    TypeReference = sum % 128;
                    int branch = sum % 2 != 0 ? 60 : 68;
                    if (branch == 68) {
                        ServiceStartNotAllowedException = savedSpec;
                        ForegroundServiceStartNotAllowedException = savedChanged;
                    } else {
                        ServiceStartNotAllowedException = savedSpec;
                        ForegroundServiceStartNotAllowedException = savedChanged;
                        int length = ((Object[]) null).length;
                    }
                    SuppressLint = savedDefaults;
                }

                /**
                 * Reads the saved fields and re-enters the outer function with the given composer.
                 * The changed value passed depends on counter parity, as traced below.
                 */
                private void ForegroundServiceStartNotAllowedException(getColor restartComposer) {
                    int step = getComponentType + 53;
                    TypeReference = step % 128;
                    int stepParity = step % 2;
                    performOptionsMenuClosed savedModifier = TargetApi;
                    com.calmezo.changelog.model.ChangelogModel savedModel = value;
                    getCompressibleDataSpec savedSpec = ServiceStartNotAllowedException;
                    int seed = TypeReference;
                    int low = seed & 0x77;
                    int shifted = (seed ^ 0x77 | low) << 1;
                    int negated = -((seed | 0x77) & ~low);
                    // shifted + negated is 2(s | 119) - (s ^ 119), which is s + 119.
                    int sum = (shifted ^ negated) + ((negated & shifted) << 1);
                    getComponentType = sum % 128;
                    if ((sum % 2 == 0 ? 40 : 69) != 40) {
                        int current = ForegroundServiceStartNotAllowedException;
                        // current ^ 1 | current & 1 equals current | 1, forcing bit 0 on; changed
                        // 6 becomes 7. This path runs when sum is odd.
                        int forcedChanged = current ^ 1 | current & 1;
                        int savedDefaults = SuppressLint;
                        mergeSegments.ServiceStartNotAllowedException(savedModifier, savedModel, savedSpec, restartComposer, forcedChanged, savedDefaults);
                        return;
                    }
                    // When sum is even, the saved changed value is masked to 0 before the call.
                    int maskedChanged = ForegroundServiceStartNotAllowedException & 0;
                    int savedDefaults = SuppressLint;
                    mergeSegments.ServiceStartNotAllowedException(savedModifier, savedModel, savedSpec, restartComposer, maskedChanged, savedDefaults);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    int seed = TypeReference;
                    int fallback = 69;
                    int sum = ((seed | 0x45) << 1) - (seed ^ 0x45);
                    getComponentType = sum % 128;
                    int branch = sum % 2 != 0 ? 72 : fallback;
                    if (branch != 72) {
                        getColor restartComposer = (getColor) composerArg;
                        Number number = (Number) changedArg;
                        // Only the composer argument is passed on to the outer call.
                        ForegroundServiceStartNotAllowedException(restartComposer);
                        int quotient = 98 / 0;
                    } else {
                        getColor restartComposer = (getColor) composerArg;
                        Number number = (Number) changedArg;
                        ForegroundServiceStartNotAllowedException(restartComposer);
                    }
                    Unit result = Unit.INSTANCE;
                    int nextSeed = TypeReference;
                    int nextAnd = nextSeed & 0x17;
                    int nextXor = (nextSeed | 0x17) & ~nextAnd;
                    int nextCarry = nextAnd << 1;
                    // xor + carry is s + 23, written via the doubled-or minus xor identity.
                    int nextSum = ((nextXor | nextCarry) << 1) - (nextXor ^ nextCarry);
                    getComponentType = nextSum % 128;
                    int nextParity = nextSum % 2;
                    return result;
                }
            }
            // Built only when a handle exists, from the same arguments this call received, with
            // baseModifier standing in for modifier.
            Restarter restarter = new Restarter(baseModifier, model, spec, changed, defaults);
            int registerSeed = flowState;
            int registerMix = ((registerSeed | 0xa) << 1) - (registerSeed ^ 0xa);
            // (m & ~0) + (m | -1) is m - 1, so this is flowState + 9.
            int registerSum = (registerMix & ~0) + (registerMix | 0xffffffff);
            flowSeed = registerSum % 128;
            int registerParity = registerSum % 2;
            // The restarter is handed to the handle, which decides when to invoke it.
            restartScope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) restarter);
            int registeredSeed = flowState;
            int registeredSum = (registeredSeed ^ 0x5f) + ((registeredSeed & 0x5f) << 1);
            flowSeed = registeredSum % 128;
            int registeredParity = registeredSum % 2;
        }
        int exitSeed = flowState;
        int exitAnd = exitSeed & 0x1d;
        int exitShifted = (exitSeed ^ 0x1d | exitAnd) << 1;
        int exitNegated = -((exitSeed | 0x1d) & ~exitAnd);
        // (a & b) + (a | b) is a + b, so exitSum is 2(s | 29) - (s ^ 29) = s + 29.
        int exitSum = (exitShifted & exitNegated) + (exitNegated | exitShifted);
        flowSeed = exitSum % 128;
        if ((exitSum % 2 != 0 ? 50 : 53) != 50) {
            return;
        }
        ((Object) null).hashCode();
    }
}
