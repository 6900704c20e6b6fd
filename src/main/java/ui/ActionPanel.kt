/*
 * Builds a vertical panel: a measure policy, density, layout direction and a view are set on a new
 * node, ActionPanelHeader draws the data e with both callbacks, and the caller's content goes in a
 * second container below it. The integer i carries a 3-bit change slot per parameter (modifier, e,
 * clickAction, hideAction, content) above a force bit 0, and j marks defaulted parameters. The
 * body is skipped when every slot says unchanged. A recompose lambda is then registered to call
 * compose again with the same arguments.
 */
package ui

import o.`AbsSavedState$2`
import o.SetTargetFragmentUsageViolation
import o.UnknownNull
import o.`access$4300`
import o.`access$calculateWidth_DHJA7U0`
import androidx.compose.ui.unit.LayoutDirection
import o.bundleToStringImmutableMap
import androidx.compose.runtime.Applier
import o.clearConnections
import o.connectToServices
import o.createEGLContext
import o.createFilesDir
import o.getColor
import o.getFocusedBorderThickness_D9Ej5fM
import o.getLastWindowIndex
import o.getReenterTransition
import o.getTheme
import o.onRecordingToFileDescriptorStopped
import o.performDestroy
import o.performOptionsMenuClosed
import o.setContentInsetStartWithNavigation
import o.setMinHeight
import o.upTo

class ActionPanel {
	companion object {
		@JvmStatic
		fun compose(
			modifier: performOptionsMenuClosed?,
			e: ActionPanelData,
			clickAction: Function0<Unit>,
			hideAction: Function0<Unit>,
			content: onRecordingToFileDescriptorStopped<in getColor, in Int, Unit>,
			composer: getColor?,
			i: Int,
			j: Int
		) {
			val composer2 = composer!!.ServiceStartNotAllowedException(191811796)
			val defaultModifier = j and 1
			var changed: Int
			var modifier1 = modifier
			// Collect the change flags of every parameter
			if (defaultModifier != 0) {
				// A defaulted modifier gets slot value 6, meaning it never changes. Otherwise the
				// slot becomes 4 if the composer reports a change and 2 if not.
				changed = i or 6
			} else if ((i and 0xe) == 0) {
				changed = (if (composer2.SuppressLint(modifier)) 4 else 2) or i
			} else {
				changed = i
			}
			if ((j and 2) != 0) {
				changed = changed or 0x30
			} else if ((i and 0x70) == 0) {
				changed = changed or if (composer2.SuppressLint(e)) 32 else 16
			}
			if ((j and 4) != 0) {
				changed = changed or 0x180
			} else if ((i and 0x380) == 0) {
				changed = changed or if (composer2.value(clickAction as Any)) 256 else 128
			}
			if ((j and 8) != 0) {
				changed = changed or 0xc00
			} else if ((i and 0x1c00) == 0) {
				changed = changed or if (composer2.value(hideAction as Any)) 2048 else 1024
			}
			if ((j and 0x10) != 0) {
				changed = changed or 0x6000
			} else if ((0xe000 and i) == 0) {
				changed = changed or if (composer2.value(content)) 16384 else 8192
			}
			// Skips only when each slot holds 2 and bit 0 is clear. For example,
			// 2|16|128|1024|8192 = 9362, and the composer must also allow skipping.
			if ((changed and 0xb6db) != 9362 || !composer2.`Spatializer$OnSpatializerStateChangedListener`()) {
				if (defaultModifier != 0) {
					// A null or defaulted modifier is replaced before it is combined with the
					// layout arguments.
					modifier1 = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
				}
				val filteredWithDetails = setContentInsetStartWithNavigation.TargetApi(
					modifier1,
					SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
					upTo.ForegroundServiceStartNotAllowedException()
				)
				composer2.SuppressLint(-483455358)
				val kingdom = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
				val columnMeasurePolicy = `access$calculateWidth_DHJA7U0`.TargetApi(kingdom, performDestroy.SuppressLint.equals(), composer2)
				composer2.SuppressLint(-1323940314)
				// These three values are read from the composer here and written onto the node at
				// 103–105.
				val density = composer2.value(bundleToStringImmutableMap.ServiceStartNotAllowedException()) as UnknownNull
				val layoutDirection = composer2.value(bundleToStringImmutableMap.TypeReference()) as LayoutDirection
				val view = composer2.value(bundleToStringImmutableMap.equals()) as createEGLContext
				val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
				val materialized = getLastWindowIndex.SuppressLint(filteredWithDetails)
				if (composer2.equals() !is Applier) {
					createFilesDir.ForegroundServiceStartNotAllowedException()
				}
				composer2.write()
				// One branch builds the node from nodeFactory, the other reuses the existing one.
				// Either way, the setters below update it.
				if (composer2.`AudioTrack$StreamEventCallback`()) {
					composer2.TargetApi(nodeFactory)
				} else {
					composer2.read()
				}
				composer2.ForegroundServiceStartNotAllowedException()
				clearConnections.SuppressLint(composer2, "")
				getTheme.value(composer2, columnMeasurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
				getTheme.value(composer2, density, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
				getTheme.value(composer2, layoutDirection, `access$4300`.SuppressLint.TargetApi)
				getTheme.value(composer2, view, `access$4300`.SuppressLint.containsTypeVariable)
				composer2.SuppressLint()
				clearConnections.SuppressLint(composer2, "")
				materialized.invoke(`AbsSavedState$2`(composer2), composer2, 0)
				composer2.SuppressLint(2058660585)
				// Header order is (modifier, e, hideAction, clickAction), so slots are moved. e
				// stays at 0x70, hideAction shifts from 0x1c00 to 0x380, and clickAction from
				// 0x380 to 0x1c00. The final 1 marks the header's modifier as defaulted.
				ActionPanelHeader.compose(
					null,
					e,
					hideAction,
					clickAction,
					composer2,
					(changed and 0x70) or ((changed shr 3) and 0x380) or ((changed shl 3) and 0x1c00),
					1
				)
				// Content of the bottom row, skipped when nothing changed
				val rowContent = object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
					override fun invoke(p1: getColor, p2: Int): Unit {
						// Lambda flags of 2 with skipping allowed mean nothing changed, so the
						// content is not re-invoked.
						if ((p2 and 0xb) == 2 && p1.`Spatializer$OnSpatializerStateChangedListener`()) {
							p1.OutcomeReceiver()
						} else {
							// Shifts content's own slot from bits 13–15 into the lowest slot. For
							// example, 0x4000 becomes 0x4.
							content.invoke(p1, (changed shr 12) and 0xe)
						}
						return Unit
					}
				}
				setMinHeight.SuppressLint(
					null,
					null,
					SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
					0L,
					0.0f,
					0.0f,
					getReenterTransition.TargetApi(composer2, 829794723, true, rowContent),
					composer2,
					12583296,
					123
				)
				// Closes the groups opened at 82, 85 and 109, and the node, in reverse order.
				composer2.createSpecializedTypeReference()
				composer2.getComponentType()
				composer2.createSpecializedTypeReference()
				composer2.createSpecializedTypeReference()
			} else {
				composer2.OutcomeReceiver()
			}
			// When non-null, the returned scope receives the lambda used to recompose this call.
			val scopeUpdate = composer2.getArrayClass()
			if (scopeUpdate != null) {
				// Recomposes this panel with the same arguments
				scopeUpdate.ForegroundServiceStartNotAllowedException(object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
					override fun invoke(p1: getColor, p2: Int): Unit {
						// Bit 0 forces the rerun. Each "changed" slot (4) is turned into "same"
						// (2), while 2 and 6 are kept. For example, i = 4 gives flags 5, low 0 and
						// high 4, so the result is 1|2 = 3.
						val flags = i or 1
						val low = 0x12492492 and flags
						val high = 0x24924924 and flags
						compose(
							modifier1,
							e,
							clickAction,
							hideAction,
							content,
							p1,
							(flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high),
							j
						)
						return Unit
					}
				})
			}
		}
	}
}
