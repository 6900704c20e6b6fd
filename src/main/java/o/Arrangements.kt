/*
 * Provides Compose foundation's top and start arrangements as this program's own arrangement
 * interfaces, each private class delegating to the library's Arrangement.Top or Arrangement.Start.
 */
package o

import androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.Arrangement under the readable name some lowered files give it. */
object Arrangements {
    interface Vertical : getFocusedBorderThickness_D9Ej5fM.toString
    interface Horizontal : getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException
    interface VerticalArrangement : Vertical

    /**
     * Delegation with by forwards every Arrangement.Vertical member to Arrangement.Top, so this
     * class arranges children exactly as the library's top arrangement does.
     */
    private class Top : VerticalArrangement, Arrangement.Vertical by Arrangement.Top
    private class Start : Horizontal, Arrangement.Horizontal by Arrangement.Start

    val INSTANCE get() = this

    /**
     * Each call builds a new Top, so top, columnArrangement and defaultVertical behave alike but
     * never return the same instance.
     */
    @JvmStatic fun top(): VerticalArrangement = Top()
    @JvmStatic fun columnArrangement(): VerticalArrangement = Top()
    @JvmStatic fun defaultVertical(): VerticalArrangement = Top()
    @JvmStatic fun start(): Horizontal = Start()
    @JvmStatic fun rowArrangement(): Horizontal = Start()
}
