package core

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The monetisation client as the quick menus see it: the ids of the features that only Pro users
 * get, and whether the user has Pro. A menu labels its Pro-only entries for users without Pro.
 * Until the client reports otherwise, no feature is Pro-only and the user has no Pro (billing
 * answers unpaid). It is also the graph's o.BandwidthStatistic, the same client under the name the
 * activities and the review flow use.
 */
class RamenWrapper @Inject constructor() : o.BandwidthStatistic {

    private val proFeatures = MutableStateFlow<List<String>>(emptyList())
    private val premiumUser = MutableStateFlow(false)

    /** The ids of the Pro-only features, as last reported. */
    fun unlockedFeatures(): List<String> = proFeatures.value

    override fun proFeatures(): List<String> = unlockedFeatures()

    /** Whether the user has Pro: the current state first, then every change. */
    override fun isPremiumUser(): StateFlow<Boolean> = premiumUser

    /** Review prompts are not switched off altogether. */
    override fun isSuppressed(): Boolean = false

    /** No review may be requested until the client allows one. */
    override fun canRequestReview(): Boolean = false

    /** The Pro-only feature ids with the Pro state, each time either changes. */
    fun observeProFeatures(): Flow<Pair<List<String>, Boolean>> =
        combine(proFeatures, premiumUser) { features, premium -> features to premium }
}
