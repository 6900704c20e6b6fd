/*
 * Empty final class that can be used wherever a ConfigSpec.Value is expected.
 */
package o;

public final class Config implements ConfigSpec.Value {
}
