/*
 * Renders one of nine pages from a large set of held values and callbacks, with the page chosen by
 * an integer index. invoke hands its four arguments to content. content first decides whether any
 * page is drawn at all. If one is, it forwards a page-specific subset of the fields, along with
 * the composer object and a packed integer mask, to a getEndValue or
 * getMaxVideoPixelsToRetainForViewport call. The fields are never reassigned here, and the
 * composer is the only object that every branch calls into and passes on.
 */
package o

/**
 * Constructor-held state: AdsLoader fields become list items, Int fields serve either as selected
 * indices or as packed bit sources for the masks, and the function fields are callbacks passed
 * through or invoked for current values. The 4 given to connectToServices equals the parameter
 * count of invoke.
 */
internal class ViewportVideoFrameState(
    private var onSelect: Boolean,
    private var onMap: AdsLoader,
    private var onClick: AdsLoader,
    private var onLongClick: AdsLoader,
    private var onAuthorize: AdsLoader,
    private var onStep: Int,
    private var onPressed: Function1<in Int, Unit>,
    private var onDeselect: Function0<Unit>,
    private var onSelectValueChanged: Function1<in String, Unit>,
    private var onDeselectValueChanged: Int,
    private var onDismiss: Int,
    private var onRegister: String,
    private var onUnRegister: Boolean,
    private var onSelectItem: Boolean,
    private var showCamera: Function1<in Boolean, Unit>,
    private var checkIfClient: List<String>,
    private var onSelectClick: Boolean,
    private var onSelectClicked: Function1<in String, Unit>,
    private var onDeselectClick: Function0<Unit>,
    private var onDeselectItem: dismissInternal<Boolean>,
    private var onSelectItems: String,
    private var onDeselectItems: Int,
    private var onNoItemSelected: Int,
    private var onRegisterClick: Boolean,
    private var onUnRegisterClick: Boolean,
    private var onSelectClientClick: Function1<in Boolean, Unit>,
    private var onDeselectClientClick: Function0<Unit>,
    private var setFullscreen: dismissInternal<Boolean>,
    private var onShowSuggestions: String,
    private var showSystemNotification: Boolean,
    private var showInAppNotification: Boolean,
    private var onDontShowNotificationAgain: Function1<in Boolean, Unit>,
    private var onShowNotificationDialog: Function0<Unit>,
    private var onCancelClick: dismissInternal<Boolean>,
    private var onOkClick: String,
    private var onEditNotificationDialog: Function0<Boolean>,
    private var onDoNotDisturbClick: Function1<in Boolean, Unit>,
    private var onOpenSystemNotificationSettingsClick: Function0<Unit>,
    private var onOpenNotificationSettings: dismissInternal<Boolean>,
    private var onSwitchToInAppNotifications: String,
    private var onDismissSystemNotificationPermissionPrompt: Int,
    private var onEditInAppNotificationsPermissionBuffer: Function0<Boolean>,
    private var onEditInAppNotificationsPermissionBufferSeconds: AdsLoader,
    private var onEditInAppNotificationsPermissionBufferString: AdsLoader,
    private var onEditInAppNotificationsPermissionDialog: Function0<Int>,
    private var onEditInAppNotificationsPermissionDialogBufferSeconds: Function1<in Int, Unit>,
    private var onEditInAppNotificationsPermissionDialogBufferSecondsValue: Int,
    private var onEditInAppNotificationsPermissionDialogBufferStringValue: Function1<in Int, Unit>,
    private var onEditInAppNotificationsPermissionDialogBufferStringVisible: Boolean,
    private var onEditInAppNotificationsPermissionDialogOpen: Boolean,
    private var onEditInAppNotificationsPermissionDialogBufferOpen: Function1<in Boolean, Unit>,
    private var onEditInAppNotificationsPermissionDialogBufferSecondsString: AdsLoader,
    private var onEditInAppNotificationsPermissionDialogBufferStringString: AdsLoader,
    private var onEditInAppNotificationsPermissionDialogBufferStringValueString: AdsLoader,
    private var onEditInAppNotificationsPermissionDialogBufferOpenString: AdsLoader,
    private var onEditInAppNotificationsPermissionDialogBufferSecondsValueString: AdsLoader,
    private var onEditInAppNotificationsPermissionDialogBufferOpenValueString: AdsLoader,
    private var onEditInAppNotificationsPermissionDialogBufferStringValueValueString: Int,
    private var onEditInAppNotificationsPermissionDialogBufferSecondsValueValueString: Function1<in Int, Unit>,
    private var onEditInAppNotificationsPermissionDialogBufferStringValueValueValueString: Int,
    private var onEditInAppNotificationsPermissionDialogBufferOpenValueValueString: AdsLoader,
    private var onEditInAppNotificationsPermissionDialogBufferSecondsValueValueValueString: AdsLoader,
    private var onEditInAppNotificationsPermissionDialogBufferStringValueValueValueValueString: AdsLoader,
    private var onEditInAppNotificationsPermissionDialogBufferOpenValueValueValueString: Int,
    private var onEditInAppNotificationsPermissionDialogBufferSecondsValueValueValueValueString: Function1<in Int, Unit>,
) : connectToServices(4),
    Function4<`prefixColor$material3_release`, Int, getColor, Int, Unit> {

    // Renders the page for p2 and always returns the Unit singleton, whatever the page did.
    override fun invoke(p1: `prefixColor$material3_release`, p2: Int, p3: getColor, p4: Int): Unit {
        content(p1, p2, p3, p4)
        return Unit
    }

    // Draws the page whose index is page. scope is accepted but never read in the shown body, and
    // changed supplies the starting flag bits.
    fun content(
        scope: `prefixColor$material3_release`,
        page: Int,
        composer: getColor,
        changed: Int,
    ) {
        // dirty begins as the caller's flags, and only the 0x70 field can be filled in here, from
        // the page check.
        var dirty = changed
        // When the 0x70 field of changed is empty, composer.TargetApi(page) fills it: a true
        // result sets 32 (0x20), and false sets 16 (0x10).
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.TargetApi(page)) 32 else 16
        }
        // Drawing is skipped only when dirty masked with 0x2d1 equals 144 (0x80 and 0x10 set,
        // 0x200, 0x40 and 0x1 clear) and the Spatializer call returns true. Example: changed = 0
        // gives dirty = 16 or 32, and the masked value is then 16 or 0, so the page is always
        // drawn in that case.
        if ((dirty and 0x2d1) != 144 || !composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            // Pages 0 to 7 match their own branches, and every other value, including negative
            // numbers or 8 and above, falls into else.
            when (page) {
                0 -> {
                    // Every branch opens with composer.SuppressLint and its own fixed key, and
                    // closes with createSpecializedTypeReference. Keep these two calls paired when
                    // adding or moving a page.
                    composer.SuppressLint(1583822866)
                    // The title comes from setSamplerTexId.ServiceStartNotAllowedException, given
                    // a fixed integer and the composer. Pages 5, 7 and else fetch their titles the
                    // same way, each with its own number.
                    val title = setSamplerTexId.ServiceStartNotAllowedException(2132017406, composer)
                    // The four AdsLoader fields become the items, in this order, and onStep is
                    // passed as the selected index.
                    val items = listOf(onMap, onClick, onLongClick, onAuthorize)
                    // $changed bits forwarded to the page composable
                    val mask = (onDeselectValueChanged shl 15 and 0x70000) or
                        (onDeselectValueChanged shl 15 and 0x380000) or
                        (onDeselectValueChanged shl 18 and 0xe000000) or
                        (onDismiss shl 6 and 0x70000000)
                    // The mask moves bits 1–6 of onDeselectValueChanged to bits 16–21 and bits 7–9
                    // to bits 25–27, and bits 22–24 of onDismiss to bits 28–30. Example:
                    // onDeselectValueChanged = 0x7E yields 0x3F0000.
                    getEndValue.value(
                        null, onSelect, title, null, items, onStep, onPressed, 0L, onDeselect,
                        onSelectValueChanged, composer, mask, 137
                    )
                    composer.createSpecializedTypeReference()
                }

                1 -> {
                    composer.SuppressLint(1583823689)
                    val title = onRegister
                    val enabled = onUnRegister
                    val checked = onSelectItem
                    val onCheckedChange = showCamera
                    val options = checkIfClient
                    val optionsEnabled = onSelectClick
                    val onOptionSelected = onSelectClicked
                    val onBack = onDeselectClick
                    // The current Boolean is read from onDeselectItem on every pass, so each
                    // redraw sees the latest value.
                    val stateValue = onDeselectItem.ForegroundServiceStartNotAllowedException()
                    val valueCallback = onSelectValueChanged
                    val text = onSelectItems
                    // An inner SuppressLint/createSpecializedTypeReference pair, closed just
                    // below, wraps the lookup of the click lambda. It sits nested inside the
                    // page's outer pair.
                    composer.SuppressLint(511388516)
                    val callbackChanged = composer.SuppressLint(valueCallback)
                    val textChanged = composer.SuppressLint(text)
                    var onItemClick = composer.RemoteActionCompatParcelizer()
                    // A new lambda capturing valueCallback and text is built and stored through
                    // ServiceStartNotAllowedException only if either composer check returns true,
                    // or the stored value is the getColor.value.SuppressLint sentinel. Otherwise
                    // the stored lambda is reused.
                    if (callbackChanged or textChanged || onItemClick === getColor.value.SuppressLint) {
                        onItemClick = { valueCallback.invoke(text) }
                        composer.ServiceStartNotAllowedException(onItemClick)
                    }
                    composer.createSpecializedTypeReference()
                    // The mask moves bits 10–12 of onDeselectValueChanged to 1–3 and bits 22–30 to
                    // 4–12, keeps its bits 16–21, adds the constant 0x8000, and moves bits 1–3 of
                    // onNoItemSelected to 22–24.
                    val mask = (onDeselectValueChanged shr 9 and 0xe) or 0x8000 or
                        (onDeselectValueChanged shr 18 and 0x70) or
                        (onDeselectValueChanged shr 18 and 0x380) or
                        (onDeselectValueChanged shr 18 and 0x1c00) or
                        (onDeselectValueChanged and 0x70000) or
                        (onDeselectValueChanged and 0x380000) or
                        (onNoItemSelected shl 21 and 0x1c00000)
                    // Pages 1 to 3 share one argument shape. They differ only in which fields fill
                    // each slot, in the mask, and in the getMaxVideoPixelsToRetainForViewport
                    // method called.
                    getMaxVideoPixelsToRetainForViewport.TargetApi(
                        title, enabled, checked, onCheckedChange, options, optionsEnabled, onOptionSelected,
                        onBack, stateValue, onItemClick as Function0<Unit>, composer, mask, 0
                    )
                    composer.createSpecializedTypeReference()
                }

                2 -> {
                    composer.SuppressLint(1583824553)
                    val title = onRegister
                    val enabled = onRegisterClick
                    val checked = onUnRegisterClick
                    val onCheckedChange = onSelectClientClick
                    val options = checkIfClient
                    val optionsEnabled = onSelectClick
                    val onOptionSelected = onSelectClicked
                    val onBack = onDeselectClientClick
                    // Page 2 draws its enabled and checked values, toggle callback, back action,
                    // state holder and text from fields other than page 1's. Its title, options
                    // and option callback are the same as page 1's.
                    val stateValue = setFullscreen.ForegroundServiceStartNotAllowedException()
                    val valueCallback = onSelectValueChanged
                    val text = onShowSuggestions
                    composer.SuppressLint(511388516)
                    val callbackChanged = composer.SuppressLint(valueCallback)
                    val textChanged = composer.SuppressLint(text)
                    var onItemClick = composer.RemoteActionCompatParcelizer()
                    if (callbackChanged or textChanged || onItemClick === getColor.value.SuppressLint) {
                        onItemClick = { valueCallback.invoke(text) }
                        composer.ServiceStartNotAllowedException(onItemClick)
                    }
                    composer.createSpecializedTypeReference()
                    // Bits 4–12 of onNoItemSelected keep their places, bits 13–15 move to 22–24,
                    // and the onDeselectValueChanged parts match page 1.
                    val mask = (onDeselectValueChanged shr 9 and 0xe) or 0x8000 or
                        (onNoItemSelected and 0x70) or
                        (onNoItemSelected and 0x380) or
                        (onNoItemSelected and 0x1c00) or
                        (onDeselectValueChanged and 0x70000) or
                        (onDeselectValueChanged and 0x380000) or
                        (onNoItemSelected shl 9 and 0x1c00000)
                    // With no 0x70–0x1c00 bits from onDeselectValueChanged, slots 4–12 here
                    // describe page 2's own fields rather than page 1's.
                    getMaxVideoPixelsToRetainForViewport.SuppressLint(
                        title, enabled, checked, onCheckedChange, options, optionsEnabled, onOptionSelected,
                        onBack, stateValue, onItemClick as Function0<Unit>, composer, mask, 0
                    )
                    composer.createSpecializedTypeReference()
                }

                3 -> {
                    composer.SuppressLint(1583825391)
                    val title = onRegister
                    val enabled = showSystemNotification
                    val checked = showInAppNotification
                    val onCheckedChange = onDontShowNotificationAgain
                    val options = checkIfClient
                    val optionsEnabled = onSelectClick
                    val onOptionSelected = onSelectClicked
                    val onBack = onShowNotificationDialog
                    val stateValue = onCancelClick.ForegroundServiceStartNotAllowedException()
                    val valueCallback = onSelectValueChanged
                    val text = onOkClick
                    composer.SuppressLint(511388516)
                    val callbackChanged = composer.SuppressLint(valueCallback)
                    val textChanged = composer.SuppressLint(text)
                    var onItemClick = composer.RemoteActionCompatParcelizer()
                    if (callbackChanged or textChanged || onItemClick === getColor.value.SuppressLint) {
                        onItemClick = { valueCallback.invoke(text) }
                        composer.ServiceStartNotAllowedException(onItemClick)
                    }
                    composer.createSpecializedTypeReference()
                    // Shifting right by 12 moves bits 16–24 of onNoItemSelected to 4–12, and
                    // shifting right by 3 moves its bits 25–27 to 22–24. Example: onNoItemSelected
                    // = 0x10000 contributes 0x10.
                    val mask = (onDeselectValueChanged shr 9 and 0xe) or 0x8000 or
                        (onNoItemSelected shr 12 and 0x70) or
                        (onNoItemSelected shr 12 and 0x380) or
                        (onNoItemSelected shr 12 and 0x1c00) or
                        (onDeselectValueChanged and 0x70000) or
                        (onDeselectValueChanged and 0x380000) or
                        (onNoItemSelected shr 3 and 0x1c00000)
                    getMaxVideoPixelsToRetainForViewport.value(
                        title, enabled, checked, onCheckedChange, options, optionsEnabled, onOptionSelected,
                        onBack, stateValue, onItemClick as Function0<Unit>, composer, mask, 0
                    )
                    composer.createSpecializedTypeReference()
                }

                4 -> {
                    composer.SuppressLint(1583826217)
                    // The enabled flag comes from calling onEditNotificationDialog each time this
                    // page is drawn, not from a stored Boolean.
                    val enabled = onEditNotificationDialog.invoke()
                    val onCheckedChange = onDoNotDisturbClick
                    val onBack = onOpenSystemNotificationSettingsClick
                    val stateValue = onOpenNotificationSettings.ForegroundServiceStartNotAllowedException()
                    val valueCallback = onSelectValueChanged
                    val text = onSwitchToInAppNotifications
                    composer.SuppressLint(511388516)
                    val callbackChanged = composer.SuppressLint(valueCallback)
                    val textChanged = composer.SuppressLint(text)
                    var onItemClick = composer.RemoteActionCompatParcelizer()
                    if (callbackChanged or textChanged || onItemClick === getColor.value.SuppressLint) {
                        onItemClick = { valueCallback.invoke(text) }
                        composer.ServiceStartNotAllowedException(onItemClick)
                    }
                    composer.createSpecializedTypeReference()
                    // Bits 1–6 of onDismissSystemNotificationPermissionPrompt move to bits 4–9.
                    // Example: a value of 0x2 gives 0x10.
                    val mask = (onDismissSystemNotificationPermissionPrompt shl 3 and 0x70) or
                        (onDismissSystemNotificationPermissionPrompt shl 3 and 0x380)
                    // This call takes only the toggle, back action, state and click lambda, with
                    // no title or options.
                    getMaxVideoPixelsToRetainForViewport.ForegroundServiceStartNotAllowedException(
                        enabled, onCheckedChange, onBack, stateValue,
                        onItemClick as Function0<Unit>, composer, mask, 0
                    )
                    composer.createSpecializedTypeReference()
                }

                5 -> {
                    composer.SuppressLint(1583826778)
                    val title = setSamplerTexId.ServiceStartNotAllowedException(2132018717, composer)
                    // Both the enabled flag and, below, the selected index come from invoking
                    // function fields, so they are read fresh on each draw.
                    val enabled = onEditInAppNotificationsPermissionBuffer.invoke()
                    val items = listOf(
                        onEditInAppNotificationsPermissionBufferSeconds,
                        onEditInAppNotificationsPermissionBufferString,
                    )
                    val selected = onEditInAppNotificationsPermissionDialog.invoke()
                    // Bits 13–15 of onDismissSystemNotificationPermissionPrompt move to bits
                    // 19–21, and onDismiss contributes its bits 22–24 at 28–30, as on page 0.
                    val mask = (onDismissSystemNotificationPermissionPrompt shl 6 and 0x380000) or
                        (onDismiss shl 6 and 0x70000000)
                    // A null is passed where page 0 passed onDeselect.
                    getEndValue.value(
                        null, enabled, title, null, items, selected,
                        onEditInAppNotificationsPermissionDialogBufferSeconds, 0L, null,
                        onSelectValueChanged, composer, mask, 393
                    )
                    composer.createSpecializedTypeReference()
                }

                6 -> {
                    composer.SuppressLint(1583827442)
                    // Shifting right by 15 lets bits 16–30 of
                    // onDismissSystemNotificationPermissionPrompt fill mask bits 1–15. Bits 21–26
                    // of onDeselectItems go to 16–21, and onDismiss bits 1–3 and 22–24 go to 22–24
                    // and 25–27.
                    val shifted = onDismissSystemNotificationPermissionPrompt shr 15
                    val mask = (shifted and 0xe) or
                        (shifted and 0x70) or
                        (shifted and 0x380) or
                        (shifted and 0x1c00) or
                        (shifted and 0xe000) or
                        (onDeselectItems shr 9 and 0x70000) or
                        (onDeselectItems shr 9 and 0x380000) or
                        (onDismiss shl 21 and 0x1c00000) or
                        (onDismiss shl 3 and 0xe000000)
                    // This call passes eight page-specific fields, in constructor order, followed
                    // by onSelectValueChanged.
                    getMaxVideoPixelsToRetainForViewport.TargetApi(
                        onEditInAppNotificationsPermissionDialogBufferSecondsValue,
                        onEditInAppNotificationsPermissionDialogBufferStringValue,
                        onEditInAppNotificationsPermissionDialogBufferStringVisible,
                        onEditInAppNotificationsPermissionDialogOpen,
                        onEditInAppNotificationsPermissionDialogBufferOpen,
                        onEditInAppNotificationsPermissionDialogBufferSecondsString,
                        onEditInAppNotificationsPermissionDialogBufferStringString,
                        onEditInAppNotificationsPermissionDialogBufferStringValueString,
                        onSelectValueChanged, composer, mask, 0
                    )
                    composer.createSpecializedTypeReference()
                }

                7 -> {
                    composer.SuppressLint(1583828329)
                    val title = setSamplerTexId.ServiceStartNotAllowedException(2132017173, composer)
                    val items = listOf(
                        onEditInAppNotificationsPermissionDialogBufferOpenString,
                        onEditInAppNotificationsPermissionDialogBufferSecondsValueString,
                        onEditInAppNotificationsPermissionDialogBufferOpenValueString,
                    )
                    // The mask moves bits 1–6 of
                    // onEditInAppNotificationsPermissionDialogBufferStringValueValueValueString to
                    // 16–21.
                    val mask = (onEditInAppNotificationsPermissionDialogBufferStringValueValueValueString shl 15 and 0x70000) or
                        (onEditInAppNotificationsPermissionDialogBufferStringValueValueValueString shl 15 and 0x380000) or
                        (onDismiss shl 6 and 0x70000000)
                    // The enabled slot is fixed to false, and the selected index and change
                    // callback come from this page's own fields.
                    getEndValue.value(
                        null, false, title, null, items,
                        onEditInAppNotificationsPermissionDialogBufferStringValueValueString,
                        onEditInAppNotificationsPermissionDialogBufferSecondsValueValueString, 0L, null,
                        onSelectValueChanged, composer, mask, 395
                    )
                    composer.createSpecializedTypeReference()
                }

                else -> {
                    composer.SuppressLint(1583829012)
                    val title = setSamplerTexId.ServiceStartNotAllowedException(2132017842, composer)
                    val items = listOf(
                        onEditInAppNotificationsPermissionDialogBufferOpenValueValueString,
                        onEditInAppNotificationsPermissionDialogBufferSecondsValueValueValueString,
                        onEditInAppNotificationsPermissionDialogBufferStringValueValueValueValueString,
                    )
                    // Here bits 7–12 of the same packed field move to 16–21 instead of bits 1–6,
                    // so one Int serves both page 7 and the else page.
                    val mask = (onEditInAppNotificationsPermissionDialogBufferStringValueValueValueString shl 9 and 0x70000) or
                        (onEditInAppNotificationsPermissionDialogBufferStringValueValueValueString shl 9 and 0x380000) or
                        (onDismiss shl 6 and 0x70000000)
                    // This call has the same shape as page 7, with three other items, another
                    // index and another callback.
                    getEndValue.value(
                        null, false, title, null, items,
                        onEditInAppNotificationsPermissionDialogBufferOpenValueValueValueString,
                        onEditInAppNotificationsPermissionDialogBufferSecondsValueValueValueValueString, 0L, null,
                        onSelectValueChanged, composer, mask, 395
                    )
                    composer.createSpecializedTypeReference()
                }
            }
        } else {
            // Reached only in the skip case tested above: no page call or SuppressLint key is
            // issued, only composer.OutcomeReceiver.
            composer.OutcomeReceiver()
        }
    }
}
