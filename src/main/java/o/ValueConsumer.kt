/*
 * Declares a single callback that accepts any nullable value and returns nothing.
 */
package o

 interface ValueConsumer { fun accept(p1: Any?) }
