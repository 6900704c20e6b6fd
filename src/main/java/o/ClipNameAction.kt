/*
 * Adapts a nullable Boolean callback to the player model, showing the clip name only on true.
 */
package o

import com.calmezo.ui.player.PlayerFragmentViewModel

internal class ClipNameAction(private val model: PlayerFragmentViewModel) :
    ArityLambda(1), (Boolean?) -> Any? {
    fun handle(nullable: Boolean?) {
        // Null and false both do nothing.
        if (nullable == true)
            model.showClipName()
    }

    override fun invoke(p1: Boolean?): Any? {
        handle(p1)
        return Unit
    }

}
