/*
 * Renders one row of a lazy permissions list. The four-argument invoke unpacks its untyped
 * arguments and calls the typed invoke, which checks the row's scope and index against the
 * composer to decide whether the row can be skipped. Otherwise it takes the permission at that
 * index and reuses or rebuilds a remembered dialog callback tied to the three dialog holders. It
 * then passes everything to PermissionsItem with packed change flags taken partly from the
 * captured dirty value.
 */
package com.calmezo.permissions

import common.ComposerHandle
import common.FontSpec
import common.FourArgFunction
import common.FunctionBase
import common.IconSource
import common.ListItemScope
import common.StateHolder
import common.TwoArgFunction
import common.UnitResult

class PermissionsListItemContent(
    private val items: List<Permission>,
    private val infoIcon: IconSource,
    private val itemsColor: Long,
    private val disabledItemsColor: Long,
    private val textColor: Long,
    private val dialogControl: StateHolder,
    private val dialogDescription: StateHolder,
    private val dialogTitle: StateHolder,
    private val backgroundColor: Long,
    private val font: FontSpec,
    private val dirty: Int,
    private val viewmodel: PermissionsViewModel
) : FunctionBase(4), FourArgFunction<Any?, Any?, Any?, Any?, Any> {

    /**
     * A ClassCastException is thrown if an argument has another type, and the result is always
     * UnitResult.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Arguments: (item scope, index, composer, changed flags)
        val scope = p1 as ListItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as ComposerHandle
        val changed = (p4 as Number).toInt()
        this.invoke(scope, index, composer, changed)
        return UnitResult
    }

    fun invoke(item: ListItemScope, index: Int, composer: ComposerHandle, changed: Int) {
        var local_changed = changed
        // When the caller left the scope bits (mask 14) unset, the composer decides: 4 means
        // changed and 2 means unchanged. The index bits (mask 112) work the same way with 32 and
        // 16.
        if ((changed and 14) == 0) {
            local_changed = changed or (if (composer.changed(item)) 4 else 2)
        }
        if ((changed and 112) == 0) {
            local_changed =
                local_changed or (if (composer.changedInt(index)) 32 else 16)
        }
        // Nothing relevant changed: skip this item
        if ((local_changed and 731) == 146 && composer.canSkip()) {
            // For example, changed = 128 with an unchanged scope and index gives 128|2|16 = 146,
            // which matches under mask 731, so the row is skipped if the composer allows it.
            composer.skipToGroupEnd()
            return
        }
        // Throws IndexOutOfBoundsException when index falls outside items.
        val permission = items.get(index)
        val localInfoIcon = infoIcon
        val localItemsColor = itemsColor
        val localDisabledItemsColor = disabledItemsColor
        val localTextColor = textColor

        composer.startGroup(1618982084)
        val dialogControlChanged: Boolean = composer.changed(dialogControl)
        val dialogDescriptionChanged: Boolean = composer.changed(dialogDescription)
        val dialogTitleChanged: Boolean = composer.changed(dialogTitle)
        // The callback is rebuilt only when a dialog holder changed or the slot is still empty, so
        // unchanged rows keep the same instance.
        var value = composer.rememberedValue()
        if (dialogControlChanged || dialogDescriptionChanged || dialogTitleChanged ||
            value === ComposerHandle.Companion.Empty
        ) {
            value = PermissionsListItemContent_Dialog(dialogControl, dialogDescription, dialogTitle)
            composer.updateRememberedValue(value)
        }
        composer.endGroup()
        val onRequestAlert = value

        // Changed flags for PermissionsItem, three bits per parameter
        val itemChanged = Permission.`$stable` or (((local_changed and 14) shr 3) and 14)
        // Each shift moves a three-bit group of dirty into the slot of the matching
        // PermissionsItem parameter.
        val itemsChanged = itemChanged or
            ((dirty shr 3) and 0x70) or
            ((dirty shr 9) and 0x380) or
            ((dirty shr 12) and 0x1c00) or
            ((dirty shr 6) and 0xe000) or
            ((dirty shl 9) and 0x1c00000) or
            (dirty and 0xe000000)

        // A new action wrapping viewmodel is created on every call, unlike the remembered dialog
        // callback.
        PermissionsScreenKt.`_access$PermissionsItem_JVoU8fU`(
            permission,
            localInfoIcon,
            localItemsColor,
            localDisabledItemsColor,
            localTextColor,
            onRequestAlert as TwoArgFunction<*, *, *>,
            PermissionsListItemContent_Action(viewmodel) as TwoArgFunction<Permission, Boolean, UnitResult>,
            backgroundColor,
            font,
            composer,
            itemsChanged
        )
    }
}
