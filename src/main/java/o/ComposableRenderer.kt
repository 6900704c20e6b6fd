/*
 * Builds a decorated modifier, keeps one DefaultElementSource across compositions, and emits
 * content with an action modifier whose callback is EmptyKeyProvider's no-op. It then passes the
 * captured title, state, callbacks and flags to RequestDispatcher.dispatch. invoke only forwards
 * its three arguments to render.
 */
package o

internal class ComposableRenderer(private val title: String , private val dismissible: StateHolder<String> , private val destination: NoArgFunction<UnitValue> , private val round: ObservedValue<Boolean> , private val lambda1: SlotContent , private val destination1: NoArgFunction<UnitValue> , private val value: Int) : ArityLambda(3), ThreeArgFunction<ContentScope, GroupComposer, Int, UnitValue>{

    override fun invoke(p1: ContentScope, p2: GroupComposer, p3: Int): UnitValue {
        render(p1, p2, p3)
        return UnitValue
    }

    fun render(scope: ContentScope, composer: GroupComposer, changed: Int) {
        val modifier: UiModifier = UiModifier
        val decorated = IntrinsicHeightHolder.transform(modifier)
        // The remembered value is read, and written on first use, between startGroup and endGroup,
        // so the element is stored under this group.
        composer.startGroup(-492369756)
        var remembered = composer.rememberedValue()
        // Create and store the element only on the first composition.
        if (remembered == GroupComposer.Companion.Empty) {
            val obj = DefaultElementSource()
            remembered = obj
            composer.updateRememberedValue(obj)
        }
        composer.endGroup()
        // After the check, remembered holds either the stored value or the new
        // DefaultElementSource, so this cast expects an ElementSource.
        val slotTable = remembered as ElementSource
        ModifierContent.emit(ModifierFactory.withAction(decorated, slotTable, null, false, null, EmptyKeyProvider.INSTANCE, 28), composer, 0)
        // Forwards the captured change flags, shifted to the callee's parameter layout.
        RequestDispatcher.dispatch(this.title , this.dismissible , this.destination , this.round , this.lambda1 , this.destination1 , composer , ((this.value shr 9) and 14) or ((this.value shr 9) and 112) or ((this.value shr 9) and 896) or ((this.value shr 9) and 7168) or ((this.value shr 9) and 57344) or ((this.value shr 9) and 458752))
    }
}
