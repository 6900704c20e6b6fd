/*
 * A function from one object to one object, untyped.
 */
package o;

interface ValueFunction {
    Object apply(Object obj);
}
