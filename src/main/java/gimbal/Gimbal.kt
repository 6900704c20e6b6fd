/*
 * Picks a gimbal controller from GimbalType and runs its initialize, connect, send, disconnect and
 * release calls on one dedicated HandlerThread. The constructor builds the controller and then
 * checks runtime permissions, throwing if one is missing. start() must run before connect(),
 * notifyReleased() or post() do anything, because until then the handler is null and their work is
 * dropped. Each public method first reads controller.status() and either throws or ignores the
 * call for certain codes. Exceptions inside posted work are printed, not rethrown to the caller.
 */
package gimbal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.calmezo.gimbal.GimbalException

class Gimbal @Throws(GimbalException::class) constructor(
    context: Context,
    type: GimbalType,
    listener: GimbalListener,
) {

    @JvmField
    var type: GimbalType = type

    private var handler: Handler? = null

    private var controller: GimbalController

    @Throws(GimbalException::class)
    fun start() {
        // Code 1 is tested before the broader "> 1" check so it keeps its own message, and 6 is
        // tested first so it is not reported as "already initialized".
        if (controller.status() == 1)
            throw GimbalException("GimbalController is already initializing.")
        if (controller.status() == 6)
            throw GimbalException("GimbalController has been released.")
        if (controller.status() > 1)
            throw GimbalException("GimbalController is already initialized.")
        Handler(
            HandlerThread(
                "GimbalController",
                1
            ).also {
                // The thread must be started before its looper is read, because getLooper on a
                // thread that is not alive returns null.
                it.start()
            }.looper
        ).also {
            // The handler is stored before initialize is posted, so later calls queue onto the
            // same thread behind it.
            handler = it
        }.post {
            controller.initialize()
        }
    }

    fun stop() {
        val h = handler
        // With a handler, release is queued behind any pending commands; without start(), it runs
        // at once on the caller's thread.
        if (h != null) h.post { controller.release() } else controller.release()
        // quitSafely still runs messages already queued, so the release posted just above executes
        // before the looper stops.
        handler?.looper?.quitSafely()
        handler = null
    }

    @Throws(GimbalException::class)
    fun connect() {
        // Codes 3, 4 and 5 return quietly, so repeated connects do nothing; any code other than 2
        // throws.
        if (controller.status() == 6)
            throw GimbalException("GimbalController has been released.")
        if (controller.status() == 3)
            return
        if (controller.status() == 5)
            return
        if (controller.status() == 4)
            return
        if (controller.status() != 2)
            throw GimbalException("GimbalController not ready.")
        // If start() was never called, handler is null and the connect is skipped without error.
        handler?.post {
            try {
                controller.connect()
            } catch (e: GimbalException) {
                e.printStackTrace()
            }
        }
    }

    @Throws(GimbalException::class)
    fun notifyReleased() {
        if (controller.status() == 6)
            throw GimbalException("GimbalController has been released.")
        // Disconnect is queued for any status except 6.
        handler?.post {
            controller.disconnect()
        }
    }

    @Throws(GimbalException::class)
    fun post(command: GimbalController.Command) {
        if (controller.status() == 6)
            throw GimbalException("GimbalController has been released.")
        // Code 4 drops the command silently; only codes 2 and 3 reach send.
        if (controller.status() == 4)
            return
        val status = controller.status()
        if (status != 2 && controller.status() != 3)
            throw GimbalException("GimbalController not ready.")
        handler?.post {
            try {
                controller.send(command)
            } catch (e: GimbalException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Read on the caller's thread, so it does not yet reflect work still queued on the handler.
     */
    val status: Int
        get() = controller.status()

    companion object {}

    init {
        // Each controller gets the application context, not the caller's context.
        controller = when (type) {
            GimbalType.GIMBAL_DJI_OSMO -> DjiOsmoController(
                context.applicationContext,
                listener
            )
            GimbalType.GIMBAL_ZHIYUN -> ZhiyunWeeblyController(
                context.applicationContext,
                listener
            )
            GimbalType.GIMBAL_MOVI -> MoviController(
                context.applicationContext,
                listener
            )
            GimbalType.GIMBAL_INSTA360 -> Insta360Controller(
                context.applicationContext,
                listener
            )
            else -> throw IllegalArgumentException("Gimbal Type $type is not supported.")
        }

        val coarseLocation = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val fineLocation = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val storage = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        val location = coarseLocation || fineLocation

        // BLUETOOTH_CONNECT is checked only on Android 12 (S) and above, and either location
        // permission is enough. The controller is already built before these checks run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
            != PackageManager.PERMISSION_GRANTED)
            throw GimbalException("Bluetooth permission required")
        if (!location)
            throw GimbalException("Location permission required")
        // Storage access is only required for the DJI Osmo below Android 13.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            type == GimbalType.GIMBAL_DJI_OSMO &&
            !storage)
            throw GimbalException("Storage permission required")
    }
}
