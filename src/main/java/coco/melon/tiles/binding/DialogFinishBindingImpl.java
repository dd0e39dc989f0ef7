/*
 * Builds the finish dialog binding by walking the inflated tree once with sViewsWithIds, producing
 * a fifteen-slot array whose slot 0 is the RelativeLayout root and whose slots 1 to 14 hold the
 * id-bearing views. Each slot is cast and passed to the parent constructor; then the root tag is
 * cleared, the binding is attached to the root and a rebind is requested. The dirty flag only
 * tracks whether that rebind is still pending.
 */
package coco.melon.tiles.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogFinishBindingImpl extends DialogFinishBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow this table, not the field order: for example the share panel is slot 1 and
   * the ad container is slot 13.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(coco.melon.tiles.R.id.share_view, 1);
    sViewsWithIds.put(coco.melon.tiles.R.id.title, 2);
    sViewsWithIds.put(coco.melon.tiles.R.id.star1, 3);
    sViewsWithIds.put(coco.melon.tiles.R.id.star2, 4);
    sViewsWithIds.put(coco.melon.tiles.R.id.star3, 5);
    sViewsWithIds.put(coco.melon.tiles.R.id.score, 6);
    sViewsWithIds.put(coco.melon.tiles.R.id.best, 7);
    sViewsWithIds.put(coco.melon.tiles.R.id.buttons, 8);
    sViewsWithIds.put(coco.melon.tiles.R.id.quit, 9);
    sViewsWithIds.put(coco.melon.tiles.R.id.replay, 10);
    sViewsWithIds.put(coco.melon.tiles.R.id.share, 11);
    sViewsWithIds.put(coco.melon.tiles.R.id.banner, 12);
    sViewsWithIds.put(coco.melon.tiles.R.id.ad_view_container, 13);
    sViewsWithIds.put(coco.melon.tiles.R.id.banner_container, 14);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public DialogFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: the first argument, adViewContainer, reads bindings[13], the slot
    // R.id.ad_view_container receives above; a new view needs a table entry, a larger array size
    // in the mapBindings call and an argument here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
