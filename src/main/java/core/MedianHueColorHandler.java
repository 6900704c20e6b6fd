/*
 * Joins ColorHandler and HueColorSource into one type and adds no members.
 */
package core;

public interface MedianHueColorHandler extends ColorHandler, HueColorSource {
}
