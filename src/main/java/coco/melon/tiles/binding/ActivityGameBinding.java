/*
 * Declares typed view references for the game screen: a tile view, a progress bar, score and end
 * texts, a start panel with title and best score, and a resume panel with countdown text and
 * button. The subclass looks up each view and passes it to the protected constructor, which stores
 * it in a public final field so callers reach views without any id lookup.
 */
package coco.melon.tiles.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import coco.melon.tiles.support.TileView;

public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView best;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView end;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button resume;

  @NonNull
  public final TextView resumeText;

  @NonNull
  public final RelativeLayout resumeView;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout startView;

  @NonNull
  public final TileView tileView;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass must pass each
   * view in the matching slot or a field will hold the wrong view.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView best, TextView countdown, TextView end, ProgressBar progress, Button resume,
      TextView resumeText, RelativeLayout resumeView, TextView score, LinearLayout startView,
      TileView tileView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.best = best;
    this.countdown = countdown;
    this.end = end;
    this.progress = progress;
    this.resume = resume;
    this.resumeText = resumeText;
    this.resumeView = resumeView;
    this.score = score;
    this.startView = startView;
    this.tileView = tileView;
    this.title = title;
  }
}
