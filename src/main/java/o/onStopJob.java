/*
 * Groups five empty abstract classes that only combine interfaces. Every one of them also
 * implements getExternalMemory, so each can be used wherever that type is expected. Because they
 * declare no members, concrete subclasses must implement any abstract methods of the interfaces
 * they inherit.
 */
package o;

public final class onStopJob {
    public static abstract class ForegroundServiceStartNotAllowedException implements getAndroidABI, JavetLibLoadingListener.ServiceStartNotAllowedException, getExternalMemory {
    }

    /**
     * Combines by far the largest set of interfaces of the five.
     */
    public static abstract class value implements BandwidthMeter$EventListener$EventDispatcher$$ExternalSyntheticLambda0, CmcdConfiguration$Factory, CmcdLog$CmcdRequest$Builder, setMaximumRequestedThroughputKbps, access$802, releasedLastFrame, PlaceholderSurface$1, onSurfaceCreated, setProjection, getTrimPathStart, Worker, ParcelableData$1, deleteSessionPartnerParameters, launchSessionResponseListenerI, processCachedDeeplinkI, readActivityStateI, readSessionCallbackParametersI, readOpenUrlI, updateAdidI, launchSessionResponseTasks, ActivityHandler$r0, fromString, setPreinstallTrackingEnabled, JavetLibLoader, getResourceFileName.ForegroundServiceStartNotAllowedException, getExternalMemory {
    }

    /**
     * The only one of the five classes that carries the allSettledVoid annotation.
     */
    @allSettledVoid
    public static abstract class TargetApi implements schedule, isSuppressingError.ForegroundServiceStartNotAllowedException, getSpaceSize, getExternalMemory {
    }

    public static abstract class SuppressLint implements DownloadHelper$LiveContentUnsupportedException, isIdle, DownloadManager$InternalHandler, IJavetLibLoadingListener, getResourceFileName.TargetApi, setLibLoadingListener, V8HeapStatistics.value, getExternalMemory {
    }

    public static abstract class ServiceStartNotAllowedException implements deployLibFile, getSpaceAvailableSize.TargetApi, setAllocationSpace, getExternalMemory {
    }
}
