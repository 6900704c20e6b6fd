/*
 * Empty package-private interface that declares no methods, fields or constants.
 */
package o;

interface ColorConverter {}
