package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

/**
 * The comparison paywall: a button for each of the two subscriptions, which buys it, restore and
 * close. The buttons reach the view model of the fragment that shows the screen.
 */
@Composable
fun ComparisonPaywallScreen(primaryOption: SubscriptionOption, secondaryOption: SubscriptionOption) {
    val fragment = FragmentManager.findFragment<ComparisonPaywallFragment>(LocalView.current)
    val model = ViewModelProvider(fragment)[ComparisonPaywallViewModel::class.java]
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Pro")
        for (option in listOf(primaryOption, secondaryOption)) {
            Button(
                onClick = { model.onPurchaseClicked(fragment.requireActivity(), option.productId) },
                enabled = !model.isLoading,
                modifier = Modifier.fillMaxWidth()
            ) { Text(option.productId) }
        }
        TextButton(onClick = { model.onRestoreClicked() }, enabled = !model.isLoading) { Text("Restore") }
        TextButton(onClick = { model.onCloseClicked() }) { Text("Close") }
    }
}
