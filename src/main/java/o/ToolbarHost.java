/*
 * Contract for a toolbar-like view host: it exposes its context, title, menu, custom view and
 * display and navigation settings, and takes window and menu callbacks. It also reports
 * overflow-menu and expanded-view state and saves and restores its view hierarchy state.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

public interface ToolbarHost {
    boolean canShowOverflowMenu();

    void dismissPopupMenus();

    Context getContext();

    int getDisplayOptions();

    ViewGroup getCustomView();

    Menu getMenu();

    int getNavigationMode();

    CharSequence getTitle();

    boolean hasExpandedActionView();

    boolean hasIcon();

    boolean hasLogo();

    boolean hasNavigation();

    boolean isOverflowMenuShowing();

    /**
     * Returns an animation object that moves the host to the given visibility over the given
     * duration.
     */
    ToolbarAnimation animateTo(int visibility, long duration);

    void restoreHierarchyState();

    void saveHierarchyState();

    void setCollapsible(boolean collapsible);

    void setDisplayOptions(int options);

    void setIcon(Drawable drawable);

    void setLogo(int resId);

    /**
     * One setMenu overload takes a menu and a presenter callback; the other takes a ready-built
     * menu view.
     */
    void setMenu(Menu menu, MenuPresentation.Callback presenterCallback);

    void setMenu(ToolbarMenuView menuView);

    void setMenuCallbacks(MenuPresentation.Callback presenterCallback, MenuModel.Callback menuCallback);

    void setNavigationIcon(int resId);

    void setVisibility(int visibility);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}
