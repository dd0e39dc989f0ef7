/*
 * Gives typed access to the end-of-game dialog: a share panel with title, three star images, score
 * and best texts, a row of quit, replay and share buttons, and a banner area with an ad container.
 * The subclass supplies all fourteen views to the protected constructor, which stores them in
 * public final fields that stay fixed for the binding's life.
 */
package coco.melon.tiles.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFinishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final TextView best;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageButton quit;

  @NonNull
  public final Button replay;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is alphabetical by field name; two RelativeLayout and three ImageView
   * parameters sit side by side, so swapping neighbours would still compile yet bind the wrong
   * view.
   */
  protected DialogFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, RelativeLayout banner, RelativeLayout bannerContainer,
      TextView best, LinearLayout buttons, ImageButton quit, Button replay, TextView score,
      ImageButton share, LinearLayout shareView, ImageView star1, ImageView star2, ImageView star3,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.best = best;
    this.buttons = buttons;
    this.quit = quit;
    this.replay = replay;
    this.score = score;
    this.share = share;
    this.shareView = shareView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.title = title;
  }
}
