/*
 * Joins HueColorSource.Callback and ColorCallback into one type and adds no members.
 */
package core;

public interface HueColorCallback extends HueColorSource.Callback, ColorCallback {
}
