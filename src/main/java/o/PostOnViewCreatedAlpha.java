/*
 * Declares one interface type that is at once a Kotlin Function3 and Function4 and a chain of
 * other generic interfaces with growing type-parameter lists, so one implementation can be passed
 * wherever any of those types is expected. It adds no members of its own.
 */
package o;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * There are nineteen parents, and each has one more leading Object than the one before, from none
 * in onRecordingToFileDescriptorStopped up to eighteen in onRecoverableDocumentFilesDetected.
 * Every list ends with getColor, Integer and then Object. From onFileDescriptorRequested onward a
 * second Integer follows the first, so onException ends with eleven Objects, then getColor,
 * Integer, Integer, Object. For Function3 this means invoke takes an Object, a getColor and an
 * Integer and returns an Object.
 */
public interface PostOnViewCreatedAlpha extends onRecordingToFileDescriptorStopped<getColor, Integer, Object>,
        Function3<Object, getColor, Integer, Object>,
        Function4<Object, Object, getColor, Integer, Object>,
        setIsLoggedInToFrameIoWithoutProject<Object, Object, Object, getColor, Integer, Object>,
        setFrameIoLogState<Object, Object, Object, Object, getColor, Integer, Object>,
        resetPresetAndReload<Object, Object, Object, Object, Object, getColor, Integer, Object>,
        sendInfoToSupport<Object, Object, Object, Object, Object, Object, getColor, Integer, Object>,
        registerAndLoadProperties<Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Object>,
        onCameraSurfacesCreated<Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Object>,
        onClipsDeleted<Object, Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Object>,
        onFileDescriptorRequested<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Integer, Object>,
        onException<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Integer, Object>,
        onFilmLookChanged<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Integer, Object>,
        onProxyQueueStarted<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Integer, Object>,
        onProxyQueueFinished<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Integer, Object>,
        onProxyProgressChanged<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Integer, Object>,
        onOrientationChanged<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Integer, Object>,
        recoverTempFiles<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Integer, Object>,
        onRecoverableDocumentFilesDetected<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, getColor, Integer, Integer, Object> {
}
