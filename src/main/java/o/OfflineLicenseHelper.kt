/*
 * Declares a class with no constructor parameters, members or state.
 */
package o

class OfflineLicenseHelper
