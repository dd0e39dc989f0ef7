/*
 * Holds the quit dialog's three image buttons, quit, rate and share, as public final fields filled
 * once by the subclass through the protected constructor.
 */
package coco.melon.tiles.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogQuitBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton quit;

  @NonNull
  public final ImageButton rate;

  @NonNull
  public final ImageButton share;

  protected DialogQuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton quit, ImageButton rate, ImageButton share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quit = quit;
    this.rate = rate;
    this.share = share;
  }
}
