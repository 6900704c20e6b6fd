/*
 * Parser contract for one message type: each of its three methods builds a MessageType from an
 * InputStream or an ExperimentalInfoModel, takes a CmsModel alongside, and may throw
 * InvalidProtocolBufferException.
 */
package o;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    MessageType parseFrom(InputStream inputStream, CmsModel cmsModel) throws InvalidProtocolBufferException;

    MessageType parseFromInput(ExperimentalInfoModel experimentalInfoModel, CmsModel cmsModel) throws InvalidProtocolBufferException;

    MessageType parseMessage(InputStream inputStream, CmsModel cmsModel) throws InvalidProtocolBufferException;
}
