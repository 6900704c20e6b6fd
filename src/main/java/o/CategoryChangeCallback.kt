/*
 * Wraps a FilmLooksModel and a fixed category index as a no-argument function; each invocation
 * calls onCategoryChanged with that index and returns Unit.
 */
package o

import com.calmezo.layout.imaging.model.FilmLooksModel

internal class CategoryChangeCallback(
    private val camera: FilmLooksModel,
    private val categoryIndex: Int
) : connectToServices(0), Function0<Any?> {

    fun __invokeCategoryChanged() {
        this.camera.onCategoryChanged(this.categoryIndex)
    }

    override fun invoke(): Any {
        __invokeCategoryChanged()
        return Unit
    }
}
