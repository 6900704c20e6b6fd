/*
 * Adds no members beyond CommunicationAudioLevelOuterClass$CommunicationAudioLevelOrBuilder; it
 * serves only as a type.
 */
package o;

public interface CommunicationAudioLevelOuterClass$CommunicationAudioLevel extends CommunicationAudioLevelOuterClass$CommunicationAudioLevelOrBuilder {
}
