/*
 * Declares the operations a card view backend provides: reading and changing background color,
 * corner radius, elevation and maximum elevation, reporting minimum size, and reacting to padding
 * and corner-overlap settings. Every per-card method takes the CardViewDelegate it acts on.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

interface CardViewImpl {
    ColorStateList getBackgroundColor(CardViewDelegate cardViewDelegate);

    float getElevation(CardViewDelegate cardViewDelegate);

    float getMaxElevation(CardViewDelegate cardViewDelegate);

    float getMinHeight(CardViewDelegate cardViewDelegate);

    float getMinWidth(CardViewDelegate cardViewDelegate);

    float getRadius(CardViewDelegate cardViewDelegate);

    void initialize();

    /**
     * Sets the starting background, radius, elevation and maximum elevation of one card in a
     * single call.
     */
    void initialize(CardViewDelegate cardViewDelegate, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void onCompatPaddingChanged(CardViewDelegate cardViewDelegate);

    void onPreventCornerOverlap(CardViewDelegate cardViewDelegate);

    void setBackgroundColor(CardViewDelegate cardViewDelegate, ColorStateList backgroundColor);

    void setElevation(CardViewDelegate cardViewDelegate, float elevation);

    void setMaxElevation(CardViewDelegate cardViewDelegate, float maxElevation);

    void setRadius(CardViewDelegate cardViewDelegate, float radius);

    void updatePadding(CardViewDelegate cardViewDelegate);
}
