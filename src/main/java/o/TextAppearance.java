/*
 * Reads the attributes of a text appearance style (size, colors, style, typeface, font family,
 * shadow and letter spacing) and applies them to a TextPaint. The font is resolved either
 * synchronously or asynchronously. fontResolved caches the outcome: once it is set, getFont and
 * fetchFont return the stored font without loading again. applyToPaint takes the synchronous path
 * when the font resource is already cached. Otherwise it goes through getFontAsync, which paints
 * with a fallback typeface at once and reapplies the font when fetchFont's callback delivers it.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextAppearance {
    /**
     * This flag is true only when the style sets letter spacing. applyFontToPaint leaves the
     * paint's spacing untouched otherwise.
     */
    private boolean hasLetterSpacing;
    public Typeface font;
    private String fontFamily;
    public final int fontFamilyResId;
    boolean fontResolved = false;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public float textSize;
    private boolean textAllCaps;
    public ColorStateList textColor;
    private ColorStateList textColorHint;
    private ColorStateList textColorLink;
    public final int textStyle;
    private int typefaceIndex;

    public TextAppearance(Context context, int i) {
        int i2;
        TypedArray attributes = context.obtainStyledAttributes(i, MaterialR.styleable.TextAppearance);
        this.textSize = attributes.getDimension(0, 0.0f);
        this.textColor = StyledResources.getColorStateList(context, attributes, 3);
        this.textColorHint = StyledResources.getColorStateList(context, attributes, 4);
        this.textColorLink = StyledResources.getColorStateList(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        this.typefaceIndex = attributes.getInt(1, 1);
        // The font family is read from index 12 when the style defines it, and from 10 otherwise.
        // Both the resource id and the family string come from the chosen index.
        if (attributes.hasValue(12)) {
            i2 = 12;
        } else {
            i2 = 10;
        }
        this.fontFamilyResId = attributes.getResourceId(i2, 0);
        this.fontFamily = attributes.getString(i2);
        this.textAllCaps = attributes.getBoolean(14, false);
        this.shadowColor = StyledResources.getColorStateList(context, attributes, 6);
        this.shadowDx = attributes.getFloat(7, 0.0f);
        this.shadowDy = attributes.getFloat(8, 0.0f);
        this.shadowRadius = attributes.getFloat(9, 0.0f);
        // The first array is recycled before the second one is obtained, so only one TypedArray is
        // held at a time.
        attributes.recycle();
        TypedArray attributes2 = context.obtainStyledAttributes(i, MaterialR.styleable.MaterialTextAppearance);
        this.hasLetterSpacing = attributes2.hasValue(0);
        this.letterSpacing = attributes2.getFloat(0, 0.0f);
        attributes2.recycle();
    }

    public final Typeface getFont(Context context) {
        // This is the cached path: after the first resolution, even a failed one, the stored font
        // is returned with no further loading.
        if (this.fontResolved) {
            return this.font;
        }
        // Restricted contexts skip the resource load and go straight to the fallback typeface.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = ResourceLoader.getFont(context, this.fontFamilyResId);
                this.font = typeface;
                if (typeface != null) {
                    // The loaded typeface is recreated with textStyle, so the style attribute
                    // applies to resource fonts too.
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (Exception e) {
            }
        }
        // If loading failed, threw an exception or was skipped, font is still null here, and
        // createDefaultTypeface fills it in.
        createDefaultTypeface();
        this.fontResolved = true;
        return this.font;
    }

    public final void fetchFont(Context context, final FontCallback fontCallback) {
        final TextAppearance textAppearance = this;
        // If the font resource is already cached, it is resolved synchronously through getFont.
        // Otherwise a fallback typeface is set now, so font is never null when the callback runs.
        if ((textAppearance.fontFamilyResId != 0 ? ResourceLoader.getCachedFont(context, textAppearance.fontFamilyResId) : null) != null) {
            textAppearance.getFont(context);
        } else {
            textAppearance.createDefaultTypeface();
        }
        // With no font resource there is nothing to fetch, so the fallback font counts as final.
        if (textAppearance.fontFamilyResId == 0) {
            textAppearance.fontResolved = true;
        }
        if (textAppearance.fontResolved) {
            // The result is delivered synchronously, which is marked by passing true.
            fontCallback.onFontRetrieved(textAppearance.font, true);
            return;
        }
        try {
            // Both asynchronous outcomes set fontResolved. A later call then answers immediately
            // instead of fetching again.
            ResourceLoader.fetchFont(context, textAppearance.fontFamilyResId, new ResourceLoader.FontLoadCallback() {
                @Override // o.ResourceLoader.FontLoadCallback
                public final void onFontRetrievalFailed(int i) {
                    textAppearance.fontResolved = true;
                    fontCallback.onFontRetrievalFailed(i);
                }

                @Override // o.ResourceLoader.FontLoadCallback
                public final void onFontRetrieved(Typeface typeface) {
                    textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
                    textAppearance.fontResolved = true;
                    fontCallback.onFontRetrieved(textAppearance.font, false);
                }
            }, null);
        } catch (Resources.NotFoundException e) {
            // A missing resource is reported with code 1, and any other exception with code -3.
            // Both cases mark the font as resolved.
            textAppearance.fontResolved = true;
            fontCallback.onFontRetrievalFailed(1);
        } catch (Exception e2) {
            textAppearance.fontResolved = true;
            fontCallback.onFontRetrievalFailed(-3);
        }
    }

    public final void getFontAsync(Context context, TextPaint textPaint, FontCallback fontCallback) {
        // The fallback typeface is applied first, so text can be drawn with the right size and
        // style before the fetch completes.
        createDefaultTypeface();
        applyFontToPaint(context, textPaint, this.font);
        fetchFont(context, new PaintFontCallback(context, textPaint, fontCallback));
    }

    /**
     * Adapts a caller's callback: on success it applies the typeface to the stored paint and then
     * forwards the result. Failures are passed through unchanged.
     */
    class PaintFontCallback extends FontCallback {
        final FontCallback callback;
        final Context context;
        final TextPaint textPaint;

        @Override // o.FontCallback
        public final void onFontRetrievalFailed(int i) {
            this.callback.onFontRetrievalFailed(i);
        }

        PaintFontCallback(Context context, TextPaint textPaint, FontCallback fontCallback) {
            this.context = context;
            this.textPaint = textPaint;
            this.callback = fontCallback;
        }

        @Override // o.FontCallback
        public final void onFontRetrieved(Typeface typeface, boolean z) {
            TextAppearance.this.applyFontToPaint(this.context, this.textPaint, typeface);
            this.callback.onFontRetrieved(typeface, z);
        }
    }

    public final void createDefaultTypeface() {
        // A named family string takes priority over the typeface index.
        if (this.font == null && this.fontFamily != null) {
            this.font = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.font == null) {
            // Index 1 gives sans serif, 2 gives serif and 3 gives monospace; any other value gives
            // the default typeface. For example, index 2 with textStyle 1 produces bold serif.
            switch (this.typefaceIndex) {
                case 1:
                    this.font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.font = Typeface.SERIF;
                    break;
                case 3:
                    this.font = Typeface.MONOSPACE;
                    break;
                default:
                    this.font = Typeface.DEFAULT;
                    break;
            }
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    public final void applyToPaint(Context context, TextPaint textPaint, FontCallback fontCallback) {
        int i = this.fontFamilyResId;
        if ((i != 0 ? ResourceLoader.getCachedFont(context, i) : null) != null) {
            applyFontToPaint(context, textPaint, getFont(context));
        } else {
            getFontAsync(context, textPaint, fontCallback);
        }
        // The color is picked for the paint's current drawableState. When no color is set, the
        // paint falls back to opaque black.
        textPaint.setColor(this.textColor != null ? this.textColor.getColorForState(textPaint.drawableState, this.textColor.getDefaultColor()) : 0xFF000000);
        // When no shadow color is set, 0 is used, which is fully transparent.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor != null ? this.shadowColor.getColorForState(textPaint.drawableState, this.shadowColor.getDefaultColor()) : 0);
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface adjustWeight = FontVariationHelper.adjustWeight(context.getResources().getConfiguration(), typeface);
        if (adjustWeight != null) {
            typeface = adjustWeight;
        }
        textPaint.setTypeface(typeface);
        // These bits are the requested styles the typeface lacks, which then have to be
        // synthesized. For example, textStyle 3 (bold and italic) on a bold typeface leaves 2, so
        // the text is skewed by -0.25 but not faked bold.
        int style = this.textStyle & (~typeface.getStyle());
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
