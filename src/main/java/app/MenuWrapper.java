/*
 * Implements ActionBarBase by forwarding title, options, visibility and menu show or hide to a
 * ToolbarDelegate, and by reporting menu events to a Window.Callback. Menu rebuilding is deferred:
 * refreshMenu posts menuRefresher to the toolbar's view, and destroy removes it. The first
 * shortcut lookup installs ActionCallback and PanelCallback on the delegate. Visibility is passed
 * to listeners only when it changes.
 */
package app;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import java.util.ArrayList;

final class MenuWrapper
  extends ActionBarBase
{

  private ArrayList<ActionBarBase.BarListener> listeners = new ArrayList<>();
  /**
   * This field is not set in this class, and every forwarding method dereferences it without a
   * check, so it must be assigned before any of them runs.
   */
  ToolbarDelegate value;
  /**
   * Once true, onShortcut stops installing the menu callbacks, so the delegate receives them only
   * once.
   */
  private boolean callbacksSet;
  // Builds the menu again through the window callback, as the options menu is first built; a
  // menu the callback declines to create or prepare is left empty.
  private Runnable menuRefresher = () -> {
    Menu menu = this.value.getMenu();
    if (menu != null)
    {
      menu.clear();
      // The || short-circuits, so prepare runs only when create succeeds. Either failure clears
      // any items the callback already added.
      if (!this.windowCallback.onCreatePanelMenu(0, menu) || !this.windowCallback.onPreparePanel(0, null, menu)) {
        menu.clear();
      }
    }
  };
  /**
   * It starts false, so an initial report of false reaches no listener.
   */
  private boolean lastVisibility;
  Window.Callback windowCallback;

  @Override
  public final Context getContext() {
    return this.value.getContext();
  }

  @Override
  public final void onConfigurationChanged(Configuration paramConfiguration)
  {
    super.onConfigurationChanged(paramConfiguration);
  }

  @Override
  public final void setTitle(CharSequence paramCharSequence)
  {
    this.value.setTitle(paramCharSequence);
  }

  @Override
  public final int getOptions()
  {
    return this.value.getOptions();
  }

  @Override
  public final void hide()
  {
    // 8 is View.GONE.
    this.value.setVisibility(8);
  }

  @Override
  public final boolean showMenu()
  {
    return this.value.showMenu();
  }

  @Override
  public final boolean hideMenu()
  {
    return this.value.hideMenu();
  }

  @Override
  public final boolean refreshMenu()
  {
    try
    {
      // Removing any pending copy first keeps at most one refresh queued, so several calls before
      // the view runs it end in a single rebuild.
      this.value.getView().removeCallbacks(this.menuRefresher);
      RunnablePoster.post(this.value.getView(), this.menuRefresher);
      return true;
    } catch (IndexOutOfBoundsException localIndexOutOfBoundsException)
    {
      throw localIndexOutOfBoundsException;
    }
  }

  @Override
  public final boolean collapse()
  {
    // When there is nothing to collapse, the toolbar is left alone and false tells the caller the
    // event was not handled.
    if (this.value.canCollapse())
    {
      this.value.collapse();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onKeyUp(KeyEvent paramKeyEvent)
  {
    // Action 1 is KeyEvent.ACTION_UP. The event counts as consumed even for other actions, which
    // do not show the menu.
    if (paramKeyEvent.getAction() == 1) {
      this.value.showMenu();
    }
    return true;
  }

  @Override
  public final boolean onShortcut(int paramInt, KeyEvent paramKeyEvent)
  {
    if (!this.callbacksSet)
    {
      this.value.setMenuCallbacks(new MenuWrapper.ActionCallback(), new MenuWrapper.PanelCallback());
      this.callbacksSet = true;
    }
    Menu menu = this.value.getMenu();
    if (menu != null)
    {
      // Keyboard type 1 is KeyCharacterMap.NUMERIC; every other keyboard gets qwerty shortcuts.
      menu.setQwertyMode(KeyCharacterMap.load(paramKeyEvent != null ? paramKeyEvent.getDeviceId() : -1).getKeyboardType() != 1);
      // It returns false when no item matches the key, so the caller can handle the key elsewhere.
      return menu.performShortcut(paramInt, paramKeyEvent, 0);
    }
    return false;
  }

  @Override
  final void destroy()
  {
    try
    {
      this.value.getView().removeCallbacks(this.menuRefresher);
    }
    catch (IllegalStateException localIllegalStateException)
    {
      throw localIllegalStateException;
    }
  }

  @Override
  public final void onVisibilityChanged(boolean paramBoolean)
  {
    // Repeated reports of the same state are dropped, so each listener sees each change once.
    if (paramBoolean != this.lastVisibility)
    {
      this.lastVisibility = paramBoolean;
      for (int i = 0; i < this.listeners.size(); i++)
      {
        this.listeners.get(i).onMenuVisibilityChanged(paramBoolean);
      }
    }
  }

  @Override
  public final void setAnimationEnabled(boolean paramBoolean) {}

  @Override
  public final void setDefaultEnabled(boolean paramBoolean) {}

  final class ActionCallback implements MenuDisplay.Callback {
    /**
     * If dismissing the menus or reporting the close leads back into onClose, the nested call
     * returns at once, so the close is reported a single time.
     */
    private boolean closing;

    ActionCallback() {}

    @Override
    public final void onClose(MenuModel paramMenuModel, boolean paramBoolean) {
      if (this.closing) {
        return;
      }
      this.closing = true;
      MenuWrapper.this.value.dismissMenus();
      MenuWrapper.this.windowCallback.onPanelClosed(108, paramMenuModel);
      this.closing = false;
    }

    @Override
    public final boolean onOpen(MenuModel paramMenuModel) {
      MenuWrapper.this.windowCallback.onMenuOpened(108, paramMenuModel);
      return true;
    }
  }

  final class PanelCallback implements MenuModel.Callback
  {
    PanelCallback() {}

    @Override
    public final void onModeChange(MenuModel paramMenuModel) {
      // While the menu is showing, a mode change is reported as the panel closing. Otherwise the
      // panel is reported as opened only if the callback agrees to prepare it.
      if (MenuWrapper.this.value.isMenuShowing()) {
        MenuWrapper.this.windowCallback.onPanelClosed(108, paramMenuModel);
        return;
      }
      if (MenuWrapper.this.windowCallback.onPreparePanel(0, null, paramMenuModel)) {
        MenuWrapper.this.windowCallback.onMenuOpened(108, paramMenuModel);
      }
    }

    @Override
    public final boolean onItemSelected(MenuModel paramMenuModel, MenuItem paramMenuItem)
    {
      // It never consumes a selection.
      return false;
    }
  }
}
