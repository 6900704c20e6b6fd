/*
 * Declares an empty marker interface that has no members.
 */
package billing

interface ProductsMarker
