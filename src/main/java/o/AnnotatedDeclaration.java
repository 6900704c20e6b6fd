/*
 * Combines the Named and Annotated contracts into one declaration type and adds no members of its
 * own.
 */
package o;

public interface AnnotatedDeclaration extends Named, Annotated {
}
