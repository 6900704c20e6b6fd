/*
 * Marker interface that extends StatisticListener without adding any members.
 */
package o

interface InternalStatisticListener : StatisticListener
