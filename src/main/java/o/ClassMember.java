/*
 * Declares an empty generic abstract base, typed by a DeclaringClass subtype and a second type.
 */
package o;

public abstract class ClassMember<ContainingType extends DeclaringClass, Type> {

}
