// Stand-in for the trigger button states of older DJI Mobile SDK 4 releases, which the served 4.16.4
// reports as HandheldButtonClickEvent: the names are joined to that class.
package dji.common.handheld;

public final class TriggerButton {
    public static final HandheldButtonClickEvent SINGLE_CLICK = HandheldButtonClickEvent.SINGLE_CLICK;

    private TriggerButton() {
    }
}
