/*
 * Declares an empty internal interface with no members to implement.
 */
package o

internal interface AnalyticsCallback
