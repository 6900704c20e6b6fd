/*
 * Empty final class implementing isCatch.TargetApi, with no members of its own.
 */
package o;

public final class JavetConverterException implements isCatch.TargetApi {
}
