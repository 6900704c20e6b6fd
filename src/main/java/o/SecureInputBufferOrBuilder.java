/*
 * Extends MessageLiteOrBuilder and adds no members of its own.
 */
package o;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SecureInputBufferOrBuilder extends MessageLiteOrBuilder {
}
