/*
 * Creates the main screen binding by letting mapBindings walk the inflated tree once and collect
 * the six id-bearing views plus the root into a seven-slot array, then casting each slot into the
 * parent's fields. Like the other bindings here, it tracks only whether a rebind is pending.
 */
package coco.melon.tiles.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 6 are for views with ids and slot 0 holds the root, which is why 7 is passed to
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(coco.melon.tiles.R.id.list, 1);
    sViewsWithIds.put(coco.melon.tiles.R.id.header, 2);
    sViewsWithIds.put(coco.melon.tiles.R.id.image, 3);
    sViewsWithIds.put(coco.melon.tiles.R.id.title, 4);
    sViewsWithIds.put(coco.melon.tiles.R.id.ad_view_container, 5);
    sViewsWithIds.put(coco.melon.tiles.R.id.banner_container, 6);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: adViewContainer comes from slot 5 and list from slot 1,
    // so adding an id means updating both the table above and this call.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests one rebind after setup.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
