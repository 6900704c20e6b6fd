/*
 * Captures a fixed set of flags, counts, labels, loaders and callbacks when constructed. Each time
 * it is invoked with a container box, it turns them into one ViewportVideoFrameState. That state
 * object is passed to content obtained under a fixed key, and the content is then handed to the
 * box along with the number 9. The class is a one-argument function (its Lambda arity of 1 matches
 * Function1), so callers can use it wherever a ContainerBox-to-Unit block is expected. All
 * constructor values are read-only, so every invocation reads the same inputs.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Builds the inner content from the captured values and hands it to the given container box.
 */
internal class ViewportRetentionTask(private val enabled: Boolean, private val loaderA: AdsLoader, private val loaderB: AdsLoader, private val loaderC: AdsLoader, private val loaderD: AdsLoader, private val rateLimit: Int, private val onFirstFrame: Function1<Int, Unit>, private val destination: Function0<Unit>, private val onSecond: Function1<String, Unit>, private val value: Int, private val count0: Int, private val label: String, private val flagA: Boolean, private val flagB: Boolean, private val onBool: Function1<Boolean, Unit>, private val items: List<String>, private val flagC: Boolean, private val onStr2: Function1<String, Unit>, private val destination1: Function0<Unit>, private val internal: dismissInternal<Boolean>, private val label1: String, private val count1: Int, private val count2: Int, private val flagD: Boolean, private val flagE: Boolean, private val onBool2: Function1<Boolean, Unit>, private val destination2: Function0<Unit>, private val internal1: dismissInternal<Boolean>, private val label2: String, private val flagF: Boolean, private val flagG: Boolean, private val onBool3: Function1<Boolean, Unit>, private val destination3: Function0<Unit>, private val internal2: dismissInternal<Boolean>, private val label3: String, private val destination4: Function0<Boolean>, private val onBool4: Function1<Boolean, Unit>, private val destination5: Function0<Unit>, private val internal3: dismissInternal<Boolean>, private val label4: String, private val count3: Int, private val destination6: Function0<Boolean>, private val loaderE: AdsLoader, private val loaderF: AdsLoader, private val destination7: Function0<Int>, private val onInt2: Function1<Int, Unit>, private val count4: Int, private val onInt3: Function1<Int, Unit>, private val flagH: Boolean, private val flagI: Boolean, private val onBool5: Function1<Boolean, Unit>, private val loaderG: AdsLoader, private val loaderH: AdsLoader, private val loaderI: AdsLoader, private val loaderJ: AdsLoader, private val loaderK: AdsLoader, private val loaderL: AdsLoader, private val count5: Int, private val onInt4: Function1<Int, Unit>, private val count6: Int, private val loaderM: AdsLoader, private val loaderN: AdsLoader, private val loaderO: AdsLoader, private val count7: Int, private val onInt5: Function1<Int, Unit>) : Lambda<Unit>(1), Function1<ContainerBox, Unit> {
    // Nothing is kept between calls: every invocation creates a new state object and requests the
    // content again, so calling it twice on the same box repeats the whole hand-off.
    override fun invoke(box: ContainerBox) {
        // Arguments follow the constructor order exactly. Many neighbours share a type (Boolean
        // flags, Int counts, Function1<Boolean, Unit> callbacks, AdsLoader values), so swapping
        // two of them still compiles but feeds the wrong value into the state.
        val obj = ViewportVideoFrameState(this.enabled, this.loaderA, this.loaderB, this.loaderC, this.loaderD, this.rateLimit, this.onFirstFrame, this.destination, this.onSecond, this.value, this.count0, this.label, this.flagA, this.flagB, this.onBool, this.items, this.flagC, this.onStr2, this.destination1, this.internal, this.label1, this.count1, this.count2, this.flagD, this.flagE, this.onBool2, this.destination2, this.internal1, this.label2, this.flagF, this.flagG, this.onBool3, this.destination3, this.internal2, this.label3, this.destination4, this.onBool4, this.destination5, this.internal3, this.label4, this.count3, this.destination6, this.loaderE, this.loaderF, this.destination7, this.onInt2, this.count4, this.onInt3, this.flagH, this.flagI, this.onBool5, this.loaderG, this.loaderH, this.loaderI, this.loaderJ, this.loaderK, this.loaderL, this.count5, this.onInt4, this.count6, this.loaderM, this.loaderN, this.loaderO, this.count7, this.onInt5)
        // Wrap the inner content under a fixed key before passing it on.
        val content = getPopEnterAnim(732719882, true)
        // This call comes before the hand-off to the box, so the content has already been passed
        // this invocation's state object when the box receives it; keep the two calls in this
        // order.
        content.ForegroundServiceStartNotAllowedException(obj)
        // The cast throws ClassCastException if the wrapped content is not an
        // Function4; the fixed 9 and the key above must stay as they are.
        ContainerBox.TargetApi(box, 9, content as Function4<Any?, Any?, Any?, Any?, Any?>)
    }
}
