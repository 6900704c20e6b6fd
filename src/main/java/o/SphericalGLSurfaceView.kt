package o

import com.calmezo.remote.viewmodel.GraphicProcessorViewModel

object SphericalGLSurfaceView {
    // Counters stepped on every entry to and exit from the members below.
    private var stateA: Int = 1
    private var stateB: Int = 0

    @JvmStatic
    fun dispatch(
        index: Int,
        names: List<String>,
        flag: Boolean,
        released: SurfaceCallback<in Int, CallbackResult>,
        color: ColorSpec,
        count: Int,
    ) {
        stateA = (stateB + 5) % 128
        startInternal(
            index,
            names,
            flag,
            released,
            color,
            count,
        )
        val exit = stateB + 55
        stateA = exit % 128
        // Parity of exit, not the stored value, decides the throw: with stateB at 0, exit is 55,
        // which is odd, so the call returns normally.
        if (exit % 2 == 0) {
            // Even exit count fails here.
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun dispatchWithModel(
        renderer: RendererState,
        model: GraphicProcessorViewModel,
        destination: Destination<CallbackResult>,
        color: ColorSpec,
        index: Int,
    ) {
        stateA = (stateB + 103) % 128
        applyRendererValue(
            renderer,
            model,
            destination,
            color,
            index,
        )
        stateB = (stateA + 55) % 128
    }

    @JvmStatic
    fun dispatchToDestination(
        destination: Destination<CallbackResult>,
        color: ColorSpec,
        index: Int,
    ) {
        val entry = stateA + 55
        stateB = entry % 128
        // Both branches make the same call, and only the odd branch throws afterwards. With stateA
        // at 1, entry is 56, which is even, so nothing is thrown.
        if (entry % 2 == 0) {
            applyDestinationValue(
                destination,
                color,
                index,
            )
        } else {
            applyDestinationValue(
                destination,
                color,
                index,
            )
            // Odd entry count fails after the call.
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun prepare(
        data: RawData,
        renderer: RendererState,
        model: GraphicProcessorViewModel,
        destination: Destination<CallbackResult>,
        color: ColorSpec,
        index: Int,
    ) {
        stateA = (stateB + 47) % 128
        applyValue(
            data,
            renderer,
            model,
            destination,
            color,
            index,
        )
        stateA = (stateB + 69) % 128
    }

    @JvmStatic
    fun finish(
        destination: Destination<CallbackResult>,
        color: ColorSpec,
        index: Int,
    ) {
        val entry = stateA + 107
        stateB = entry % 128
        startForDestination(
            destination,
            color,
            index,
        )
        // The throw comes after startForDestination has already run, so its effects remain. With
        // stateA at 1, entry is 108, which is even.
        if (entry % 2 != 0) {
            // Odd entry count fails after the call.
            throw NullPointerException()
        }
        stateA = (stateB + 69) % 128
    }

    @JvmStatic
    fun measure(internal: Predicate<Boolean>): Float {
        stateB = (stateA + 11) % 128
        // The counter steps only after measureInternal returns, and its result is passed through
        // unchanged.
        return measureInternal(internal).also {
            stateA = (stateB + 43) % 128
        }
    }

    @JvmStatic
    fun render(
        renderer: RendererState,
        destination: Destination<CallbackResult>,
        color: ColorSpec,
        index: Int,
    ) {
        stateA = (stateB + 97) % 128
        startForRenderer(
            renderer,
            destination,
            color,
            index,
        )
        stateB = (stateA + 43) % 128
    }

}
