/*
 * Holds one fully qualified class name, which value() returns the same each call.
 */
package o

object QamViewModelNames
{

    object QamClassName
    {
        @JvmStatic
        fun value(): String
        {
            return "com.calmezo.ui.main.viewmodels.QamViewModel"
        }
    }
}
