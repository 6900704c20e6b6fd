/*
 * Shows a mode header above a contact list that expands and collapses with animation. Expansion is
 * local state that starts collapsed: the header's click lambda flips it and AnimatedVisibility
 * reads it. Contact callbacks go to the list and mode callbacks to the header.
 */
package o

@Composable
fun ExpandableModeSection(
    mode: Mode,
    items: List<Contact>,
    visibleItems: Map<String, State<Boolean>>,
    progress: State<Boolean>,
    cleanStatus: CleanStatus,
    whatsApp: CleanStatus,
    duplicatesStatus: CleanStatus,
    style: SectionStyle,
    permissionRequired: Long,
    buttonPlacement: Long,
    modifier: Modifier = Modifier,
    onClicked: (item: Contact, isChecked: Boolean) -> Unit,
    recoverDevice: (type: Mode, isChecked: Boolean) -> Unit,
    finishCheckup: (item: Contact) -> Unit
) {
    // Remembered without a key, so it is not reset when mode or items change.
    val isShowRecentUsagePermission = remember { mutableStateOf(false) }
    // Both flags are false only for Mode.TECHNICAL.
    val showRecentUsage = mode != Mode.TECHNICAL
    val showNotificationLogAccess = mode != Mode.TECHNICAL

    Column(modifier = modifier) {
        ModeHeader(
            mode,
            progress.value,
            Modifier,
            showRecentUsage,
            isShowRecentUsagePermission.value,
            showNotificationLogAccess,
            cleanStatus,
            whatsApp,
            style,
            permissionRequired,
            // Toggles the visibility of the item list below
            { isShowRecentUsagePermission.value = !isShowRecentUsagePermission.value },
            recoverDevice
        )
        AnimatedVisibility(visible = isShowRecentUsagePermission.value) {
            // onClicked is passed on as onCheckedChange, and finishCheckup as onItemClick.
            ContactItems(
                items,
                visibleItems,
                duplicatesStatus,
                style,
                buttonPlacement,
                onCheckedChange = onClicked,
                onItemClick = finishCheckup
            )
        }
    }
}
