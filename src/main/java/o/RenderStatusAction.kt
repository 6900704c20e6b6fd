/*
 * Turns a ResolutionOption into a ResolutionWarning and hands it to round. The released function
 * gives an issue, whose ordinal is looked up in ResolutionIssueMapper.value.
 */
package o

internal class RenderStatusAction(
    private val round: isRound<ResolutionWarning>,
    private val released: Function1<in ResolutionOption, out ResolutionViewModel.ResolutionIssue>
) : connectToServices(1), Function1<Any, Any> {
    override fun invoke(
        p1: Any
    ): Any {

        // The cast throws ClassCastException for any other argument type.
        updateWarning(p1 as ResolutionOption)
        return Unit
    }

    // Maps the issue reported for the option to the warning that is shown
    fun updateWarning(
        p1: ResolutionOption
    ) {
        val trackPosition: ResolutionViewModel.ResolutionIssue =
            released.invoke(p1)
        // For example, a table value of 2 gives SAMSUNG_ISSUE, and any value other than 1 to 3
        // gives NONE.
        val orCreate = when (ResolutionIssueMapper.value[trackPosition.ordinal]
        ) {
            1 -> ResolutionWarning.TEN_BIT_NOT_SUPPORTED
            2 -> ResolutionWarning.SAMSUNG_ISSUE
            3 -> ResolutionWarning.CODEC_CHANGED
            else -> ResolutionWarning.NONE
        }
        round.ServiceStartNotAllowedException(orCreate)
    }

}
