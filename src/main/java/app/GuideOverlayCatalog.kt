package app

import java.util.ArrayList

// This excerpt is one part of a larger class that builds and filters the lists of guide
// overlays. It covers building the grouped guide lists, filtering them by enabled state,
// and one of the group builders.
// Members used here but declared in other parts:
//   private fun firstGuideGroup(): List<GuideType>
//   private fun thirdGuideGroup(): List<GuideType>
//   private fun fourthGuideGroup(): List<GuideType>
//   private fun fifthGuideGroup(): List<GuideType>
//   private fun sixthGuideGroup(): List<GuideType>
class GuideOverlayCatalog {

    private var initialized = false
    private var cachedGroups: List<IdGroup<Int, out List<GuideType>>>? = null

    private fun buildGuideGroups(): List<IdGroup<Int, List<GuideType>>> {
        // Every GuideType value gets prepare() before any group builder runs, because the builders
        // are only called inside the return expression below.
        val guides = GuideType.values()
        val length = guides.size
        var index = 0
        while (index < length) {
            guides[index].prepare()
            index += 1
        }

        // The group with the numeric id lists its four guides directly instead of through
        // filterEnabled, so they are kept whatever their isEnabled state.
        return listOf(
            IdGroup(R.string.guide_group_basic, firstGuideGroup()),
            IdGroup(R.string.guide_group_composition, secondGuideGroup()),
            IdGroup(R.string.guide_group_display, thirdGuideGroup()),
            IdGroup(R.string.guide_group_focusing, fourthGuideGroup()),
            IdGroup(R.string.guide_group_histogram, fifthGuideGroup()),
            IdGroup(
                2132017817,
                listOf(
                    GuideType.ANAMORPHIC_133,
                    GuideType.ANAMORPHIC_155,
                    GuideType.HORIZONTAL_FLIP,
                    GuideType.VERTICAL_FLIP,
                ),
            ),
            IdGroup(
                R.string.guide_group_other,
                sixthGuideGroup()
            )
        )
    }

    companion object {

        // Keeps only the guides that are enabled.
        private fun filterEnabled(guides: List<GuideType>): List<GuideType> {
            // Builds a new list in input order. An empty input or no enabled guide gives an empty
            // list.
            val result = ArrayList<GuideType>()
            for (guide in guides) {
                if (guide.isEnabled) {
                    result.add(guide)
                }
            }
            return result
        }

        /**
         * Keeps this listing order, and may be shorter or empty when some of these guides are
         * disabled.
         */
        private fun secondGuideGroup(): List<GuideType> {
            return filterEnabled(
                listOf(
                    GuideType.FOCUS_ASSIST,
                    GuideType.THIRDS_GUIDE,
                    GuideType.DIAGONAL_GUIDE,
                    GuideType.CROSS_GUIDE,
                    GuideType.BROADCAST_SAFE_GUIDE,
                    GuideType.HIDE_INTERFACE,
                    GuideType.DISABLE_PREVIEW,
                ),
            )
        }
    }

}
