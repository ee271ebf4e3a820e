/*
 * Binds the addressitemlayout layout, a LinearLayout root with three TextViews. The inflate
 * overloads create the tree and pass it to bind. Bind finds each TextView by id and returns a
 * holder whose fields stay fixed for its life, or throws if any id is missing.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class AddressitemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCen;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  /**
   * Private, so bind is the only caller and every instance comes from a complete lookup.
   */
  private AddressitemlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addressCen,
      @NonNull TextView addressName, @NonNull TextView addressPhone) {
    this.rootView = rootView;
    this.addressCen = addressCen;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the parent's layout parameters on the root
    // without adding it; adding happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.addressitemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressitemlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // With address_name absent, the first lookup passes, the second breaks with id set to
    // address_name, and the third is never tried.
    missingId: {
      id = R.id.address_cen;
      TextView addressCen = ViewBindings.findChildViewById(rootView, id);
      if (addressCen == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException, after all three lookups
      // have passed.
      return new AddressitemlayoutBinding((LinearLayout) rootView, addressCen, addressName,
          addressPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
