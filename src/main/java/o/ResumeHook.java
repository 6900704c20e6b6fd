/*
 * Declares an empty class with no fields, methods or behavior.
 */
package o;

public class ResumeHook {
}
