/*
 * Declares an empty class with no members, state or behavior of its own.
 */
package o

class AdapterProviders
