package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Represents a contextual mode of the user interface.
 */
public abstract class ActionModeCompat {
    /**
     * Stored by setTitleOptionalHint, but the base getTitleOptionalHint ignores it and returns
     * false. A subclass that honours the hint reads this field in its own override of the getter.
     */
    boolean titleOptionalHint;
    /**
     * Free slot for callers to attach their own object. Nothing in this class reads or writes it,
     * so its content and lifetime are up to the code that sets it.
     */
    Object tag;

    /**
     * Return the title for this mode.
     *
     * @return The current title
     * @see #setTitle(CharSequence)
     * @see #setTitle(int)
     */
    public abstract CharSequence getTitle();

    /**
     * Return the subtitle for this mode.
     *
     * @return The current subtitle
     * @see #setSubtitle(CharSequence)
     * @see #setSubtitle(int)
     */
    public abstract CharSequence getSubtitle();

    /**
     * Set the title of the action mode.
     * @param title The title text to set
     * @see #setTitle(int)
     */
    public abstract void setTitle(CharSequence title);

    /**
     * Set the subtitle of the action mode.
     * @param subtitle The subtitle text to set
     * @see #setSubtitle(int)
     */
    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Set the action mode's custom view.
     *
     * @param view Custom view to present
     */
    public abstract void setCustomView(View view);

    /**
     * Set the title of the action mode.
     * @param resId The id of a string resource to use as the title
     * @see #setTitle(CharSequence)
     */
    public abstract void setTitle(int resId);

    /**
     * Set the subtitle of the action mode.
     * @param resId The id of a string resource to use as the subtitle
     * @see #setSubtitle(CharSequence)
     */
    public abstract void setSubtitle(int resId);

    /**
     * Return the custom view specified by {@link #setCustomView(android.view.View)}.
     *
     * @return The current custom view
     */
    public abstract View getCustomView();

    /**
     * Invalidate the action mode and refresh menu content.
     */
    public abstract void invalidate();

    /**
     * Finish and close this action mode.
     */
    public abstract void finish();

    /**
     * Returns the menu of actions that can be performed for this mode.
     *
     * @return the Menu of actions
     */
    public abstract Menu getMenu();

    /**
     * Return a {@link MenuInflater} for inflating the
     * {@link #getMenu() action menu}.
     *
     * @return A MenuInflater that can be used to inflate the action menu.
     */
    public abstract MenuInflater getMenuInflater();

    /**
     * @return true if the title should be treated as a user hint
     */
    public boolean getTitleOptionalHint() {
        // The base answer is always false, whatever was passed to setTitleOptionalHint. Subclasses
        // that support the hint override this method and report the stored flag.
        return false;
    }

    /**
     * Set whether the title should be treated as an optional
     * user hint.
     *
     * @param titleOptional true to signify the action mode's title as a
     *                      user hint
     */
    public void setTitleOptionalHint(boolean titleOptional) {
        // Only records the flag in titleOptionalHint. Nothing is redrawn or invalidated here, so a
        // subclass must apply the change itself if the hint should show at once.
        titleOptionalHint = titleOptional;
    }

    /**
     * Callback interface for action modes.
     */
    public interface Callback {
        /**
         * Called when action mode is first created.
         *
         * @param mode ActionModeCompat being created
         * @param menu Menu used to populate action buttons
         * @return true if the action mode should be created
         */
        public boolean onCreateActionMode(ActionModeCompat mode, Menu menu);

        /**
         * Called to refresh an action mode's action menu.
         *
         * @param mode ActionModeCompat being prepared
         * @param menu Menu used to populate action buttons
         * @return true if the menu or action mode was updated, false otherwise.
         */
        public boolean onPrepareActionMode(ActionModeCompat mode, Menu menu);

        /**
         * Called to report a user click on an action button.
         *
         * @param mode The current ActionModeCompat
         * @param item The item that was clicked
         * @return true if this callback handled the event
         */
        public boolean onActionItemClicked(ActionModeCompat mode, MenuItem item);

        /**
         * Called when an action mode is destroyed.
         *
         * @param mode The current ActionModeCompat being destroyed
         */
        public void onDestroyActionMode(ActionModeCompat mode);
    }
}
