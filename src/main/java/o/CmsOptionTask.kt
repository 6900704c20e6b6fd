/*
 * Invoking the task tells the stored model which content option position was chosen, then returns
 * Unit.
 */
package o

import com.calmezo.layout.settings.model.CmsModel

class CmsOptionTask(
    private val model: CmsModel,
    private val position: Int
) : connectToServices(0), Function0<Any> {

    override fun invoke(): Any {
        selectOption()
        return Unit
    }

    fun selectOption() {
        model.onContentManagementOptionSelected(position)
    }
}
