/*
 * Mutable holder of three public int fields, with no behaviour.
 */
package core;

public final class MemoryUsageThresholds {
    public int highRatio;
    public int lowRatio;
    public int value;
}
