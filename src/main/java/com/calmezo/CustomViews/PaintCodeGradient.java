/*
 * Holds colour stops for a gradient and builds Android linear or radial shaders from them with
 * CLAMP tiling. An Android RadialGradient has one centre and starts at radius zero. For a radial
 * gradient, the stops are therefore rescaled so they span only the ring between the two radii.
 * When the start circle is larger, the stops are also mirrored.
 */
package com.calmezo.CustomViews;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

class PaintCodeGradient {
    public int[] colors;
    public float[] positions;

    public PaintCodeGradient(int[] colors, float[] positions) {
        int colorCount = colors.length;
        // Null positions spread the stops evenly: four colours get 0, 1/3, 2/3 and 1.
        if (positions == null) {
            positions = new float[colorCount];
            for (int i = 0; i < colorCount; i++) {
                positions[i] = (float) i / (float) (colorCount - 1);
            }
        }
        this.colors = colors;
        this.positions = positions;
    }

    public RadialGradient radialGradient(float centerX, float centerY, float startRadius, float endCenterX, float endCenterY, float endRadius) {
        float x = centerX;
        float y = centerY;

        // The centre of the larger circle is used, because the shader's radius is the larger
        // radius.
        if (startRadius > endRadius) {
            x = endCenterX;
            y = endCenterY;
        }

        PaintCodeGradient gradient = gradientForRadial(startRadius, endRadius);
        return new RadialGradient(x, y, Math.max(startRadius, endRadius), gradient.colors, gradient.positions, Shader.TileMode.CLAMP);
    }

    public LinearGradient linearGradient(float startX, float startY, float endX, float endY) {
        return new LinearGradient(startX, startY, endX, endY, colors, positions, Shader.TileMode.CLAMP);
    }

    private PaintCodeGradient gradientForRadial(float startSize, float endSize) {
        // Positions are mapped from [0,1] onto [ratio,1]: with radii 20 and 80 the ratio is 0.25,
        // so a stop at 0.5 moves to 0.625.
        float ratio = startSize / endSize;
        int[] newColors;
        float[] newPositions;
        int colorCount = colors.length;

        // Larger start circle: colours and positions are mirrored, and the ratio becomes
        // end/start, so the stops run outward from the smaller radius.
        if (startSize > endSize) {
            newColors = new int[colorCount];
            newPositions = new float[colorCount];
            for (int i = 0; i < colorCount; i++) {
                newColors[i] = colors[colorCount - i - 1];
                newPositions[i] = 1 - positions[colorCount - i - 1];
                ratio = endSize / startSize;
            }
        } else {
            newColors = colors;
            // Cloned so the scaling loop below does not alter this gradient's own positions; the
            // colours are shared as they are.
            newPositions = positions.clone();
        }

        for (int i = 0; i < colorCount; i++) {
            newPositions[i] = newPositions[i] * (1 - ratio) + ratio;
        }

        return new PaintCodeGradient(newColors, newPositions);
    }
}
