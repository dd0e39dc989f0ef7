/*
 * Binds one list item card: the tree walk fills a nine-slot array in which slot 0 is the root card
 * view and slots 1 to 8 are the image, number, title, best text, three stars and play button.
 * Every slot, root included, is handed to the parent constructor, and pending-rebind tracking
 * works as in the other bindings.
 */
package coco.melon.tiles.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderItemBindingImpl extends HolderItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eight ids take slots 1 to 8, leaving slot 0 for the root, hence 9 in the mapBindings call.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(coco.melon.tiles.R.id.image, 1);
    sViewsWithIds.put(coco.melon.tiles.R.id.number, 2);
    sViewsWithIds.put(coco.melon.tiles.R.id.title, 3);
    sViewsWithIds.put(coco.melon.tiles.R.id.best, 4);
    sViewsWithIds.put(coco.melon.tiles.R.id.star1, 5);
    sViewsWithIds.put(coco.melon.tiles.R.id.star2, 6);
    sViewsWithIds.put(coco.melon.tiles.R.id.star3, 7);
    sViewsWithIds.put(coco.melon.tiles.R.id.play, 8);
  }

  public HolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the layout: bindings[0] is cast to CardView, so the item's root must be a
    // CardView or construction fails.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    // the root card view is held by the base binding
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests one rebind once the views are in place.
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
