package core;

/**
 * The hue colour source that MedianHueColorHandler joins, with the callback type that
 * HueColorCallback joins; neither declares members.
 */
public interface HueColorSource {
    interface Callback {
    }
}
