/*
 * Adds each ad in the list to the given value at a start point scaled from the total duration,
 * skipping ads that would run past the end. invoke runs this placement first and then returns the
 * AdKeys object.
 */
package o

class AdPositionUpdater(
    private val items: List<AdItem>,
    private val durationUs: Long,
    private val scale: Float
) : BaseFunction<AdKeys>(1), UnaryFunction<AdItem.Value, AdKeys> {

    override fun invoke(value: AdItem.Value): AdKeys {
        updatePositions(value)
        val kf = AdKeys
        return kf
    }

    fun updatePositions(value: AdItem.Value) {
        items.forEachIndexed { index, item ->
            // Later ads are placed further into the duration
            val t: Int = when (index) {
                0 -> durationUs.toIntDuration() * 5
                1 -> durationUs.toIntDuration() * 25
                2 -> durationUs.toIntDuration() * 40
                3 -> 50 * durationUs.toIntDuration()
                else -> durationUs.toIntDuration() * 60
            }
            // Dividing by scale turns the product into the start point, e.g. a converted duration
            // of 10 at index 2 with scale 20 gives 10 * 40 / 20 = 20.
            val adStartTs = (t / scale).toInt()

            // Only ads that still fit before the end are placed
            if (adStartTs.toFloat() < durationUs.toIntDuration().toFloat() - item.duration * 0.5F) {
                // Moving the start back by half the ad's duration centres the ad on adStartTs.
                value.addAd(item, 0, adStartTs - item.duration / 2)
            }
        }
    }

}
