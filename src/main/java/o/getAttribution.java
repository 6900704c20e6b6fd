/*
 * Adapts a MainFragment into a ResultReceiver$1 that hands each accepted value, cast to Boolean,
 * to a static MainFragment method.
 */
package o;

import com.calmezo.ui.main.MainFragment;

public final class getAttribution implements ResultReceiver$1 {
    private MainFragment fragment;

    public getAttribution(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a Boolean throws ClassCastException here.
        MainFragment.$r8$lambda$orB1kW1PvdVDJ_3YN0HNjOlIkOs(this.fragment, (Boolean) value);
    }
}
