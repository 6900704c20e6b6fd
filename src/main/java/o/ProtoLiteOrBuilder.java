/*
 * Names a subtype of protobuf's MessageLiteOrBuilder without adding any members.
 */
package o;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoLiteOrBuilder
    extends MessageLiteOrBuilder {
}
