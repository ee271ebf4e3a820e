/*
 * Exposes the views of the activity_shop_details layout through final fields: a LinearLayout, two
 * Buttons, an ImageView and three TextViews under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind resolves the seven children by id, stopping at the first one not found,
 * and otherwise returns a holder whose getRoot gives back the same root view.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityShopDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shopDetailsCart;

  @NonNull
  public final Button shopDetailsGm;

  @NonNull
  public final Button shopDetailsGw;

  @NonNull
  public final ImageView shopDetailsImg;

  @NonNull
  public final TextView shopDetailsJianjie;

  @NonNull
  public final TextView shopDetailsName;

  @NonNull
  public final TextView shopDetailsPrice;

  private ActivityShopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shopDetailsCart, @NonNull Button shopDetailsGm,
      @NonNull Button shopDetailsGw, @NonNull ImageView shopDetailsImg,
      @NonNull TextView shopDetailsJianjie, @NonNull TextView shopDetailsName,
      @NonNull TextView shopDetailsPrice) {
    this.rootView = rootView;
    this.shopDetailsCart = shopDetailsCart;
    this.shopDetailsGm = shopDetailsGm;
    this.shopDetailsGw = shopDetailsGw;
    this.shopDetailsImg = shopDetailsImg;
    this.shopDetailsJianjie = shopDetailsJianjie;
    this.shopDetailsName = shopDetailsName;
    this.shopDetailsPrice = shopDetailsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root's own layout_ attributes
    // have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the inflated layout itself. With true, the inflater
    // would return the parent instead, and bind would receive the parent rather than the layout.
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.shopDetails_cart;
      LinearLayout shopDetailsCart = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsCart == null) {
        break missingId;
      }

      id = R.id.shopDetails_gm;
      // Lookup order decides which id is reported when several are missing. shopDetails_cart is
      // checked before the two Buttons, so a layout lacking both shopDetails_cart and
      // shopDetails_gm reports only shopDetails_cart.
      Button shopDetailsGm = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsGm == null) {
        break missingId;
      }

      id = R.id.shopDetails_gw;
      Button shopDetailsGw = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsGw == null) {
        break missingId;
      }

      id = R.id.shopDetails_img;
      ImageView shopDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsImg == null) {
        break missingId;
      }

      id = R.id.shopDetails_jianjie;
      TextView shopDetailsJianjie = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsJianjie == null) {
        break missingId;
      }

      id = R.id.shopDetails_name;
      TextView shopDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsName == null) {
        break missingId;
      }

      id = R.id.shopDetails_price;
      TextView shopDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsPrice == null) {
        break missingId;
      }

      // All seven children were found at this point. The argument order must follow the
      // constructor, where the two Buttons or the three TextViews could be swapped without the
      // compiler noticing.
      return new ActivityShopDetailsBinding((LinearLayout) rootView, shopDetailsCart, shopDetailsGm,
          shopDetailsGw, shopDetailsImg, shopDetailsJianjie, shopDetailsName, shopDetailsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
