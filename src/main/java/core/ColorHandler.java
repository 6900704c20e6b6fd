package core;

/**
 * The colour handler that MedianHueColorHandler joins; it declares no members.
 */
public interface ColorHandler {
}
