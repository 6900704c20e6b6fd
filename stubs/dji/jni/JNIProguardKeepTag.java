// Stand-in for DJI Mobile SDK v5's JNIProguardKeepTag (the SDK is not served): marks the value
// classes that the SDK's native layer reads.
package dji.jni;

public interface JNIProguardKeepTag {
}
