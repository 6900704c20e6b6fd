package o;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The program's base activity: FragmentActivity, and through it ComponentActivity's
 * addOnContextAvailableListener and getDefaultViewModelProviderFactory. An injected subclass
 * overrides onRunHelper to inject itself once its context is available.
 */
public abstract class BaseActivity extends FragmentActivity {
    /** Set by the graph through BaseActivityInjector, under the names that class writes. */
    public BandwidthStatistic bandwidthStatistic;
    public InAppReviewManager inAppReviewManager;
    public core.CrisperManager crisperManager;
    public adjustResponseData TypeReference;
    public isDeniedByServerException getComponentType;
    public CoroutineDispatcher SuppressLint_4;
    public CoroutineDispatcher TargetApi_7;

    protected void onRunHelper() {
    }
}
