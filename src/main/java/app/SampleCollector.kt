/*
 * Steps a float array's values from the previous ones toward the current targets, one frame
 * interval per pause, over the time since AlignmentMapper last recorded a time; a maximum above
 * its threshold first triggers an adjustment.
 */
package app

import kotlinx.coroutines.CoroutineScope

internal class SampleCollector(
    private var values: FloatArray,
    private val keys: AlignmentMapper
) {
    suspend fun invoke(scope: CoroutineScope) {
        val arr = values
        val max: Float? = when {
            arr.isEmpty() -> null
            else -> arr.max()
        }
        if (max != null) {
            if (max > AlignmentMapper.threshold(keys)) {
                AlignmentMapper.adjust(keys, max)
            }
        }

        val now = System.currentTimeMillis()
        val elapsed = now - AlignmentMapper.lastTime(keys)
        if (elapsed > 10000L) {
            AlignmentMapper.reset(keys, now)
        }

        val elapsed2 = now - AlignmentMapper.lastTime(keys)
        // Resetting before the zero check makes the next call measure from now even when this one
        // returns early.
        AlignmentMapper.reset(keys, now)
        if (elapsed2 <= 0L) {
            return
        }
        val copy = AlignmentMapper.values(keys).clone()
        AlignmentMapper.store(keys, copy)

        // Move the values from the previous ones toward the targets, one frame per step,
        // until the time since the last update has been used up.
        while (true) {
            val interval = AlignmentMapper.frameInterval(keys)
            val passed = System.currentTimeMillis() - now
            // A negative reading, from the clock moving back, or less than one frame interval left
            // ends the loop.
            if (passed < 0L || passed > elapsed2 - interval) {
                break
            }
            // With elapsed2 100 and interval 16, the first fraction is (0+16)/100 = 0.16.
            val fraction = (System.currentTimeMillis() + AlignmentMapper.frameInterval(keys) - now).toFloat() / elapsed2
            val targets = values
            for (index in targets.indices) {
                val current = AlignmentMapper.values(keys)
                current[index] = interpolate(AlignmentMapper.previousValues(keys)[index], targets[index], fraction)
            }
            AlignmentMapper.setPreviousValues(keys, AlignmentMapper.values(keys))
            pause(AlignmentMapper.frameInterval(keys))
        }
    }
}
