package o

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AbstractComposeView

/**
 * androidx.compose.ui.platform.AbstractComposeView under an obfuscated name. Composition enters the
 * lowered code here: the served view's Content hands the served Composer, wrapped as the project's
 * (ComposeBridge), to TargetApi. SuppressLint creates the composition.
 */
abstract class queueEndOfStream @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    /** With the defaults mask of the lowered call: bit 1 leaves out the attributes, bit 2 the style. */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defaults: Int, marker: Any?) :
        this(context, if (defaults and 2 != 0) null else attrs, if (defaults and 4 != 0) 0 else defStyleAttr)

    abstract fun TargetApi(composer: getColor, changed: Int)

    @Composable
    final override fun Content() = TargetApi(ComposeBridge.of(currentComposer), 0)

    fun SuppressLint() = createComposition()
}
