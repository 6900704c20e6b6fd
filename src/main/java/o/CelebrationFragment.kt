/*
 * Shows a Compose bottom sheet and, once the sheet becomes hidden, posts an empty result bundle to
 * the parent fragment manager under a fixed key. onCreateView wraps a CelebrationContent in a
 * composable lambda and sets it on a new ComposeView. On each composition, content remembers three
 * things: a confirm callback keyed on the fragment, a sheet controller that starts hidden, and a
 * coroutine scope tied to the composition. It then hands two composable lambdas and the shared
 * controller to SheetLayout.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope

public class CelebrationFragment: BaseFragment() {
    /* Fun */
    private fun sendResult() {
        // The bundle carries no data, so the listener only learns that the sheet was dismissed.
        val result = Bundle()
        // The listener must be registered with this exact key. The fragment manager keeps only the
        // latest result for each key until a started listener receives it.
        parentFragmentManager.setFragmentResult("subscription-celebration-fragment-result-request-key", result)
    }

    /* Events */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        // CelebrationContent holds the fragment so that the sheet's confirm callback can reach the
        // private sendResult.
        val content = CelebrationContent(this)
        val composableContent = ComposableLambdaImpl(632591559, true)
        composableContent.update(content)
        composeView.setContent(composableContent)
        return composeView
    }

    /* Companion */
    public companion object

    private class CelebrationContent(
        private val fragment: CelebrationFragment
    ): (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            content(composer, changed)
        }

        fun content(composer: Composer, changed: Int) {
            // Nothing to recompose when the inputs are unchanged
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val initialValue = SheetVisibility.Hidden

            // Remembered per fragment: sends the result once the sheet gets hidden
            composer.startReplaceableGroup(1157296644)
            val fragmentChanged = composer.changed(fragment)
            var confirmValueChange = composer.rememberedValue()
            // The callback is rebuilt only when the fragment instance differs from the previous
            // composition or nothing has been stored yet. Otherwise the remembered lambda is
            // reused, so the controller keeps receiving the same callback across recompositions.
            if (fragmentChanged || confirmValueChange === Composer.Empty) {
                // The callback returns true for every value, so no sheet transition is refused.
                // Each move to Hidden also calls sendResult, so the result can be posted more than
                // once.
                confirmValueChange = { sheetValue: SheetVisibility ->
                    if (sheetValue == SheetVisibility.Hidden) {
                        fragment.sendResult()
                    }
                    true
                }
                composer.updateRememberedValue(confirmValueChange)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val sheetState = BottomSheets.rememberSheetController(
                initialValue,
                null,
                confirmValueChange as (SheetVisibility) -> Boolean,
                true,
                composer,
                2
            )

            // Coroutine scope bound to the composition
            composer.startReplaceableGroup(773894976)
            composer.startReplaceableGroup(-492369756)
            var scopeHolder = composer.rememberedValue()
            // The scope is created only on the first composition and stored inside the canceller.
            // Later compositions read the same canceller back and reuse its scope.
            if (scopeHolder === Composer.Empty) {
                val scope = Effects.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer)
                val canceller = CompositionScopedCoroutineScopeCanceller(scope)
                composer.updateRememberedValue(canceller)
                scopeHolder = canceller
            }
            composer.endReplaceableGroup()
            val coroutineScope: CoroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
            composer.endReplaceableGroup()

            val modifier = SizeModifiers.fill(Modifier.Companion)
            val cornerRadius = Dimensions.dp(10.0f)
            val sheetShape = CornerShapes.roundedCorners(cornerRadius, Dimensions.dp(10.0f), 0.0f, 0.0f, 12)
            val sheetBackgroundColor = Colors.sheetBackground()
            // The sheet content receives both the coroutine scope and the controller, while the
            // main content below receives only the controller.
            val sheetContent = ComposableLambdas.composableLambda(
                composer,
                737943257,
                true,
                CelebrationContentLambda2(coroutineScope, sheetState)
            )
            val mainContent = ComposableLambdas.composableLambda(
                composer,
                -1011320768,
                true,
                CelebrationContentLambda3(sheetState)
            )
            // The layout and both lambdas share one sheetState, so they all see the same
            // visibility.
            BottomSheets.SheetLayout(
                sheetContent,
                modifier,
                sheetState,
                false,
                sheetShape,
                0.0f,
                sheetBackgroundColor,
                0L,
                0L,
                mainContent,
                composer,
                (SheetController.stability shl 6) or 0x30180036,
                424
            )
        }
    }
}
