/*
 * Performs one-time dependency injection for a remote activity subclass as soon as it has a
 * context, and sends view-model creation through Hilt's activity factory. The init block registers
 * a context listener that calls onRunHelper. That method is guarded by a flag; it fetches the
 * generated component and passes this activity to it. The remaining overrides just call the
 * superclass.
 */
package adjust

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.calmezo.activity.RemoteActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

abstract class InjectedRemoteActivityBase : BaseActivity() {
    private var injected = false

    init {
        injected = false
        initInjection()
    }

    // Injection runs as soon as the activity has a context.
    private fun initInjection() {
        addOnContextAvailableListener(object : ContextListener() {
            override fun onAttach(context: Context) {
                onRunHelper()
            }
        })
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Injects this activity through the generated component, only once.
    protected final override fun onRunHelper() {
        if (!injected) {
            // The flag is set before the call, so a repeated or nested call returns early.
            injected = true
            // The subclass must implement ComponentProvider and be a RemoteActivity, and the
            // component must be a RemoteActivityInjector, or a cast throws ClassCastException.
            val generatedComponent: Any = (this as ComponentProvider).generatedComponent()
            (generatedComponent as RemoteActivityInjector).onAttach(this as RemoteActivity)
        }
    }

    // View models come from the graph's view-model component; others from the activity's default.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }
}
