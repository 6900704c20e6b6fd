/*
 * Marker interface that extends protobuf's MessageLiteOrBuilder without adding methods.
 */
package o;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoOptionsOrBuilder extends MessageLiteOrBuilder {
}
