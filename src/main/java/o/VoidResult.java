/*
 * A final subclass of VoidBase that declares no fields or methods.
 */
package o;

public final class VoidResult extends VoidBase {}
