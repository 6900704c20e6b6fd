/*
 * Walks a list of source keys, looks each one up in a disk cache as a File, and for each cached
 * file tries the loaders registered for File until one starts. TargetApi drives this as a
 * resumable state machine. sourceIndex, loaders and loaderIndex persist between calls, so a later
 * call continues after the last loader or source tried. The started fetch reports back through
 * value(Object) or ServiceStartNotAllowedException(Exception). Both forward to the callback,
 * tagged with the current source and DATA_DISK_CACHE.
 */
package o;

import java.io.File;
import java.util.List;

final class FileLoadQueue implements initCodec, areResolutionAndFrameRateCovered.ServiceStartNotAllowedException<Object> {
   private final isRecoverableMediaCodecExceptionV21<?> request;
   private final List<needsRotatedVerticalResolutionWorkaround> sources;
   private final initCodec.SuppressLint callback;
   private int sourceIndex;
   private needsRotatedVerticalResolutionWorkaround currentSource;
   private List<getAlternativeCodecMimeType<File, ?>> loaders;
   private int loaderIndex;
   /**
    * Volatile, so value() on another thread sees the load data most recently written by TargetApi.
    */
   private volatile getAlternativeCodecMimeType.ServiceStartNotAllowedException<?> loadData;
   private File file;

   FileLoadQueue(List<needsRotatedVerticalResolutionWorkaround> sources, isRecoverableMediaCodecExceptionV21<?> request, initCodec.SuppressLint callback) {
      // Starts at -1 so the pre-increment in TargetApi selects index 0 on the first pass.
      this.sourceIndex = -1;
      this.sources = sources;
      this.request = request;
      this.callback = callback;
   }

   FileLoadQueue(isRecoverableMediaCodecExceptionV21<?> request, initCodec.SuppressLint callback) {
      // Takes its source list from the request itself.
      this(request.ForegroundServiceStartNotAllowedException(), request, callback);
   }

   @Override
   public final boolean TargetApi() {
      while(true) {
         // Loaders are left over from a cache hit, so the remaining ones are tried in order. The
         // post-increment on loaderIndex means a loader is never tried twice.
         if(this.loaders != null && this.loaderIndex < this.loaders.size()) {
            this.loadData = null;
            boolean started = false;
            // A loader may return null or have no load path. If every remaining loader fails this
            // way, false is returned without advancing the source. The next call advances because
            // loaderIndex then equals the list size.
            while(!started && this.loaderIndex < this.loaders.size()) {
               this.loadData = this.loaders.get(this.loaderIndex++).ForegroundServiceStartNotAllowedException(this.file, this.request.hashCode, this.request.value, this.request.getComponentType);
               if(this.loadData != null) {
                  isRecoverableMediaCodecExceptionV21<?> current = this.request;
                  Class<?> dataClass = this.loadData.ServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException();
                  // Only start loaders whose data class has a load path.
                  if((shouldContinueRendering)current.SuppressLint.createSpecializedTypeReference.ForegroundServiceStartNotAllowedException().TargetApi(dataClass, current.TypeReference, current.toString) != null) {
                     // Passing this as the callback routes the fetch result to value(Object) or
                     // ServiceStartNotAllowedException(Exception).
                     this.loadData.ServiceStartNotAllowedException.value(this.request.getArrayClass, this);
                     started = true;
                  }
               }
            }

            return started;
         }

         // An empty source list returns false on the first call.
         if(++this.sourceIndex >= this.sources.size()) {
            return false;
         }

         needsRotatedVerticalResolutionWorkaround source = this.sources.get(this.sourceIndex);
         // The cache key combines the source with request.getRawType, so the same source under a
         // different value misses.
         hasOutputBuffer cacheKey = new hasOutputBuffer(source, this.request.getRawType);
         File cacheFile = this.request.ServiceStartNotAllowedException.ServiceStartNotAllowedException().value(cacheKey);
         this.file = cacheFile;
         // On a miss the loop moves on to the next source. A stale, exhausted loader list is
         // skipped by the size check.
         if(cacheFile != null) {
            // currentSource changes only on a hit, so the callbacks report the source whose file
            // was found.
            this.currentSource = source;
            this.loaders = this.request.SuppressLint.createSpecializedTypeReference.ForegroundServiceStartNotAllowedException().ForegroundServiceStartNotAllowedException(cacheFile);
            this.loaderIndex = 0;
         }
      }
   }

   @Override
   public final void value() {
      getAlternativeCodecMimeType.ServiceStartNotAllowedException current = this.loadData;
      if(current != null) {
         ((getAlternativeCodecMimeType.ServiceStartNotAllowedException)current).ServiceStartNotAllowedException.ServiceStartNotAllowedException();
      }

   }

   @Override
   public final void ServiceStartNotAllowedException(Exception e) {
      // Reads loadData without a null check, so this relies on a load having been started by
      // TargetApi.
      this.callback.value(this.currentSource, e, this.loadData.ServiceStartNotAllowedException, logNoSupport.DATA_DISK_CACHE);
   }

   @Override
   public final void value(Object data) {
      // The current source is passed twice, in the first and last positions.
      this.callback.SuppressLint(this.currentSource, data, this.loadData.ServiceStartNotAllowedException, logNoSupport.DATA_DISK_CACHE, this.currentSource);
   }
}
