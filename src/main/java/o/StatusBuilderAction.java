/*
 * Single-method action that operates on a given StatusBuilder.
 */
package o;

public interface StatusBuilderAction
{
    void apply(final StatusBuilder builder);
}
