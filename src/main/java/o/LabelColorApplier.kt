package o

import kotlin.jvm.internal.Lambda

internal class LabelColorApplier(
    private val name: String,
    private val id: Long,
    private val value: Int
) : Lambda<Unit>(3), Function3<Measure, Paint, Int, Unit> {

    override fun invoke(p1: Measure, p2: Paint, p3: Int) {
        val someInt = p3
        ConnectionCleaner.clear((p1), "")
        // p2 is reset only when p3 masked with 81 equals exactly 16 and p2 is enabled; any other
        // bits or a disabled p2 apply instead.
        if (((someInt) and 81) != 16 || !p2.isEnabled) {
            // For value 1024, (1024 shr 9) and 14 is 2, so this flag becomes 196610.
            AfterDone.apply(
                name,
                null,
                id,
                0,
                null,
                AfterDoneCallback.instance.create(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                p2,
                196608 or ((value shr 9) and 14),
                0,
                131034
            )
        } else p2.reset()
    }

}
