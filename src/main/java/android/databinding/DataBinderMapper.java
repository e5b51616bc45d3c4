/*
 * Resolves data-binding layouts for ten of the app's layouts. getLayoutId turns a root view's tag
 * string into an R.layout id. getDataBinder takes that id and calls the matching generated binding
 * class's bind on the view. convertBrIdToString turns a binding-variable id back into its name
 * through a one-entry table. Both switches list the same ten layouts, so a layout added to only
 * one of them would have its tag resolve with no binding built, or the reverse.
 */
package android.databinding;

import android.view.View;

import com.renlerex.R;
import com.renlerex.databinding.BottomLayoutBinding;
import com.renlerex.databinding.CenterLoadLayoutBinding;
import com.renlerex.databinding.EpgItemBinding;
import com.renlerex.databinding.ExitLayoutBinding;
import com.renlerex.databinding.KindItemBinding;
import com.renlerex.databinding.LeftAnimLayoutBinding;
import com.renlerex.databinding.ListLayoutBinding;
import com.renlerex.databinding.LiveLoadingBinding;
import com.renlerex.databinding.LoginLayoutBinding;
import com.renlerex.databinding.MyAnimBinding;

class DataBinderMapper {

  final static int TARGET_MIN_SDK = 15;

  public DataBinderMapper() {
  }

  /**
   * Each case hands the inflated view to the generated binding class for that layout. The returned
   * binding is null for any layout id not listed here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      case R.layout.bottom_layout:
        return BottomLayoutBinding.bind(view, bindingComponent);
      case R.layout.center_load_layout:
        return CenterLoadLayoutBinding.bind(view, bindingComponent);
      case R.layout.epg_item:
        return EpgItemBinding.bind(view, bindingComponent);
      case R.layout.exit_layout:
        return ExitLayoutBinding.bind(view, bindingComponent);
      case R.layout.kind_item:
        return KindItemBinding.bind(view, bindingComponent);
      case R.layout.left_anim_layout:
        return LeftAnimLayoutBinding.bind(view, bindingComponent);
      case R.layout.list_layout:
        return ListLayoutBinding.bind(view, bindingComponent);
      case R.layout.live_loading:
        return LiveLoadingBinding.bind(view, bindingComponent);
      case R.layout.login_layout:
        return LoginLayoutBinding.bind(view, bindingComponent);
      case R.layout.my_anim:
        return MyAnimBinding.bind(view, bindingComponent);
    }
    return null;
  }

  /**
   * Variant for several root views: it returns null for every layout id and ignores its arguments.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  int getLayoutId(String tag) {
    // A null tag gives 0, the same result as any tag not listed below.
    if (tag == null) {
      return 0;
    }
    // The switch first narrows by the tag's hash code, then equals confirms the exact string,
    // because two different strings can share a hash. A hash match with the wrong text breaks out
    // and falls through to 0. For example, "layout/epg_item_0" passes its case's equals check and
    // yields R.layout.epg_item.
    final int code = tag.hashCode();
    switch(code) {
      case 739172106: {
        if (tag.equals("layout/bottom_layout_0")) {
          return R.layout.bottom_layout;
        }
        break;
      }
      case -494997777: {
        if (tag.equals("layout/center_load_layout_0")) {
          return R.layout.center_load_layout;
        }
        break;
      }
      case 568222348: {
        if (tag.equals("layout/epg_item_0")) {
          return R.layout.epg_item;
        }
        break;
      }
      case -4658121: {
        if (tag.equals("layout/exit_layout_0")) {
          return R.layout.exit_layout;
        }
        break;
      }
      case -610711126: {
        if (tag.equals("layout/kind_item_0")) {
          return R.layout.kind_item;
        }
        break;
      }
      case -993152106: {
        if (tag.equals("layout/left_anim_layout_0")) {
          return R.layout.left_anim_layout;
        }
        break;
      }
      case -489397065: {
        if (tag.equals("layout/list_layout_0")) {
          return R.layout.list_layout;
        }
        break;
      }
      case 2058391519: {
        if (tag.equals("layout/live_loading_0")) {
          return R.layout.live_loading;
        }
        break;
      }
      case -1488258570: {
        if (tag.equals("layout/login_layout_0")) {
          return R.layout.login_layout;
        }
        break;
      }
      case -1083877680: {
        if (tag.equals("layout/my_anim_0")) {
          return R.layout.my_anim;
        }
        break;
      }
    }
    return 0;
  }

  String convertBrIdToString(int id) {
    // Negative ids and ids past the end of the table return null. With one key, id 0 gives "_all"
    // and id 1 gives null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
      "_all"};
  }
}
