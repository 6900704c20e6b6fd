/*
 * Builds alert dialogs whose window background is a shaped, tinted drawable inset from the screen
 * edges. The constructor wraps the host context in the default dialog style and an optional
 * overlay, reads four insets from the theme with dimension resources as fallbacks, and prepares
 * the background fill and corners. create lets the superclass build the dialog, then wraps the
 * background in an InsetDrawable and installs a touch listener that gets the same insets. The with
 * methods are typed pass-throughs to the superclass setters.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

public final class InsetDialogBuilder extends ThemedAlertDialog.Builder {
    /**
     * Used as defStyleAttr for the context wrapper, the inset attributes and the background
     * drawable.
     */
    private static final int DEFAULT_STYLE_ATTR = com.zhiyun.sdk.R.attr.alertDialogStyle;
    private static final int DEFAULT_STYLE_RES = 2132083020;
    /**
     * Its resolved data, when non-zero, goes both to ThemedContextWrapper and to the superclass
     * constructor.
     */
    private static final int OVERLAY_ATTR = 2130969321;
    /**
     * Holds left, top, right and bottom after any direction swap, so it feeds InsetDrawable and
     * the touch listener directly.
     */
    private final Rect insets;
    private Drawable background;

    public InsetDialogBuilder(Context context) {
        this(context, (byte) 0);
    }

    /**
     * The byte parameter only separates this constructor from the public one. Both superclass
     * arguments must be computed from the host context before any instance state exists, which is
     * why they come from static helpers.
     */
    private InsetDialogBuilder(Context hostContext, byte ignored) {
        super(themedContext(hostContext), overlayDataOf(hostContext));
        Context context = this.params.context;
        Resources.Theme theme = context.getTheme();
        int def = DEFAULT_STYLE_ATTR;
        int defaultStyle = DEFAULT_STYLE_RES;
        int[] attributeSet = AppStyleables.Styleable.DIALOG_INSETS;
        int[] textAppearanceAttrs = new int[0];
        ThemeChecks.checkTheme(context, null, def, defaultStyle);
        ThemeChecks.checkAttributes(context, null, attributeSet, def, defaultStyle, textAppearanceAttrs);
        TypedArray typedArray = context.obtainStyledAttributes(null, attributeSet, def, defaultStyle);
        // Indices follow DIALOG_INSETS: 2 is start, 3 top, 1 end and 0 bottom; an attribute absent
        // from the style falls back to a dimension resource in pixels.
        int start = typedArray.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(2131165759));
        int top = typedArray.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(2131165760));
        int end = typedArray.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(2131165758));
        int bottom = typedArray.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(2131165757));
        typedArray.recycle();
        // In right-to-left layouts the start inset goes on the right side.
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            int swap = end;
            end = start;
            start = swap;
        }
        // Start and end become left and right here: start 16 and end 24 give Rect(16, top, 24,
        // bottom), or Rect(24, top, 16, bottom) after the swap.
        this.insets = new Rect(start, top, end, bottom);
        int backgroundColor = ThemeColors.resolveColor(context, 2130968871, getClass().getCanonicalName());
        ShapedBackgroundDrawable drawable = new ShapedBackgroundDrawable(context, null, def, defaultStyle);
        drawable.initElevationOverlay(context);
        ColorStateList valueOf = ColorStateList.valueOf(backgroundColor);
        // Reference comparison: only when a different ColorStateList object is set is the fill
        // replaced and onStateChange run with the drawable's current state.
        if (drawable.state.fillColor != valueOf) {
            drawable.state.fillColor = valueOf;
            drawable.onStateChange(drawable.getState());
        }
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
        float dimension = typedValue.getDimension(this.params.context.getResources().getDisplayMetrics());
        // Type 5 is TypedValue.TYPE_DIMENSION; if the attribute does not resolve to a dimension or
        // is negative, the drawable keeps the corners of its existing shape model.
        if ((typedValue.type == 5) && dimension >= 0.0f) {
            ShapeModel shapeModel = drawable.state.shapeModel;
            // Copies the current model, then gives all four corners the same absolute radius in
            // pixels.
            ShapeModel.Builder shapeBuilder = new ShapeModel.Builder(shapeModel);
            shapeBuilder.topLeftCorner = new AbsoluteCornerSize(dimension);
            shapeBuilder.topRightCorner = new AbsoluteCornerSize(dimension);
            shapeBuilder.bottomRightCorner = new AbsoluteCornerSize(dimension);
            shapeBuilder.bottomLeftCorner = new AbsoluteCornerSize(dimension);
            drawable.setShapeAppearanceModel(new ShapeModel(shapeBuilder, (byte) 0));
        }
        this.background = drawable;
    }

    /**
     * Returns 0 when the attribute does not resolve, which themedContext treats as no overlay.
     */
    private static int overlayDataOf(Context context) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(OVERLAY_ATTR, typedValue, true)) {
            typedValue = null;
        }
        return typedValue == null ? 0 : typedValue.data;
    }

    private static Context themedContext(Context context) {
        int overlayDataOf = overlayDataOf(context);
        Context themed = ThemeOverlayWrapper.wrap(context, null, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES);
        // The overlay wrapper goes outside the default style wrapper and is added only for
        // non-zero data.
        return overlayDataOf != 0 ? new ThemedContextWrapper(themed, overlayDataOf) : themed;
    }

    @Override
    public final ThemedAlertDialog create() {
        ThemedAlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        Drawable drawable = this.background;
        // Hands the decor view's elevation to the background before it is wrapped.
        if (drawable instanceof ShapedBackgroundDrawable) {
            ((ShapedBackgroundDrawable) drawable).setParentElevation(ViewElevation.of(decorView));
        }
        // Keeps the shaped background away from the window edges by the four inset values.
        window.setBackgroundDrawable(new InsetDrawable(this.background, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        decorView.setOnTouchListener(new InsetTouchListener(dialog, this.insets));
        return dialog;
    }

    /**
     * Each with method casts the superclass setter's result back to InsetDialogBuilder so a chain
     * can end in this class's create; the cast succeeds only while that setter returns this
     * builder.
     */
    public final InsetDialogBuilder withTitle(CharSequence charSequence) {
        return (InsetDialogBuilder) super.setTitle(charSequence);
    }

    public final InsetDialogBuilder withMessage(CharSequence charSequence) {
        return (InsetDialogBuilder) super.setMessage(charSequence);
    }

    public final InsetDialogBuilder withPositiveButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        return (InsetDialogBuilder) super.setPositiveButton(charSequence, onClickListener);
    }

    public final InsetDialogBuilder withNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        return (InsetDialogBuilder) super.setNegativeButton(charSequence, onClickListener);
    }

    public final InsetDialogBuilder withNeutralButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        return (InsetDialogBuilder) super.setNeutralButton(charSequence, onClickListener);
    }

    public final InsetDialogBuilder withCancelable(boolean z) {
        return (InsetDialogBuilder) super.setCancelable(z);
    }

    public final InsetDialogBuilder withOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        return (InsetDialogBuilder) super.setOnCancelListener(onCancelListener);
    }

    public final InsetDialogBuilder withOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        return (InsetDialogBuilder) super.setOnDismissListener(onDismissListener);
    }

    public final InsetDialogBuilder withItems(CharSequence[] charSequenceArr, DialogInterface.OnClickListener onClickListener) {
        return (InsetDialogBuilder) super.setItems(charSequenceArr, onClickListener);
    }

    public final InsetDialogBuilder withView(View view) {
        return (InsetDialogBuilder) super.setView(view);
    }
}
