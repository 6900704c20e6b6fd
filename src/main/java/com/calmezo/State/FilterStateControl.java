/*
 * Holds two process-wide sets of colour adjustment values, one for the camera and one for the
 * editor. The static getters always return the same shared instances, so a change made through one
 * caller is seen by every other. Each set stores temperature, tint, contrast, saturation and
 * exposure in their own units. It converts each of them to and from a 0–1 position using the lower
 * and upper bounds of the matching range on EditorGLFilter. Defaults are written in setDefault, in
 * each reset method and in each getDefault method, so a changed default must be changed in all
 * three places.
 */
package com.calmezo.State;

import com.calmezo.OpenGL.EditorGLFilter;

public class FilterStateControl {

    /**
     * Created at class load with default values and never replaced, so callers may keep the
     * reference.
     */
    private static FilterOptions cameraFilter = new FilterOptions();
    private static FilterOptions editorFilter = new FilterOptions();

    public static FilterOptions getCameraFilter() {
        return cameraFilter;
    }

    public static FilterOptions getEditorFilter() {
        return editorFilter;
    }

    @SuppressWarnings("unused")
    public static class FilterOptions {

        //Temperature, default 5000
        public float temperature;

        //Tint, default 0
        public float tint;

        //Contrast, default 1
        public float contrast;

        //Saturation, default 1
        public float saturation;

        //Exposure, default 0
        public float exposure;

        public FilterOptions() {
            setDefault();
        }

        public void setDefault() {
            temperature = 5000f;
            tint = 0f;
            contrast = 1f;
            saturation = 1f;
            exposure = 0f;
        }

        public void resetTemperature() {
            temperature = 5000f;
        }

        public void resetTint() {
            tint = 0f;
        }

        public void resetContrast() {
            contrast = 1f;
        }

        public void resetSaturation() {
            saturation = 1f;
        }

        public void resetExposure() {
            exposure = 0f;
        }

        public float getDefaultTemperature() {
            return 5000f;
        }

        public float getDefaultTint() {
            return 0f;
        }

        public float getDefaultExposure() {
            return 0f;
        }

        public float getDefaultContrast() {
            return 1f;
        }

        public float getDefaultSaturation() {
            return 1f;
        }

        public float getContrast() {
            return contrast;
        }

        /**
         * Maps contrast linearly onto the range's span: for a range from 0 to 2, a contrast of 1
         * gives 0.5. Values outside the range are not clamped and give results below 0 or above 1.
         */
        public float getNormalizedContrast() {
            return (contrast - EditorGLFilter.ContrastRange.getLower()) /
                    (EditorGLFilter.ContrastRange.getUpper() - EditorGLFilter.ContrastRange.getLower());
        }

        /**
         * Inverse of getNormalizedContrast: value 0 gives the range's lower bound and 1 gives its
         * upper bound; with a range from 0 to 2, an input of 0.25 sets contrast to 0.5. Input
         * outside 0–1 is not clamped.
         */
        public void setNormalizedContrast(float value) {
            float min = EditorGLFilter.ContrastRange.getLower(),
                    range = EditorGLFilter.ContrastRange.getUpper() - min;

            contrast = value * range + min;
        }

        public float getTemperature() {
            return temperature;
        }

        /**
         * Same linear mapping as contrast, against the temperature range; the default 5000 maps to
         * 0.5 only if it lies midway between the bounds.
         */
        public float getNormalizedTemperature() {
            return (temperature - EditorGLFilter.TemperatureRange.getLower()) /
                    (EditorGLFilter.TemperatureRange.getUpper() - EditorGLFilter.TemperatureRange.getLower());
        }

        public void setNormalizedTemperature(float value) {
            float min = EditorGLFilter.TemperatureRange.getLower(),
                    range = EditorGLFilter.TemperatureRange.getUpper() - min;

            temperature = value * range + min;
        }

        public float getTint() {
            return tint;
        }

        public float getNormalizedTint() {
            return (tint - EditorGLFilter.TintRange.getLower()) /
                    (EditorGLFilter.TintRange.getUpper() - EditorGLFilter.TintRange.getLower());
        }

        public void setNormalizedTint(float value) {
            float min = EditorGLFilter.TintRange.getLower(),
                    range = EditorGLFilter.TintRange.getUpper() - min;

            tint = value * range + min;
        }

        public float getSaturation() {
            return saturation;
        }

        public float getNormalizedSaturation() {
            return (saturation - EditorGLFilter.SaturationRange.getLower()) /
                    (EditorGLFilter.SaturationRange.getUpper() - EditorGLFilter.SaturationRange.getLower());
        }

        public void setNormalizedSaturation(float value) {
            float min = EditorGLFilter.SaturationRange.getLower(),
                    range = EditorGLFilter.SaturationRange.getUpper() - min;

            saturation = value * range + min;
        }

        public float getExposure() {
            return exposure;
        }

        public float getNormalizedExposure() {
            return (exposure - EditorGLFilter.ExposureRange.getLower()) /
                    (EditorGLFilter.ExposureRange.getUpper() - EditorGLFilter.ExposureRange.getLower());
        }

        public void setNormalizedExposure(float value) {
            float min = EditorGLFilter.ExposureRange.getLower(),
                    range = EditorGLFilter.ExposureRange.getUpper() - min;

            exposure = value * range + min;
        }
    }
}
