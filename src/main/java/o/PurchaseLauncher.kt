package o

import android.app.Activity

/** A purchase manager that starts the store's purchase flow for a product from an activity. */
interface PurchaseLauncher {
    fun launchPurchase(activity: Activity, productId: String)
}
