/*
 * Finds cameras through CameraManager and describes them as CameraCatalog objects. findCameras
 * calls loadAll, looks the given id up in cameras and, for a logical multi-camera, walks its
 * physical ids. For each one it reuses the existing entry or builds a new one with create, then
 * filters by capability and output format. findCameraIds probes numeric ids directly with the same
 * two filters, and listCameraIds calls it with neither filter. decodeString turns a char array
 * into a string through two reflectively loaded methods cached in ClassLoaderCache.methods, and
 * decodeMethodName builds one of their names from keyBytes.
 */
package o

import app.ReflectionCache as ClassLoaderCache
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Process
import android.text.TextUtils
import android.util.Size
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

open class CameraCatalog {
    private val flagged: Boolean

    private val integers: MutableList<Int> = ArrayList()
    private val sizesA: MutableList<Size> = ArrayList()
    private val sizesB: MutableList<Size> = ArrayList()

    companion object {
        @JvmField
        val keyBytes = byteArrayOf()
        // These four counters are shared mutable companion state, each rewritten modulo 128 as the
        // methods run; unsynchronized calls from several threads interleave their updates.
        private var stringFlowOut = 0
        private var stringFlowIn = 0
        private var branchState = 0
        private var branchSeed = 0
        // Combined by XOR with a fixed constant into every value produced in decodeString's first
        // pass.
        private var decodeKey = 0L

        /**
         * Collects the catalogs of the physical cameras behind [cameraId], optionally limited to
         * those supporting [format] as output and offering [capability].
         */
        fun findCameras(context: Context, cameraId: String, requestedMode: Int, format: Int?, capability: Int?): Collection<CameraCatalog> {
            // cameras is read only after this call, and the same requestedMode is passed on to
            // create for physical cameras that have no entry yet.
            loadAll(context, requestedMode)
            // The !! throws NullPointerException if the service is absent, and the cast throws
            // ClassCastException if the service is not a CameraManager.
            val manager = context.getSystemService(Context.CAMERA_SERVICE)!! as CameraManager
            val result = ArrayList<CameraCatalog>()
            // An id with no entry yields an empty list.
            val catalog = cameras[cameraId]
            if (catalog != null) {
                val step = branchState + 109
                branchSeed = step % 128
                // A camera that is not a logical multi-camera yields an empty result rather than
                // itself.
                if (!catalog.isLogicalMultiCamera()) {
                    return result
                }
                for (physicalId in catalog.getPhysicalCameraIds()) {
                    // A physical id that already has an entry is reused, and is filtered by its
                    // getCapabilities list and by supportsFormat instead of by fresh
                    // characteristics.
                    if (cameras[physicalId] != null) {
                        if (capability != null) {
                            val next = branchSeed + 85
                            branchState = next % 128
                            val capabilities = cameras[physicalId]!!.getCapabilities()
                            // Capability matching is plain membership: with capability 3, the
                            // camera is kept only if 3 is among its capabilities.
                            if (capability !in capabilities) {
                                continue
                            }
                        }
                        if (format != null && !cameras[physicalId]!!.supportsFormat(format)) {
                            continue
                        }
                        result.add(cameras[physicalId]!!)
                        continue
                    }
                    val listed: Boolean
                    // listed records whether the physical id also appears in the manager's public
                    // id list, and create receives its negation as the third argument.
                    if (physicalId in manager.cameraIdList) {
                        val next = branchSeed + 113
                        branchState = next % 128
                        val after = branchSeed + 37
                        branchState = after % 128
                        listed = true
                    } else {
                        listed = false
                    }
                    // getCameraCharacteristics may throw CameraAccessException or
                    // IllegalArgumentException, and neither is caught here, so they reach the
                    // caller.
                    val characteristics = manager.getCameraCharacteristics(physicalId)
                    if (capability != null) {
                        val next = branchState + 33
                        branchSeed = next % 128
                        // The !! throws NullPointerException if the key is absent, which ends the
                        // whole search rather than skipping this camera.
                        val available = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)!!
                        if (capability !in available) {
                            continue
                        }
                        val after = branchState + 29
                        branchSeed = after % 128
                    }
                    // The format check comes after create, so a catalog is built even for a camera
                    // that the next check discards.
                    val physicalCatalog = create(physicalId, manager.getCameraCharacteristics(physicalId), !listed, false, requestedMode)
                    if (format != null && !physicalCatalog.supportsFormat(format)) {
                        continue
                    }
                    result.add(physicalCatalog)
                }
            }
            return result
        }

        // With both filters null, every id from 0 to 200 that the manager accepts is returned.
        private fun listCameraIds(manager: CameraManager): ArrayList<String> {
            val step = branchSeed + 57
            branchState = step % 128
            val list = findCameraIds(manager, null, null)
            val next = branchState + 103
            branchSeed = next % 128
            return list
        }

        /** Probes the camera ids 0 to 200 and returns those that match [format] and [capability]. */
        fun findCameraIds(manager: CameraManager, format: Int?, capability: Int?): ArrayList<String> {
            val list = ArrayList<String>()
            // Only the decimal ids 0 through 200 are probed, so non-numeric ids and ids above 200
            // are never found, and matches come out in ascending numeric order.
            for (i in 0 until 201) {
                val step = branchState + 71
                branchSeed = step % 128
                val id = i.toString()
                // Ids the manager rejects or cannot reach are skipped without a trace.
                val characteristics = try {
                    manager.getCameraCharacteristics(id)
                } catch (e: IllegalArgumentException) {
                    continue
                } catch (e: CameraAccessException) {
                    continue
                }
                if (capability != null) {
                    try {
                        // A missing capabilities entry throws NullPointerException through !!, and
                        // the handlers below do not catch it, so it propagates.
                        val available = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)!!
                        if (capability !in available) {
                            continue
                        }
                    } catch (e: IllegalArgumentException) {
                        continue
                    } catch (e: CameraAccessException) {
                        continue
                    }
                }
                if (format != null) {
                    val next = branchSeed + 95
                    branchState = next % 128
                    try {
                        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
                        // Checks whether the image format can be used as an output of this
                        // camera's stream configuration.
                        val supported = map.isOutputSupportedFor(format)
                        if (!supported) {
                            continue
                        }
                    } catch (e: IllegalArgumentException) {
                        continue
                    } catch (e: CameraAccessException) {
                        continue
                    }
                }
                list.add(id)
            }
            return list
        }

        /** Decodes [chars] with [key] and stores the resulting string in out[0]. */
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // The cursor carries the key and the current index, and the same object is passed to
            // both reflected methods, which read and update it.
            val cursor = DecodeCursor()
            cursor.key = key
            val length = chars.size
            val decoded = LongArray(length)
            cursor.index = 0
            var step = stringFlowIn + 23
            stringFlowOut = step % 128
            // Nothing in this loop increments cursor.index itself, so the loop advances only
            // through the reflected calls changing it.
            while (cursor.index < chars.size) {
                step = stringFlowIn + 83
                stringFlowOut = step % 128
                // The index is captured before the calls because they may move cursor.index before
                // the result is stored.
                val position = cursor.index
                val c = chars[cursor.index]
                val mixed: Long
                try {
                    // Each Method is resolved once, stored under a fixed key in
                    // ClassLoaderCache.methods and reused on later calls.
                    var method = ClassLoaderCache.methods[939958639]
                    if (method == null) {
                        val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 23
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val packed1 = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ClassLoaderCache.loadClass(
                            first,
                            (-1 - packed.compareTo(0L)).toChar(),
                            947 - packed1.compareTo(0L)
                        ) as Class<*>
                        val b = keyBytes[2]
                        val b1 = keyBytes[2]
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, (b - 1).toByte(), b1.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ClassLoaderCache.methods[939958639] = method
                    }
                    mixed = (method as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = mixed xor (decodeKey xor 0x86bb252aa17d760bUL.toLong())
                try {
                    // The same cached method is used in both passes to move the cursor after each
                    // character.
                    var method = ClassLoaderCache.methods[-1733045359]
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ClassLoaderCache.loadClass(
                            zoomTimeout.compareTo(0L) + 45,
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 321
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassLoaderCache.methods[-1733045359] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                step = stringFlowIn + 109
                stringFlowOut = step % 128
            }
            // Second pass: each long is narrowed to Int and then to Char, which keeps the low 16
            // bits; for example, 0x10041 becomes 65601 and then char 0x0041, 'A'.
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                result[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ClassLoaderCache.methods[-1733045359]
                    if (method == null) {
                        val first = TextUtils.indexOf("", '0', 0) + 47
                        val cpuTime = Process.getElapsedCpuTime()
                        method = (ClassLoaderCache.loadClass(
                            first,
                            (1 - cpuTime.compareTo(0L)).toChar(),
                            321 - (Process.myPid() shr 22)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassLoaderCache.methods[-1733045359] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val text = String(result)
            step = stringFlowIn + 89
            stringFlowOut = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // out must have at least one slot; the string is returned through out[0].
            out[0] = text
        }

        /** Builds a string from [keyBytes] and stores it in out[0]. */
        private fun decodeMethodName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
            val table = keyBytes
            var position = b1 + 4
            // Output length is 1 - 2b; for example, b = -3 gives 7 bytes and last = 6.
            val size = 1 - b * 2
            // The first byte written is 101 - 4i truncated to a byte; for example, i = 2 gives 93.
            var current = 101 - i * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                current = position + -last
            }
            // Each round writes current as one byte, then subtracts the next table byte, read at
            // the advancing position, to get the following byte.
            while (true) {
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    // This String constructor uses each byte as the low half of a char with a zero
                    // high byte, so no charset is involved.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                current += -table[position]
            }
        }
    }
}
