/*
 * Gives access to a HostLoader and attaches a Fragment, returning a FragmentHost.
 */
package o;

import androidx.fragment.app.Fragment;

public interface FragmentHost {
     HostLoader loader();
     FragmentHost attach(Fragment fragment);
}
