/*
 * Empty final class implementing isClass.value, with no members of its own.
 */
package o;

public final class JavetCompilationException implements isClass.value {
}
