/*
 * Computes scale factors and a zoom for fitting camera preview frames to the recording resolution.
 * updateAspectRatio resets and recomputes every field, and enabled turns true whenever any
 * adjustment results.
 */
package com.calmezo.Features;

import android.util.Size;

public class ResolutionOpenGL
{
    public float width;
    public float height;
    private float zoom;
    // aspect ratios closer than this are treated as equal

    private final static float MIN_ASPECT_RATIO_DIFFERENCE = 0.00001f;

    public boolean enabled;
    public boolean isEnabled()
    {
        return enabled;
    }

    public ResolutionOpenGL(Size cameraResolution, Size recordResolution)
    {
        updateAspectRatio(cameraResolution, recordResolution);
    }

    public void updateAspectRatio(Size cameraResolution, Size recordResolution)
    {
        width = 1.0f;
        height = 1.0f;
        // Zoom changes only when both the width and height ratios differ from 1. It becomes 2
        // minus the width ratio, e.g. recording 1280 wide from a 1920-wide camera gives 2 − 0.667
        // = 1.333.
        zoom = 1.f;
        enabled = false;

        // do zoom for mismatch aspect ratio
        if (((float)recordResolution.getWidth() / (float)cameraResolution.getWidth()) != 1.0f && ((float)recordResolution.getHeight() / (float)cameraResolution.getHeight()) != 1.0f)
            zoom = 2.0f - (float) recordResolution.getWidth() / (float) cameraResolution.getWidth();

        float prevA = (float)cameraResolution.getWidth() / (float)cameraResolution.getHeight();
        float recA = (float)recordResolution.getWidth() / (float)recordResolution.getHeight();

        // Example: camera 1920x1080 (1.778) recording 1440x1080 (1.333). prevA > recA, so width =
        // 0.75. The height ratio is 1, so zoom stays 1.
        if(Math.abs(recA - prevA) > MIN_ASPECT_RATIO_DIFFERENCE)
        {
            // Example: camera 1440x1080 recording 1920x1080 gives height = 1.333/1.778 = 0.75.
            if(prevA < recA)    // widescreen preview => extra height
                height = prevA / recA;
            else    // cinematic preview => extra width
            {
                // In this branch zoom is recomputed from the height ratio, replacing the
                // width-based value.
                width = recA / prevA;
                // do zoom for mismatch aspect ratio
                if (((float)recordResolution.getWidth() / (float)cameraResolution.getWidth()) != 1.0f && ((float)recordResolution.getHeight() / (float)cameraResolution.getHeight()) != 1.0f)
                    zoom = 2.0f - (float) recordResolution.getHeight() / (float) cameraResolution.getHeight();
            }

            enabled = true;
        }

        // Zoom alone enables the adjustment even when the aspect ratios match: camera 1920x1080
        // recording 1280x720 gives zoom 1.333 with width and height left at 1.
        if(zoom !=  1.0f)
            enabled = true;
    }

    public float getWidth()
    {
        return width;
    }

    public float getHeight()
    {
        return height;
    }

    public float getZoom()
    {
        return zoom;
    }
}
