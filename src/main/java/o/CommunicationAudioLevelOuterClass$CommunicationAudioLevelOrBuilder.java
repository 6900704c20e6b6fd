/*
 * Declares no members; implementing types gain only this type.
 */
package o;

public interface CommunicationAudioLevelOuterClass$CommunicationAudioLevelOrBuilder {
}
