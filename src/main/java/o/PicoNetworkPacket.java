/*
 * Empty package-private abstract class declaring no fields or methods.
 */
package o;

abstract class PicoNetworkPacket {}
