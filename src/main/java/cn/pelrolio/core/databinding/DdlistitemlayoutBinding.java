/*
 * Binds the ddlistitemlayout layout, a LinearLayout root with an ImageView and three TextViews.
 * Callers either inflate, which builds the tree and calls bind, or bind a view they already have.
 * Bind finds each child by id in field order and returns an immutable holder. Any missing id stops
 * binding with a NullPointerException naming it.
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

public final class DdlistitemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ddlistitemImg;

  @NonNull
  public final TextView ddlistitemName;

  @NonNull
  public final TextView ddlistitemPrice;

  @NonNull
  public final TextView ddlistitemSku;

  private DdlistitemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ddlistitemImg, @NonNull TextView ddlistitemName,
      @NonNull TextView ddlistitemPrice, @NonNull TextView ddlistitemSku) {
    this.rootView = rootView;
    this.ddlistitemImg = ddlistitemImg;
    this.ddlistitemName = ddlistitemName;
    this.ddlistitemPrice = ddlistitemPrice;
    this.ddlistitemSku = ddlistitemSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdlistitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the returned root stays detached until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdlistitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the tree is attached, if at all,
    // by the addView below.
    View root = inflater.inflate(R.layout.ddlistitemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdlistitemlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // For a root lacking ddlistitem_img, the very first check breaks with id equal to
    // ddlistitem_img and no further lookups happen.
    missingId: {
      id = R.id.ddlistitem_img;
      ImageView ddlistitemImg = ViewBindings.findChildViewById(rootView, id);
      if (ddlistitemImg == null) {
        break missingId;
      }

      id = R.id.ddlistitem_name;
      TextView ddlistitemName = ViewBindings.findChildViewById(rootView, id);
      if (ddlistitemName == null) {
        break missingId;
      }

      id = R.id.ddlistitem_price;
      TextView ddlistitemPrice = ViewBindings.findChildViewById(rootView, id);
      if (ddlistitemPrice == null) {
        break missingId;
      }

      id = R.id.ddlistitem_sku;
      TextView ddlistitemSku = ViewBindings.findChildViewById(rootView, id);
      if (ddlistitemSku == null) {
        break missingId;
      }

      // This assumes the root view is a LinearLayout; another root type throws ClassCastException
      // at this cast.
      return new DdlistitemlayoutBinding((LinearLayout) rootView, ddlistitemImg, ddlistitemName,
          ddlistitemPrice, ddlistitemSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
