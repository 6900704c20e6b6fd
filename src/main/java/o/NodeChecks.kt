/*
 * Provides two checks on createPbufferSurface items. isValid picks a configuration from
 * getArrayClass, copying and storing it first when TargetApi_4 and getArrayClass.value both hold,
 * then queries it for two keys in turn. isConsistent walks neighbouring pairs, packs their
 * absolute component differences into Offsets, combines them into one total and compares that
 * total's two components.
 */
package o

import java.util.ArrayList
import androidx.compose.ui.geometry.Offset

object NodeChecks {
    /** True when the configuration holds a value for either of the two keys. */
    @JvmStatic
    fun isValid(
        dataMessage: createPbufferSurface
    ): Boolean {
        // A merging configuration is copied and stored before it is read.
        val surface = if (dataMessage.TargetApi_4 && dataMessage.getArrayClass.value) {
            dataMessage.getArrayClass.SuppressLint().also {
                dataMessage.ForegroundServiceStartNotAllowedException(it)
            }
        } else {
            dataMessage.getArrayClass
        }

        // The lookup passes the key and `createVertexBuffer$4`.SuppressLint; any non-null result
        // counts as a hit.
        val res = surface.SuppressLint(
            destroyEglContext.ForegroundServiceStartNotAllowedException(),
            `createVertexBuffer$4`.SuppressLint
        ) != null

        // The || short-circuits, so the second selection, including any second copy and store,
        // runs only when the first key is missing.
        return res || (
                if (dataMessage.TargetApi_4 && dataMessage.getArrayClass.value) {
                    dataMessage.getArrayClass.SuppressLint().also {
                        dataMessage.ForegroundServiceStartNotAllowedException(it)
                    }
                } else {
                    dataMessage.getArrayClass
                }
                ).SuppressLint(
            destroyEglContext.OutcomeReceiver(),
            `createVertexBuffer$4`.SuppressLint
        ) != null
    }

    /** Sums the distances between neighbouring items and compares the two components of the total. */
    @JvmStatic
    fun isConsistent(list: List<createPbufferSurface>): Boolean {
        // Lists with fewer than two items count as consistent without computing any distance.
        if (list.size < 2) return true
        val metrics: MutableList<Offset> =
            if (list.size == 0 || list.size == 1) onFirebasePromotionCloseClicked.SuppressLint as MutableList<Offset> else {
                ArrayList()
            }
        if (list.size > 1) {
            var prev = list.get(0)
            var i = 1
            val j = list.size - 1
            while (i <= j) {
                val next = list[i]
                // Absolute difference of the getArrayClass components of both items' TargetApi
                // offsets; height does the same with containsTypeVariable.
                val width =
                    Math.abs(Offset.getArrayClass(prev.ForegroundServiceStartNotAllowedException().TargetApi()) - Offset.getArrayClass(
                        next.ForegroundServiceStartNotAllowedException().TargetApi()
                    ))
                val height =
                    Math.abs(Offset.containsTypeVariable(prev.ForegroundServiceStartNotAllowedException().TargetApi()) - Offset.containsTypeVariable(
                        next.ForegroundServiceStartNotAllowedException().TargetApi()
                    ))
                // Width bits go in the high 32 bits and height bits in the low 32, e.g. width 3f
                // and height 4f give 0x4040000040800000.
                val metric = Offset.TargetApi(
                    Offset.ForegroundServiceStartNotAllowedException(
                        (width.toBits()
                            .toLong() shl 32) or ((height.toBits().toLong()) and 0xFFFFFFFFL)
                    )
                )
                metrics.add(metric)
                prev = next
                i++
            }
        }
        // For n items there are n-1 offsets; a single one is used directly, otherwise each is
        // folded into the accumulator through Offset.TargetApi.
        val r =
            if (metrics.size == 1) metrics.get(0).ForegroundServiceStartNotAllowedException else {
                if (metrics.isEmpty()) throw UnsupportedOperationException("Empty collection can't be reduced.") else {
                    var accumulator = metrics.get(0)
                    val iterator = metrics.iterator()
                    iterator.next()
                    while (iterator.hasNext()) {
                        val element =
                            iterator.next().ForegroundServiceStartNotAllowedException
                        accumulator = Offset.TargetApi(
                            Offset.TargetApi(
                                accumulator.ForegroundServiceStartNotAllowedException,
                                element
                            )
                        )
                    }
                    accumulator.ForegroundServiceStartNotAllowedException
                }
            }
        val s = Offset.SuppressLint(r)
        // The comparison is strict, so equal components give false.
        return Offset.ServiceStartNotAllowedException(r) < s
    }
}
