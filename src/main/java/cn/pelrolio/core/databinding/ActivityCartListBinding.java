/*
 * Gives typed access to the three required views of the activity_cart_list layout: a LinearLayout,
 * a Button and a RecyclerView under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind looks up each view by id, stops at the first one it cannot find, and otherwise hands
 * all three to the private constructor. getRoot returns the root for the caller to display.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shopcartBk;

  @NonNull
  public final Button shopcartBtGopay;

  @NonNull
  public final RecyclerView shopcartRecyclerview;

  private ActivityCartListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shopcartBk,
      @NonNull Button shopcartBtGopay, @NonNull RecyclerView shopcartRecyclerview) {
    this.rootView = rootView;
    this.shopcartBk = shopcartBk;
    this.shopcartBtGopay = shopcartBtGopay;
    this.shopcartRecyclerview = shopcartRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the failing view. For example,
    // if shopcart_bk is present but shopcart_bt_gopay is missing, the exception message names
    // shopcart_bt_gopay and shopcart_recyclerview is not searched.
    missingId: {
      id = R.id.shopcart_bk;
      LinearLayout shopcartBk = ViewBindings.findChildViewById(rootView, id);
      if (shopcartBk == null) {
        break missingId;
      }

      id = R.id.shopcart_bt_gopay;
      Button shopcartBtGopay = ViewBindings.findChildViewById(rootView, id);
      if (shopcartBtGopay == null) {
        break missingId;
      }

      id = R.id.shopcart_recyclerview;
      RecyclerView shopcartRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shopcartRecyclerview == null) {
        break missingId;
      }

      // Runs only when all three views were found, and requires the root itself to be a
      // LinearLayout.
      return new ActivityCartListBinding((LinearLayout) rootView, shopcartBk, shopcartBtGopay,
          shopcartRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
