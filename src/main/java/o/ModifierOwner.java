/*
 * Model element that reports abstractness, access level, resolution and whether it carries a type
 * reference.
 */
package o;

public interface ModifierOwner extends ModelElement {
   boolean isAbstract();

   AccessLevel getAccessLevel();

   boolean isResolved();

   boolean hasTypeReference();
}
