/*
 * Moves the app bar in response to key events that no view consumed. Up keys expand it when the
 * content is near its top, and down keys collapse it once the content has scrolled at all. Both
 * key down and key up act, so one press can apply the change twice. It always returns false, so
 * the event keeps propagating after the app bar is changed.
 */
package app;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Expands or collapses the app bar when up or down keys reach the scrolling content unhandled.
 */
public final class AppBarKeyListener implements View.OnUnhandledKeyEventListener {
    private AppBarLayout.Behavior behavior;
    private View contentView;
    private AppBarLayout layout;

    public AppBarKeyListener(AppBarLayout.Behavior behavior, View view, AppBarLayout appBarLayout) {
        this.behavior = behavior;
        this.contentView = view;
        this.layout = appBarLayout;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        View content = this.contentView;
        AppBarLayout appBarLayout = this.layout;
        // Reacts on both key down and key up.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN || keyEvent.getAction() == KeyEvent.ACTION_UP) {
            int keyCode = keyEvent.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_SYSTEM_NAVIGATION_UP || keyCode == KeyEvent.KEYCODE_PAGE_UP) {
                // Near the top means scrolled less than a tenth of the measured height. For a view
                // 1000 px tall, a scrollY of 99 expands the bar and 100 does not.
                if (content.getScrollY() < content.getMeasuredHeight() * 0.1d) {
                    appBarLayout.setExpanded(true);
                }
            } else if ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_SYSTEM_NAVIGATION_DOWN || keyCode == KeyEvent.KEYCODE_PAGE_DOWN) && content.getScrollY() > 0) {
                // Down keys collapse the bar only once the content has scrolled below its top,
                // with scrollY above 0.
                appBarLayout.setExpanded(false);
            }
        }
        return false;
    }
}
