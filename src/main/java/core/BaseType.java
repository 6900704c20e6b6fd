package core;

/**
 * The type that ExtendedType extends; no member of it is read.
 */
public class BaseType {
}
