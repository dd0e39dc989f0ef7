/*
 * Exposes the consent dialog's accept and decline buttons, title text and top panel as public
 * final fields, set once from the views the subclass passes in alphabetical order.
 */
package coco.melon.tiles.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConsentBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final Button decline;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout top;

  protected DialogConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, Button decline, TextView title, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.decline = decline;
    this.title = title;
    this.top = top;
  }
}
