/*
 * Gives typed access to a LinearLayout and a RecyclerView from the activity_mr_list layout, which
 * has a LinearLayout root. Either inflate method inflates the layout and calls bind. bind also
 * accepts a view inflated elsewhere, as long as both IDs are found under it.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityMrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mrBk;

  @NonNull
  public final RecyclerView mrRecyclerview;

  private ActivityMrListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mrBk,
      @NonNull RecyclerView mrRecyclerview) {
    this.rootView = rootView;
    this.mrBk = mrBk;
    this.mrRecyclerview = mrRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, and attaches below
    // only when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_mr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMrListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only two lookups there are two failure cases. If mr_bk is absent, the error names mr_bk
    // and mr_recyclerview is never searched. If mr_bk is found but mr_recyclerview is not, id
    // holds R.id.mr_recyclerview.
    missingId: {
      id = R.id.mr_bk;
      LinearLayout mrBk = ViewBindings.findChildViewById(rootView, id);
      if (mrBk == null) {
        break missingId;
      }

      id = R.id.mr_recyclerview;
      RecyclerView mrRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mrRecyclerview == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root view is not a LinearLayout.
      return new ActivityMrListBinding((LinearLayout) rootView, mrBk, mrRecyclerview);
    }
    // Turns the ID left in id into its resource name, so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
