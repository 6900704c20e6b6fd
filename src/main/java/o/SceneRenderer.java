/*
 * Renders the interface settings panel inside one composer group and re-registers itself to run
 * again when that group's scope restarts. When the group may skip and the selected change bit is
 * clear, the panel body is skipped. Otherwise seven InterfaceViewModel preference keys, read in a
 * fixed order, are passed with the PanelContent content function to InterfacePanel.value. Both
 * paths end the group, and a StoppedListener is attached to any restart scope returned. The
 * lifecycle hooks only advance the static counters, which are shared by every instance and by
 * nothing outside this class.
 */
package o;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class SceneRenderer extends BaseRenderer {

    // Control-flow counters; some of the branches they select throw on purpose.
    private static int flowCounter = 0;
    private static int flowState = 1;

    public SceneRenderer(RendererHost host) {
        super(host);
        // The host reaches BaseRenderer's constructor before this check runs, so a null host fails
        // only after super(host) has returned.
        ParameterChecks.checkNotNull(host, "");
    }

    @Override
    public final void render(UiComposer composer, int changed) {
        int n = flowCounter + 0x73;
        flowState = n % 128;
        // The returned composer, not the argument, is used for every later call, including
        // endGroup, so the group stays balanced.
        final UiComposer group = composer.startGroup(1365842161);
        final int mask = n % 2 == 0 ? 0 : 1;
        body:
        {
            // The mask is 0 when n is even, which makes this test pass for any changed value; when
            // it is 1, an odd changed value forces the body to run.
            if ((mask & changed) == 0) {
                n = flowState + 0x11;
                flowCounter = n % 128;
                // Skipping needs both a clear change bit and a composer that reports it may skip;
                // skipGroup then stands in for the whole body.
                if (group.isSkipping()) {
                    n = flowCounter + 0x47;
                    flowState = n % 128;
                    group.skipGroup();
                    if (n % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    break body;
                }
            }
            // Only the key strings are passed on, not their stored values.
            final String showTouches = InterfaceViewModel.PreferenceKey.INTERFACE_PANEL_SHOW_TOUCHES.value();
            final String showFramingGuide = InterfaceViewModel.PreferenceKey.INTERFACE_PANEL_SHOW_FRAMING_GUIDE.value();
            flowState = (flowCounter + 0x63) % 128;
            final String focusAssist = InterfaceViewModel.PreferenceKey.INTERFACE_PANEL_FOCUS_ASSIST.value();
            final String previewActive = InterfaceViewModel.PreferenceKey.INTERFACE_PANEL_PREVIEW_ACTIVE.value();
            flowState = (flowCounter + 0x53) % 128;
            final String tapToHideInterface = InterfaceViewModel.PreferenceKey.INTERFACE_PANEL_TAP_TO_HIDE_INTERFACE.value();
            final String hideZoomRocker = InterfaceViewModel.PreferenceKey.INTERFACE_PANEL_HIDE_ZOOM_ROCKER.value();
            flowState = (flowCounter + 101) % 128;
            final String extra = InterfaceViewModel.PreferenceKey.INTERFACE_PANEL_EXTRA.value();
            final PanelContent singleton = PanelContent.value;
            flowCounter = (flowState + 9) % 128;
            // The content function comes from PanelContent's static accessor; the singleton read
            // just above is not passed along.
            final ThreeArgFunction<ContentScope, UiComposer, Integer, VoidResult> content = PanelContent.value();
            flowState = (flowCounter + 0x4f) % 128;
            InterfacePanel.value(showTouches, showFramingGuide, focusAssist, previewActive, tapToHideInterface, hideZoomRocker, extra, content, group, 14380470, 0);
            flowState = (flowCounter + 0xd) % 128;
        }
        // Both the skip path and the full path reach endGroup, because break body leaves only the
        // labelled block.
        final RestartScope scope = group.endGroup();
        if (scope != null) {
            // The listener keeps this renderer and the original changed flags, so a restart calls
            // render again through StoppedListener.value.
            final TwoArgFunction<UiComposer, Integer, VoidResult> listener = new StoppedListener(this, changed);
            n = flowCounter + 0x2b;
            flowState = n % 128;
            // A null scope means nothing was registered for restart, so no listener is attached.
            scope.updateScope(listener);
            if (n % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        n = flowState + 123;
        flowCounter = n % 128;
        if (n % 2 != 0) {
            int quotient = 96 / 0;
        }
    }

    @Override
    public final void onAttach() {
        flowState = (flowCounter + 0x33) % 128;
    }

    @Override
    public final void onDetach() {
        flowCounter = (flowState + 0x5d) % 128;
    }

    @Override
    public final void onResume() {
        flowState = (flowCounter + 0x5f) % 128;
    }

    @Override
    public final void onPause() {
        flowCounter = (flowState + 0x6f) % 128;
    }

    // Re-renders the owning renderer with updated change flags when its scope restarts.
    private static final class StoppedListener extends FunctionBase implements TwoArgFunction
    {
        private static int flowCounter;
        private static int flowState = 1;

        /**
         * Set once in the constructor and used as the target of each re-render.
         */
        private SceneRenderer value;
        private int changed;

        StoppedListener(final SceneRenderer renderer, final int changed) {
            super(2);
            this.value = renderer;
            this.changed = changed;
        }

        private void value(final UiComposer composer) {
            int n = flowCounter + 7;
            flowState = n % 128;
            final BaseRenderer renderer = this.value;
            // When n is odd the low bit is forced on. For example, changed 0 gives flags 1, both
            // masked values 0, and the first branch yields updated 1.
            final int flags = n % 2 == 0 ? 0 : changed | 1;
            final int lowBits = 0x12492492 & flags;
            final int highBits = 0x24924924 & flags;
            n = flowState + 0x57;
            flowCounter = n % 128;
            int updated;
            if (n % 2 == 0) {
                updated = (flags & 0xc9249249) | (highBits >> 1) | lowBits;
            }
            else {
                updated = (flags ^ 0xc9249249) | (highBits & lowBits);
            }
            n = flowState + 0x2b;
            flowCounter = n % 128;
            if (n % 2 != 0) {
                updated |= lowBits & highBits;
            }
            else {
                updated |= (lowBits << 1) & highBits;
            }
            // Calls back into render with the adjusted flags, which completes the restart loop.
            renderer.render(composer, updated);
        }

        @Override
        public final Object invoke(final Object first, final Object second) {
            int n = flowState + 0xd;
            flowCounter = n % 128;
            final UiComposer composer = (UiComposer) first;
            final Number number = (Number) second;
            value(composer);
            final VoidResult result = VoidResult.INSTANCE;
            n = flowCounter + 0x49;
            flowState = n % 128;
            return result;
        }
    }
}
