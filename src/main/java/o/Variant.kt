/*
 * Abstract base whose private constructor blocks construction from outside its body.
 */
package o

abstract class Variant private constructor()
