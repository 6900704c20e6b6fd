/*
 * Fills a settings panel with interface options and attaches a callback that fills it again. bind
 * either refreshes an even-position panel that already has content or, otherwise, populates it
 * from seven interface preference values. It then attaches a RebindCallback, which calls bind back
 * with an odd position so the populate path is always taken. The show, hide, start and stop hooks
 * do no work.
 */
package o;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class InterfacePanelPresenter extends PanelPresenter {

    public InterfacePanelPresenter(CalmezoActivity activity) {
        super(activity);
    }

    @Override
    public final void bind(PanelView colorView, int position) {
        // Every later step works on this child, not on the view passed in.
        PanelView panel = colorView.findChild(406724635);

        // Only an even position with existing content takes the refresh path; an odd position
        // forces a full populate even when content exists.
        if ((position & 1) == 0 && panel.hasContent()) {
            panel.refresh();
        } else {
            String touches = InterfaceViewModel.Preference.INTERFACE_PANEL_SHOW_TOUCHES.value();
            String guide = InterfaceViewModel.Preference.INTERFACE_PANEL_SHOW_FRAMING_GUIDE.value();
            String focusAssist = InterfaceViewModel.Preference.INTERFACE_PANEL_FOCUS_ASSIST.value();
            String changing = InterfaceViewModel.Preference.INTERFACE_PANEL_PREVIEW_ACTIVE.value();
            String tapToHide = InterfaceViewModel.Preference.INTERFACE_PANEL_TAP_TO_HIDE_INTERFACE.value();
            String zoomRocker = InterfaceViewModel.Preference.INTERFACE_PANEL_HIDE_ZOOM_ROCKER.value();
            String extraOption = InterfaceViewModel.Preference.INTERFACE_PANEL_EXTRA_OPTION.value();
            OptionPanels.populate(touches, guide, focusAssist, changing, tapToHide, zoomRocker, extraOption, null, panel, 1797558, 128);
        }

        // With no array holder there is nothing to attach the rebind callback to, and the panel is
        // left as populated.
        ArrayHolder touch = panel.getArrayHolder();

        if (touch != null) {
            touch.setCallback(new RebindCallback(this, position));
        }
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    private static final class RebindCallback extends LambdaBase implements TwoArgFunction {
        private final InterfacePanelPresenter presenter;
        private final int position;

        RebindCallback(InterfacePanelPresenter presenter, int position) {
            super(2);
            this.presenter = presenter;
            this.position = position;
        }

        // Rebinds with an odd position so the options are populated again.
        private void rebind(PanelView view) {
            // Or-ing in bit 0 makes the value odd, and bit 0 lies in the rest mask, so the result
            // stays odd. The three masks split the bits into interleaved sets: a high bit set
            // alone moves down one place, and it stays when its low neighbour is also set. For
            // example, position 4 gives flags 5, low 0, high 4 and rest 1, so bind receives 3.
            int flags = position | 1;
            int low = flags & 0x12492492;
            int high = flags & 0x24924924;
            int rest = flags & 0xc9249249;
            presenter.bind(view, rest | low | (high >> 1) | ((low << 1) & high));
        }

        @Override
        public final Object invoke(Object panelView, Object currentKey) {
            rebind((PanelView) panelView);
            return UnitResult.INSTANCE;
        }
    }
}
