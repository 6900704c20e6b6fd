/*
 * Turns an IconCompat into a LoadHandle by launching an IconLoaderTask in the background and
 * wrapping the job it returns. Each call makes its own request source, shared target reference and
 * coroutine scope. The task and the handle both get the observed lifecycle observer and drawable.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class IconLoader(
    private val context: Context,
    private val contextBox: ContainerBox,
    private val bitmap: Bitmap,
    private val file: File,
    private val str: String,
    private val released: (LoadedResource<Bitmap>) -> LoadedResource<Bitmap>,
    private val defaultLifecycleObserver: ObservedValue<DefaultLifecycleObserver>,
    private val drawable: ObservedValue<Drawable>,
    private val key: ValueBox<KeyEntry>
) : (IconCompat) -> LoadHandle {

    override fun invoke(icon: IconCompat): LoadHandle {
        val requests: ImageRequests = Glide.value(context)
        // Shared between the loading task and the returned handle
        val targetRef = ColorTransforms.Ref<LoadTarget<Bitmap>>()
        val scope: CoroutineScope = ScopeFactory.create(ScopeContexts.get() as ScopeContext)
        // The task gets the same requests instance and targetRef as the handle, so both work
        // against one request source and one target slot.
        val task = IconLoaderTask(
            targetRef,
            contextBox,
            bitmap,
            file,
            str,
            requests,
            released,
            defaultLifecycleObserver,
            drawable,
            key,
            context,
            null
        )
        // The task is launched before the handle is built, and the job it returns goes to the
        // handle along with the shared reference.
        val job: TaskJob = TaskLauncher.launch(scope, null, null, task, 3)
        return IconLoaderHandle(requests, targetRef, job, defaultLifecycleObserver, drawable)
    }
}
