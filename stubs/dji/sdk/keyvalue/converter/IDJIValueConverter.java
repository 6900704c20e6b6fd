// Stand-in for DJI Mobile SDK v5's value converters' common type (the SDK is not served): turns a
// key's value into what the SDK's native layer takes. Nothing here reaches a native layer, so
// values stay as they are.
package dji.sdk.keyvalue.converter;

public interface IDJIValueConverter<T> {
}
