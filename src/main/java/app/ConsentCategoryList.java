/*
 * Renders a consent settings screen as a vertical column holding one section per consent category,
 * in the order the category enum declares them. For each category it filters the given items down
 * to that category, picks the matching category-level switch state, and passes both to
 * ConsentCategorySection.section with the shared styles, colors and callbacks. Between consecutive
 * sections it places a full-width box with a thin centered divider. Each composer group and node
 * opened here is closed in reverse order before the restart group ends, and then a lambda is
 * registered that reruns the function with the same arguments.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds a single static composable entry point and keeps no state of its own.
 */
public final class ConsentCategoryList {
    /**
     * Each listed object parameter is checked first, so a null list, map, state, callback, style,
     * toggle colors, shape or padding fails before any composition work starts. The changed,
     * changed1 and defaults words are flag words passed along by the composer protocol; only bit
     * 0x80000 of defaults is read directly, to pick the default modifier.
     */
    public static final void categoryList(List<ConsentItem> items, Map<String, ? extends State<Boolean>> itemStates, State<Boolean> technicalState, State<Boolean> analyticsState, State<Boolean> profilingState, Function2<? super ConsentCategory, ? super Boolean, Unit> onCategoryToggle, Function2<? super ConsentItem, ? super Boolean, Unit> onItemToggle, Function1<? super ConsentItem, Unit> onItemSelected, TextStyle titleStyle, TextStyle descriptionStyle, TextStyle itemStyle, ToggleColors toggleColors, long dividerColor, long contentColor, long accentColor, long backgroundColor, Shape shape, float spacing, PaddingValues contentPadding, Modifier modifier, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(itemStates, "");
        Intrinsics.checkNotNullParameter(technicalState, "");
        Intrinsics.checkNotNullParameter(analyticsState, "");
        Intrinsics.checkNotNullParameter(profilingState, "");
        Intrinsics.checkNotNullParameter(onCategoryToggle, "");
        Intrinsics.checkNotNullParameter(onItemToggle, "");
        Intrinsics.checkNotNullParameter(onItemSelected, "");
        Intrinsics.checkNotNullParameter(titleStyle, "");
        Intrinsics.checkNotNullParameter(descriptionStyle, "");
        Intrinsics.checkNotNullParameter(itemStyle, "");
        Intrinsics.checkNotNullParameter(toggleColors, "");
        Intrinsics.checkNotNullParameter(shape, "");
        Intrinsics.checkNotNullParameter(contentPadding, "");
        // From here to endRestartGroup, every start call has a matching end call further down in
        // reverse order; breaking that pairing corrupts the composer's group stack.
        final Composer restartComposer = composer.startRestartGroup(-47360696);
        final Modifier resolvedModifier;
        // When this defaults bit is set, the caller's modifier argument is ignored in favor of
        // Modifier.DEFAULT; the chosen value is kept so the recompose lambda reuses it.
        if ((defaults & 0x80000) != 0) {
            resolvedModifier = (Modifier) Modifier.DEFAULT;
        } else {
            resolvedModifier = modifier;
        }
        // Only a slice of changed1 is kept; it feeds the flag argument given to the column
        // materializer below.
        int columnFlags = changed1 >> 27 & 0xe;
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = Arrangement.top();
        Alignment.Companion alignmentCompanion = Alignment.COMPANION;
        // The column lays its children out top to bottom, aligned to the start edge.
        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignment.Companion.start(), restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals so
        // they can be pushed into the column node below.
        Density density = (Density) restartComposer.consume((CompositionLocal) CompositionLocals.localDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume((CompositionLocal) CompositionLocals.localLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume((CompositionLocal) CompositionLocals.localViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.CONSTRUCTOR;
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = Materializer.of(resolvedModifier);
        // Fails fast if the composer's applier is not an Applier, since the node calls that follow
        // depend on one.
        if (!(restartComposer.applier() instanceof Applier)) {
            ComposeErrors.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On first composition a new layout node is created; on recomposition the node already at
        // this position is reused and only updated.
        if (restartComposer.inserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Intrinsics.checkNotNullParameter(restartComposer, "");
        ComposeUiNode.Companion policyCompanion = ComposeUiNode.COMPANION;
        // Each Updater.set assigns one value to the current node through the companion's matching
        // setter.
        Updater.set(restartComposer, columnPolicy, ComposeUiNode.Companion.SET_MEASURE_POLICY);
        ComposeUiNode.Companion densityCompanion = ComposeUiNode.COMPANION;
        Updater.set(restartComposer, density, ComposeUiNode.Companion.SET_DENSITY);
        ComposeUiNode.Companion directionCompanion = ComposeUiNode.COMPANION;
        Updater.set(restartComposer, layoutDirection, ComposeUiNode.Companion.SET_LAYOUT_DIRECTION);
        ComposeUiNode.Companion configurationCompanion = ComposeUiNode.COMPANION;
        Updater.set(restartComposer, viewConfiguration, ComposeUiNode.Companion.SET_VIEW_CONFIGURATION);
        restartComposer.enableReusing();
        Intrinsics.checkNotNullParameter(restartComposer, "");
        // Applies the resolved modifier to the column node before any children are emitted.
        columnMaterializer.invoke(new SkippableUpdater<>(restartComposer), restartComposer, ((columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // Sections follow enum declaration order; the iterator also lets each pass ask whether
        // another category follows, which decides whether a divider is drawn.
        ConsentCategory[] categories = ConsentCategory.values();
        Intrinsics.checkNotNullParameter(categories, "");
        Iterator iterator = (Iterator) new ArrayIterator<>(categories);
        restartComposer.startReplaceableGroup(-439119204);
        while (iterator.hasNext()) {
            ConsentCategory category = (ConsentCategory) iterator.next();
            // Filtering keeps input order, so items of one category appear in the same relative
            // order as in items. A category with no items still gets a section with an empty list,
            // and an item whose category matches none of the constants appears in no section.
            Collection<ConsentItem> matchingItems = new ArrayList<>();
            for (ConsentItem item : items) {
                if (item.category == category) {
                    matchingItems.add(item);
                }
            }
            List<ConsentItem> categoryItems = (List<ConsentItem>) matchingItems;
            State<Boolean> categoryState;
            // Maps each category to its own switch state. Any constant other than the three
            // handled here throws NoWhenBranchMatchedException, so adding a category also needs a
            // new branch and a new state parameter.
            switch (category) {
                case TECHNICAL:
                    categoryState = technicalState;
                    break;
                case ANALYTICS:
                    categoryState = analyticsState;
                    break;
                case PROFILING:
                    categoryState = profilingState;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Built from Modifier.DEFAULT, not from the caller's modifier, which goes to the
            // column only. The background is applied before the padding, so the shaped background
            // fills the whole section and contentPadding insets the content inside it.
            Modifier sectionModifier = PaddingModifiers.padding(BackgroundModifiers.background((Modifier) Modifier.DEFAULT, backgroundColor, shape), contentPadding);
            // Slices of the caller's two flag words are shifted and masked, together with fixed
            // bits, into the flag words handed to section; its last flag word is zero.
            int shiftedChanged = changed >> 12;
            int changed1Shifted18 = changed1 << 18;
            int changed1Shifted15 = changed1 << 15;
            ConsentCategorySection.section(category, categoryItems, itemStates, categoryState, titleStyle, descriptionStyle, itemStyle, toggleColors, contentColor, accentColor, sectionModifier, onItemToggle, onCategoryToggle, onItemSelected, restartComposer,
                    shiftedChanged & 0xe000 | 0x240 | shiftedChanged & 0x70000 | changed1Shifted18 & 0x380000 | changed1Shifted18 & 0x1c00000 | 0xe000000 & changed1Shifted15 | 0x70000000 & changed1Shifted15,
                    changed >> 15 & 0x70 | changed >> 9 & 0x380 | shiftedChanged & 0x1c00, 0);
            // This group is opened on every pass and closed at the end of that pass whether or not
            // a divider is drawn, so every category produces the same group structure.
            restartComposer.startReplaceableGroup(-1127032695);
            // A divider follows every section except the last: with three categories, two dividers
            // are drawn, one after the first section and one after the second.
            if (iterator.hasNext()) {
                // divider between two category sections
                Modifier spacerModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height((Modifier) Modifier.DEFAULT, Dimensions.dp(Math.max(spacing, Dimensions.dp(0.75F)))));
                restartComposer.startReplaceableGroup(733328855);
                Alignment.Companion boxAlignmentCompanion = Alignment.COMPANION;
                // A top-start box hosts the divider; it repeats the same node setup steps as the
                // column above.
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.TOP_START, false, restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                Density boxDensity = (Density) restartComposer.consume((CompositionLocal) CompositionLocals.localDensity());
                LayoutDirection boxLayoutDirection = (LayoutDirection) restartComposer.consume((CompositionLocal) CompositionLocals.localLayoutDirection());
                ViewConfiguration boxViewConfiguration = (ViewConfiguration) restartComposer.consume((CompositionLocal) CompositionLocals.localViewConfiguration());
                ComposeUiNode.Companion boxNodeCompanion = ComposeUiNode.COMPANION;
                Function0<ComposeUiNode> boxNodeFactory = ComposeUiNode.Companion.CONSTRUCTOR;
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = Materializer.of(spacerModifier);
                if (!(restartComposer.applier() instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.inserting()) {
                    restartComposer.createNode(boxNodeFactory);
                } else {
                    restartComposer.useNode();
                }
                restartComposer.disableReusing();
                Intrinsics.checkNotNullParameter(restartComposer, "");
                ComposeUiNode.Companion boxPolicyCompanion = ComposeUiNode.COMPANION;
                Updater.set(restartComposer, boxPolicy, ComposeUiNode.Companion.SET_MEASURE_POLICY);
                ComposeUiNode.Companion boxDensityCompanion = ComposeUiNode.COMPANION;
                Updater.set(restartComposer, boxDensity, ComposeUiNode.Companion.SET_DENSITY);
                ComposeUiNode.Companion boxDirectionCompanion = ComposeUiNode.COMPANION;
                Updater.set(restartComposer, boxLayoutDirection, ComposeUiNode.Companion.SET_LAYOUT_DIRECTION);
                ComposeUiNode.Companion boxConfigurationCompanion = ComposeUiNode.COMPANION;
                Updater.set(restartComposer, boxViewConfiguration, ComposeUiNode.Companion.SET_VIEW_CONFIGURATION);
                restartComposer.enableReusing();
                Intrinsics.checkNotNullParameter(restartComposer, "");
                boxMaterializer.invoke(new SkippableUpdater<>(restartComposer), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                // The divider is always 0.75 dp thick and centered in the box, so extra spacer
                // height is split evenly above and below it: a spacing of 8 leaves 3.625 dp on
                // each side.
                float thickness = Dimensions.dp(0.75F);
                Modifier dividerModifier = (Modifier) Modifier.DEFAULT;
                Alignment.Companion centerCompanion = Alignment.COMPANION;
                Dividers.divider(boxScope.align(dividerModifier, Alignment.Companion.CENTER), thickness, dividerColor, restartComposer, changed1 & 0x380 | 0x30, 0);
                // Closes the box content group, the box node and the two outer box groups, in
                // reverse of the order they were opened.
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endReplaceableGroup();
        }
        // Closes the loop group, the column content group, the column node and the column's two
        // outer groups, mirroring the openings above.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // When endRestartGroup returns a scope, the lambda registered below is what the runtime
        // calls to recompose this function on its own.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Captures every parameter of the enclosing call, so the rerun matches the original
            // call except for the composer and the flag words.
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    Composer nextComposer = (Composer) composerArg;
                    Number number = (Number) flagsArg;
                    // Bit 0 of changed is forced on, and each flag word is rebuilt from the parts
                    // its masks select before the call; defaults is passed through unchanged.
                    int flags = changed | 1;
                    int flagsLow = flags & 0x12492492;
                    int flagsHigh = flags & 0x24924924;
                    int moreFlags = changed1;
                    int moreFlagsLow = 0x12492492 & moreFlags;
                    int moreFlagsHigh = moreFlags & 0x24924924;
                    ConsentCategoryList.categoryList(items, itemStates, technicalState, analyticsState, profilingState, onCategoryToggle, onItemToggle, onItemSelected, titleStyle, descriptionStyle, itemStyle, toggleColors, dividerColor, contentColor, accentColor, backgroundColor, shape, spacing, contentPadding, resolvedModifier, nextComposer,
                            flags & 0xc9249249 | (flagsHigh >> 1 | flagsLow) | flagsLow << 1 & flagsHigh,
                            moreFlags & 0xc9249249 | (moreFlagsHigh >> 1 | moreFlagsLow) | moreFlagsLow << 1 & moreFlagsHigh, defaults);
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope((Function2) new Recompose());
        }
    }
}
