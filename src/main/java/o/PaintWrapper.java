/*
 * Declares an abstraction over an Android Paint: callers can reach the Paint itself, or set and
 * read its text, color, alpha, shader, filter and stroke settings through this interface, and tag
 * it with a long identifier they set and read back.
 */
package o;

import android.graphics.ColorFilter;
import android.graphics.Typeface;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintWrapper {
    Paint getPaint();

    void setIdentifier(long identifier);

    long getIdentifier();

    void setTextSize(float textSize);

    void setFlags(int flags);

    void setTypeface(Typeface typeface);

    void setShader(Shader shader);

    void setColor(int color);

    void setAlpha(int alpha);

    ColorFilter getColorFilter();

    void setStrokeCap(int cap);

    int getFlags();

    /**
     * Stroke join has a setter but no getter here, and text scale has only a getter.
     */
    void setStrokeJoin(int join);

    void setStrokeMiter(float miter);

    void setStrokeWidth(float width);

    Shader getShader();

    void setColorFilter(ColorFilter filter);

    int getAlpha();

    float getTextSize();

    int getStrokeCap();

    Typeface getTypeface();

    float getStrokeMiter();

    int getColor();

    float getTextScaleX();
}
