/*
 * Resolves a PayloadParam from a String key.
 */
package o;

public interface PayloadParamLookup {
    PayloadParam value(String key);
}
