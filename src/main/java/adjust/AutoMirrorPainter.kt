/*
 * Keeps a RenderComponent in step with a composition and draws it, flipping it horizontally when
 * autoMirror is true and the layout direction is right-to-left. render names the root, pushes new
 * width and height into the component, reuses or creates a composition rooted at component.root,
 * sets the caller's content into it and registers its disposal. The component's invalidateCallback
 * raises needsRedraw, which onDraw lowers after drawing. Alpha and a color filter given to
 * applyAlpha and applyColorFilter are stored and used by the next onDraw.
 */
package adjust

/**
 * Painter that draws a [RenderComponent], mirrored horizontally for right-to-left layouts
 * when auto-mirroring is enabled.
 */
class AutoMirrorPainter : BasePainter() {
    private var composition: ContentComposition? = null
    private var colorFilter: PaintFilter? = null

    /**
     * intrinsicSize reports this state's packed value.
     */
    internal val size = createMutableState(Size2D.Empty)

    /**
     * Mirroring happens only when this is true and the layout direction is Rtl.
     */
    internal val autoMirror = createMutableState(false)

    internal val component = RenderComponent().apply {
        invalidateCallback = {
            needsRedraw.value = true
        }
    }

    /**
     * Starts true; the component's invalidateCallback sets it and the end of onDraw clears it.
     */
    internal val needsRedraw = createMutableState(true)
    private var alpha: Float = 1f

    /**
     * Composes [content] into the component under the name [tag] with the dimensions [x] and [y].
     */
    fun render(
        tag: String,
        x: Float,
        y: Float,
        content: (Float, Float, SlotComposer, Int) -> Unit,
        vault: SlotComposer,
        changed: Int
    ) {
        val composer = vault.startRestartGroup(1264894527)

        val work = component
        val handleWarning = work.root
        handleWarning.name = tag
        handleWarning.invalidateListener?.invoke()
        // Width and height are checked separately, so changing both fires invalidateCallback
        // twice; an unchanged size fires nothing.
        if (work.width != x) {
            work.width = x
            work.isDirty = true
            work.invalidateCallback()
        }
        if (work.height != y) {
            work.height = y
            work.isDirty = true
            work.invalidateCallback()
        }

        val outputTiming = rememberParentContext(composer)

        // An existing composition is kept unless it is null or disposed, so repeated renders share
        // one composition.
        val current = composition
        val anim =
            if (current == null || current.isDisposed()) {
                createComposition(
                    GroupApplier(component.root),
                    outputTiming
                )
            } else {
                current
            }
        this.composition = anim

        // With (flags and 0xb) equal to 2 and a skipping composer the group is skipped; otherwise
        // content gets the component's current width and height.
        val body: (SlotComposer, Int) -> Unit = { innerComposer, flags ->
            if ((flags and 0xb) == 2 && innerComposer.skipping()) {
                innerComposer.skipToGroupEnd()
            } else {
                content(component.width, component.height, innerComposer, 0)
            }
        }
        val tracked = TrackedLambda(-1916507005, true)
        tracked.update(body)
        anim.setContent(tracked)

        // Registers a handle that disposes the composition when this effect is disposed.
        runDisposableEffect(
            anim,
            {
                object : DisposeHandle {
                    override fun dispose() {
                        anim.dispose()
                    }
                }
            },
            composer
        )

        // Restarts rendering with updated change flags
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            val flags = changed or 1
            val low = 0x12492492 and flags
            val high = 0x24924924 and flags
            render(
                tag,
                x,
                y,
                content,
                nextComposer,
                (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
            )
        }
    }

    override fun onDraw(load: DrawingScope) {
        // A filter set through applyColorFilter takes precedence over the component's default
        // filter.
        val filter = this.colorFilter ?: component.defaultColorFilter.value

        if (autoMirror.value && load.layoutDirection() == Direction.Rtl) {
            // Mirror horizontally around the center while drawing
            val pivot = load.center()
            val context = load.drawContext()
            // The draw size is saved and restored along with the canvas so the scale applies only
            // to this draw.
            val previousSize = context.size()
            context.canvas().save()
            // Scaling by -1 about the center maps a point at pivot.x + 10 to pivot.x - 10.
            context.transform().scale(-1f, 1f, pivot)
            component.draw(load, alpha, filter)
            context.canvas().restore()
            context.setSize(previousSize)
        } else {
            component.draw(load, alpha, filter)
        }

        if (needsRedraw.value) {
            needsRedraw.value = false
        }
    }

    /**
     * Stores the alpha for the next draw and returns true.
     */
    override fun applyAlpha(f: Float): Boolean {
        alpha = f
        return true
    }

    override fun applyColorFilter(
        filter: PaintFilter?
    ): Boolean {
        this.colorFilter = filter
        return true
    }

    override fun intrinsicSize(): Long {
        return size.value.packedValue
    }
}
