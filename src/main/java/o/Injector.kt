/*
 * Functional interface with one method that receives an OnboardingFragment.
 */
package o

fun interface Injector {
    fun inject(fragment: OnboardingFragment)
}
