/*
 * Bundles 30 styling values (text styles, padded container specs, a brush, packed colors, float
 * spacings, paddings and a sizing choice) into one value object whose constructor defaults come
 * from mutable companion fields. The companion's init block fills those fields by building each
 * text style and container spec from palette colors, packed text units and dimension helpers.
 * equals and hashCode walk the same fields in declaration order, using ColorValue and Dimens
 * helpers for the Long colors and Float spacings instead of plain primitive comparison. toString
 * formats those same primitives through the helpers before joining every field into one string.
 */
package ui

/**
 * Kotlin evaluates default arguments at each constructor call, so reassigning any companion
 * default changes only sheets built after the change. Existing sheets keep the values they
 * captured. enabled defaults to false and cornerShape to null; no other parameter has a null
 * default.
 */
class StyleSheet(
    val bodyText: TextStyleSpec = defaultBodyText,
    val titleText: TextStyleSpec = defaultTitleText,
    val captionText: TextStyleSpec = defaultCaptionText,
    val subtitleText: TextStyleSpec = defaultSubtitleText,
    val emphasisText: TextStyleSpec = defaultEmphasisText,
    val centeredText: TextStyleSpec = defaultCenteredText,
    val linkText: TextStyleSpec = defaultLinkText,
    val headlineText: TextStyleSpec = defaultHeadlineText,
    val messageText: TextStyleSpec = defaultMessageText,
    val messageEmphasisText: TextStyleSpec = defaultMessageEmphasisText,
    val accentMessageText: TextStyleSpec = defaultAccentMessageText,
    val plainMessageText: TextStyleSpec = defaultPlainMessageText,
    val outlinedSpec: PaddingSpec = defaultOutlinedSpec,
    val secondarySpec: PaddingSpec = defaultSecondarySpec,
    val plainSpec: PaddingSpec = defaultPlainSpec,
    val brush: Brush = defaultBrush,
    val enabled: Boolean = false,
    val cornerShape: CornerShape? = null,
    val tintColor: Long = defaultTintColor,
    val secondaryColor: Long = defaultSecondaryColor,
    val dividerColor: Long = defaultDividerColor,
    val backgroundColor: Long = defaultBackgroundColor,
    val iconColor: Long = defaultIconColor,
    val linkColor: Long = defaultLinkColor,
    val topSpacing: Float = defaultTopSpacing,
    val bottomSpacing: Float = defaultBottomSpacing,
    val contentPadding: Dimension = defaultContentPadding,
    val sizing: Sizing = defaultSizing,
    val itemSpacing: Float = defaultItemSpacing,
    val innerPadding: Dimension = defaultInnerPadding
) {
    // Both implementations are singleton objects with no own equals, so two sheets match on sizing
    // only when they hold the same object. Its hash comes from that object.
    interface Sizing {
        object Alternate : Sizing

        object Default : Sizing
    }

    // Checks the 30 constructor properties in declaration order and returns false at the first
    // mismatch, so a change in any field alone makes two sheets unequal. A field added to the
    // constructor is ignored here until a matching check is added, and hashCode needs the same
    // field for the two to stay consistent.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StyleSheet) {
            return false
        }
        val sheet = other
        if (bodyText != sheet.bodyText) {
            return false
        }
        if (titleText != sheet.titleText) {
            return false
        }
        if (captionText != sheet.captionText) {
            return false
        }
        if (subtitleText != sheet.subtitleText) {
            return false
        }
        if (emphasisText != sheet.emphasisText) {
            return false
        }
        if (centeredText != sheet.centeredText) {
            return false
        }
        if (linkText != sheet.linkText) {
            return false
        }
        if (headlineText != sheet.headlineText) {
            return false
        }
        if (messageText != sheet.messageText) {
            return false
        }
        if (messageEmphasisText != sheet.messageEmphasisText) {
            return false
        }
        if (accentMessageText != sheet.accentMessageText) {
            return false
        }
        if (plainMessageText != sheet.plainMessageText) {
            return false
        }
        if (outlinedSpec != sheet.outlinedSpec) {
            return false
        }
        if (secondarySpec != sheet.secondarySpec) {
            return false
        }
        if (plainSpec != sheet.plainSpec) {
            return false
        }
        if (brush != sheet.brush) {
            return false
        }
        // enabled is a plain Boolean, so this is a direct value comparison.
        if (enabled != sheet.enabled) {
            return false
        }
        // cornerShape may be null; the != operator treats two nulls as equal and null versus
        // non-null as different.
        if (cornerShape != sheet.cornerShape) {
            return false
        }
        // The six colors are raw Long values, so they go through ColorValue.isEqual rather than
        // !=. hashCode pairs each of them with ColorValue.hash.
        if (!ColorValue.isEqual(tintColor, sheet.tintColor)) {
            return false
        }
        if (!ColorValue.isEqual(secondaryColor, sheet.secondaryColor)) {
            return false
        }
        if (!ColorValue.isEqual(dividerColor, sheet.dividerColor)) {
            return false
        }
        if (!ColorValue.isEqual(backgroundColor, sheet.backgroundColor)) {
            return false
        }
        if (!ColorValue.isEqual(iconColor, sheet.iconColor)) {
            return false
        }
        if (!ColorValue.isEqual(linkColor, sheet.linkColor)) {
            return false
        }
        // topSpacing, bottomSpacing and itemSpacing are Floats compared through Dimens.isEqual.
        // hashCode hashes the same three through Dimens.hash so the pair stays consistent.
        if (!Dimens.isEqual(topSpacing, sheet.topSpacing)) {
            return false
        }
        if (!Dimens.isEqual(bottomSpacing, sheet.bottomSpacing)) {
            return false
        }
        if (contentPadding != sheet.contentPadding) {
            return false
        }
        if (sizing != sheet.sizing) {
            return false
        }
        if (!Dimens.isEqual(itemSpacing, sheet.itemSpacing)) {
            return false
        }
        if (innerPadding != sheet.innerPadding) {
            return false
        }
        return true
    }

    // Folds the field hashes into a polynomial with multiplier 31, in the same order that equals
    // checks them. Int arithmetic wraps on overflow, which is expected and harmless for a hash.
    // Swapping two fields in this chain changes the result for most sheets.
    override fun hashCode(): Int {
        val bodyTextHash = bodyText.hashCode()
        val titleTextHash = titleText.hashCode()
        val captionTextHash = captionText.hashCode()
        val subtitleTextHash = subtitleText.hashCode()
        val emphasisTextHash = emphasisText.hashCode()
        val centeredTextHash = centeredText.hashCode()
        val linkTextHash = linkText.hashCode()
        val headlineTextHash = headlineText.hashCode()
        val messageTextHash = messageText.hashCode()
        val messageEmphasisTextHash = messageEmphasisText.hashCode()
        val accentMessageTextHash = accentMessageText.hashCode()
        val plainMessageTextHash = plainMessageText.hashCode()
        val outlinedSpecHash = outlinedSpec.hashCode()
        val secondarySpecHash = secondarySpec.hashCode()
        val plainSpecHash = plainSpec.hashCode()
        val brushHash = brush.hashCode()
        // enabled contributes 1 when true and 0 when false. The next line keeps that same 0 or 1.
        val enabledHash = if (this.enabled) 1 else 0
        val i = if (enabledHash != 0) 1 else enabledHash
        // A null cornerShape contributes 0 to the chain, matching how equals treats two null
        // shapes as equal.
        val corner = cornerShape
        // Each step is previous * 31 + next. For example, with only two fields hashing to 2 and 3,
        // the result would be 2 * 31 + 3 = 65. Colors and spacings use ColorValue.hash and
        // Dimens.hash instead of the boxed primitive hash.
        return ((((((((((((((((((((((((((((bodyTextHash * 31 + titleTextHash) * 31 + captionTextHash) * 31 + subtitleTextHash) * 31
                + emphasisTextHash) * 31 + centeredTextHash) * 31 + linkTextHash) * 31 + headlineTextHash) * 31 + messageTextHash) * 31 + messageEmphasisTextHash)
                * 31 + accentMessageTextHash) * 31 + plainMessageTextHash) * 31 + outlinedSpecHash) * 31 + secondarySpecHash) * 31 + plainSpecHash) * 31
                + brushHash) * 31 + i) * 31 + (corner?.hashCode() ?: 0)) * 31
                + ColorValue.hash(tintColor)) * 31
                + ColorValue.hash(secondaryColor)) * 31
                + ColorValue.hash(dividerColor))
                * 31 + ColorValue.hash(backgroundColor)) * 31
                + ColorValue.hash(iconColor)) * 31
                + ColorValue.hash(linkColor)) * 31
                + Dimens.hash(topSpacing)) * 31
                + Dimens.hash(bottomSpacing)) * 31
                + contentPadding.hashCode()) * 31 + sizing.hashCode()) * 31
                + Dimens.hash(itemSpacing)) * 31 +
                innerPadding.hashCode()
    }

    // The nine Long and Float fields are turned into text through ColorValue.format and
    // Dimens.format. The other fields are concatenated through their own toString.
    override fun toString(): String {
        val tintColorText = ColorValue.format(tintColor)
        val secondaryColorText = ColorValue.format(secondaryColor)
        val dividerColorText = ColorValue.format(dividerColor)
        val backgroundColorText = ColorValue.format(backgroundColor)
        val iconColorText = ColorValue.format(iconColor)
        val linkColorText = ColorValue.format(linkColor)
        val topSpacingText = Dimens.format(topSpacing)
        val bottomSpacingText = Dimens.format(bottomSpacing)
        val itemSpacingText = Dimens.format(itemSpacing)
        // Field values appear in constructor declaration order, each after the label written
        // beside it. cornerShape prints as "null" when absent.
        return "DefaultDrmSessionManager(MediaParser\$OutputConsumer=" + bodyText + ", getArrayClass=" + titleText + ", ForegroundServiceStartNotAllowedException=" + captionText + ", MediaBrowserCompat\$ItemReceiver=" + subtitleText + ", ServiceStartNotAllowedException=" + emphasisText + ", toString=" + centeredText + ", Spatializer\$OnSpatializerStateChangedListener=" + linkText + ", OutcomeReceiver=" + headlineText + ", TypeReference-IA=" + messageText + ", MediaParser\$SeekableInputReader=" + messageEmphasisText + ", TypeReference\$SpecializedTypeReference=" + accentMessageText + ", TypeReference\$SpecializedBaseTypeReference=" + plainMessageText + ", SuppressLint=" + outlinedSpec + ", hashCode=" + secondarySpec + ", AudioTrack\$StreamEventCallback=" + plainSpec + ", createSpecializedTypeReference=" + brush + ", IconCompatParcelizer=" + enabled + ", MediaBrowserCompat\$CustomActionResultReceiver=" + cornerShape + ", MediaParser\$InputReader=" + tintColorText + ", write=" + secondaryColorText + ", getType=" + dividerColorText + ", containsTypeVariable=" + backgroundColorText + ", getComponentType=" + iconColorText + ", RemoteActionCompatParcelizer=" + linkColorText + ", getRawType=" + topSpacingText + ", equals=" + bottomSpacingText + ", TypeReference=" + contentPadding + ", TargetApi=" + sizing + ", value=" + itemSpacingText + ", read=" + innerPadding + ')'
    }

    // Every field here is a mutable @JvmField var read as a constructor default. Each must be
    // assigned in the init block below before any StyleSheet is built with defaults. Code that
    // reassigns one changes the default for all later sheets, not just one screen.
    companion object {
        @JvmField
        var defaultBodyText: TextStyleSpec
        @JvmField
        var defaultTitleText: TextStyleSpec
        @JvmField
        var defaultCaptionText: TextStyleSpec
        @JvmField
        var defaultSubtitleText: TextStyleSpec
        @JvmField
        var defaultEmphasisText: TextStyleSpec
        @JvmField
        var defaultCenteredText: TextStyleSpec
        @JvmField
        var defaultLinkText: TextStyleSpec
        @JvmField
        var defaultHeadlineText: TextStyleSpec
        @JvmField
        var defaultMessageText: TextStyleSpec
        @JvmField
        var defaultMessageEmphasisText: TextStyleSpec
        @JvmField
        var defaultAccentMessageText: TextStyleSpec
        @JvmField
        var defaultPlainMessageText: TextStyleSpec
        @JvmField
        var defaultOutlinedSpec: PaddingSpec
        @JvmField
        var defaultSecondarySpec: PaddingSpec
        @JvmField
        var defaultPlainSpec: PaddingSpec
        @JvmField
        var defaultBrush: Outline2
        @JvmField
        var defaultTintColor: Long
        @JvmField
        var defaultLinkColor: Long
        @JvmField
        var defaultSecondaryColor: Long
        @JvmField
        var defaultDividerColor: Long
        @JvmField
        var defaultBackgroundColor: Long
        @JvmField
        var defaultIconColor: Long
        @JvmField
        var defaultTopSpacing: Float
        @JvmField
        var defaultBottomSpacing: Float
        @JvmField
        var defaultContentPadding: Dimension
        @JvmField
        var defaultSizing: Sizing
        @JvmField
        var defaultItemSpacing: Float
        @JvmField
        var defaultInnerPadding: Dimension

        /**
         * Runs once, when the companion is first initialized. fontSize, lineHeight, letterSpacing,
         * weight, color and alignment are reused across styles, so each spec captures whatever
         * value they hold at its constructor call. Any style that should differ must reassign them
         * first, or it silently inherits the previous style's value.
         */
        init {
            // Text units are packed as the float's bits in the low word with the unit flag above them.
            var fontSize = TextUnits.of(java.lang.Float.floatToIntBits(15.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            // This derived text color, copy of Palette.textColor() with 0.8f as its first float
            // argument, is rebuilt the same way for the body, subtitle, message and
            // message-emphasis styles.
            var color = ColorValue.copy(Palette.textColor(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null)
            // TextStyleSpec takes its arguments by position, so slot order matters. Body text sets
            // only color and font size and passes 0L in the letter-spacing and line-height slots
            // used by the other styles.
            defaultBodyText = TextStyleSpec(color, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194300, null)
            var weight = TextWeight.emphasis()
            color = Palette.accentColor()
            fontSize = TextUnits.of(java.lang.Float.floatToIntBits(16.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            var lineHeight = TextUnits.of(java.lang.Float.floatToIntBits(23.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            var letterSpacing = TextUnits.of(java.lang.Float.floatToIntBits(0.19f).toLong() and 0xFFFFFFFFL or 4294967296L)
            // Title uses the accent color with emphasis weight at 16 font size, 23 line height and
            // 0.19 letter spacing.
            defaultTitleText = TextStyleSpec(color, fontSize, weight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, null, lineHeight, null, null, null, null, null, 4128632, null)
            // Caption and subtitle share the same trailing integer but differ in size (13 vs 16),
            // line height (20 vs 19.2), letter spacing (0.5 vs 0.2) and color (secondary vs
            // derived text color).
            fontSize = TextUnits.of(java.lang.Float.floatToIntBits(13.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            lineHeight = TextUnits.of(java.lang.Float.floatToIntBits(20.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            letterSpacing = TextUnits.of(java.lang.Float.floatToIntBits(0.5f).toLong() and 0xFFFFFFFFL or 4294967296L)
            color = Palette.secondaryColor()
            defaultCaptionText = TextStyleSpec(color, fontSize, null, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, null, lineHeight, null, null, null, null, null, 4128636, null)
            fontSize = TextUnits.of(java.lang.Float.floatToIntBits(16.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            lineHeight = TextUnits.of(java.lang.Float.floatToIntBits(19.2f).toLong() and 0xFFFFFFFFL or 4294967296L)
            letterSpacing = TextUnits.of(java.lang.Float.floatToIntBits(0.2f).toLong() and 0xFFFFFFFFL or 4294967296L)
            color = ColorValue.copy(Palette.textColor(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null)
            defaultSubtitleText = TextStyleSpec(color, fontSize, null, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, null, lineHeight, null, null, null, null, null, 4128636, null)
            weight = TextWeight.emphasis()
            fontSize = TextUnits.of(java.lang.Float.floatToIntBits(15.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            lineHeight = TextUnits.of(java.lang.Float.floatToIntBits(20.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            letterSpacing = TextUnits.of(java.lang.Float.floatToIntBits(0.19f).toLong() and 0xFFFFFFFFL or 4294967296L)
            // AlignSpec.of(AlignSpec.value()) is recomputed before each aligned style, so
            // emphasis, centered, headline and the four message styles all receive the alignment
            // value returned at that point.
            var alignment = AlignSpec.of(AlignSpec.value())
            // Emphasis text passes 0L in the color slot, as centered and plain message text do.
            // None of these three gets a palette color here.
            defaultEmphasisText = TextStyleSpec(0L, fontSize, weight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, alignment, null, lineHeight, null, null, null, null, null, 4112249, null)
            weight = TextWeight.alternate()
            fontSize = TextUnits.of(java.lang.Float.floatToIntBits(15.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            lineHeight = TextUnits.of(java.lang.Float.floatToIntBits(20.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            letterSpacing = TextUnits.of(java.lang.Float.floatToIntBits(0.19f).toLong() and 0xFFFFFFFFL or 4294967296L)
            alignment = AlignSpec.of(AlignSpec.value())
            // Identical to the emphasis style except that its weight comes from
            // TextWeight.alternate() instead of TextWeight.emphasis().
            defaultCenteredText = TextStyleSpec(0L, fontSize, weight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, alignment, null, lineHeight, null, null, null, null, null, 4112249, null)
            color = Palette.linkColor()
            weight = TextWeight.link()
            // Link text sets only color and weight. It passes 0L for font size, letter spacing and
            // line height rather than reusing the variables above.
            defaultLinkText = TextStyleSpec(color, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194298, null)
            weight = TextWeight.headline()
            fontSize = TextUnits.of(java.lang.Float.floatToIntBits(20.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            lineHeight = TextUnits.of(java.lang.Float.floatToIntBits(24.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            var alignValue = AlignSpec.value()
            color = Palette.accentColor()
            alignment = AlignSpec.of(alignValue)
            // Headline is the largest style here: 20 font size and 24 line height with headline
            // weight and accent color, and 0L letter spacing.
            defaultHeadlineText = TextStyleSpec(color, fontSize, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, alignment, null, lineHeight, null, null, null, null, null, 4112376, null)
            fontSize = TextUnits.of(java.lang.Float.floatToIntBits(15.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            lineHeight = TextUnits.of(java.lang.Float.floatToIntBits(23.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            letterSpacing = TextUnits.of(java.lang.Float.floatToIntBits(0.2f).toLong() and 0xFFFFFFFFL or 4294967296L)
            alignValue = AlignSpec.value()
            color = ColorValue.copy(Palette.textColor(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null)
            alignment = AlignSpec.of(alignValue)
            // The four message styles share 15 font size, 23 line height and 0.2 letter spacing.
            // This one has no weight and uses the derived text color.
            defaultMessageText = TextStyleSpec(color, fontSize, null, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, alignment, null, lineHeight, null, null, null, null, null, 4112252, null)
            weight = TextWeight.emphasis()
            fontSize = TextUnits.of(java.lang.Float.floatToIntBits(15.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            lineHeight = TextUnits.of(java.lang.Float.floatToIntBits(23.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            letterSpacing = TextUnits.of(java.lang.Float.floatToIntBits(0.2f).toLong() and 0xFFFFFFFFL or 4294967296L)
            alignValue = AlignSpec.value()
            color = ColorValue.copy(Palette.textColor(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null)
            alignment = AlignSpec.of(alignValue)
            // Differs from plain message text only by emphasis weight and a different trailing
            // integer.
            defaultMessageEmphasisText = TextStyleSpec(color, fontSize, weight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, alignment, null, lineHeight, null, null, null, null, null, 4112248, null)
            weight = TextWeight.emphasis()
            fontSize = TextUnits.of(java.lang.Float.floatToIntBits(15.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            lineHeight = TextUnits.of(java.lang.Float.floatToIntBits(23.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            letterSpacing = TextUnits.of(java.lang.Float.floatToIntBits(0.2f).toLong() and 0xFFFFFFFFL or 4294967296L)
            alignValue = AlignSpec.value()
            color = Palette.accentColor()
            alignment = AlignSpec.of(alignValue)
            // Same as the message-emphasis style except that its color is the accent color.
            defaultAccentMessageText = TextStyleSpec(color, fontSize, weight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, alignment, null, lineHeight, null, null, null, null, null, 4112248, null)
            fontSize = TextUnits.of(java.lang.Float.floatToIntBits(15.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            lineHeight = TextUnits.of(java.lang.Float.floatToIntBits(23.0f).toLong() and 0xFFFFFFFFL or 4294967296L)
            letterSpacing = TextUnits.of(java.lang.Float.floatToIntBits(0.2f).toLong() and 0xFFFFFFFFL or 4294967296L)
            alignment = AlignSpec.of(AlignSpec.value())
            // Plain message text keeps the shared message metrics but, like emphasis text, passes
            // 0L for color and null for weight.
            defaultPlainMessageText = TextStyleSpec(0L, fontSize, null, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, alignment, null, lineHeight, null, null, null, null, null, 4112253, null)
            // The three container specs all take ColorValue.backgroundColor() as fill. The
            // outlined spec uses the outline palette color for both content and stroke.
            var contentColor = Palette.outlineColor()
            var fillColor = ColorValue.backgroundColor()
            var size = Dimens.value(1.0f)
            var strokeColor = Palette.outlineColor()
            // A 1-unit stroke drawn with a solid fill of the stroke color.
            var stroke = StrokeSpec(size, SolidFill(strokeColor, null), null)
            // Corner outline built from a 9-unit dimension. The default brush below uses the same
            // factory with 25.
            var shape = OutlineFactory.of(Dimens.value(9.0f))
            size = Dimens.value(7.0f)
            var horizontal = Dimens.value(14.0f)
            // 14 goes in the first and third positions and 7 in the second and fourth, so opposite
            // edges get equal insets.
            var insets = EdgeInsets(horizontal, size, horizontal, size, null)
            // Outlined and secondary specs are built identically, with the same stroke width,
            // outline, insets and trailing integers, except for the colors.
            defaultOutlinedSpec = PaddingSpec(fillColor, contentColor, stroke, shape, insets, null, 32, null)
            contentColor = Palette.secondaryColor()
            fillColor = ColorValue.backgroundColor()
            size = Dimens.value(1.0f)
            strokeColor = Palette.secondaryColor()
            stroke = StrokeSpec(size, SolidFill(strokeColor, null), null)
            shape = OutlineFactory.of(Dimens.value(9.0f))
            size = Dimens.value(7.0f)
            horizontal = Dimens.value(14.0f)
            insets = EdgeInsets(horizontal, size, horizontal, size, null)
            // Secondary spec swaps the outline color for Palette.secondaryColor() in both content
            // and stroke.
            defaultSecondarySpec = PaddingSpec(fillColor, contentColor, stroke, shape, insets, null, 32, null)
            contentColor = Palette.outlineColor()
            fillColor = ColorValue.backgroundColor()
            // The plain spec has no stroke and no insets. It takes its shape from
            // ShapeHolder.plain() and has its own trailing integer, 52.
            val plainShape = ShapeHolder.plain()
            defaultPlainSpec = PaddingSpec(fillColor, contentColor, null, plainShape, null, null, 52, null)
            // Declared as Outline2 while the constructor parameter is typed Brush. It is built
            // from the same OutlineFactory as the container outlines, at 25 units.
            defaultBrush = OutlineFactory.of(Dimens.value(25.0f))
            // Of the colors, tint and background come from ColorValue helpers. The link,
            // secondary, divider and icon colors come from Palette, the same sources used by the
            // text and container styles above.
            defaultTintColor = ColorValue.tintColor()
            defaultLinkColor = Palette.linkColor()
            defaultSecondaryColor = Palette.secondaryColor()
            defaultDividerColor = Palette.dividerColor()
            defaultBackgroundColor = ColorValue.backgroundColor()
            defaultIconColor = Palette.iconColor()
            // Top and bottom spacing both default to zero units.
            defaultTopSpacing = Dimens.value(0.0f)
            defaultBottomSpacing = Dimens.value(0.0f)
            val contentInset = Dimens.value(20.0f)
            // Content padding is 20 units on all four sides, built from one shared value.
            defaultContentPadding = EdgeInsets(contentInset, contentInset, contentInset, contentInset, null)
            // The default sizing is the Default object. Since equals compares sizing by identity,
            // a sheet built with Sizing.Alternate never equals one built with defaults.
            defaultSizing = Sizing.Default
            defaultItemSpacing = Dimens.value(16.0f)
            val noInset = Dimens.value(0.0f)
            // Inner padding is zero on all four sides. Item spacing above is 16 units.
            defaultInnerPadding = EdgeInsets(noInset, noInset, noInset, noInset, null)
        }
    }
}
