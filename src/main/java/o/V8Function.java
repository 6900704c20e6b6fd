/*
 * Final class implementing isCatch.TargetApi that declares no members of its own.
 */
package o;

public final class V8Function implements isCatch.TargetApi {
}
