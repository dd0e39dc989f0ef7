/*
 * Binds the quit dialog, whose root is a LinearLayout rather than a RelativeLayout: one tree walk
 * fills a four-slot array, slot 0 being the root and slots 1 to 3 the buttons. executeBindings
 * only clears the dirty flag.
 */
package coco.melon.tiles.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogQuitBindingImpl extends DialogQuitBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * rate, share and quit get slots 1, 2 and 3, in that order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(coco.melon.tiles.R.id.rate, 1);
    sViewsWithIds.put(coco.melon.tiles.R.id.share, 2);
    sViewsWithIds.put(coco.melon.tiles.R.id.quit, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public DialogQuitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogQuitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // quit comes first as a parameter but from slot 3, while rate and share come from slots 1 and
    // 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
