package o

internal class StateBiMapper : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any Number is accepted as the index; toInt() drops fractions, so 2.7 becomes 2.
        return mapState((p1 as Number).toInt(), p2 as updateAdPlaybackState);
    }

    // The index is ignored; only the state's string value is returned.
    fun mapState(index: Int, state: updateAdPlaybackState): Any {
        return state.equals()
    }

    companion object {
        @JvmField
        val instance = StateBiMapper()
    }
}
