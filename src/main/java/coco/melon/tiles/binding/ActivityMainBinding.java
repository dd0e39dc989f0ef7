/*
 * Holds typed view references for the main screen: a list, a header with an image and a title, and
 * a banner area with an ad container. Views are passed once through the protected constructor and
 * kept in public final fields.
 */
package coco.melon.tiles.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order; the subclass must supply the view for each slot in
   * that order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, RelativeLayout bannerContainer, LinearLayout header,
      RoundedImageView image, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.header = header;
    this.image = image;
    this.list = list;
    this.title = title;
  }
}
