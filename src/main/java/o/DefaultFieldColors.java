/*
 * Holds twenty-one packed color values for a text field and, on each call, picks the one matching
 * the enabled, error and focus flags and returns it wrapped as a state value. Every color method
 * opens a composer group with its own key and closes it before returning, so calls stay balanced.
 * The underline and label colors first collect focus from an interaction stream; only the
 * underline color animates, and only while enabled. Equality and hashing cover all twenty-one
 * colors.
 */
package o;

final class DefaultFieldColors implements FieldColors {
    /**
     * Each field is a color packed in a long, the form that ColorValue.valueOf wraps and
     * ColorValue.equalsOf and hashCodeOf read; the fields are final, so an instance never changes.
     */
    private final long contentColor;
    private final long disabledContentColor;
    /**
     * Used when not in error; the caret color does not depend on enabled.
     */
    private final long caretColor;
    private final long errorCaretColor;
    private final long focusedUnderlineColor;
    private final long unfocusedUnderlineColor;
    private final long errorUnderlineColor;
    private final long disabledUnderlineColor;
    /**
     * The icon colors come in normal, disabled and error triples, chosen with disabled taking
     * precedence over error.
     */
    private final long startIconColor;
    private final long disabledStartIconColor;
    private final long errorStartIconColor;
    private final long endIconColor;
    private final long disabledEndIconColor;
    private final long errorEndIconColor;
    /**
     * Returned for every state, since containerColor takes no flags.
     */
    private final long containerColor;
    private final long focusedLabelColor;
    private final long unfocusedLabelColor;
    private final long disabledLabelColor;
    private final long errorLabelColor;
    private final long hintColor;
    private final long disabledHintColor;

    // Overload with a trailing marker byte that is ignored.
    public DefaultFieldColors(long contentColor, long disabledContentColor, long caretColor, long errorCaretColor,
                              long focusedUnderlineColor, long unfocusedUnderlineColor, long errorUnderlineColor,
                              long disabledUnderlineColor, long startIconColor, long disabledStartIconColor,
                              long errorStartIconColor, long endIconColor, long disabledEndIconColor,
                              long errorEndIconColor, long containerColor, long focusedLabelColor,
                              long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor,
                              long hintColor, long disabledHintColor, byte b) {
        // Passes every color to the private constructor in the same order and drops b, so
        // instances built with the same colors but different bytes are equal.
        this(contentColor, disabledContentColor, caretColor, errorCaretColor, focusedUnderlineColor,
                unfocusedUnderlineColor, errorUnderlineColor, disabledUnderlineColor, startIconColor,
                disabledStartIconColor, errorStartIconColor, endIconColor, disabledEndIconColor, errorEndIconColor,
                containerColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                hintColor, disabledHintColor);
    }

    /**
     * Private, so code outside this class reaches it only through the byte overload; each argument
     * goes to the field of the same name.
     */
    private DefaultFieldColors(long contentColor, long disabledContentColor, long caretColor, long errorCaretColor,
                               long focusedUnderlineColor, long unfocusedUnderlineColor, long errorUnderlineColor,
                               long disabledUnderlineColor, long startIconColor, long disabledStartIconColor,
                               long errorStartIconColor, long endIconColor, long disabledEndIconColor,
                               long errorEndIconColor, long containerColor, long focusedLabelColor,
                               long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor,
                               long hintColor, long disabledHintColor) {
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
        this.caretColor = caretColor;
        this.errorCaretColor = errorCaretColor;
        this.focusedUnderlineColor = focusedUnderlineColor;
        this.unfocusedUnderlineColor = unfocusedUnderlineColor;
        this.errorUnderlineColor = errorUnderlineColor;
        this.disabledUnderlineColor = disabledUnderlineColor;
        this.startIconColor = startIconColor;
        this.disabledStartIconColor = disabledStartIconColor;
        this.errorStartIconColor = errorStartIconColor;
        this.endIconColor = endIconColor;
        this.disabledEndIconColor = disabledEndIconColor;
        this.errorEndIconColor = errorEndIconColor;
        this.containerColor = containerColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.errorLabelColor = errorLabelColor;
        this.hintColor = hintColor;
        this.disabledHintColor = disabledHintColor;
    }

    @Override // o.FieldColors
    public final StateValue<ColorValue> startIconColor(boolean enabled, boolean isError, GroupComposer composer) {
        // The group key is a constant distinct from every other method's key in this class.
        composer.startGroup(1016171324);
        long cellValue;
        // Disabled wins over error and error over normal: enabled false with isError true still
        // yields disabledStartIconColor.
        if (!enabled) {
            cellValue = this.disabledStartIconColor;
        } else {
            cellValue = isError ? this.errorStartIconColor : this.startIconColor;
        }
        // The chosen long is boxed by ColorValue.valueOf and handed to rememberUpdated with the
        // composer while the group is still open.
        StateValue<ColorValue> state = StateFactory.rememberUpdated(ColorValue.valueOf(cellValue), composer);
        composer.endGroup();
        return state;
    }

    @Override // o.FieldColors
    public final StateValue<ColorValue> endIconColor(boolean enabled, boolean isError, GroupComposer composer) {
        // Same precedence as the start icon, under a group key of its own.
        composer.startGroup(225259054);
        long cellValue;
        if (!enabled) {
            cellValue = this.disabledEndIconColor;
        } else {
            cellValue = isError ? this.errorEndIconColor : this.endIconColor;
        }
        StateValue<ColorValue> state = StateFactory.rememberUpdated(ColorValue.valueOf(cellValue), composer);
        composer.endGroup();
        return state;
    }

    @Override // o.FieldColors
    public final StateValue<ColorValue> underlineColor(boolean enabled, boolean isError, InteractionStream interactionSource, GroupComposer composer, int changed) {
        long cellValue;
        // Checked before the group opens, so a null stream throws without leaving a started group
        // unclosed.
        Checks.requireNonNullArg(interactionSource, "");
        composer.startGroup(998675979);
        // Focus is collected on every call, even when disabled or in error where the value goes
        // unused, so the composer meets the same calls each time; passing 0 here differs from
        // labelColor, which forwards bits of changed.
        StateValue<Boolean> focused = FocusStates.collectFocused(interactionSource, composer, 0);
        if (!enabled) {
            cellValue = this.disabledUnderlineColor;
        } else if (isError) {
            cellValue = this.errorUnderlineColor;
        } else {
            // Focus decides the color only when enabled and not in error.
            cellValue = focused.getValue().booleanValue() ? this.focusedUnderlineColor : this.unfocusedUnderlineColor;
        }
        StateValue<ColorValue> result;
        // The two outcomes sit in inner groups with different keys, keeping the animated state and
        // the plain remembered state in separate groups.
        if (enabled) {
            composer.startGroup(-2054190397);
            // While enabled, the result moves toward cellValue under a duration spec of 150
            // instead of jumping, so gaining focus shifts from unfocusedUnderlineColor to
            // focusedUnderlineColor gradually.
            result = ColorAnimations.animateColor(cellValue, (AnimSpec<ColorValue>) AnimSpecs.durationSpec(150, 0, null, 6, null), null, null, composer, 48, 12);
            composer.endGroup();
        } else {
            composer.startGroup(-2054190292);
            // While disabled, the chosen color is applied at once, with no animation.
            result = StateFactory.rememberUpdated(ColorValue.valueOf(cellValue), composer);
            composer.endGroup();
        }
        // Closes the outer group opened before focus was collected.
        composer.endGroup();
        return result;
    }

    @Override // o.FieldColors
    public final StateValue<ColorValue> containerColor(GroupComposer composer) {
        composer.startGroup(-1423938813);
        StateValue<ColorValue> state = StateFactory.rememberUpdated(ColorValue.valueOf(this.containerColor), composer);
        composer.endGroup();
        return state;
    }

    @Override // o.FieldColors
    public final StateValue<ColorValue> hintColor(boolean enabled, GroupComposer composer) {
        composer.startGroup(264799724);
        // isError has no effect here; only enabled picks between the two hint colors.
        StateValue<ColorValue> state = StateFactory.rememberUpdated(ColorValue.valueOf(enabled ? this.hintColor : this.disabledHintColor), composer);
        composer.endGroup();
        return state;
    }

    @Override // o.FieldColors
    public final StateValue<ColorValue> labelColor(boolean enabled, boolean isError, InteractionStream interactionSource, GroupComposer composer, int changed) {
        long cellValue;
        Checks.requireNonNullArg(interactionSource, "");
        composer.startGroup(727091888);
        // changed >> 6 & 14 parses as (changed >> 6) & 14, keeping bits 7 to 9 of changed; for
        // changed = 448, 448 >> 6 is 7 and 7 & 14 is 6, the value passed on.
        StateValue<Boolean> focused = FocusStates.collectFocused(interactionSource, composer, changed >> 6 & 14);
        if (!enabled) {
            cellValue = this.disabledLabelColor;
        } else if (isError) {
            cellValue = this.errorLabelColor;
        } else {
            cellValue = focused.getValue().booleanValue() ? this.focusedLabelColor : this.unfocusedLabelColor;
        }
        // Unlike underlineColor, the label color switches at once in every state, with no
        // animation.
        StateValue<ColorValue> state = StateFactory.rememberUpdated(ColorValue.valueOf(cellValue), composer);
        composer.endGroup();
        return state;
    }

    @Override // o.FieldColors
    public final StateValue<ColorValue> contentColor(boolean enabled, GroupComposer composer) {
        composer.startGroup(9804418);
        // Only enabled matters; error state does not change the content color.
        StateValue<ColorValue> state = StateFactory.rememberUpdated(ColorValue.valueOf(enabled ? this.contentColor : this.disabledContentColor), composer);
        composer.endGroup();
        return state;
    }

    @Override // o.FieldColors
    public final StateValue<ColorValue> caretColor(boolean isError, GroupComposer composer) {
        composer.startGroup(-1446422485);
        // Only isError matters, so a disabled field in error still gets errorCaretColor.
        StateValue<ColorValue> state = StateFactory.rememberUpdated(ColorValue.valueOf(isError ? this.errorCaretColor : this.caretColor), composer);
        composer.endGroup();
        return state;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so a different FieldColors implementation with equal
        // colors is never equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        DefaultFieldColors obj = (DefaultFieldColors) other;
        // Colors are compared by their packed longs through ColorValue.equalsOf, field by field in
        // declaration order, returning false at the first difference.
        if (!ColorValue.equalsOf(this.contentColor, obj.contentColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.disabledContentColor, obj.disabledContentColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.caretColor, obj.caretColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.errorCaretColor, obj.errorCaretColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.focusedUnderlineColor, obj.focusedUnderlineColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.unfocusedUnderlineColor, obj.unfocusedUnderlineColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.errorUnderlineColor, obj.errorUnderlineColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.disabledUnderlineColor, obj.disabledUnderlineColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.startIconColor, obj.startIconColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.disabledStartIconColor, obj.disabledStartIconColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.errorStartIconColor, obj.errorStartIconColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.endIconColor, obj.endIconColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.disabledEndIconColor, obj.disabledEndIconColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.errorEndIconColor, obj.errorEndIconColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.containerColor, obj.containerColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.focusedLabelColor, obj.focusedLabelColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.unfocusedLabelColor, obj.unfocusedLabelColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.disabledLabelColor, obj.disabledLabelColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.errorLabelColor, obj.errorLabelColor)) {
            return false;
        }
        if (!ColorValue.equalsOf(this.hintColor, obj.hintColor)) {
            return false;
        }
        return ColorValue.equalsOf(this.disabledHintColor, obj.disabledHintColor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds all twenty-one color hashes with multiplier 31 in the same order equals compares
        // them, so equal instances hash alike; with only two colors hashing to 1 and 2 the result
        // would be 1 * 31 + 2 = 33, and int overflow simply wraps.
        return (((((((((((((((((((((((((((((((((((((((ColorValue.hashCodeOf(this.contentColor) * 31) + ColorValue.hashCodeOf(this.disabledContentColor)) * 31) + ColorValue.hashCodeOf(this.caretColor)) * 31) + ColorValue.hashCodeOf(this.errorCaretColor)) * 31) + ColorValue.hashCodeOf(this.focusedUnderlineColor)) * 31) + ColorValue.hashCodeOf(this.unfocusedUnderlineColor)) * 31) + ColorValue.hashCodeOf(this.errorUnderlineColor)) * 31) + ColorValue.hashCodeOf(this.disabledUnderlineColor)) * 31) + ColorValue.hashCodeOf(this.startIconColor)) * 31) + ColorValue.hashCodeOf(this.disabledStartIconColor)) * 31) + ColorValue.hashCodeOf(this.errorStartIconColor)) * 31) + ColorValue.hashCodeOf(this.endIconColor)) * 31) + ColorValue.hashCodeOf(this.disabledEndIconColor)) * 31) + ColorValue.hashCodeOf(this.errorEndIconColor)) * 31) + ColorValue.hashCodeOf(this.containerColor)) * 31) + ColorValue.hashCodeOf(this.focusedLabelColor)) * 31) + ColorValue.hashCodeOf(this.unfocusedLabelColor)) * 31) + ColorValue.hashCodeOf(this.disabledLabelColor)) * 31) + ColorValue.hashCodeOf(this.errorLabelColor)) * 31) + ColorValue.hashCodeOf(this.hintColor)) * 31) + ColorValue.hashCodeOf(this.disabledHintColor);
    }
}
