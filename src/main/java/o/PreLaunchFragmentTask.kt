/*
 * Exposes the fragment given at construction as a Function0, so every invoke returns that same
 * instance.
 */
package o

import androidx.fragment.app.Fragment

class PreLaunchFragmentTask(private val fragment: Fragment) : connectToServices(0), Function0<Fragment> {

    override fun invoke(): Fragment = currentFragment()

    fun currentFragment(): Fragment = fragment
}
