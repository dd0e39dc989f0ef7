/*
 * Binds the consent dialog: four id-bearing views and the RelativeLayout root are gathered by one
 * tree walk into a five-slot array and cast into the parent's fields. executeBindings only resets
 * the dirty flag.
 */
package coco.melon.tiles.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogConsentBindingImpl extends DialogConsentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Example: R.id.accept gets slot 3, so bindings[3] becomes the accept button; slot 0 stays the
   * root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(coco.melon.tiles.R.id.title, 1);
    sViewsWithIds.put(coco.melon.tiles.R.id.top, 2);
    sViewsWithIds.put(coco.melon.tiles.R.id.accept, 3);
    sViewsWithIds.put(coco.melon.tiles.R.id.decline, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public DialogConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose widget type differs from its cast here fails with ClassCastException during
    // construction, so the layout's widget types must match these casts.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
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
