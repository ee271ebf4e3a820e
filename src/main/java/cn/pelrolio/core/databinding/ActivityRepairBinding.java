/*
 * Binds the activity_repair layout: a root LinearLayout holding a Button, three EditTexts, two
 * TextViews and three LinearLayouts, each exposed as a final field. Both inflate overloads end in
 * bind. bind looks up the nine children by id in order and constructs the holder only if all are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button repairAdd;

  @NonNull
  public final LinearLayout repairBk;

  @NonNull
  public final EditText repairDz;

  @NonNull
  public final LinearLayout repairImgs;

  @NonNull
  public final TextView repairJine;

  @NonNull
  public final LinearLayout repairList;

  @NonNull
  public final EditText repairNeirong;

  @NonNull
  public final EditText repairPhone;

  @NonNull
  public final TextView repairXm;

  /**
   * Arguments must match the order in bind's constructor call. The three EditText parameters, and
   * likewise the three LinearLayout parameters, could be swapped without a compile error.
   */
  private ActivityRepairBinding(@NonNull LinearLayout rootView, @NonNull Button repairAdd,
      @NonNull LinearLayout repairBk, @NonNull EditText repairDz, @NonNull LinearLayout repairImgs,
      @NonNull TextView repairJine, @NonNull LinearLayout repairList,
      @NonNull EditText repairNeirong, @NonNull EditText repairPhone, @NonNull TextView repairXm) {
    this.rootView = rootView;
    this.repairAdd = repairAdd;
    this.repairBk = repairBk;
    this.repairDz = repairDz;
    this.repairImgs = repairImgs;
    this.repairJine = repairJine;
    this.repairList = repairList;
    this.repairNeirong = repairNeirong;
    this.repairPhone = repairPhone;
    this.repairXm = repairXm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root's layout_ attributes then have no parent to
    // turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's top view is returned because attachToParent is passed to the inflater as false.
    // When attachToParent is true, the caller must supply a parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Breaking out skips the return, so the code after the block runs only on a failed lookup,
    // with id holding the id last tried.
    missingId: {
      id = R.id.repair_add;
      Button repairAdd = ViewBindings.findChildViewById(rootView, id);
      if (repairAdd == null) {
        break missingId;
      }

      id = R.id.repair_bk;
      LinearLayout repairBk = ViewBindings.findChildViewById(rootView, id);
      if (repairBk == null) {
        break missingId;
      }

      id = R.id.repair_dz;
      // The EditText type is enforced by the generic lookup's implicit cast. A different view
      // class under repair_dz throws ClassCastException, not the missing-view exception.
      EditText repairDz = ViewBindings.findChildViewById(rootView, id);
      if (repairDz == null) {
        break missingId;
      }

      id = R.id.repair_imgs;
      LinearLayout repairImgs = ViewBindings.findChildViewById(rootView, id);
      if (repairImgs == null) {
        break missingId;
      }

      id = R.id.repair_jine;
      TextView repairJine = ViewBindings.findChildViewById(rootView, id);
      if (repairJine == null) {
        break missingId;
      }

      id = R.id.repair_list;
      LinearLayout repairList = ViewBindings.findChildViewById(rootView, id);
      if (repairList == null) {
        break missingId;
      }

      id = R.id.repair_neirong;
      EditText repairNeirong = ViewBindings.findChildViewById(rootView, id);
      if (repairNeirong == null) {
        break missingId;
      }

      id = R.id.repair_phone;
      EditText repairPhone = ViewBindings.findChildViewById(rootView, id);
      if (repairPhone == null) {
        break missingId;
      }

      id = R.id.repair_xm;
      TextView repairXm = ViewBindings.findChildViewById(rootView, id);
      if (repairXm == null) {
        break missingId;
      }

      return new ActivityRepairBinding((LinearLayout) rootView, repairAdd, repairBk, repairDz,
          repairImgs, repairJine, repairList, repairNeirong, repairPhone, repairXm);
    }
    // Example: with repair_phone absent, seven lookups succeed and id is left at
    // R.id.repair_phone. The message then ends in its package:id/repair_phone name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
