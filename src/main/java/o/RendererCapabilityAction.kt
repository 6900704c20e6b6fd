/*
 * Sets up a container's content from observable values, callbacks and sizes captured at
 * construction. Each call passes them all, except owner, to a new RendererStateHandler, binds it
 * to a new Animation, and hands that to Container.setup with owner's alignment.
 */
package o

/**
 * Being a (Container) -> Unit, an instance can be passed wherever such a function is expected.
 */
internal class RendererCapabilityAction(
  private val owner: El,
  private val enabled: Obs<Boolean>,
  private val items: List<Host>,
  private val target: Holder<Host>,
  private val onItem: (Host) -> Unit,
  private val count: Int,
  private val flag: Obs<Boolean>,
  private val onFlag: (Boolean) -> Unit,
  private val name: Obs<String>,
  private val label: Obs<String>,
  private val unitA: Obs<Unit?>,
  private val unitB: Obs<Unit?>,
  private val size: Int,
  private val tags: Obs<List<String>>,
  private val index: Obs<Int?>,
  private val onIndex: (Int?) -> Unit,
  private val tags2: Obs<List<String>>,
  private val count2: Obs<Int>,
  private val active: Obs<Boolean>,
  private val onCount: (Int) -> Unit,
  private val names: Obs<List<String>>,
  private val number: Obs<Int?>,
  private val onNumber: (Int?) -> Unit,
  private val limit: Int,
  private val labels: Obs<List<String>>,
  private val level: Obs<Int>,
  private val onLevel: (Int) -> Unit,
  private val visible: Obs<Boolean>,
  private val hidden: Obs<Boolean?>,
  private val onHidden: (Boolean?) -> Unit,
  private val callback: (ItemScope, ItemRef, Int) -> Unit,
) : (Container) -> Unit {

  override fun invoke(box: Container) {
    bindSurface(box)
  }

  fun bindSurface(box: Container) {
    // Read on every call rather than at construction, so the alignment owner has at call time is
    // used.
    val alignment = owner.alignment
    // Argument order must match the handler's parameters; neighbours such as tags and tags2 share
    // a type, so a swap would still compile.
    val content = RendererStateHandler(
      enabled,
      items,
      target,
      onItem,
      count,
      flag,
      onFlag,
      name,
      label,
      unitA,
      unitB,
      size,
      tags,
      index,
      onIndex,
      tags2,
      count2,
      active,
      onCount,
      names,
      number,
      onNumber,
      limit,
      labels,
      level,
      onLevel,
      visible,
      hidden,
      onHidden,
      callback,
    )
    val anim = Animation(356388793, true)
    anim.bind(content)
    // Each call builds its own handler and Animation; only the captured values are shared between
    // calls.
    Container.setup(box, alignment, anim)
  }
}
