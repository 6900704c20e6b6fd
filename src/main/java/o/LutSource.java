/*
 * Hands out a LutData object through one getter that implementers supply.
 */
package o;

public interface LutSource {
    LutData getLut();
}
