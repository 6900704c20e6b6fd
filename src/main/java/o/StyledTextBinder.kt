/*
 * Turns a three-argument call into a typed bind that outputs fixed text in a color chosen by
 * comparing two stored integers. invoke casts its arguments, narrowing the third from Number to
 * Int, and returns Unit. bind may return early when the state bits allow skipping; otherwise it
 * reads one of two color sources and passes the text and color to one output call.
 */
package o

class StyledTextBinder(
    private val text: String,
    private val first: Int,
    private val second: Int
) : connectToServices(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(
        receiver: Any?,
        context: Any?,
        state: Any?
    ): Any {
        bind(receiver as measure_3p2s80s, context as getColor, (state as Number).toInt())
        return Unit
    }

    fun bind(
        receiver: measure_3p2s80s,
        context: getColor,
        state: Int
    ) {
        // The check below masks with 81, which keeps bits 1, 16 and 64, so a state of 16 or 18 may
        // skip but 17 may not.
        clearConnections.SuppressLint(receiver, "")
        // Nothing changed and skipping is allowed: skip the rest of the group.
        if ((state and 81) == 16 && context.`Spatializer$OnSpatializerStateChangedListener`()) {
            context.OutcomeReceiver()
            return
        }
        val message = text
        // Set once in either branch before it is used below.
        val textColor: Long
        // The color source depends on whether both values differ.
        if (second != first) {
            context.SuppressLint(1984352925)
            textColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(context).toString as dismissInternal)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        } else {
            context.SuppressLint(1984352887)
            textColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(context).containsTypeVariable as dismissInternal)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        }
        context.createSpecializedTypeReference()
        getPreviousIndex.ForegroundServiceStartNotAllowedException(
            message,
            null,
            textColor,
            pollFirst.SuppressLint.getComponentType(),
            0L,
            context,
            0,
            18
        )
    }
}
