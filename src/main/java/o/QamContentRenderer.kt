/*
 * Renders a two-panel Compose layout driven by a FocusQamModel. It writes straight to the Composer
 * rather than calling layout composables. Inside a padded outer box, a column holds an upper icon
 * row, a gap and a lower panel. The lower panel holds a second icon row, a gap and a row with an
 * "A" box and a "B" box. Every layout level runs the same steps: open groups, create or reuse a
 * node, set its measure policy, locals and key hash, run its materializer, emit children. All
 * levels are then closed in exact reverse order at the end. The model comes from the current
 * ViewModelStoreOwner and feeds both QamControls rows and six remembered click actions.
 */
package o

import com.calmezo.layout.qam.model.FocusQamModel
import kotlin.jvm.internal.Lambda
import o.`AbsSavedState$2`
import o.`LiveData$LifecycleBoundObserver`
import o.`OutlinedTextFieldDefaults$DecorationBox$1`
import o.`OutlinedTextFieldDefaults$DecorationBox$2`
import o.OutlinedTextFieldKt
import o.OutlinedTextFieldMeasurePolicy
import o.`OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.RetainInstanceUsageViolation
import o.SetTargetFragmentUsageViolation
import o.TextFieldColors
import o.`TextFieldKt$TextField$3`

/**
 * Stateless singleton usable as a three-argument composable lambda; the arity 3 given to Lambda
 * matches the three parameters of Function3.
 */
internal object QamContentRenderer :
    Lambda<Unit>(3),
    Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, Composer, Int, Unit> {
    /**
     * Forwards unchanged to configure, so configure is the only place the tree is emitted.
     */
    override fun invoke(p1: `OutlinedTextFieldDefaults$DecorationBox$2`, p2: Composer, p3: Int) {
        configure(p1, p2, p3)
    }

    fun configure(
        p1: `OutlinedTextFieldDefaults$DecorationBox$2`,
        p2: Composer,
        p3: Int,
    ) {
        var composer = p2
        val intValue = p3
        // `and` binds tighter than `==`, so this tests (p3 and 81) == 16 together with isSkipping.
        // For example, p3 = 16 gives 16 and the body may be skipped; p3 = 17 gives 17 and forces a
        // full run. The return happens before any group is opened, so no end call is owed on this
        // path.
        if (intValue and 81 == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        // Wraps the ViewModel lookup. It is closed by the second of the two end calls after the
        // lookup, once the inner group has closed, because the composer tracks groups as a stack.
        composer.startReplaceableGroup(-550968255)
        // Fails with IllegalStateException when the composition provides no ViewModelStoreOwner,
        // so this content can only run under a host that supplies one.
        val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val hiltViewModel = ViewModelFactories.create(viewModelStoreOwner, composer)
        composer.startReplaceableGroup(564614654)
        // The `as` cast throws ClassCastException if another type comes back. This single model
        // instance goes to both QamControls rows and is captured by every A/B action below, and
        // composer.changed compares against it.
        val value = ViewModels.value(
            FocusQamModel::class.java,
            viewModelStoreOwner,
            hiltViewModel,
            composer,
        ) as FocusQamModel

        composer.endReplaceableGroup()

        composer.endReplaceableGroup()

        // 4 dp is used in the shapes of both panels. The upper panel passes it in the first two of
        // the four shape arguments; the lower panel passes it in the last two.
        val value2 = Dp.value(4.0f)
        // Half-transparent tint for the row icons
        val dimmedColor = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
            SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
            0.5f,
            0.0f,
            0.0f,
            0.0f,
            14,
            null,
        )
        val fillModifier =
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                Modifier.Companion,
            )

        val value3 = Dp.value(6.0f)
        // The 6 dp goes only into the outer box's modifier. Every nested modifier starts again
        // from Modifier.Companion rather than chaining onto this one.
        val paddedModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(fillModifier, value3)

        // Outer box
        composer.startReplaceableGroup(733328855)
        val value4 = Alignment.Companion.value
        // The result becomes the outer box's measure policy through SetMeasurePolicy. Boxes A and
        // B build theirs with the same call and the same arguments.
        val compositeKey = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
            value4,
            false,
            composer,
            0,
        )

        // Opens the node-setup group. The sequence of setup group, node, policy, locals, key hash
        // and materializer repeats for every layout level below. Each copy must stay matched by
        // its end calls at the bottom.
        composer.startReplaceableGroup(-1323940314)
        // Captured before the node is made. It is written to the node only when new or changed, so
        // unchanged recompositions skip that update.
        val constructor =
            Composables.currentCompositeKeyHash(composer)
        val setup = composer.currentCompositionLocalMap()
        val nodeFactory = ComposeUiNode.Companion.Constructor

        // Built from the padded modifier but invoked only after the node exists, so the modifier
        // lands on this node.
        val materializer =
            Layouts.materializerOf(
                paddedModifier,
            )
        // Guards the node emission: if the current applier is not an Applier,
        // Composables.invalidApplier is called before any node is created or reused.
        if (composer.applier() !is Applier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a node is created from the factory; on later passes the node
        // already at this position is reused and receives the policy and locals below.
        if (composer.isInserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Measure policy is set first, then the resolved composition locals, each with its
        // ComposeUiNode.Companion setter.
        Updater.value(composer, compositeKey, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.value(composer, setup, ComposeUiNode.Companion.setResolvedCompositionLocals())
        val modifierFactory = ComposeUiNode.Companion.value()

        // Writes when inserting or when the remembered hash differs. For example, remembered 42
        // and current 42 skip the write; current 43 updates both the slot and the node.
        if (composer.isInserting() ||
            composer.rememberedValue() != constructor
        ) {
            composer.updateRememberedValue(constructor)
            composer.apply(constructor, modifierFactory)
        }

        // The materializer runs against an `AbsSavedState$2` wrapper of the composer. Everything
        // emitted until the final end calls belongs to this outer box.
        materializer.invoke(`AbsSavedState$2`(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Column holding both panels
        val columnModifier =
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                Modifier.Companion,
            )
        composer.startReplaceableGroup(-483455358)
        // Top arrangement, start alignment. Its children are weighted 0.3, 0.03 and 0.67, which
        // sum to 1.0. In a 1000 px column they get 300, 30 and 670 px.
        val columnPolicy = Columns.measurePolicy(Arrangement.top(), Alignment.Companion.start(), composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = Composables.currentCompositeKeyHash(composer)
        val columnLocals = composer.currentCompositionLocalMap()
        val columnNodeFactory = ComposeUiNode.Companion.Constructor
        val columnMaterializer = Layouts.materializerOf(columnModifier)
        if (composer.applier() !is Applier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(columnNodeFactory)
        } else {
            composer.useNode()
        }
        Updater.value(composer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.value(composer, columnLocals, ComposeUiNode.Companion.setResolvedCompositionLocals())
        val columnKeyHashSetter = ComposeUiNode.Companion.value()
        if (composer.isInserting() ||
            composer.rememberedValue() != columnKeyHash
        ) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, columnKeyHashSetter)
        }
        columnMaterializer.invoke(`AbsSavedState$2`(composer), composer, 0)

        // Upper row
        composer.startReplaceableGroup(2058660585)
        val columnScope: ColumnScope = ColumnScopeInstance
        // The upper panel takes the 0.3 weight with fill true. The weighted modifier passes
        // through `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint before the
        // background is added.
        val topRowModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
            columnScope.weight(Modifier.Companion, 0.3f, true),
        )
        // Both panels share PanelColors.background. Only the order of the 4 dp shape arguments
        // distinguishes their backgrounds.
        val topRowBackground = PanelColors.background()
        val topRowZeroCorner = Dp.value(0.0f)
        val topRowShapedModifier = Backgrounds.background(
            topRowModifier,
            topRowBackground,
            `TextFieldKt$TextField$3`.ForegroundServiceStartNotAllowedException(
                value2,
                value2,
                topRowZeroCorner,
                Dp.value(0.0f),
            ) as `LiveData$LifecycleBoundObserver`,
        )
        // Start arrangement with top alignment. The lower icon row uses the same pair; the A/B row
        // differs by centering vertically.
        val topRowArrangement = Arrangement.start() as Arrangement.Horizontal
        val topRowAlignment = Alignment.Companion.top
        composer.startReplaceableGroup(693286680)
        val topRowPolicy =
            `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(topRowArrangement, topRowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val topRowKeyHash = Composables.currentCompositeKeyHash(composer)
        val topRowLocals = composer.currentCompositionLocalMap()
        val topRowNodeFactory = ComposeUiNode.Companion.Constructor
        val topRowMaterializer = Layouts.materializerOf(topRowShapedModifier)
        if (composer.applier() !is Applier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(topRowNodeFactory)
        } else {
            composer.useNode()
        }
        Updater.value(composer, topRowPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.value(composer, topRowLocals, ComposeUiNode.Companion.setResolvedCompositionLocals())
        val topRowKeyHashSetter = ComposeUiNode.Companion.value()
        if (composer.isInserting() ||
            composer.rememberedValue() != topRowKeyHash
        ) {
            composer.updateRememberedValue(topRowKeyHash)
            composer.apply(topRowKeyHash, topRowKeyHashSetter)
        }
        topRowMaterializer.invoke(`AbsSavedState$2`(composer), composer, 0)

        composer.startReplaceableGroup(2058660585)
        val topRowScope: RowScope = RowScopeInstance
        // The upper row runs icon, QamControls content, icon. Each icon gets a 0.1 share from
        // RowScope.value, is made square by aspectRatio 1.0 without matching height constraints
        // first, and gets 4 dp through OutlinedTextFieldMeasurePolicy.SuppressLint.
        val topLeadingIcon = PainterResources.painterResource(2131230986, composer, 6)
        val topLeadingIconModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            AspectRatios.aspectRatio(RowScope.value(topRowScope, Modifier.Companion, 0.1f), 1.0f, false),
            Dp.value(4.0f),
        )
        // All four row icons convert the same dimmedColor this way, so changing its alpha above
        // changes them together.
        val topLeadingTint = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(dimmedColor)
        Images.image(
            topLeadingIcon,
            null,
            topLeadingIconModifier,
            null,
            null,
            0.0f,
            topLeadingTint,
            composer,
            1572920,
            56,
        )
        // The middle of the row gets the model and a 0.9 share. The lower row calls
        // QamControls.lowerRowContent with the same model and share.
        QamControls.value(value, RowScope.value(topRowScope, Modifier.Companion, 0.9f), composer, 0, 0)
        val topTrailingIcon = PainterResources.painterResource(2131231009, composer, 6)
        val topTrailingIconModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            AspectRatios.aspectRatio(RowScope.value(topRowScope, Modifier.Companion, 0.1f), 1.0f, false),
            Dp.value(4.0f),
        )
        // Repeats the leading icon's setup with another resource id; the tint is recomputed inline
        // from dimmedColor.
        Images.image(
            topTrailingIcon,
            null,
            topTrailingIconModifier,
            null,
            null,
            0.0f,
            RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(dimmedColor),
            composer,
            1572920,
            56,
        )
        // Closes the upper row as content group, node, setup group, row group. Dropping or
        // reordering any of these would leave the composer's group stack wrong for every later
        // sibling.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // The gap between the panels. TextFieldColors.TargetApi receives only the 0.03-weighted
        // modifier.
        TextFieldColors.TargetApi(columnScope.weight(Modifier.Companion, 0.03f, true), composer, 0)

        // Lower panel
        val lowerColumnModifier = columnScope.weight(Modifier.Companion, 0.67f, true)
        val lowerColumnBackground = PanelColors.background()
        val lowerColumnStartCorner = Dp.value(0.0f)
        val lowerColumnTopCorner = Dp.value(0.0f)
        // The lower panel takes the 0.67 weight. Its shape mirrors the upper panel's: zeros first,
        // 4 dp in the last two arguments.
        val lowerColumnShapedModifier = Backgrounds.background(
            lowerColumnModifier,
            lowerColumnBackground,
            `TextFieldKt$TextField$3`.ForegroundServiceStartNotAllowedException(
                lowerColumnStartCorner,
                lowerColumnTopCorner,
                value2,
                value2,
            ) as `LiveData$LifecycleBoundObserver`,
        )
        composer.startReplaceableGroup(-483455358)
        val lowerColumnArrangement = Arrangement.top()
        // The lower panel splits its own height 0.43, 0.05 and 0.52, summing to 1.0. Taking the
        // 670 px from the earlier example, that is about 288, 33.5 and 348 px.
        val lowerColumnPolicy =
            Columns.measurePolicy(lowerColumnArrangement, Alignment.Companion.start(), composer)
        composer.startReplaceableGroup(-1323940314)
        val lowerColumnKeyHash = Composables.currentCompositeKeyHash(composer)
        val lowerColumnLocals = composer.currentCompositionLocalMap()
        val lowerColumnNodeFactory = ComposeUiNode.Companion.Constructor
        val lowerColumnMaterializer = Layouts.materializerOf(lowerColumnShapedModifier)
        if (composer.applier() !is Applier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(lowerColumnNodeFactory)
        } else {
            composer.useNode()
        }
        Updater.value(composer, lowerColumnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.value(composer, lowerColumnLocals, ComposeUiNode.Companion.setResolvedCompositionLocals())
        val lowerColumnKeyHashSetter = ComposeUiNode.Companion.value()
        if (composer.isInserting() ||
            composer.rememberedValue() != lowerColumnKeyHash
        ) {
            composer.updateRememberedValue(lowerColumnKeyHash)
            composer.apply(lowerColumnKeyHash, lowerColumnKeyHashSetter)
        }
        lowerColumnMaterializer.invoke(`AbsSavedState$2`(composer), composer, 0)

        composer.startReplaceableGroup(2058660585)
        val lowerColumnScope: ColumnScope = ColumnScopeInstance
        // The lower icon row is weighted 0.43 inside the lower panel, not inside the outer column.
        val lowerRowModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
            lowerColumnScope.weight(Modifier.Companion, 0.43f, true),
        )
        val lowerRowArrangement = Arrangement.start() as Arrangement.Horizontal
        val lowerRowAlignment = Alignment.Companion.top
        composer.startReplaceableGroup(693286680)
        val lowerRowPolicy =
            `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(lowerRowArrangement, lowerRowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val lowerRowKeyHash = Composables.currentCompositeKeyHash(composer)
        val lowerRowLocals = composer.currentCompositionLocalMap()
        val lowerRowNodeFactory = ComposeUiNode.Companion.Constructor
        val lowerRowMaterializer = Layouts.materializerOf(lowerRowModifier)
        if (composer.applier() !is Applier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(lowerRowNodeFactory)
        } else {
            composer.useNode()
        }
        Updater.value(composer, lowerRowPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.value(composer, lowerRowLocals, ComposeUiNode.Companion.setResolvedCompositionLocals())
        val lowerRowKeyHashSetter = ComposeUiNode.Companion.value()
        if (composer.isInserting() ||
            composer.rememberedValue() != lowerRowKeyHash
        ) {
            composer.updateRememberedValue(lowerRowKeyHash)
            composer.apply(lowerRowKeyHash, lowerRowKeyHashSetter)
        }
        lowerRowMaterializer.invoke(`AbsSavedState$2`(composer), composer, 0)

        composer.startReplaceableGroup(2058660585)
        val lowerRowScope: RowScope = RowScopeInstance
        // Same icon, content, icon layout as the upper row, with different resource ids and
        // lowerRowContent in the middle.
        val lowerLeadingIcon = PainterResources.painterResource(2131231128, composer, 6)
        val lowerLeadingIconModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            AspectRatios.aspectRatio(RowScope.value(lowerRowScope, Modifier.Companion, 0.1f), 1.0f, false),
            Dp.value(4.0f),
        )
        val lowerLeadingTint = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(dimmedColor)
        Images.image(
            lowerLeadingIcon,
            null,
            lowerLeadingIconModifier,
            null,
            null,
            0.0f,
            lowerLeadingTint,
            composer,
            1572920,
            56,
        )
        QamControls.lowerRowContent(value, RowScope.value(lowerRowScope, Modifier.Companion, 0.9f), composer, 0, 0)
        val lowerTrailingIcon = PainterResources.painterResource(2131231000, composer, 6)
        val lowerTrailingIconModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            AspectRatios.aspectRatio(RowScope.value(lowerRowScope, Modifier.Companion, 0.1f), 1.0f, false),
            Dp.value(4.0f),
        )
        val lowerTrailingTint = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(dimmedColor)
        Images.image(
            lowerTrailingIcon,
            null,
            lowerTrailingIconModifier,
            null,
            null,
            0.0f,
            lowerTrailingTint,
            composer,
            1572920,
            56,
        )
        // Closes the lower icon row in the same four-step order as the upper row.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // The 0.05 gap between the lower icon row and the A/B row, built the same way as the panel
        // gap.
        TextFieldColors.TargetApi(lowerColumnScope.weight(Modifier.Companion, 0.05f, true), composer, 0)

        // Row with the A and B boxes, clipped to rounded corners
        val pointsRowModifier = lowerColumnScope.weight(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(Modifier.Companion),
            0.52f,
            true,
        )
        val pointsRowShape =
            `TextFieldKt$TextField$3`.SuppressLint(Dp.value(5.0f)) as `LiveData$LifecycleBoundObserver`
        // The A/B row's 0.52-weighted modifier is wrapped by GraphicsLayers.graphicsLayer. That
        // call receives the 5 dp shape and true; the other numeric arguments are passed as zero.
        val pointsRowClippedModifier = GraphicsLayers.graphicsLayer(
            pointsRowModifier,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0L,
            pointsRowShape,
            true,
            0L,
            0L,
            0,
            124927,
        )
        val pointsRowArrangement = Arrangement.start() as Arrangement.Horizontal
        composer.startReplaceableGroup(693286680)
        // This row centers its children vertically, unlike the two icon rows, which align them to
        // the top.
        val pointsRowPolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(
            pointsRowArrangement,
            Alignment.Companion.centerVertically(),
            composer,
        )
        composer.startReplaceableGroup(-1323940314)
        val pointsRowKeyHash = Composables.currentCompositeKeyHash(composer)
        val pointsRowLocals = composer.currentCompositionLocalMap()
        val pointsRowNodeFactory = ComposeUiNode.Companion.Constructor
        val pointsRowMaterializer = Layouts.materializerOf(pointsRowClippedModifier)
        if (composer.applier() !is Applier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(pointsRowNodeFactory)
        } else {
            composer.useNode()
        }
        Updater.value(composer, pointsRowPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.value(composer, pointsRowLocals, ComposeUiNode.Companion.setResolvedCompositionLocals())
        val pointsRowKeyHashSetter = ComposeUiNode.Companion.value()
        if (composer.isInserting() ||
            composer.rememberedValue() != pointsRowKeyHash
        ) {
            composer.updateRememberedValue(pointsRowKeyHash)
            composer.apply(pointsRowKeyHash, pointsRowKeyHashSetter)
        }
        pointsRowMaterializer.invoke(`AbsSavedState$2`(composer), composer, 0)

        composer.startReplaceableGroup(2058660585)
        val pointsRowScope: RowScope = RowScopeInstance

        // Box A
        val pointABoxModifier = Backgrounds.background(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                RowScope.value(pointsRowScope, Modifier.Companion, 0.495f),
            ),
            PointColors.pointA(),
            Shapes.rectangle(),
        )
        // Box A sits on a PointColors.pointA background with a rectangle shape and takes a 0.495
        // share. The spacer takes 0.01 and box B 0.495, so the three shares add up to 1.0. Its
        // policy uses the same call and arguments as the outer box.
        composer.startReplaceableGroup(733328855)
        val pointABoxPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
            Alignment.Companion.value,
            false,
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        val pointABoxKeyHash = Composables.currentCompositeKeyHash(composer)
        val pointABoxLocals = composer.currentCompositionLocalMap()
        val pointABoxNodeFactory = ComposeUiNode.Companion.Constructor
        val pointABoxMaterializer = Layouts.materializerOf(pointABoxModifier)
        val pointABoxApplier = composer.applier()
        if (pointABoxApplier !is Applier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(pointABoxNodeFactory)
        } else {
            composer.useNode()
        }
        Updater.value(composer, pointABoxPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.value(composer, pointABoxLocals, ComposeUiNode.Companion.setResolvedCompositionLocals())
        val pointABoxKeyHashSetter = ComposeUiNode.Companion.value()
        if (composer.isInserting() ||
            composer.rememberedValue() != pointABoxKeyHash
        ) {
            composer.updateRememberedValue(pointABoxKeyHash)
            composer.apply(pointABoxKeyHash, pointABoxKeyHashSetter)
        }
        // Box A's content is emitted only after its node has the policy, locals and key hash set.
        val pointABoxUpdater = `AbsSavedState$2`(composer)
        pointABoxMaterializer.invoke(pointABoxUpdater, composer, 0)

        composer.startReplaceableGroup(2058660585)
        // The box scope places each child by alignment: the image centered, the "A" label at top
        // center, the point control at bottom center.
        val pointABoxScope: `OutlinedTextFieldDefaults$DecorationBox$2` = `OutlinedTextFieldDefaults$DecorationBox$1`
        val pointAImage = PainterResources.painterResource(2131231160, composer, 6)
        val pointAImageFill =
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                Modifier.Companion,
            )
        val pointAImageModifier = pointABoxScope.value(pointAImageFill, Alignment.Companion.center)
        val pointAImageScale = ContentScale.Companion.value()
        Images.image(
            pointAImage,
            null,
            pointAImageModifier,
            null,
            pointAImageScale,
            0.0f,
            null,
            composer,
            24632,
            104,
        )
        // The label is built with the fraction 0.7 and the control with 0.3. Box B keeps those
        // fractions but swaps their vertical positions.
        val pointALabelFill = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(Modifier.Companion),
            0.7f,
        )
        val pointALabelModifier = pointABoxScope.value(pointALabelFill, Alignment.Companion.topCenter())
        // Each remembered action has its own group with this key, so the slots for the three
        // actions in a box never collide.
        composer.startReplaceableGroup(1157296644)
        val pointAClickChanged = composer.changed(value)
        var pointAClick = composer.rememberedValue()
        // A new PointAClickAction is built only on first composition, when the slot holds
        // Composer.Companion.Empty, or when the model instance has changed. Otherwise the stored
        // action is reused, so labelButton gets the same lambda across recompositions.
        if (pointAClickChanged || pointAClick === Composer.Companion.Empty) {
            pointAClick = PointAClickAction(value)
            composer.updateRememberedValue(pointAClick)
        }
        composer.endReplaceableGroup()
        val pointAClickAction = pointAClick as () -> Unit
        // The label button shows "A" and runs the remembered click action.
        QamControls.labelButton(pointALabelModifier, "A", pointAClickAction, composer, 48)
        val pointAControlFill = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(Modifier.Companion),
            0.3f,
        )
        val pointAControlModifier = pointABoxScope.value(pointAControlFill, Alignment.Companion.bottomCenter())
        composer.startReplaceableGroup(1157296644)
        val pointAFirstChanged = composer.changed(value)
        var pointAFirst = composer.rememberedValue()
        // Same remember rule as the click action: rebuilt only on an empty slot or a changed
        // model.
        if (pointAFirstChanged || pointAFirst === Composer.Companion.Empty) {
            pointAFirst = PointAFirstAction(value)
            composer.updateRememberedValue(pointAFirst)
        }
        composer.endReplaceableGroup()
        val pointAFirstAction = pointAFirst as () -> Unit
        val pointAColor = PointColors.pointA()
        composer.startReplaceableGroup(1157296644)
        val pointASecondChanged = composer.changed(value)
        var pointASecond = composer.rememberedValue()
        if (pointASecondChanged || pointASecond === Composer.Companion.Empty) {
            pointASecond = PointASecondAction(value)
            composer.updateRememberedValue(pointASecond)
        }
        composer.endReplaceableGroup()
        // pointControl receives the first action, box A's color and the second action, in that
        // order. Box B passes its own trio the same way.
        QamControls.pointControl(
            pointAControlModifier,
            pointAFirstAction,
            pointAColor,
            pointASecond as () -> Unit,
            composer,
            384,
        )
        // Closes box A's content group, node, setup group and box group before the spacer is
        // emitted as a sibling in the row.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // The 0.01 spacer between the boxes, emitted in the points row and not inside either box.
        TextFieldColors.TargetApi(RowScope.value(pointsRowScope, Modifier.Companion, 0.01f), composer, 0)

        // Box B
        val pointBBoxModifier = Backgrounds.background(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                RowScope.value(pointsRowScope, Modifier.Companion, 0.495f),
            ),
            PointColors.pointB(),
            Shapes.rectangle(),
        )
        // Box B's policy is built exactly as box A's; only its background color, image, label and
        // action classes differ.
        composer.startReplaceableGroup(733328855)
        val pointBBoxPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
            Alignment.Companion.value,
            false,
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        val pointBBoxKeyHash = Composables.currentCompositeKeyHash(composer)
        val pointBBoxLocals = composer.currentCompositionLocalMap()
        val pointBBoxNodeFactory = ComposeUiNode.Companion.Constructor
        val pointBBoxMaterializer = Layouts.materializerOf(pointBBoxModifier)
        if (composer.applier() !is Applier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(pointBBoxNodeFactory)
        } else {
            composer.useNode()
        }
        Updater.value(composer, pointBBoxPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.value(composer, pointBBoxLocals, ComposeUiNode.Companion.setResolvedCompositionLocals())
        val pointBBoxKeyHashSetter = ComposeUiNode.Companion.value()
        if (composer.isInserting() ||
            composer.rememberedValue() != pointBBoxKeyHash
        ) {
            composer.updateRememberedValue(pointBBoxKeyHash)
            composer.apply(pointBBoxKeyHash, pointBBoxKeyHashSetter)
        }
        pointBBoxMaterializer.invoke(`AbsSavedState$2`(composer), composer, 0)

        composer.startReplaceableGroup(2058660585)
        // Same box scope as box A. Here the label is aligned to bottom center and the control to
        // top center, the mirror of box A.
        val pointBBoxScope: `OutlinedTextFieldDefaults$DecorationBox$2` = `OutlinedTextFieldDefaults$DecorationBox$1`
        val pointBImage = PainterResources.painterResource(2131231275, composer, 6)
        val pointBImageFill =
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                Modifier.Companion,
            )
        val pointBImageModifier = pointBBoxScope.value(pointBImageFill, Alignment.Companion.center)
        Images.image(
            pointBImage,
            null,
            pointBImageModifier,
            null,
            ContentScale.Companion.value(),
            0.0f,
            null,
            composer,
            24632,
            104,
        )
        val pointBLabelFill = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(Modifier.Companion),
            0.7f,
        )
        val pointBLabelModifier = pointBBoxScope.value(pointBLabelFill, Alignment.Companion.bottomCenter())
        composer.startReplaceableGroup(1157296644)
        // Rebuilds PointBClickAction only on an empty slot or a changed model, like box A's
        // actions.
        val pointBClickChanged = composer.changed(value)
        var pointBClick = composer.rememberedValue()
        if (pointBClickChanged || pointBClick === Composer.Companion.Empty) {
            pointBClick = PointBClickAction(value)
            composer.updateRememberedValue(pointBClick)
        }
        composer.endReplaceableGroup()
        // The label button shows "B" and runs the remembered click action.
        QamControls.labelButton(pointBLabelModifier, "B", pointBClick as () -> Unit, composer, 48)
        val pointBControlWidth =
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(Modifier.Companion)
        val pointBControlFill =
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(pointBControlWidth, 0.3f)
        val pointBControlAlignment = Alignment.Companion.topCenter()
        val pointBControlModifier = pointBBoxScope.value(pointBControlFill, pointBControlAlignment)
        composer.startReplaceableGroup(1157296644)
        val pointBFirstChanged = composer.changed(value)
        var pointBFirst = composer.rememberedValue()
        // The first B action follows the same remember rule.
        if (pointBFirstChanged || pointBFirst === Composer.Companion.Empty) {
            pointBFirst = PointBFirstAction(value)
            composer.updateRememberedValue(pointBFirst)
        }
        composer.endReplaceableGroup()
        val pointBFirstAction = pointBFirst as () -> Unit
        val pointBColor = PointColors.pointB()
        composer.startReplaceableGroup(1157296644)
        val pointBSecondChanged = composer.changed(value)
        var pointBSecond = composer.rememberedValue()
        if (pointBSecondChanged || pointBSecond === Composer.Companion.Empty) {
            pointBSecond = PointBSecondAction(value)
            composer.updateRememberedValue(pointBSecond)
        }
        composer.endReplaceableGroup()
        // Box B's control gets its first action, PointColors.pointB and its second action,
        // matching box A's argument order.
        QamControls.pointControl(
            pointBControlModifier,
            pointBFirstAction,
            pointBColor,
            pointBSecond as () -> Unit,
            composer,
            384,
        )

        // Close box B, the points row, the lower panel, the outer column and the outer box
        composer.endReplaceableGroup()
        // Each run of end calls here is content group, node, setup group, layout group. This first
        // run closes box B.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the A/B row, whose layout group was opened just before its vertical-centering
        // policy was built.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the lower panel column that holds the lower icon row, the gap and the A/B row.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the outer column, the parent of both panels and the gap between them.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the outer box. This is the fifth and last node opened and matches the first group
        // opened for it; after this the composer's stack is back where it was at entry.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
