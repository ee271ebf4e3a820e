/*
 * Gives typed access to a Button, a LinearLayout and a RecyclerView from the activity_my_house
 * layout, which has a LinearLayout root. Both inflate methods inflate the layout and pass it to
 * bind. bind returns an instance only when all three IDs are found, and otherwise throws, naming
 * the first missing one.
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

public final class ActivityMyHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button myhouseAddhouse;

  @NonNull
  public final LinearLayout myhouseBk;

  @NonNull
  public final RecyclerView myhouseRecyclerview;

  /**
   * Private, so instances are built only by bind, after every view has passed its null check.
   */
  private ActivityMyHouseBinding(@NonNull LinearLayout rootView, @NonNull Button myhouseAddhouse,
      @NonNull LinearLayout myhouseBk, @NonNull RecyclerView myhouseRecyclerview) {
    this.rootView = rootView;
    this.myhouseAddhouse = myhouseAddhouse;
    this.myhouseBk = myhouseBk;
    this.myhouseRecyclerview = myhouseRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout root rather than the
    // parent. The optional attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go myhouse_addhouse, then myhouse_bk, then myhouse_recyclerview. Because id is set
    // before each lookup, a missing myhouse_bk leaves id at R.id.myhouse_bk and skips the
    // RecyclerView search.
    missingId: {
      id = R.id.myhouse_addhouse;
      Button myhouseAddhouse = ViewBindings.findChildViewById(rootView, id);
      if (myhouseAddhouse == null) {
        break missingId;
      }

      id = R.id.myhouse_bk;
      LinearLayout myhouseBk = ViewBindings.findChildViewById(rootView, id);
      if (myhouseBk == null) {
        break missingId;
      }

      id = R.id.myhouse_recyclerview;
      RecyclerView myhouseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myhouseRecyclerview == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyHouseBinding((LinearLayout) rootView, myhouseAddhouse, myhouseBk,
          myhouseRecyclerview);
    }
    // Reached only after a break. It reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
