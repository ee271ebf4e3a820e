/*
 * Gives typed access to three LinearLayouts of the activity_payall layout, which also has a
 * LinearLayout root. The inflate methods inflate the layout and hand it to bind. bind checks the
 * three IDs in order and builds an instance only when all are present.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityPayallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout payllBk;

  @NonNull
  public final LinearLayout payllGongnuan;

  @NonNull
  public final LinearLayout payllWuye;

  /**
   * All four parameters are LinearLayouts, so only their position links each view to its field.
   * Reordering the arguments in bind would compile but bind the wrong views.
   */
  private ActivityPayallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout payllBk,
      @NonNull LinearLayout payllGongnuan, @NonNull LinearLayout payllWuye) {
    this.rootView = rootView;
    this.payllBk = payllBk;
    this.payllGongnuan = payllGongnuan;
    this.payllWuye = payllWuye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. When attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_payall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // payll_bk, payll_gongnuan and payll_wuye are checked in that order. The first one missing is
    // left in id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.payll_bk;
      LinearLayout payllBk = ViewBindings.findChildViewById(rootView, id);
      if (payllBk == null) {
        break missingId;
      }

      id = R.id.payll_gongnuan;
      LinearLayout payllGongnuan = ViewBindings.findChildViewById(rootView, id);
      if (payllGongnuan == null) {
        break missingId;
      }

      id = R.id.payll_wuye;
      LinearLayout payllWuye = ViewBindings.findChildViewById(rootView, id);
      if (payllWuye == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout for the cast.
      return new ActivityPayallBinding((LinearLayout) rootView, payllBk, payllGongnuan, payllWuye);
    }
    // Reached only through a break. It converts the missing numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
