/*
 * Shows a resource string styled by loadingSection and passes it, with modifier, modifierLoading
 * and a click handler, to `TextFieldKt$TextField$5`.TargetApi. The handler calls
 * navigateToTeamManagement when the first "url" annotation at the clicked offset has SuppressLint
 * equal to "privacy-policy". Parameter state is packed into the flag word i, which decides whether
 * the body is skipped. The registered callback calls this function again with remapped flags.
 */
package o

import androidx.compose.ui.text.TextStyle

fun PrivacyPolicyContent(modifier: performOptionsMenuClosed, navigateToTeamManagement: Function0<Unit>, modifierLoading: TextStyle, loadingSection: TextStyle, composer: getColor, changed: Int, defaultFlags: Int) {
    var modifier: performOptionsMenuClosed = modifier
    val composer2 = composer.ServiceStartNotAllowedException(-2061042972)
    // Parameter k owns bits 3k+1 to 3k+2 of i. Its default bit sets both, and otherwise, when
    // changed leaves them empty, the composer check picks the higher or the lower one.
    val i5 = defaultFlags and 1
    var i = if (i5 != 0) {
        changed or 6
    } else {
        if ((changed and 14) == 0) {
            changed or if (composer2.SuppressLint(modifier)) 4 else 2
        } else {
            changed
        }
    }
    val i2 = defaultFlags and 2
    if (i2 != 0) {
        i = i or 48
    } else {
        if ((changed and 112) == 0) {
            i = i or if (composer2.value(navigateToTeamManagement as Any)) 32 else 16
        }
    }
    val i3 = defaultFlags and 4
    if (i3 != 0) {
        i = i or 384
    } else {
        if ((changed and 896) == 0) {
            i = i or if (composer2.SuppressLint(modifierLoading)) 256 else 128
        }
    }
    val i4 = defaultFlags and 8
    if (i4 != 0) {
        i = i or 3072
    } else {
        if ((changed and 7168) == 0) {
            i = i or if (composer2.SuppressLint(loadingSection)) 2048 else 1024
        }
    }
    // 5851 masks bit 0, bit 12 and each parameter's pair. 1170 means every pair holds the lower
    // value (2, 16, 128, 1024) and bits 0 and 12 are clear.
    if ((i and 5851) == 1170 && composer2.`Spatializer$OnSpatializerStateChangedListener`()) {
        composer2.OutcomeReceiver()
    } else {
        if (i5 != 0) {
            // Only modifier gets a replacement default; the other default bits just set flags.
            modifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
        }
        val modifierLoading2 = StringResources.annotatedStringResource(2132018330, loadingSection, composer2)
        composer2.SuppressLint(511388516)
        val z = composer2.SuppressLint(modifierLoading2) or composer2.SuppressLint(navigateToTeamManagement)
        var rememberedValue2 = composer2.RemoteActionCompatParcelizer()
        if (z || rememberedValue2 === getColor.value.SuppressLint) {
            rememberedValue2 = object : connectToServices(1), Function1<Int, Unit> {
                override fun invoke(int: Int): Unit {
                    val list = modifierLoading2.ServiceStartNotAllowedException("url", int, int)
                    (if (list.isEmpty()) null else list.get(0)).also {
                        if (it != null) {
                            if (it.SuppressLint == "privacy-policy") {
                                navigateToTeamManagement.invoke()
                            }
                        }
                    }
                    return Unit
                }
            }
            composer2.ServiceStartNotAllowedException(rememberedValue2)
        }
        composer2.createSpecializedTypeReference()
        // The expression i shl 3 and 112 moves modifier's field from bits 1-3 to bits 4-6, so i =
        // 6 contributes 48. The bits of modifierLoading, 7-9, pass through unchanged.
        `TextFieldKt$TextField$5`.TargetApi(modifierLoading2, modifier, modifierLoading, false, 0, 0, null, rememberedValue2 as Function1<Int, Unit>, composer2, (i shl 3 and 112) or (i and 896), 120)
    }
    val xData = composer2.getArrayClass()
    if (xData != null) {
        xData.ForegroundServiceStartNotAllowedException(object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(getcolor: getColor, int: Int): Unit {
                // Remaps the changed flags for the recomposed call.
                val flags = changed or 1
                // In each three-bit group a lone upper bit becomes the lower bit, and the other
                // patterns stay. For changed = 4, flags is 5, low is 0 and high is 4, so the
                // result is 1 or 2, which is 3.
                val low = 0x12492492 and flags
                val high = 0x24924924 and flags
                PrivacyPolicyContent(modifier, navigateToTeamManagement, modifierLoading, loadingSection, getcolor, (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or (low shl 1 and high), defaultFlags)
                return Unit
            }
        })
    }
}
