/*
 * Opts a single view out of the platform's automatic force-dark rendering.
 */
package o

import android.view.View

object ForceDarkHelper {
  @JvmStatic
  fun disableForceDark(view: View) {
    view.setForceDarkAllowed(false)
  }
}
