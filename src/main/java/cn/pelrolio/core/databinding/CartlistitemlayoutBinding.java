/*
 * Binds the cartlistitemlayout layout, a LinearLayout root with one ImageView and three TextViews.
 * Inflation flows through the three-argument inflate into bind, which resolves the four children
 * by id and hands them to the private constructor. The resulting fields are final and non-null; a
 * layout lacking any of the ids makes bind throw instead.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class CartlistitemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cartlistitemImg;

  @NonNull
  public final TextView cartlistitemName;

  @NonNull
  public final TextView cartlistitemPrice;

  @NonNull
  public final TextView cartlistitemSku;

  /**
   * Reachable only from bind, after all four lookups have returned non-null views.
   */
  private CartlistitemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cartlistitemImg, @NonNull TextView cartlistitemName,
      @NonNull TextView cartlistitemPrice, @NonNull TextView cartlistitemSku) {
    this.rootView = rootView;
    this.cartlistitemImg = cartlistitemImg;
    this.cartlistitemName = cartlistitemName;
    this.cartlistitemPrice = cartlistitemPrice;
    this.cartlistitemSku = cartlistitemSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartlistitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartlistitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and the root is added afterwards, so addView runs only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cartlistitemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartlistitemlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Each lookup overwrites id before searching, so when cartlistitem_price is the first missing
    // view the break leaves id equal to cartlistitem_price and the sku lookup never runs.
    missingId: {
      id = R.id.cartlistitem_img;
      ImageView cartlistitemImg = ViewBindings.findChildViewById(rootView, id);
      if (cartlistitemImg == null) {
        break missingId;
      }

      id = R.id.cartlistitem_name;
      TextView cartlistitemName = ViewBindings.findChildViewById(rootView, id);
      if (cartlistitemName == null) {
        break missingId;
      }

      id = R.id.cartlistitem_price;
      TextView cartlistitemPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartlistitemPrice == null) {
        break missingId;
      }

      id = R.id.cartlistitem_sku;
      TextView cartlistitemSku = ViewBindings.findChildViewById(rootView, id);
      if (cartlistitemSku == null) {
        break missingId;
      }

      return new CartlistitemlayoutBinding((LinearLayout) rootView, cartlistitemImg,
          cartlistitemName, cartlistitemPrice, cartlistitemSku);
    }
    // Only reached through a break; the message carries the resource name of the first missing id,
    // and the exception is a NullPointerException whichever view failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
