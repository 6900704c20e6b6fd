/*
 * Publishes the battery fraction to the view model and emits notification levels as charge falls,
 * keeping the last reported level in batteryLevel.SuppressLint.
 */
package com.calmezo.remote.ui.main.viewmodels

import o.ColorTransforms

internal class BatteryLevelCollector(
    private val level: Int?,
    private val thisModel: MedallionViewModel,
    private val batteryThreshold: Int,
    private val batteryLevel: ColorTransforms.value,
    private val BATTERY_NOTIFICATION_LEVELS: Array<Int>
) {
    suspend operator fun invoke() {
        // A null level throws here, and a negative level skips every update.
        if (level!! < 0) {
            return
        }
        thisModel.batteryPercentage.ServiceStartNotAllowedException(batteryThreshold / 100.0f)
        // Raising the stored level when charge rises lets lower levels be emitted again.
        if (batteryThreshold > batteryLevel.SuppressLint) {
            batteryLevel.SuppressLint = batteryThreshold
        }

        // Each notification level the battery has dropped to is stored and emitted once.
        for (notificationLevel in BATTERY_NOTIFICATION_LEVELS) {
            // With levels 20, 10, 5, a stored 100 and threshold 8, this emits 20 and then 10.
            if (batteryThreshold <= notificationLevel && notificationLevel < batteryLevel.SuppressLint) {
                batteryLevel.SuppressLint = notificationLevel
                thisModel._batteryNotificationFlow.TargetApi(batteryLevel.SuppressLint)
            }
        }
    }
}
