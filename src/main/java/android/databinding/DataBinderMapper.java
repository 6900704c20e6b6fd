/*
 * Maps a layout resource ID or a layout tag string to the binding class for that layout.
 * getLayoutId turns a tag such as "layout/main_fragment_0" into its layout ID. getDataBinder then
 * binds a single root view to the matching binding class, using the given component.
 * convertBrIdToString maps a small integer ID to a name from a fixed table.
 */
package android.databinding;

import android.view.View;

import com.prirevex.alpha.databinding.ColorPanelFragmentBinding;
import com.prirevex.alpha.databinding.LibraryFragmentBinding;
import com.prirevex.alpha.databinding.MainFragmentBinding;
import com.prirevex.alpha.databinding.OsmoFragmentBinding;
import com.prirevex.alpha.databinding.SettingPanelResolutionBinding;
import com.prirevex.alpha.databinding.SettingsFragmentBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;
  public DataBinderMapper() {
  }

  /**
   * Each case passes the component on to that binding's static bind; a layout ID not listed falls
   * through the switch and returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,int layoutId) {
    switch(layoutId) {
      case com.prirevex.alpha.R.layout.color_panel_fragment:
        return ColorPanelFragmentBinding.bind(view, component);
      case com.prirevex.alpha.R.layout.library_fragment:
        return LibraryFragmentBinding.bind(view, component);
      case com.prirevex.alpha.R.layout.main_fragment:
        return MainFragmentBinding.bind(view, component);
      case com.prirevex.alpha.R.layout.osmo_fragment:
        return OsmoFragmentBinding.bind(view, component);
      case com.prirevex.alpha.R.layout.setting_panel_resolution:
        return SettingPanelResolutionBinding.bind(view, component);
      case com.prirevex.alpha.R.layout.settings_fragment:
        return SettingsFragmentBinding.bind(view, component);
    }
    return null;
  }

  /**
   * No layout here is bound from several root views, so this overload returns null for every
   * input.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,int layoutId) {
    return null;
  }

  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The hash only narrows the tag to one candidate. The equals check is still needed because
    // different strings can share a hash, and a tag that fails it breaks out to return 0.
    final int code = tag.hashCode();
    switch(code) {
      case -943851267: {
        if(tag.equals("layout/color_panel_fragment_0")) {
          return com.prirevex.alpha.R.layout.color_panel_fragment;
        }
        break;
      }
      case -262579446: {
        if(tag.equals("layout/library_fragment_0")) {
          return com.prirevex.alpha.R.layout.library_fragment;
        }
        break;
      }
      case -150638750: {
        if(tag.equals("layout/main_fragment_0")) {
          return com.prirevex.alpha.R.layout.main_fragment;
        }
        break;
      }
      case 1309814901: {
        if(tag.equals("layout/osmo_fragment_0")) {
          return com.prirevex.alpha.R.layout.osmo_fragment;
        }
        break;
      }
      case 81376268: {
        if(tag.equals("layout/setting_panel_resolution_0")) {
          return com.prirevex.alpha.R.layout.setting_panel_resolution;
        }
        break;
      }
      case -425104072: {
        if(tag.equals("layout/settings_fragment_0")) {
          return com.prirevex.alpha.R.layout.settings_fragment;
        }
        break;
      }
    }
    // 0 marks a null tag or one that names none of the six known layouts.
    return 0;
  }

  String convertBrIdToString(int localId) {
    // The bounds check keeps negative or too-large IDs from indexing the array: 1 gives
    // "fragment", while 2 or -1 gives null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Position in this array is the ID that convertBrIdToString looks up, so reordering the entries
   * changes which name each ID returns.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
        "_all"
        ,"fragment"};
  }
}
