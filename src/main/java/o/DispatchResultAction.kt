/*
 * Wraps a result dispatch as a no-argument callback: it refreshes the view model, reads the
 * current result request and sends a message built from its target name.
 */
package o

internal class DispatchResultAction(
    private val resultRequestViewModel: ReadIndex,
    private val sendResult: Function1<String, VoidResult>,
    private val resultLiveData: ReadLittleEndianProvider<ResultRequest>,
    private val screenHint: String
) : ArityLambda(0), Function0<VoidResult> {

    override fun invoke(): VoidResult {
        dispatchResult()
        return VoidResult.INSTANCE
    }

    fun dispatchResult() {
        // Refresh runs before current() is read, so the value read comes after the refresh.
        resultRequestViewModel.refresh()
        val resultRequest = resultLiveData.current()
        val targetName = resultRequest.target.name
        // The message uses the target name, the stored screenHint, an empty string and false.
        sendResult.invoke(MessageFactory.create(targetName, screenHint, "", false))
    }
}
