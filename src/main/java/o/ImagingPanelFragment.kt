/*
 * Builds a composed view for an imaging panel that draws a pro-tag layout and, when the view
 * model's film-pro flag is true, a button inside a full-size box. onCreateView gets the
 * ImagingPanelViewModel from the parent fragment and installs FilmProCallback as content. That
 * callback draws ProTagLayout with ModelFeatureHandler as its inner content, and the button's
 * click runs ProFeatureAction. All three nested classes read the view model through
 * currentViewModel, so onCreateView must run before any of them.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ImagingPanelFragment : BaseFragment() {
    @Injected
    lateinit var dispatcher: CoroutineDispatcher

    private lateinit var viewModel: ImagingPanelViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The `!!` throws if no fragment with this tag is in the manager, and the cast on the next
        // line throws if that fragment is not a ViewModelOwner.
        val parentFragment = parentFragmentManager.findFragmentByTag(Initializer.value())!!

        // The view model is loaded with the parent fragment as owner, not this fragment.
        viewModel = ViewModelLoader(parentFragment as ViewModelOwner).get(ImagingPanelViewModel::class.java)

        return ComposeContentView(requireContext())
            .apply {
                val content = ComposableLambdaHolder(
                    -1033090917,
                    true
                )
                content.update(
                    FilmProCallback(this@ImagingPanelFragment)
                )
                setContent(content as Function2<ImagingSession, Int, Unit>)
            }
    }

    /**
     * Lets the nested classes reach the private lateinit field; calling it before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    private fun currentViewModel() = viewModel

    private inner class FilmProCallback (
        private val fragment: ImagingPanelFragment
    ) : Function2<ImagingSession, Number, Any> {
        /**
         * Narrows the Number to Int before delegating, and returns Unit to satisfy the Any result.
         */
        override fun invoke(p1: ImagingSession, p2: Number): Any {
            value(p1, p2.toInt())
            return Unit
        }

        fun value(p1: ImagingSession, p2: Int) {
            // Draws unless the masked bits equal 2 and the session is skipping; for example, p2 =
            // 3 gives 3 and 11 = 3, so it draws even while skipping.
            if (p2 and 11 != 2 || !p1.isSkipping()) {
                val viewModel = fragment.currentViewModel()
                val tagType = viewModel.proTagType

                ProTagLayout.draw(
                    false,
                    tagType,
                    ComposableLambdas.create(
                        p1,
                        -1020399292,
                        true,
                        ModelFeatureHandler(fragment)
                    ) as Function2<ImagingSession, Int, Unit>,
                    p1,
                    384,
                    1
                )
            } else {
                p1.skipRest()
            }

        }
    }

    private class ModelFeatureHandler(
        private val fragment: ImagingPanelFragment
    ) : Function2<ImagingSession, Int, Unit> {
        override fun invoke(p1: ImagingSession, p2: Int) {
            content(p1, p2)
        }

        fun content(p1: ImagingSession, p2: Int) {
            // Nothing changed since the last composition: skip the rest of the group
            if (p2 and 11 == 2 && p1.isSkipping()) {
                p1.skipRest()
                return
            }

            OptionalModifierView.draw(null, p1, 0, 1)

            // The value is cast to Boolean, so a null or non-Boolean value throws; when it is
            // false, only the optional modifier view is drawn.
            if (fragment.currentViewModel().isFilmProFeature.value as Boolean) {
                val modifier = ModifierSizes.fillSize(UiModifier)
                p1.startGroup(733328855)
                val measurePolicy = BoxLayouts.rememberMeasurePolicy(PanelAlignment.value, false, p1, 0)
                p1.startGroup(-1323940314)
                val keyHash = ComposerUtils.currentKeyHash(p1)
                val locals = p1.currentLocals()
                val factory = UiNode.factory
                val materializer = LayoutMaterializer.materialize(modifier)

                if (p1.applier() !is UiApplier) {
                    ComposerUtils.invalidApplier()
                }

                // Emit the layout node, creating it on first composition and reusing it afterwards
                p1.startNode()
                if (p1.isInserting()) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }

                NodeUpdates.update(p1, measurePolicy, UiNode.setMeasurePolicy)
                NodeUpdates.update(p1, locals, UiNode.setLocals())
                val setKeyHash = UiNode.setCompositeKeyHash()
                // The key hash is stored and applied only on first insertion or when it differs
                // from the remembered value, so an unchanged hash causes no update.
                if (p1.isInserting() || p1.rememberedValue() != keyHash) {
                    p1.updateRememberedValue(keyHash)
                    p1.applyChange(keyHash, setKeyHash)
                }

                materializer.invoke(NodeUpdater<UiNode>(p1), p1, 0)
                p1.startGroup(2058660585)
                FilmProButton.draw(0.0f, true, ProFeatureAction(fragment), p1, 48, 1)
                // Closes in reverse order of opening: the inner group, then the node, then the
                // groups started before the node.
                p1.endGroup()
                p1.endNode()
                p1.endGroup()
                p1.endGroup()
            }
        }
    }

    private class ProFeatureAction(
        private val fragment: ImagingPanelFragment
    ) : Function0<Any> {
        /**
         * Each click reports the film feature of the imaging panel to the view model.
         */
        override fun invoke(): Any {
            fragment.currentViewModel().onProFeatureClicked(ImagingPanelViewModel.ProFeature.IMAGING_PANEL_FILM)

            return Unit
        }
    }
}
