package app

import o.OnboardingFragment

/** Hilt's generated injector of the onboarding fragment (its base app.BaseFragment calls it): the fragment component implements it. */
interface BaseFragment_GeneratedInjector {
    fun injectOnboardingFragment(fragment: OnboardingFragment)
}
