/*
 * Holds one layout entry's capture settings along with its label item, shutter state, slider,
 * feature object and LUT list. The constructor hands the shared settings to LayoutModel. value()
 * builds a new instance with replaced capture settings and carries this entry's own state across.
 * Both value() and isLabelEnabled() read the label-enabled flag from PresetValues by the label's
 * key.
 */
package o;

public final class LutPosition extends LayoutModel implements ControlModel {
    public final PanelState.Item label;
    public final ShutterState shutter;
    public final ShutterSlider slider;
    private final QamProFeature qamFeature;
    public final LutList lutList;

    public LutPosition(CaptureRate captureRate, TouchColor touchColor, CaptureEvent captureEvent, LutBurnIn lutBurnIn, FramingGuide framingGuide, boolean enabled, ZoomPull zoomPull, ConnectionState.Target target, boolean visible, boolean write, boolean labelEnabled, boolean expanded, boolean locked, PanelState.Item item, ShutterState shutterState, ShutterSlider shutterSlider, QamProFeature qamProFeature, LutList list) {
        // The preset is fixed to Preset.DEFAULT and the argument after locked is fixed to false;
        // the checks below skip touchColor and list, so those two may be null.
        super(captureRate, touchColor, captureEvent, lutBurnIn, framingGuide, enabled, zoomPull, target, Preset.DEFAULT, visible, write, locked, false, labelEnabled, expanded);
        NullChecks.checkParameter(captureRate, "");
        NullChecks.checkParameter(captureEvent, "");
        NullChecks.checkParameter(lutBurnIn, "");
        NullChecks.checkParameter(framingGuide, "");
        NullChecks.checkParameter(zoomPull, "");
        NullChecks.checkParameter(target, "");
        NullChecks.checkParameter(item, "");
        NullChecks.checkParameter(shutterState, "");
        NullChecks.checkParameter(shutterSlider, "");
        NullChecks.checkParameter(qamProFeature, "");
        this.label = item;
        this.shutter = shutterState;
        this.slider = shutterSlider;
        this.qamFeature = qamProFeature;
        this.lutList = list;
    }

    @Override
    public final StorageLocation storageLocation() {
        // The cast throws ClassCastException when the label item is not also a StorageLocation.
        return (StorageLocation) this.label;
    }

    @Override
    public final ShutterState getShutter() {
        return this.shutter;
    }

    @Override
    public final ShutterSlider getSlider() {
        return this.slider;
    }

    @Override
    public final LutList getLutList() {
        return this.lutList;
    }

    @Override
    public final LayoutModel value(CaptureRate captureRate, LutBurnIn lutBurnIn, FramingGuide framingGuide, TouchColor touchColor, ConnectionState.Target target, ZoomPull zoomPull, Preset preset) {
        NullChecks.checkParameter(captureRate, "");
        NullChecks.checkParameter(lutBurnIn, "");
        NullChecks.checkParameter(framingGuide, "");
        NullChecks.checkParameter(target, "");
        NullChecks.checkParameter(zoomPull, "");
        NullChecks.checkParameter(preset, "");
        CaptureEvent captureEvent = captureEvent();
        boolean enabled = isEnabled();
        boolean visible = isVisible();
        boolean write = write();
        // Label enablement is looked up again instead of being copied, so the copy takes whatever
        // value the lookup now holds for label.key.
        Boolean flag = PresetValues.BOOLEAN_LOOKUP.value(this.label.key);
        NullChecks.checkExpression(flag, "");
        boolean booleanValue = flag.booleanValue();
        boolean expanded = isExpanded();
        boolean locked = isLocked();
        PanelState.Item item = this.label;
        ShutterState shutterState = this.shutter;
        ShutterSlider shutterSlider = this.slider;
        QamProFeature qamProFeature = this.qamFeature;
        LutList list = this.lutList;
        return new LutPosition(captureRate, touchColor, captureEvent, lutBurnIn, framingGuide, enabled, zoomPull, target, visible, write, booleanValue, expanded, locked, item, shutterState, shutterSlider, qamProFeature, list);
    }

    @Override
    public final boolean isLabelEnabled() {
        Boolean flag = PresetValues.BOOLEAN_LOOKUP.value(this.label.key);
        NullChecks.checkExpression(flag, "");
        return flag.booleanValue();
    }
}
