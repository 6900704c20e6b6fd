/*
 * Snap-position logic for a lazy list, reading item sizes, offsets, padding and orientation from
 * the list state's current layout info. approachOffset shortens the natural decay distance of a
 * fling by one average item size. snappingOffset finds the nearest snap distance on each side
 * among the visible items and lets chooseOffset pick between them using the velocity. Both methods
 * read the layout afresh on every call.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class OffsetPxElementCallback implements WrapContentElement {
    final OutlinedTextFieldDecorationBox box;
    final PaddingValuesElement element;

    public OffsetPxElementCallback(OutlinedTextFieldDecorationBox outlinedTextFieldDecorationBox, PaddingValuesElement paddingValuesElement) {
        this.box = outlinedTextFieldDecorationBox;
        this.element = paddingValuesElement;
    }

    @Override
    public final float approachOffset(UnknownNull unknownNull, float f) {
        float signum;
        NullChecks.checkNotNull(unknownNull, "");
        NullChecks.checkNotNull(unknownNull, "");
        FloatDecaySpec decaySpec = (FloatDecaySpec) new SplineFloatDecay(unknownNull);
        NullChecks.checkNotNull(decaySpec, "");
        boolean isZero = true;
        // Decays the velocity from 0 to get the fling distance, then subtracts the average visible
        // item size and floors the result at 0. For example, velocity 2000 with a decay target of
        // 900 and items of 100 gives 800, or -800 for velocity -2000.
        float abs = Math.abs(DecayMath.targetValue((DecaySpecBase) new GenericDecaySpec<>(decaySpec), 0.0f, f)) - averageItemSize(unknownNull);
        if (abs < 0.0f) {
            abs = 0.0f;
        }
        if (abs != 0.0f) {
            isZero = false;
        }
        // A zero result is returned as is, so a negative velocity never yields -0.0 from signum
        // times zero.
        if (isZero) {
            signum = abs;
        } else {
            signum = Math.signum(f) * abs;
        }
        return signum;
    }

    @Override
    public final float snappingOffset(UnknownNull unknownNull, float f) {
        NullChecks.checkNotNull(unknownNull, "");
        List items = this.box.listState.layoutInfo().visibleItems();
        PaddingValuesElement paddingValuesElement = this.element;
        float lowerBound = Float.NEGATIVE_INFINITY;
        float upperBound = Float.POSITIVE_INFINITY;
        int size = items.size();
        int i = 0;
        while (i < size) {
            LayoutItemInfo item = (LayoutItemInfo) items.get(i);
            ListLayoutInfo info = this.box.listState.layoutInfo();
            NullChecks.checkNotNull(info, "");
            // The main-axis viewport size is the height for vertical lists and the width
            // otherwise.
            int viewportSize = info.orientation() == FocusableElement.Vertical ? IntSizes.height(info.viewportSize()) : IntSizes.width(info.viewportSize());
            int beforePadding = this.box.listState.layoutInfo().beforeContentPadding();
            int afterPadding = this.box.listState.layoutInfo().afterContentPadding();
            int itemSize = item.size();
            int itemOffset = item.offset();
            item.index();
            float distance = AnimateItemPlacementElement.distanceToSnapPosition(unknownNull, viewportSize, beforePadding, afterPadding, itemSize, itemOffset, paddingValuesElement);
            // lowerBound keeps the closest distance at or before the snap point, and upperBound
            // the closest distance at or after it. A distance of 0 sets both, and with no visible
            // items both stay infinite.
            if (distance <= 0.0f && distance > lowerBound) {
                lowerBound = distance;
            }
            if (distance >= 0.0f && distance < upperBound) {
                upperBound = distance;
            }
            i++;
        }
        return UnspecifiedConstraintsElement.chooseOffset(f, lowerBound, upperBound);
    }

    @Override
    public final float averageItemSize(UnknownNull unknownNull) {
        NullChecks.checkNotNull(unknownNull, "");
        ListLayoutInfo layoutInfo = this.box.listState.layoutInfo();
        if (!((Collection) layoutInfo.visibleItems()).isEmpty()) {
            List items = layoutInfo.visibleItems();
            int i = 0;
            int size = items.size();
            int total = 0;
            while (i < size) {
                total += ((LayoutItemInfo) items.get(i)).size();
                i++;
            }
            // Mean of the visible item sizes, so 100, 120 and 140 give 120. An empty layout gives
            // 0, which leaves approachOffset's decay distance unshortened.
            return ((float) total) / layoutInfo.visibleItems().size();
        }
        return 0.0f;
    }
}
