/*
 * Empty abstract base type that PicoNetworkInterface$SuccessResponse extends, declaring no
 * members.
 */
package o;

abstract class PicoNetworkInterface$ErrorResponse {}
