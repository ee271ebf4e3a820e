/*
 * Binds the goosaffitemlayout layout to a root LinearLayout, one ImageView (goosaffitem_img) and
 * three TextViews (goosaffitem_name, goosaffitem_price and goosaffitem_sku). inflate creates the
 * view tree and passes it to bind. bind resolves the four ids in order and constructs the binding
 * only if all are found. A missing id produces a NullPointerException that names it.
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

public final class GoosaffitemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goosaffitemImg;

  @NonNull
  public final TextView goosaffitemName;

  @NonNull
  public final TextView goosaffitemPrice;

  @NonNull
  public final TextView goosaffitemSku;

  /**
   * Private; only bind constructs instances, and only with four non-null views.
   */
  private GoosaffitemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goosaffitemImg, @NonNull TextView goosaffitemName,
      @NonNull TextView goosaffitemPrice, @NonNull TextView goosaffitemSku) {
    this.rootView = rootView;
    this.goosaffitemImg = goosaffitemImg;
    this.goosaffitemName = goosaffitemName;
    this.goosaffitemPrice = goosaffitemPrice;
    this.goosaffitemSku = goosaffitemSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoosaffitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoosaffitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, this code calls addView on parent,
    // which must therefore be non-null.
    View root = inflater.inflate(R.layout.goosaffitemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoosaffitemlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's result is cast to its declared type, so the layout must use an ImageView for
    // goosaffitem_img and TextViews for the other three ids, or a ClassCastException occurs. id is
    // set before each search, so after a break it names the first missing view.
    missingId: {
      id = R.id.goosaffitem_img;
      ImageView goosaffitemImg = ViewBindings.findChildViewById(rootView, id);
      if (goosaffitemImg == null) {
        break missingId;
      }

      id = R.id.goosaffitem_name;
      TextView goosaffitemName = ViewBindings.findChildViewById(rootView, id);
      if (goosaffitemName == null) {
        break missingId;
      }

      id = R.id.goosaffitem_price;
      TextView goosaffitemPrice = ViewBindings.findChildViewById(rootView, id);
      if (goosaffitemPrice == null) {
        break missingId;
      }

      id = R.id.goosaffitem_sku;
      TextView goosaffitemSku = ViewBindings.findChildViewById(rootView, id);
      if (goosaffitemSku == null) {
        break missingId;
      }

      return new GoosaffitemlayoutBinding((LinearLayout) rootView, goosaffitemImg, goosaffitemName,
          goosaffitemPrice, goosaffitemSku);
    }
    // Turns the id left by the break into a resource name so the error message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
