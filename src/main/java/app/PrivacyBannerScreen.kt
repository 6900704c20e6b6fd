/*
 * Renders the privacy banner from a view model's state and wires its clicks to navigation
 * callbacks. Bits of changedDefault replace omitted arguments with defaults, mostly no-ops. Each
 * click first launches the matching view model event and then calls the caller's callback. A
 * pending navigation destination in the state goes to the matching callback and is then cleared.
 * The body runs between startRestartGroup and endRestartGroup, and the scope registered at the end
 * calls PrivacyBanner again with the same arguments.
 */
package app

import android.content.Context

object PrivacyBannerScreen {
    @JvmStatic
    fun PrivacyBanner(
        interactor: PrivacyBannerViewModel,
        navHandler: NavHandler,
        buildConfigWrapper: BannerModifier,
        dismissRouteRef: () -> Unit,
        goToAdsSettings: () -> Unit,
        openUrlRef: (String, Context) -> Unit,
        goToDataPrivacyRef: () -> Unit,
        goToConsentManagementRef: () -> Unit,
        goToAboutRef: () -> Unit,
        goToServiceDetailsRef: () -> Unit,
        bannerType: UiComposer,
        changed: Int,
        changedDefault: Int
    ) {
        // This group stays open until endRestartGroup at the end, and every later call uses the
        // composer returned here.
        @Suppress("NAME_SHADOWING") val bannerType = bannerType.startRestartGroup(-1779533221)
        // Each set bit of changedDefault selects the default for the matching argument.
        @Suppress("NAME_SHADOWING") val buildConfigWrapper =
            if (changedDefault and 0x4 != 0) BannerModifier.DEFAULT else buildConfigWrapper
        // When openUrlRef is defaulted, bits 0x70000 of changed are cleared; for example, 0x7FFFF
        // becomes 0x0FFFF.
        val changedFlags = if (changedDefault and 0x20 != 0) changed and 0x70000.inv() else changed
        // The default ignores both arguments, so a Url destination then opens nothing.
        @Suppress("NAME_SHADOWING") val openUrlRef: (String, Context) -> Unit =
            if (changedDefault and 0x20 != 0) {
                { _: String, _: Context -> }
            } else {
                openUrlRef
            }
        // Bits 0x40 to 0x200 each replace one navigation callback with a no-op, but the view model
        // event in the click handler is still launched.
        @Suppress("NAME_SHADOWING") val goToDataPrivacyRef: () -> Unit =
            if (changedDefault and 0x40 != 0) {
                {}
            } else {
                goToDataPrivacyRef
            }
        @Suppress("NAME_SHADOWING") val goToConsentManagementRef: () -> Unit =
            if (changedDefault and 0x80 != 0) {
                {}
            } else {
                goToConsentManagementRef
            }
        @Suppress("NAME_SHADOWING") val goToAboutRef: () -> Unit =
            if (changedDefault and 0x100 != 0) {
                {}
            } else {
                goToAboutRef
            }
        @Suppress("NAME_SHADOWING") val goToServiceDetailsRef: () -> Unit =
            if (changedDefault and 0x200 != 0) {
                {}
            } else {
                goToServiceDetailsRef
            }
        // This context is used only when a Url destination is passed to openUrlRef.
        val context = bannerType.consume(AndroidLocals.localContext())
        // isLoading and nextNavDestination below both come from this single read of the state.
        val viewState = StateCollection.collectAsState(interactor.state, bannerType).read()
        // The flag argument moves bits 7 to 9 of changedFlags down to bits 1 to 3 and keeps bits 4
        // to 6 in place. For example, 0x1C0 gives 0x6 or 0x40, which is 0x46.
        PrivacyBannerContent.Content(
            buildConfigWrapper,
            navHandler,
            viewState.isLoading,
            {
                // The event is launched before navigation, so the view model sees the click even
                // when the callback is a default no-op.
                interactor.launch(PrivacyBannerViewModel.DataPrivacyClick(interactor, null))
                goToDataPrivacyRef()
            },
            {
                interactor.launch(PrivacyBannerViewModel.ConsentManagementClick(interactor, null))
                goToConsentManagementRef()
            },
            {
                interactor.launch(PrivacyBannerViewModel.AboutClick(interactor, null))
                goToAboutRef()
            },
            {
                interactor.launch(PrivacyBannerViewModel.ServiceDetailsClick(interactor, null))
                goToServiceDetailsRef()
            },
            bannerType,
            changedFlags shr 6 and 0xe or (changedFlags and 0x70),
            0
        )
        val nextNavDestination = viewState.nextNavDestination
        if (nextNavDestination != null) {
            // Destinations of any other type match no branch, but they are still cleared below.
            if (nextNavDestination is PrivacyBannerViewState.NavDestination.AdsSettings) {
                goToAdsSettings()
            } else if (nextNavDestination is PrivacyBannerViewState.NavDestination.Dismiss) {
                dismissRouteRef()
            } else if (nextNavDestination is PrivacyBannerViewState.NavDestination.Url) {
                openUrlRef(nextNavDestination.value, context)
            }
            // The destination is handled once, so it is cleared from the state.
            interactor.mutableState.setCurrentValue(
                interactor.state.currentValue().copy(nextNavDestination = null)
            )
        }
        // If endRestartGroup returns null, no restart scope is registered.
        bannerType.endRestartGroup()?.updateScope { composer: UiComposer, _: Int ->
            // Recompute the change flags for the restarted call.
            val flags = changed or 1
            // Within each three-bit group, a low bit L and a high bit H become L or H in the low
            // position and L and H in the high position. For example, changed 0x4 gives flags 0x5
            // and a result of 0x3.
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            // The restarted call receives the values already substituted above, together with the
            // same changedDefault, so the same defaults are chosen again.
            PrivacyBanner(
                interactor,
                navHandler,
                buildConfigWrapper,
                dismissRouteRef,
                goToAdsSettings,
                openUrlRef,
                goToDataPrivacyRef,
                goToConsentManagementRef,
                goToAboutRef,
                goToServiceDetailsRef,
                composer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
                changedDefault
            )
        }
    }
}
