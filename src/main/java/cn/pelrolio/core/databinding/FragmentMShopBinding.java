/*
 * Binds the fragment_m__shop layout to a root LinearLayout, two RecyclerViews (shopr_recyclerview
 * and shopy_recyclerview) and a LinearLayout (shopy_cart). inflate builds the view tree and passes
 * it to bind. bind resolves the three ids in order and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first absent id.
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

public final class FragmentMShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shoprRecyclerview;

  @NonNull
  public final LinearLayout shopyCart;

  @NonNull
  public final RecyclerView shopyRecyclerview;

  /**
   * Private; bind supplies all three children only after checking each for null.
   */
  private FragmentMShopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shoprRecyclerview, @NonNull LinearLayout shopyCart,
      @NonNull RecyclerView shopyRecyclerview) {
    this.rootView = rootView;
    this.shoprRecyclerview = shoprRecyclerview;
    this.shopyCart = shopyCart;
    this.shopyRecyclerview = shopyRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root manually when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m__shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMShopBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so the result is cast to the declared local type. A view with
    // the right id but a different class, such as a non-RecyclerView at shopr_recyclerview, fails
    // with ClassCastException rather than reaching the null check.
    missingId: {
      id = R.id.shopr_recyclerview;
      RecyclerView shoprRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shoprRecyclerview == null) {
        break missingId;
      }

      id = R.id.shopy_cart;
      LinearLayout shopyCart = ViewBindings.findChildViewById(rootView, id);
      if (shopyCart == null) {
        break missingId;
      }

      id = R.id.shopy_recyclerview;
      RecyclerView shopyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shopyRecyclerview == null) {
        break missingId;
      }

      return new FragmentMShopBinding((LinearLayout) rootView, shoprRecyclerview, shopyCart,
          shopyRecyclerview);
    }
    // Reached only by break, with id still set to the lookup that returned null. That id is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
