package o;

import androidx.fragment.app.Fragment;

/**
 * The program's base fragment: androidx Fragment. An injected subclass overrides inject to inject
 * itself once it is attached.
 */
public abstract class BaseFragment extends Fragment {

    public void inject() {
    }
}
