/*
 * Builds the changes dialog as a three-argument callback taking a panel scope, a host and an
 * integer. It looks up the heading, description and button labels through the host, then passes
 * the stored text and both string lists to ChangesDialog.show. VideoPanelSync is the confirm
 * action and ConfigRevertTask is the revert action, both bound to the same fragment.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PageSetup(str : String, list : List<String>, list2 : List<String>, navigationHolder : NavigationHolder, fragment : SettingsFragment) :
  Lambda<Unit>(3), Function3<PanelScope, ComposeHost, Int, Unit> {

  private val str : String

  private val list : List<String>

  private val list2 : List<String>

  private val navigationHolder : NavigationHolder

  private val fragment : SettingsFragment

  /**
   * The scope and the integer are handed on to showDialog, which does not use either of them.
   */
  override fun invoke(scope : PanelScope, tailDrawable: ComposeHost, i: Int) {
    showDialog(scope, tailDrawable, i)
  }

  /** Shows the dialog listing the changed settings, with an apply and a revert action. */
  fun showDialog(scope : PanelScope, tailDrawable: ComposeHost, i: Int) {
    val str: String = this.str
    val heading : String =
      TextResources.lookup(2132017623, tailDrawable)
    val description : String =
      TextResources.lookup(2132017568, tailDrawable)
    val list : List<String> = this.list
    val list2 : List<String> = this.list2
    val confirmLabel : String =
      TextResources.lookup(2132017269, tailDrawable)
    val revertLabel : String =
      TextResources.lookup(2132018435, tailDrawable)
    val confirm : Function0<Unit> =
      VideoPanelSync(navigationHolder, fragment)
    val revert : Function0<Unit> = ConfigRevertTask(fragment)
    ChangesDialog.show(str, heading,
      description,
      list,
      list2,
      confirmLabel,
      revertLabel, confirm, revert,
      tailDrawable, 36864)
  }

  init {
    this.str = str
    this.list = list
    this.list2 = list2
    this.navigationHolder = navigationHolder
    this.fragment = fragment
  }
}
