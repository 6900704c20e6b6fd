package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calmezo.activity.CalmezoActivity;

/**
 * Passes incoming events on to {@link CalmezoActivity}, together with the handler,
 * fragment and activity given at construction.
 */
public final class ActivityEventForwarder implements ActivityEventListener {
    private EventHandler handler;
    private Fragment fragment;
    private CalmezoActivity activity;


    /**
     * Construct a new {@link ActivityEventForwarder} instance
     *
     * @param handler        the {@link EventHandler} passed on with each event
     * @param fragment       the {@link Fragment} passed on with each event
     * @param calmezoActivity the {@link CalmezoActivity} passed on with each event
     */
    public ActivityEventForwarder(EventHandler handler,
                                  Fragment fragment,
                                  CalmezoActivity calmezoActivity) {

        // The three references are stored as given. Only this constructor assigns them, so they
        // stay fixed for the life of the forwarder.
        this.handler = handler;
        this.fragment = fragment;
        this.activity = calmezoActivity;
    }

    /**
     * Forwards the incoming event to {@link CalmezoActivity}.
     *
     * @param tag     the event key
     * @param payload the event data
     */
    @Override
    public final void onEvent(String tag, Bundle payload) {
        // Each event goes out with the same handler, fragment and activity given at construction;
        // tag and payload are passed through unchanged. None of the values is checked for null
        // here.
        CalmezoActivity.dispatchEvent(this.handler, this.fragment, this.activity, tag, payload);
    }
}
