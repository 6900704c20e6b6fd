/*
 * Adds no members to protobuf's MessageLiteOrBuilder and only gives that interface another name.
 */
package o;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigOrBuilder extends MessageLiteOrBuilder {
}
