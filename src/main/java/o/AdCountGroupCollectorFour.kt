package o

internal class AdCountGroupCollectorFour(
    private val ad_start_tag1: ValueSource<Float>,
) : LambdaBase(1), OneArgFunction<FloatTarget?, EmptyResult> {
    override fun invoke(target: FloatTarget?): EmptyResult {
        // A null target throws NullPointerException at the !! instead of being skipped.
        applyValue(target!!)
        return EmptyResult.INSTANCE
    }

    // Pushes the current float from the captured source into the target.
    fun applyValue(target: FloatTarget) {
        target.update(ValueReaders.readFloat(this.ad_start_tag1))
    }
}
