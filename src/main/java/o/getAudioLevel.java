package o;

public interface getAudioLevel<S> extends CommunicationMessageOuterClass$CommunicationMessage$DataCase<S> {
    /**
     * Returns a getAudioLevel over the same state type S.
     */
    getAudioLevel<S> copy();

    checkExternalStorage metrics();
}
