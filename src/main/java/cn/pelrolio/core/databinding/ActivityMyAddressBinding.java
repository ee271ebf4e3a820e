/*
 * Gives typed access to a Button and a RecyclerView from the activity_my_address layout, which has
 * a LinearLayout root. Instances come only from bind, either called directly or through the
 * inflate methods. bind throws instead of returning a binding with a missing view.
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

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addresBtAdd;

  @NonNull
  public final RecyclerView addresRecyclerview;

  private ActivityMyAddressBinding(@NonNull LinearLayout rootView, @NonNull Button addresBtAdd,
      @NonNull RecyclerView addresRecyclerview) {
    this.rootView = rootView;
    this.addresBtAdd = addresBtAdd;
    this.addresRecyclerview = addresRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the caller is left to place
    // getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, which bind needs.
    // Attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // addres_bt_add is looked up before addres_recyclerview. When both are missing, only
    // addres_bt_add is reported, because the first null leaves the block.
    missingId: {
      id = R.id.addres_bt_add;
      Button addresBtAdd = ViewBindings.findChildViewById(rootView, id);
      if (addresBtAdd == null) {
        break missingId;
      }

      id = R.id.addres_recyclerview;
      RecyclerView addresRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addresRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyAddressBinding((LinearLayout) rootView, addresBtAdd, addresRecyclerview);
    }
    // Only reached after a break. It reports the first missing ID by its resource name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
