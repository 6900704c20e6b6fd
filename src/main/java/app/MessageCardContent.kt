/*
 * Builds a card's UI through a composer: a padded column with the title, the message, the bitmap
 * (or a sized box holding a circular progress indicator while it is null), and then a row of text
 * buttons. invoke casts the generic composer and change-mask arguments and passes them to render.
 * render opens its groups and nodes in nesting order and closes them in exactly the reverse order
 * at the end. Each layout (column, box, row) goes through the same steps: measure policy, key
 * hash, current locals, materialized modifier content, create or reuse the node, set the policy,
 * locals and key hash, then emit the children. The two companion counters are shared by every
 * instance and are stepped between most of these stages.
 */
package app

import android.graphics.Bitmap

/**
 * Draws a card: the title, the message, the image (or a placeholder box while it is missing)
 * and up to three text buttons, each shown only when its label is not empty.
 */
internal class MessageCardContent(
    private var title: String,
    private var textColor: Long,
    private var changedFlags: Int,
    private var message: String,
    private var imageState: ObservableValue<Bitmap>,
    private var firstActionText: String,
    private var onFirstAction: NoArgFunction<UnitResult>,
    private var secondActionText: String,
    private var onSecondAction: NoArgFunction<UnitResult>,
    private var thirdActionText: String,
    private var onThirdAction: NoArgFunction<UnitResult>
) : LambdaBase(2), BinaryFunction<Any?, Any?, Any?> {

    /**
     * On the first construction, with the counters at their initial 0 and 1: first = 0 + 0x73 =
     * 115, so guardState becomes 115 and the value is odd, so nothing is thrown. Then second = 115
     * + 5 = 120, so guardCounter becomes 120 and the value is even, so nothing is thrown. Later
     * instances start from whatever values earlier steps left.
     */
    init {
        val first = guardCounter + 0x73
        guardState = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = guardState + 5
        guardCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * composerArg must be a UiComposer and changedArg must be a Number, or the casts throw
     * ClassCastException before anything is drawn. The result is always UnitResult unless a parity
     * check throws.
     */
    public override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val entry = guardCounter + 0x77
        guardState = entry % 128
        val composer = composerArg as UiComposer
        // The integer form of changedArg becomes render's change mask. It is separate from the
        // changedFlags field, which is sliced for each child.
        val mCurrentSystemVisibilityChange: Int = (changedArg as Number).toInt()
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val beforeRender = guardState + 55
        guardCounter = beforeRender % 128
        render(composer, mCurrentSystemVisibilityChange)
        val afterRender = guardState + 0x4b
        guardCounter = afterRender % 128
        if (afterRender % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return UnitResult
    }

    /**
     * Emits the whole card into composer. Every startGroup and startNode opened here is matched by
     * an endGroup or endNode at the bottom, so an early exit between them would leave the composer
     * unbalanced.
     */
    fun render(composer: UiComposer, mCurrentSystemVisibilityChange: Int) {
        // The skip check is only tried when the masked bits equal 2. For example, a mask of 2
        // gives 2 and 0xb = 2, so the composer is asked whether it is skipping, while a mask of 3
        // gives 3 and always renders. When skipping, skipToGroupEnd runs and nothing is emitted.
        if ((mCurrentSystemVisibilityChange and 0xb) == 2) {
            guardCounter = (guardState + 0x2d) % 128
            if (composer.isSkipping()) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The whole column is inset by 15 dp on every side, using the shared empty modifier as the
        // base.
        val columnModifier = Paddings.padding(UiModifier.EMPTY as UiModifier, Dimensions.dp(15.0f))
        guardCounter = (guardState + 0x1f) % 128
        // This outer group is closed by the very last endGroup in render.
        composer.startGroup(-483455358)
        val columnPolicy = ColumnPolicies.measurePolicy(
            Arrangements.columnArrangement(),
            LayoutAlignment.Presets.columnAlignment(),
            composer
        )
        composer.startGroup(-1323940314)
        // The key hash and locals are captured before startNode, so they describe the composer
        // position that the column node will occupy.
        val columnKeyHash = NodeRuntime.keyHash(composer)
        val columnLocals = composer.currentLocals()
        val nodeFactory = UiNode.Setters.FACTORY
        val columnContent = ContentFactory.materialize(columnModifier)
        // invalidApplier is only called when the applier is not a NodeApplier. Rendering then
        // continues with node creation.
        if (composer.applier() !is NodeApplier) {
            NodeRuntime.invalidApplier()
            guardState = (guardCounter + 0x61) % 128
        }
        composer.startNode()
        // On first insertion a new node comes from the factory. On later passes the existing node
        // at this position is reused, so the setters below update it in place.
        if (composer.isInserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        guardCounter = (guardState + 9) % 128
        val setPolicy = UiNode.Setters.SET_POLICY
        val policyCheck = guardCounter + 0x3d
        guardState = policyCheck % 128
        NodeUpdates.set(composer, columnPolicy, setPolicy)
        if (policyCheck % 2 == 0) {
            throw NullPointerException()
        }
        // The measure policy and the locals are set on every pass. NodeUpdates.set receives the
        // composer, the value and the setter to apply.
        NodeUpdates.set(composer, columnLocals, UiNode.Setters.setLocals())
        val setKeyHash = UiNode.Setters.setKeyHash()
        // The key hash is only written when the node is new or the remembered hash differs, so an
        // unchanged position does not reapply it on each pass.
        if (composer.isInserting() || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.applyToNode(columnKeyHash, setKeyHash)
            guardState = (guardCounter + 45) % 128
        }
        // The modifier content is applied to the node through an UpdaterScope before any children
        // are emitted.
        columnContent.invoke(UpdaterScope(composer), composer, 0)
        guardCounter = (guardState + 0x7b) % 128
        composer.startGroup(2058660585)
        // The column scope is kept so that the image, placeholder and button row can align
        // themselves inside this column.
        val columnScope = ColumnScopeObject as ColumnLayoutScope
        guardCounter = (guardState + 5) % 128
        val titleStyle = AppTheme.typography(composer).titleStyle
        // Only the low bits (and 0xe) of changedFlags go to the title. The message uses
        // (changedFlags shr 3) and 0xe. For example, changedFlags = 18 gives the title 18 and 14 =
        // 2, and the message 18 shr 3 = 2, then 2 and 14 = 2.
        val titleChanged = changedFlags and 0xe
        val titleCheck = guardState + 0x5d
        guardCounter = titleCheck % 128
        TextElements.text(
            title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, titleStyle, composer, titleChanged, 0, 65530
        )
        val titleGap = SizeModifiers.height(UiModifier.EMPTY as UiModifier, Dimensions.dp(8.0f))
        if (titleCheck % 2 != 0) {
            throw NullPointerException()
        }

        val messageCheck = guardCounter + 0x29
        guardState = messageCheck % 128
        val messageSize: Long
        val messageSpacing: Long
        val messageWrap: Boolean
        val messageLines: Int
        // Counter parity chooses both the spacer flag (6 or 2) and the message's size, spacing,
        // wrap and line arguments: all zero or false on the odd path, and 1L, 1L, true and 1 on
        // the even path.
        if (messageCheck % 2 != 0) {
            Spacers.spacer(titleGap, composer, 6)
            messageSize = 0L
            messageSpacing = 0L
            messageWrap = false
            messageLines = 0
        } else {
            Spacers.spacer(titleGap, composer, 2)
            messageSize = 1L
            messageSpacing = 1L
            messageWrap = true
            messageLines = 1
        }
        // The message shares textColor with the title but takes its style from the theme's
        // bodyStyle instead of titleStyle.
        TextElements.text(
            message, null, textColor, messageSize, null, null, null, 0L, null, null, messageSpacing, 0,
            messageWrap, 0, messageLines, null, AppTheme.typography(composer).bodyStyle, composer,
            (changedFlags shr 3) and 0xe, 0, 65530
        )
        val messageGapCheck = guardState + 61
        guardCounter = messageGapCheck % 128
        val messageGap = SizeModifiers.height(UiModifier.EMPTY as UiModifier, Dimensions.dp(8.0f))
        // The same 8 dp gap is emitted with flag 66 or 6, depending on counter parity.
        if (messageGapCheck % 2 != 0) {
            Spacers.spacer(messageGap, composer, 66)
        } else {
            Spacers.spacer(messageGap, composer, 6)
        }

        // The bitmap is read from imageState on every render, so a later value swaps the
        // placeholder for the image on the next pass.
        val avatarPath: Bitmap? = imageState.currentValue() as Bitmap?
        composer.startGroup(2072831579)
        // The image and the placeholder sit in two sibling groups that are always opened and
        // closed. On any given pass only one of them emits content, depending on whether the
        // bitmap is null.
        if (avatarPath != null) {
            val image = BitmapWrapper(avatarPath) as ImageSource
            val imageCheck = guardCounter + 0x55
            guardState = imageCheck % 128
            // The image is aligned within the column with the same imageAlignment preset that the
            // placeholder box uses, so both occupy the same horizontal position.
            val imageModifier = columnScope.align(
                UiModifier.EMPTY as UiModifier,
                LayoutAlignment.Presets.imageAlignment()
            )
            if (imageCheck % 2 == 0) {
                throw NullPointerException()
            }
            // The bitmap is wrapped as an ImageSource and drawn with a null second argument and
            // fixed flags 56 and 248.
            ImageElements.image(image, null, imageModifier, null, null, 0.0f, null, 0, composer, 56, 248)
        } else {
            guardState = (guardCounter + 0x1b) % 128
            guardState = (guardCounter + 45) % 128
        }
        composer.endGroup()

        composer.startGroup(2072831565)
        if (avatarPath == null) {
            guardState = (guardCounter + 0x6d) % 128
            // The placeholder's size is derived from 512 through the current ScreenDensity local,
            // so the box's dp size follows the screen density.
            val placeholderSize =
                (composer.current(CompositionLocals.density() as LocalKey) as ScreenDensity).toDp(512)
            val boxAlignment = LayoutAlignment.Presets.BOX_ALIGNMENT
            val sizeCheck = guardState + 0x19
            guardCounter = sizeCheck % 128
            val sizedModifier = SizeModifiers.size(UiModifier.EMPTY as UiModifier, placeholderSize)
            val placeholderColor = ColorPalette.Defaults.placeholderColor()
            val placeholderShape = Shapes.defaultShape()
            if (sizeCheck % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // The size is applied first, then the background with the placeholder color and
            // default shape, then alignment within the column. This order makes the colored area
            // exactly the sized box.
            val backgroundModifier = Backgrounds.background(sizedModifier, placeholderColor, placeholderShape)
            val boxModifier = columnScope.align(backgroundModifier, LayoutAlignment.Presets.imageAlignment())
            guardState = (guardCounter + 0x51) % 128
            composer.startGroup(733328855)
            // A box measure policy is built from BOX_ALIGNMENT, with false and flag 6.
            val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false, composer, 6)
            val boxKeyCheck = guardState + 0x31
            guardCounter = boxKeyCheck % 128
            composer.startGroup(-1323940314)
            val boxKeyHash = NodeRuntime.keyHash(composer)
            val boxLocals = composer.currentLocals()
            if (boxKeyCheck % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val boxNodeCheck = guardCounter + 0x17
            guardState = boxNodeCheck % 128
            val boxFactory = UiNode.Setters.FACTORY
            val boxContent = ContentFactory.materialize(boxModifier)
            val boxApplier = composer.applier()
            if (boxNodeCheck % 2 == 0) {
                throw NullPointerException()
            }
            // The applier is checked as for the column, but here the result was taken before the
            // parity check above it.
            if (boxApplier !is NodeApplier) {
                NodeRuntime.invalidApplier()
            }
            composer.startNode()
            if (composer.isInserting()) {
                val createCheck = guardState + 0x7b
                guardCounter = createCheck % 128
                composer.createNode(boxFactory)
                if (createCheck % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                composer.useNode()
            }
            val boxPolicyCheck = guardCounter + 9
            guardState = boxPolicyCheck % 128
            NodeUpdates.set(composer, boxPolicy, UiNode.Setters.SET_POLICY)
            if (boxPolicyCheck % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            NodeUpdates.set(composer, boxLocals, UiNode.Setters.setLocals())
            val boxSetKeyHash = UiNode.Setters.setKeyHash()
            // The same key-hash rule as the column, split into two branches: when inserting it is
            // always written, otherwise only when the remembered value differs.
            if (!composer.isInserting()) {
                guardState = (guardCounter + 97) % 128
                if (composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.applyToNode(boxKeyHash, boxSetKeyHash)
                }
            } else {
                composer.updateRememberedValue(boxKeyHash)
                composer.applyToNode(boxKeyHash, boxSetKeyHash)
            }
            // The box's modifier content is applied before its single child, the progress
            // indicator.
            boxContent.invoke(UpdaterScope(composer), composer, 0)
            guardState = (guardCounter + 0x4b) % 128
            composer.startGroup(2058660585)
            val indicatorCheck = guardState + 0x49
            guardCounter = indicatorCheck % 128
            val indicatorColor = ColorPalette.Defaults.indicatorColor()
            // The indicator's change flags are 57 or 48, chosen by counter parity. Its color comes
            // from the palette defaults.
            val indicatorChanged = if (indicatorCheck % 2 != 0) 57 else 48
            ProgressIndicators.circular(null, indicatorColor, 0.0f, 0L, 0, composer, indicatorChanged, 29)
            // This closes, in order, the box's content group, the box node, its key-hash group and
            // its outer group.
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
            val boxEndCheck = guardState + 0x31
            guardCounter = boxEndCheck % 128
            if (boxEndCheck % 2 != 0) {
                throw NullPointerException()
            }
        }
        // This closes the placeholder group, which was opened whether or not the box was drawn.
        composer.endGroup()

        // An 8 dp vertical gap always separates the image area from the button row.
        val rowGap = Dimensions.dp(8.0f)
        guardState = (guardCounter + 0x3b) % 128
        Spacers.spacer(SizeModifiers.height(UiModifier.EMPTY as UiModifier, rowGap), composer, 6)
        val rowArrangement = Arrangements.rowArrangement()
        guardState = (guardCounter + 0x51) % 128
        // The row is aligned within the column by rowAlignment, and its children are laid out with
        // rowArrangement and rowItemAlignment.
        val rowModifier = columnScope.align(UiModifier.EMPTY as UiModifier, LayoutAlignment.Presets.rowAlignment())
        guardState = (guardCounter + 0x19) % 128
        composer.startGroup(693286680)
        val rowItemAlignment = LayoutAlignment.Presets.rowItemAlignment()
        val rowPolicyCheck = guardState + 0x43
        guardCounter = rowPolicyCheck % 128
        val rowPolicy = RowPolicies.measurePolicy(rowArrangement, rowItemAlignment, composer)
        composer.startGroup(-1323940314)
        if (rowPolicyCheck % 2 != 0) {
            throw NullPointerException()
        }
        val rowNodeCheck = guardState + 0x21
        guardCounter = rowNodeCheck % 128
        val rowKeyHash = NodeRuntime.keyHash(composer)
        val rowLocals = composer.currentLocals()
        val rowFactory = UiNode.Setters.FACTORY
        if (rowNodeCheck % 2 != 0) {
            throw NullPointerException()
        }
        val rowContent = ContentFactory.materialize(rowModifier)
        if (composer.applier() !is NodeApplier) {
            val applierCheck = guardState + 0x1d
            guardCounter = applierCheck % 128
            NodeRuntime.invalidApplier()
            if (applierCheck % 2 != 0) {
                throw NullPointerException()
            }
            guardState = (guardCounter + 83) % 128
        }
        composer.startNode()
        if (composer.isInserting()) {
            val createCheck = guardState + 0x2d
            guardCounter = createCheck % 128
            composer.createNode(rowFactory)
            if (createCheck % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            composer.useNode()
        }
        val rowSetPolicyCheck = guardCounter + 69
        guardState = rowSetPolicyCheck % 128
        val rowSetPolicy = UiNode.Setters.SET_POLICY
        if (rowSetPolicyCheck % 2 == 0) {
            throw NullPointerException()
        }
        NodeUpdates.set(composer, rowPolicy, rowSetPolicy)
        val rowSetLocals = UiNode.Setters.setLocals()
        val rowLocalsCheck = guardCounter + 0x47
        guardState = rowLocalsCheck % 128
        NodeUpdates.set(composer, rowLocals, rowSetLocals)
        val rowSetKeyHash = UiNode.Setters.setKeyHash()
        if (rowLocalsCheck % 2 == 0) {
            throw NullPointerException()
        }
        val rowKeyCheck = guardState + 115
        guardCounter = rowKeyCheck % 128
        if (rowKeyCheck % 2 != 0) {
            composer.isInserting()
            throw NullPointerException()
        }
        // The key hash for the row node follows the same rule as the column: it is written when
        // inserting or when the remembered value differs.
        if (composer.isInserting() || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash)
            composer.applyToNode(rowKeyHash, rowSetKeyHash)
        }
        rowContent.invoke(UpdaterScope(composer), composer, 0)
        // This group holds all three button groups and is closed after the third one.
        composer.startGroup(2058660585)

        val firstCheck = guardState + 0x53
        guardCounter = firstCheck % 128
        composer.startGroup(-1327187010)
        if (firstCheck % 2 != 0) {
            throw NullPointerException()
        }
        // RenderHelper bundles the label, textColor and changedFlags for the button's composable
        // lambda, which is created under the fixed key 1888720393.
        if (firstActionText.length > 0) {
            val appURL: String = firstActionText
            val bgColor: Long = textColor
            val isCTALineBreak: Int = changedFlags
            val changeAlpha = RenderHelper(appURL, bgColor, isCTALineBreak)
            val content = ComposableLambdas.create(composer, 1888720393, true, changeAlpha) as ThreeArgFunction<*, *, *, *>
            guardCounter = (guardState + 0x6f) % 128
            // The first button's flags come from bits 27 and up of changedFlags. For example,
            // 0x10000000 shr 27 = 2, and 2 and 0xe = 2, which is then ORed with 0x30000000 to give
            // 0x30000002.
            val firstButtonFlags = (isCTALineBreak shr 27) and 0xe
            Buttons.textButton(
                onFirstAction, null, false, null, null, null, null, null, null,
                content, composer, firstButtonFlags or 0x30000000, 510
            )
            guardCounter = (guardState + 0x69) % 128
            // An 8 dp horizontal spacer follows each button that is shown, including the last one
            // shown.
            Spacers.spacer(SizeModifiers.width(UiModifier.EMPTY as UiModifier, Dimensions.dp(8.0f)), composer, 6)
        }
        composer.endGroup()

        composer.startGroup(-1327186667)
        val secondCheck = guardState + 0x31
        guardCounter = secondCheck % 128
        if (secondCheck % 2 != 0) {
            throw NullPointerException()
        }
        // showSecond is decided only by whether the label is empty. The counter steps in each
        // branch do not change that choice.
        val showSecond: Boolean
        if (secondActionText.length > 0) {
            guardState = (guardCounter + 0x7b) % 128
            showSecond = true
        } else {
            guardCounter = (guardState + 0x37) % 128
            showSecond = false
        }
        if (showSecond) {
            val offset: String = secondActionText
            val animationPreference: Long = textColor
            val strcmp: Int = changedFlags
            // ConnectWithOptionsAction carries the second label, color and flags into the lambda
            // keyed 1740639858.
            val secondLabel = ConnectWithOptionsAction(offset, animationPreference, strcmp)
            guardState = (guardCounter + 0x19) % 128
            val secondContent = ComposableLambdas.create(composer, 1740639858, true, secondLabel) as ThreeArgFunction<*, *, *, *>
            val flagsCheck = guardCounter + 0x35
            guardState = flagsCheck % 128
            // Parity picks the flag formula. With strcmp = 0, the even path gives (0 + 0x71) or
            // 0x3e = 0x7f, and the odd path gives (0 shr 24) and 0xe = 0.
            val secondButtonFlags = if (flagsCheck % 2 == 0) {
                (strcmp + 0x71) or 0x3e
            } else {
                (strcmp shr 24) and 0xe
            }
            Buttons.textButton(
                onSecondAction, null, false, null, null, null, null, null, null,
                secondContent, composer, secondButtonFlags or 0x30000000, 510
            )
            guardState = (guardCounter + 0x4d) % 128
            Spacers.spacer(SizeModifiers.width(UiModifier.EMPTY as UiModifier, Dimensions.dp(8.0f)), composer, 6)
        }
        composer.endGroup()

        composer.startGroup(2072833358)
        val thirdCheck = guardState + 0x11
        guardCounter = thirdCheck % 128
        if (thirdCheck % 2 != 0) {
            throw NullPointerException()
        }
        val showThird: Boolean
        if (thirdActionText.length > 0) {
            guardCounter = (guardState + 0xd) % 128
            showThird = true
        } else {
            guardCounter = (guardState + 0x19) % 128
            showThird = false
        }
        if (showThird) {
            val description: String = thirdActionText
            val decMode: Long = textColor
            val editMode: Int = changedFlags
            // ConnectWithModeAction carries the third label, color and flags into the lambda keyed
            // -2029521327. The flags use bits from 21 up, masked with 0xe.
            val Change = ConnectWithModeAction(description, decMode, editMode)
            val menu = ComposableLambdas.create(composer, -2029521327, true, Change) as ThreeArgFunction<*, *, *, *>
            val thirdButtonFlags = (editMode shr 21) and 0xe
            val maskCheck = guardState + 0x5f
            guardCounter = maskCheck % 128
            // Both calls pass the same action, lambda and flags. They differ only in the last
            // argument, 510 or 9147, chosen by parity.
            if (maskCheck % 2 == 0) {
                Buttons.textButton(
                    onThirdAction, null, false, null, null, null, null, null, null,
                    menu, composer, thirdButtonFlags or 0x30000000, 510
                )
            } else {
                Buttons.textButton(
                    onThirdAction, null, false, null, null, null, null, null, null,
                    menu, composer, thirdButtonFlags or 0x30000000, 9147
                )
            }
        }
        // This closes the third button's group and then the row's content group.
        composer.endGroup()
        composer.endGroup()
        guardState = (guardCounter + 0x23) % 128
        // The row is closed in reverse: row node, its key-hash group and its 693286680 group. Then
        // the column is closed the same way: content group, node, key-hash group and the outer
        // -483455358 group.
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
    }

    /**
     * Both counters start at fixed values (0 and 1), so the first instance's init walk is
     * deterministic, as traced there. Every value written back is reduced modulo 128.
     */
    companion object {
        // Counters shared by all instances; the parity of each step picks one of two paths, and some of those paths throw.
        private var guardCounter: Int = 0
        private var guardState: Int = 1
    }
}
