/*
 * Declares three phases whose ordinals follow declaration order: IMMEDIATE 0, BOUNDARY 1, END 2.
 */
package o;

public enum Phase {
    IMMEDIATE,
    BOUNDARY,
    END
}
