/*
 * Holds one fully qualified class name, which value() returns the same each call.
 */
package o

object ModeQamNames
{
    object ModeQamClassName
    {
        @JvmStatic
        fun value(): String
        {
            return "com.calmezo.ui.main.viewmodels.ModeQamViewModel"
        }
    }
}
