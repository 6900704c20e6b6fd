/*
 * Reports camera ids and looks up per-camera characteristics objects. The private id lister starts
 * from the ids reported by CameraManager and, when filtering is on, swaps them for a fixed list
 * chosen by the first matching CameraQuirks check. Each fixed list begins with an id taken from a
 * decryptString call. A lookup runs in two steps: getCharacteristics delegates to
 * lookupCharacteristics, which first calls queryCharacteristics and then reads the requested id
 * from the map returned by characteristicsCache. All behaviour sits in the companion object, and
 * no instance state is shown.
 */
package app

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.view.KeyEvent
import java.util.Arrays

/**
 * Instances are the values read back from characteristicsCache and returned, after a cast, by
 * getCharacteristics.
 */
internal class CameraCharacteristicsCache {

    /**
     * Every member lives here, so callers reach them through the class name without creating an
     * instance.
     */
    companion object CameraIdLister {

        /**
         * Lists the camera ids. When [filter] is set, the reported ids are replaced with the
         * fixed set chosen by the first matching quirk check.
         */
        @Throws(CameraAccessException::class)
        private fun listCameraIds(cameraManager: CameraManager, filter: Boolean): List<String> {
            // decryptString writes its result into this one-slot array rather than returning it,
            // so the array acts as an out-parameter.
            val decrypted = arrayOfNulls<Any>(1)
            decryptString(KeyEvent.keyCodeFromString("") + 22877, charArrayOf('\u4aa3'), decrypted)
            // If decryptString leaves the slot null or puts a non-String in it, this cast throws
            // instead of continuing. The interned value becomes the first element of every fixed
            // list below.
            val firstId = (decrypted[0] as String).intern()
            // The reported ids are copied into a mutable list so fillList can clear and refill it
            // in place. When filter is false this copy is returned unchanged.
            val cameraIds = cameraManager.cameraIdList.toMutableList()
            if (filter) {
                // Only the first true branch runs, so branch order decides the result. For
                // example, if usesIds12 and usesIds125 are both true and isExcluded is false, the
                // list becomes [firstId, "1", "2"]. If no branch matches, the reported ids are
                // kept.
                when {
                    // Only the branches that call isExcluded are blocked by it. The others apply
                    // whatever isExcluded returns.
                    CameraQuirks.usesIds12() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "2")
                    }
                    CameraQuirks.usesIds125() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "2", "5")
                    }
                    CameraQuirks.usesIds123() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    // Neither check here is paired with isExcluded, so this list applies even on
                    // an excluded device once the three earlier branches have failed.
                    CameraQuirks.usesIds123Second() || CameraQuirks.usesIds123Third() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    (CameraQuirks.usesIds21() || CameraQuirks.usesIds21Second() || CameraQuirks.usesIds21Third())
                            && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "21")
                    }
                    (CameraQuirks.usesIds2021() || CameraQuirks.usesIds2021Second() || CameraQuirks.usesIds2021Third())
                            && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "20", "21")
                    }
                    // There is no isExcluded gate here, unlike the usesIds12Third branch below. An
                    // excluded device that matches usesIds12Third can still end up with [firstId,
                    // "1", "2"] through this check.
                    CameraQuirks.usesIds12Second() -> {
                        cameraIds.fillList(firstId, "1", "2")
                    }
                    CameraQuirks.usesIds12Third() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "2")
                    }
                    CameraQuirks.usesIds123Fourth() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    CameraQuirks.usesIds123Fifth() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    CameraQuirks.usesIds123Sixth() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    // This branch runs with no isExcluded check and comes before usesIds124Second
                    // at the end, so a device matching both gets its list here.
                    CameraQuirks.usesIds124() -> {
                        cameraIds.fillList(firstId, "1", "2", "4")
                    }
                    CameraQuirks.usesIds12Fourth() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "2")
                    }
                    CameraQuirks.usesIds21Fourth() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "21")
                    }
                    CameraQuirks.usesIds21Fifth() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "21")
                    }
                    CameraQuirks.usesIds2021Fourth() -> {
                        cameraIds.fillList(firstId, "1", "20", "21")
                    }
                    CameraQuirks.usesIds21Sixth() -> {
                        cameraIds.fillList(firstId, "1", "21")
                    }
                    // Any one of these four checks is enough to pick the [firstId, "1", "20",
                    // "21"] list.
                    CameraQuirks.usesIds2021Fifth() || CameraQuirks.usesIds2021Sixth()
                            || CameraQuirks.usesIds2021Seventh() || CameraQuirks.usesIds2021Eighth() -> {
                        cameraIds.fillList(firstId, "1", "20", "21")
                    }
                    CameraQuirks.usesIds13() -> {
                        cameraIds.fillList(firstId, "1", "3")
                    }
                    CameraQuirks.usesIds123Seventh() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    CameraQuirks.usesIds123Eighth() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    CameraQuirks.usesIds123Ninth() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    CameraQuirks.usesIds123Tenth() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    CameraQuirks.usesIds123Eleventh() && !CameraQuirks.isExcluded() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    CameraQuirks.usesIds12Fifth() -> {
                        cameraIds.fillList(firstId, "1", "2")
                    }
                    CameraQuirks.usesIds123Twelfth() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    CameraQuirks.usesIds13Second() -> {
                        cameraIds.fillList(firstId, "1", "3")
                    }
                    // This is one of the four-element lists with firstId in front, for example
                    // [firstId, "1", "3", "4", "5"].
                    CameraQuirks.usesIds1345() -> {
                        cameraIds.fillList(firstId, "1", "3", "4", "5")
                    }
                    CameraQuirks.usesIds123Thirteenth() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    CameraQuirks.usesIds123Fourteenth() || CameraQuirks.usesIds123Fifteenth() -> {
                        cameraIds.fillList(firstId, "1", "2", "3")
                    }
                    CameraQuirks.usesIds12Sixth() -> {
                        cameraIds.fillList(firstId, "1", "2")
                    }
                    CameraQuirks.usesIds1238() -> {
                        cameraIds.fillList(firstId, "1", "2", "3", "8")
                    }
                    CameraQuirks.usesIds1237() -> {
                        cameraIds.fillList(firstId, "1", "2", "3", "7")
                    }
                    CameraQuirks.usesIds14() -> {
                        cameraIds.fillList(firstId, "1", "4")
                    }
                    CameraQuirks.usesIds124Second() -> {
                        cameraIds.fillList(firstId, "1", "2", "4")
                    }
                }
            }
            // The result is the same list object that fillList may have refilled, not a new copy.
            return cameraIds
        }

        /**
         * Empties the receiver, then appends the given ids in argument order, keeping any
         * duplicates. It returns the receiver itself, and callers here rely only on the in-place
         * change.
         */
        private fun MutableList<String>.fillList(vararg rawCameraIds: String): List<String> {
            clear()
            // Wraps the vararg array as a fixed-size list so addAll can copy its elements.
            val rawCameraIdsList = Arrays.asList(*rawCameraIds)
            addAll(rawCameraIdsList)
            return this
        }

        /**
         * Public entry point; any CameraAccessException from the query step reaches the caller
         * unchanged.
         */
        @Throws(CameraAccessException::class)
        fun getCharacteristics(context: Context, cameraId: String): CameraCharacteristicsCache? =
            lookupCharacteristics(context, cameraId)

        @Throws(CameraAccessException::class)
        private fun lookupCharacteristics(context: Context, cameraId: String): CameraCharacteristicsCache? {
            // Fill the cache for all cameras, then read the requested one from it.
            queryCharacteristics(context, 0, filterIds = true, reload = true)
            // A missing entry that reads as null is returned as null. A stored value of another
            // type throws ClassCastException at this cast.
            return characteristicsCache()[cameraId] as CameraCharacteristicsCache?
        }
    }

}
