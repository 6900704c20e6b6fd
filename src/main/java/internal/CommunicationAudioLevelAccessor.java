/*
 * Declares an interface that adds no members of its own, only extending
 * CommunicationAudioLevelOuterClass$CommunicationAudioLevelOrBuilder.
 */
package internal;

import o.CommunicationAudioLevelOuterClass$CommunicationAudioLevelOrBuilder;

public interface CommunicationAudioLevelAccessor extends CommunicationAudioLevelOuterClass$CommunicationAudioLevelOrBuilder {
}
