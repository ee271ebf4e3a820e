/*
 * Binds the houselistitemlayout layout to a root LinearLayout, three Buttons (houselist_delete,
 * houselist_jiaofei and houselist_renew) and two TextViews (houselist_louhao and houselist_xq).
 * The inflate overloads produce the view tree and pass it to bind. bind resolves the five ids in
 * order and constructs the binding only if every lookup succeeds. The first absent id ends the
 * process with a NullPointerException naming it.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class HouselistitemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button houselistDelete;

  @NonNull
  public final Button houselistJiaofei;

  @NonNull
  public final TextView houselistLouhao;

  @NonNull
  public final Button houselistRenew;

  @NonNull
  public final TextView houselistXq;

  /**
   * Private; every argument arrives from bind already checked for null, so callers can use the
   * fields directly.
   */
  private HouselistitemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button houselistDelete, @NonNull Button houselistJiaofei,
      @NonNull TextView houselistLouhao, @NonNull Button houselistRenew,
      @NonNull TextView houselistXq) {
    this.rootView = rootView;
    this.houselistDelete = houselistDelete;
    this.houselistJiaofei = houselistJiaofei;
    this.houselistLouhao = houselistLouhao;
    this.houselistRenew = houselistRenew;
    this.houselistXq = houselistXq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouselistitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouselistitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView is called below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.houselistitemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouselistitemlayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides which id is reported when several are missing. For example, if both
    // houselist_jiaofei and houselist_xq are absent, the block exits at houselist_jiaofei and only
    // that id appears in the error. Each result is also cast to its declared Button or TextView
    // type.
    missingId: {
      id = R.id.houselist_delete;
      Button houselistDelete = ViewBindings.findChildViewById(rootView, id);
      if (houselistDelete == null) {
        break missingId;
      }

      id = R.id.houselist_jiaofei;
      Button houselistJiaofei = ViewBindings.findChildViewById(rootView, id);
      if (houselistJiaofei == null) {
        break missingId;
      }

      id = R.id.houselist_louhao;
      TextView houselistLouhao = ViewBindings.findChildViewById(rootView, id);
      if (houselistLouhao == null) {
        break missingId;
      }

      id = R.id.houselist_renew;
      Button houselistRenew = ViewBindings.findChildViewById(rootView, id);
      if (houselistRenew == null) {
        break missingId;
      }

      id = R.id.houselist_xq;
      TextView houselistXq = ViewBindings.findChildViewById(rootView, id);
      if (houselistXq == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new HouselistitemlayoutBinding((LinearLayout) rootView, houselistDelete,
          houselistJiaofei, houselistLouhao, houselistRenew, houselistXq);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
