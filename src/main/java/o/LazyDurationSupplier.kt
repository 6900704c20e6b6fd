package o

object LazyDurationSupplier {
    // Rolling counters advanced before and after each delegated call.
    private var primaryCounter: Int = 0
    private var secondaryCounter: Int = 1

    @JvmStatic
    fun navigate(
        node1: RouteNode,
        amount: Long,
        node2: RouteNode,
        menuState: MenuState,
        index: Int,
        extra: Int?,
        enabled: Boolean,
        node3: RouteNode,
        node4: RouteNode,
        colorSource: ColorSource,
        start: Int,
        end: Int,
    ) {
        this.secondaryCounter = (this.primaryCounter + 3) % 128
        this.secondaryCounter = (this.primaryCounter + 63) % 128
        // All twelve arguments pass through unchanged and in the same order.
        navigateInternal(
            node1,
            amount,
            node2,
            menuState,
            index,
            extra,
            enabled,
            node3,
            node4,
            colorSource,
            start,
            end,
        )
        this.secondaryCounter = (this.primaryCounter + 29) % 128
    }

    @JvmStatic
    fun value(handler: DismissHandler): Long {
        // Written from secondaryCounter, never from its own value; % 128 keeps it within 0..127,
        // e.g. secondaryCounter 63 gives (63 + 93) % 128 = 28.
        this.primaryCounter = (this.secondaryCounter + 93) % 128
        val size = this.computeValue(handler)
        this.primaryCounter = (this.secondaryCounter + 69) % 128
        return size
    }

}
