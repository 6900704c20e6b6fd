package o;

import androidx.fragment.app.FragmentActivity;

/**
 * The program's base activity: FragmentActivity, and through it ComponentActivity's
 * addOnContextAvailableListener and getDefaultViewModelProviderFactory. An injected subclass
 * overrides onRunHelper to inject itself once its context is available.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected void onRunHelper() {
    }
}
