/*
 * Binds the addresslayout layout, a LinearLayout root holding three EditTexts, an ImageView and a
 * Button. The inflate overloads build the view tree and defer to bind. Bind looks up all five
 * children by id in a fixed order and packs them into an immutable holder. If any child is
 * missing, bind throws a NullPointerException naming that id, so a binding never exists with a
 * null field.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class AddresslayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addresslyCen;

  @NonNull
  public final EditText addresslyName;

  @NonNull
  public final ImageView addresslyOff;

  @NonNull
  public final EditText addresslyPhone;

  @NonNull
  public final Button addresslyQd;

  private AddresslayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText addresslyCen,
      @NonNull EditText addresslyName, @NonNull ImageView addresslyOff,
      @NonNull EditText addresslyPhone, @NonNull Button addresslyQd) {
    this.rootView = rootView;
    this.addresslyCen = addresslyCen;
    this.addresslyName = addresslyName;
    this.addresslyOff = addresslyOff;
    this.addresslyPhone = addresslyPhone;
    this.addresslyQd = addresslyQd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddresslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddresslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent only decides whether addView runs below, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.addresslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddresslayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // There are five lookups in the order cen, name, off, phone, qd; the first null jumps past the
    // return with id left at that child's id.
    missingId: {
      id = R.id.addressly_cen;
      EditText addresslyCen = ViewBindings.findChildViewById(rootView, id);
      if (addresslyCen == null) {
        break missingId;
      }

      id = R.id.addressly_name;
      EditText addresslyName = ViewBindings.findChildViewById(rootView, id);
      if (addresslyName == null) {
        break missingId;
      }

      id = R.id.addressly_off;
      ImageView addresslyOff = ViewBindings.findChildViewById(rootView, id);
      if (addresslyOff == null) {
        break missingId;
      }

      id = R.id.addressly_phone;
      EditText addresslyPhone = ViewBindings.findChildViewById(rootView, id);
      if (addresslyPhone == null) {
        break missingId;
      }

      id = R.id.addressly_qd;
      Button addresslyQd = ViewBindings.findChildViewById(rootView, id);
      if (addresslyQd == null) {
        break missingId;
      }

      return new AddresslayoutBinding((LinearLayout) rootView, addresslyCen, addresslyName,
          addresslyOff, addresslyPhone, addresslyQd);
    }
    // getResourceName gives the package-qualified name of the id held at the break, for example
    // the entry for addressly_off if that ImageView was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
