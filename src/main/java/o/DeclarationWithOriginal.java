/*
 * A Declaration that also exposes another Declaration through original().
 */
package o;

public interface DeclarationWithOriginal extends Declaration {
    Declaration original();
}
