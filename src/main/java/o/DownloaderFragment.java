/*
 * An empty Fragment subclass marked deprecated, with no behaviour beyond Fragment's own.
 */
package o;

import androidx.fragment.app.Fragment;

@Deprecated
public class DownloaderFragment extends Fragment {
}
