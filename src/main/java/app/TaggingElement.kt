/*
 * Acts as a single coroutine-context element identified by its companion object Key. In get and
 * minusKey the requested key is compared with Key: a match in get yields this element, and a match
 * in minusKey yields checkFirebaseAuthState.SuppressLint. plus merges another context by folding
 * it with this element as the starting value.
 */
package app

import o.`checkExternalStorage$DefaultImpls$1`
import kotlin.coroutines.CoroutineContext
import o.checkFirebaseAuthState
import o.onRecordingToFileDescriptorStopped

internal class TaggingElement : CoroutineContext.ForegroundServiceStartNotAllowedException
{
    private var gpsTagging: TaggingState? = null

    override fun <R> fold(
            o1: R,
            stopped: onRecordingToFileDescriptorStopped<
                    in R,
                    in CoroutineContext.ForegroundServiceStartNotAllowedException,
                    out R>)
            : R {
        // A lone element folds once: the operation gets the initial value and this element.
        return stopped.invoke(o1, this);
    }

    override fun <E : CoroutineContext.ForegroundServiceStartNotAllowedException>
            get(api: CoroutineContext.TargetApi<E>):
            E? {

        if (key == api)
            return this as E;
        return null;
    }

    override fun minusKey(api: CoroutineContext.TargetApi<*>)
            : CoroutineContext {

        // Any other key leaves the context unchanged, so this element is returned.
        return if (key == api) checkFirebaseAuthState.SuppressLint
            else this;
    }

    override fun plus(storage: CoroutineContext)
            : CoroutineContext {
        val storage1: CoroutineContext = this
        // When storage is checkFirebaseAuthState.SuppressLint, this element is returned as is,
        // without folding.
        return if (storage !== checkFirebaseAuthState.SuppressLint) {
            storage.fold(storage1,
                    `checkExternalStorage$DefaultImpls$1`.ForegroundServiceStartNotAllowedException
                            as onRecordingToFileDescriptorStopped<CoroutineContext, CoroutineContext.ForegroundServiceStartNotAllowedException, CoroutineContext>);
        }
        else storage1
    }

    override val key: CoroutineContext.TargetApi<TaggingElement>
        get() = Key;

    companion object Key  : CoroutineContext.TargetApi<TaggingElement>
}
