// Stand-in for DJI Mobile SDK v5's DJIKeyManager as named from this package (the SDK is not
// served): the same manager as dji.sdk.keyvalue.DJIKeyManager.
package dji.sdk.keyvalue.key

typealias DJIKeyManager = dji.sdk.keyvalue.DJIKeyManager
