package o;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The program's base activity: AppCompatActivity, and through it ComponentActivity's
 * addOnContextAvailableListener and getDefaultViewModelProviderFactory. An injected subclass
 * overrides onRunHelper to inject itself once its context is available.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected void onRunHelper() {
    }
}
