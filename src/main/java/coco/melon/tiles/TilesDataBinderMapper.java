/*
 * Resolves layouts to binding objects in two steps: a layout id is first turned into a small local
 * code through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is checked against the expected tag
 * string before the matching binding class is constructed. getLayoutId runs the reverse path, from
 * tag string back to layout id, through a separate map held in a nested class. collectDependencies
 * adds the base-adapters mapper so that its bindings are reachable as well.
 */
package coco.melon.tiles;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coco.melon.tiles.binding.DialogConsentBindingImpl;
import coco.melon.tiles.binding.DialogFinishBindingImpl;
import coco.melon.tiles.binding.DialogQuitBindingImpl;
import coco.melon.tiles.binding.HolderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layout ids and layout tags to their generated bindings.
 */
public class TilesDataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not one of these six.
   */
  private static final int LAYOUT_ACTIVITYGAME = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGCONSENT = 3;

  private static final int LAYOUT_DIALOGFINISH = 4;

  private static final int LAYOUT_DIALOGQUIT = 5;

  private static final int LAYOUT_HOLDERITEM = 6;

  /**
   * Capacity 6 matches the six layouts registered below; keys are layout resource ids and values
   * are the local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(coco.melon.tiles.R.layout.activity_game, LAYOUT_ACTIVITYGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(coco.melon.tiles.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(coco.melon.tiles.R.layout.dialog_consent, LAYOUT_DIALOGCONSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(coco.melon.tiles.R.layout.dialog_finish, LAYOUT_DIALOGFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(coco.melon.tiles.R.layout.dialog_quit, LAYOUT_DIALOGQUIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(coco.melon.tiles.R.layout.holder_item, LAYOUT_HOLDERITEM);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Only one dependency mapper is returned, so the list is sized for one.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0, which fails the check below and makes the method return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout with no tag throws instead of returning null, because each layout is
      // verified by its tag string before a binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAME: {
          // Example: for R.layout.activity_game the root must be tagged exactly
          // "layout/activity_game_0"; any other tag throws IllegalArgumentException rather than
          // building a binding over the wrong view tree.
          if ("layout/activity_game_0".equals(tag)) {
            return new coco.melon.tiles.binding.ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new coco.melon.tiles.binding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONSENT: {
          if ("layout/dialog_consent_0".equals(tag)) {
            return new DialogConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINISH: {
          if ("layout/dialog_finish_0".equals(tag)) {
            return new DialogFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUIT: {
          if ("layout/dialog_quit_0".equals(tag)) {
            return new DialogQuitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quit is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERITEM: {
          if ("layout/holder_item_0".equals(tag)) {
            return new HolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every registered code either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a registered layout a missing tag throws, and
      // otherwise the method falls through to null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_quit_0" yields R.layout.dialog_quit; an unrecognised tag gives null
    // here and 0 to the caller.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so the map is built on the first call to getLayoutId, not when the
   * mapper itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_game_0", coco.melon.tiles.R.layout.activity_game);
      sKeys.put("layout/activity_main_0", coco.melon.tiles.R.layout.activity_main);
      sKeys.put("layout/dialog_consent_0", coco.melon.tiles.R.layout.dialog_consent);
      sKeys.put("layout/dialog_finish_0", coco.melon.tiles.R.layout.dialog_finish);
      sKeys.put("layout/dialog_quit_0", coco.melon.tiles.R.layout.dialog_quit);
      sKeys.put("layout/holder_item_0", coco.melon.tiles.R.layout.holder_item);
    }
  }
}
