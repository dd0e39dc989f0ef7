/*
 * Base of the binding for one song row. A subclass built for the layout finds each view by id and
 * hands it to the constructor, which stores it in a final field, so the references never change
 * for the binding's life and a row's views can be reached without searching the view tree on every
 * bind.
 */
package coco.melon.tiles.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one final reference per view with an id in a song row, and the row's root card.
 */
public abstract class HolderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView best;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView number;

  @NonNull
  public final Button play;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is how many observable values the layout watches, and it goes straight to
   * ViewDataBinding.
   */
  protected HolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView best, CardView rootLayout, ImageView image, TextView number, Button play,
      ImageView star1, ImageView star2, ImageView star3, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.best = best;
    this.rootLayout = rootLayout;
    this.image = image;
    this.number = number;
    this.play = play;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.title = title;
  }
}
