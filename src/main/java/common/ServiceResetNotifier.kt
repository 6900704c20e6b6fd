/*
 * Gives shared.DiscoveryEvents the name ServiceResetNotifier within this package.
 */
package common

typealias ServiceResetNotifier = shared.DiscoveryEvents
