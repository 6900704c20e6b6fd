/*
 * Declares no members of its own, only extending protobuf's MessageLiteOrBuilder.
 */
package o;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TrackSeekOrBuilder extends MessageLiteOrBuilder {
}
