/*
 * Binds the addjourlayout layout, a LinearLayout root with two EditTexts and a Button, each looked
 * up by id. Both inflate overloads end in bind. Bind either returns a binding with all three
 * fields set or throws naming the first absent id, so callers never see a null field.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class AddjourlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addjoulyCen;

  @NonNull
  public final Button addjoulyQd;

  @NonNull
  public final EditText addjoulyTv;

  private AddjourlayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText addjoulyCen,
      @NonNull Button addjoulyQd, @NonNull EditText addjoulyTv) {
    this.rootView = rootView;
    this.addjoulyCen = addjoulyCen;
    this.addjoulyQd = addjoulyQd;
    this.addjoulyTv = addjoulyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddjourlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so layout attributes that need a parent's
    // LayoutParams are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddjourlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.addjourlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddjourlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // The views are checked in the order cen, qd, tv; if both addjouly_qd and addjouly_tv are
    // missing, the exception names addjouly_qd.
    missingId: {
      id = R.id.addjouly_cen;
      EditText addjoulyCen = ViewBindings.findChildViewById(rootView, id);
      if (addjoulyCen == null) {
        break missingId;
      }

      id = R.id.addjouly_qd;
      Button addjoulyQd = ViewBindings.findChildViewById(rootView, id);
      if (addjoulyQd == null) {
        break missingId;
      }

      id = R.id.addjouly_tv;
      EditText addjoulyTv = ViewBindings.findChildViewById(rootView, id);
      if (addjoulyTv == null) {
        break missingId;
      }

      return new AddjourlayoutBinding((LinearLayout) rootView, addjoulyCen, addjoulyQd, addjoulyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
