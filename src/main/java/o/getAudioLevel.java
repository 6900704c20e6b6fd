/*
 * Extends CommunicationMessageOuterClass$CommunicationMessage$DataCase with a copy of the same
 * type and a CoroutineContext accessor.
 */
package o;

import kotlin.coroutines.CoroutineContext;

public interface getAudioLevel<S> extends CommunicationMessageOuterClass$CommunicationMessage$DataCase<S> {
    getAudioLevel<S> copy();

    CoroutineContext metrics();
}
