/*
 * Each method is a one-line static pass-through with no state. It either builds one Android
 * framework object (RenderNode, ContentInfo.Builder, WindowInsets.Builder, BoringLayout,
 * LineBreakConfig.Builder) or forwards one call to CoordinatorLayout. Arguments are handed on
 * unchanged and in the same order.
 */
package o;

import android.content.ClipData;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContentInfo;
import android.view.WindowInsets;

public final class PlatformObjectFactory {
    public static RenderNode createRenderNode(String name) {
        // The name is passed straight to the RenderNode constructor.
        return new RenderNode(name);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // All eleven arguments go to the BoringLayout constructor in order, ending with
        // useFallbackLineSpacing.
        return new BoringLayout(text, paint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static void saveStyleableAttributes(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        // Delegates to saveAttributeDataForStyleable on the given CoordinatorLayout with the same
        // six arguments.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
