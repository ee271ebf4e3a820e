/*
 * Binds the housedelelayout layout to its root LinearLayout and two Buttons, housedelely_qd and
 * housedelely_qx. inflate creates the view tree and hands it to bind. bind looks up both buttons
 * in that order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class HousedelelayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button housedelelyQd;

  @NonNull
  public final Button housedelelyQx;

  /**
   * Private; bind passes both buttons only after confirming neither is null.
   */
  private HousedelelayoutBinding(@NonNull LinearLayout rootView, @NonNull Button housedelelyQd,
      @NonNull Button housedelelyQx) {
    this.rootView = rootView;
    this.housedelelyQd = housedelelyQd;
    this.housedelelyQx = housedelelyQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousedelelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousedelelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.housedelelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousedelelayoutBinding bind(@NonNull View rootView) {
    int id;
    // If housedelely_qd is absent, the block exits before housedelely_qx is ever searched, and id
    // holds R.id.housedelely_qd. If only housedelely_qx is missing, id holds that one instead.
    missingId: {
      id = R.id.housedelely_qd;
      Button housedelelyQd = ViewBindings.findChildViewById(rootView, id);
      if (housedelelyQd == null) {
        break missingId;
      }

      id = R.id.housedelely_qx;
      Button housedelelyQx = ViewBindings.findChildViewById(rootView, id);
      if (housedelelyQx == null) {
        break missingId;
      }

      return new HousedelelayoutBinding((LinearLayout) rootView, housedelelyQd, housedelelyQx);
    }
    // Reached only via break. It resolves the leftover id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
