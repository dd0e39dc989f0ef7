/*
 * Builds the game screen binding from an inflated root: the tree is scanned once with
 * sViewsWithIds to fill an array of views indexed by the numbers below, and each slot is cast and
 * handed to the parent constructor. executeBindings binds no values and only clears dirtyFlags,
 * which is what hasPendingBindings reads.
 */
package coco.melon.tiles.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGameBindingImpl extends ActivityGameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is kept for the root, so these run from 1
   * to 11 and the array requested from mapBindings has 12 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(coco.melon.tiles.R.id.tile_view, 1);
    sViewsWithIds.put(coco.melon.tiles.R.id.progress, 2);
    sViewsWithIds.put(coco.melon.tiles.R.id.score_view, 3);
    sViewsWithIds.put(coco.melon.tiles.R.id.end_view, 4);
    sViewsWithIds.put(coco.melon.tiles.R.id.start_view, 5);
    sViewsWithIds.put(coco.melon.tiles.R.id.title, 6);
    sViewsWithIds.put(coco.melon.tiles.R.id.best, 7);
    sViewsWithIds.put(coco.melon.tiles.R.id.resume_view, 8);
    sViewsWithIds.put(coco.melon.tiles.R.id.resume_text, 9);
    sViewsWithIds.put(coco.melon.tiles.R.id.countdown, 10);
    sViewsWithIds.put(coco.melon.tiles.R.id.resume, 11);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array before the chained constructor runs, because the parent's final
    // fields can only be assigned in its constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields; each argument reads the slot its id got above,
    // for example best is bindings[7], the slot given to R.id.best.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (coco.melon.tiles.support.TileView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag has already been checked by the mapper and is cleared here before
    // setRootTag associates this binding with the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so one rebind is requested right after construction.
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
        // Assigns rather than ORs, so any pending state collapses to the single bit 0x1.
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
