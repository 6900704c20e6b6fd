package core;

/**
 * The colour callback that HueColorCallback joins; it declares no members.
 */
public interface ColorCallback {
}
