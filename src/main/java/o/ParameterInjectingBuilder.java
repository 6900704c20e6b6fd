/*
 * Abstract base that implements extractNativeVersion and declares no members of its own.
 */
package o;

public abstract class ParameterInjectingBuilder implements extractNativeVersion {
}
