/*
 * Wraps the inflated activity_phone_entrance layout in an object that holds its root LinearLayout
 * and four child views found by id, so callers reach them as typed final fields. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up every child, then either
 * constructs the holder or throws, naming the first id it could not find. bind can also be called
 * directly on a tree inflated elsewhere.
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

public final class ActivityPhoneEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout phoneopenBk;

  @NonNull
  public final LinearLayout phoneopenGomr;

  @NonNull
  public final LinearLayout phoneopenGomradd;

  @NonNull
  public final RecyclerView phoneopenRecyclerview;

  private ActivityPhoneEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout phoneopenBk, @NonNull LinearLayout phoneopenGomr,
      @NonNull LinearLayout phoneopenGomradd, @NonNull RecyclerView phoneopenRecyclerview) {
    this.rootView = rootView;
    this.phoneopenBk = phoneopenBk;
    this.phoneopenGomr = phoneopenGomr;
    this.phoneopenGomradd = phoneopenGomradd;
    this.phoneopenRecyclerview = phoneopenRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned View the layout's own top element
    // rather than the parent, which bind needs, while passing the parent still lets its layout
    // params apply. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_phone_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneEntranceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.phoneopen_bk;
      LinearLayout phoneopenBk = ViewBindings.findChildViewById(rootView, id);
      if (phoneopenBk == null) {
        break missingId;
      }

      id = R.id.phoneopen_gomr;
      LinearLayout phoneopenGomr = ViewBindings.findChildViewById(rootView, id);
      if (phoneopenGomr == null) {
        break missingId;
      }

      id = R.id.phoneopen_gomradd;
      LinearLayout phoneopenGomradd = ViewBindings.findChildViewById(rootView, id);
      if (phoneopenGomradd == null) {
        break missingId;
      }

      id = R.id.phoneopen_recyclerview;
      RecyclerView phoneopenRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (phoneopenRecyclerview == null) {
        break missingId;
      }

      return new ActivityPhoneEntranceBinding((LinearLayout) rootView, phoneopenBk, phoneopenGomr,
          phoneopenGomradd, phoneopenRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
