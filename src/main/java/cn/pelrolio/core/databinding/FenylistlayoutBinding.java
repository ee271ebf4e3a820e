/*
 * Binds the fenylistlayout layout, whose LinearLayout root doubles as the fenyLay field, plus one
 * TextView found by id. Inflating goes through bind, which either returns the holder or throws a
 * NullPointerException naming feny_recycler_tit.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class FenylistlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind sets both from the root.
   */
  @NonNull
  public final LinearLayout fenyLay;

  @NonNull
  public final TextView fenyRecyclerTit;

  private FenylistlayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fenyLay,
      @NonNull TextView fenyRecyclerTit) {
    this.rootView = rootView;
    this.fenyLay = fenyLay;
    this.fenyRecyclerTit = fenyRecyclerTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenylistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenylistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters but added by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fenylistlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenylistlayoutBinding bind(@NonNull View rootView) {
    // The root itself is fenyLay; only the title child has to be looked up.
    int id;
    missingId: {
      LinearLayout fenyLay = (LinearLayout) rootView;

      id = R.id.feny_recycler_tit;
      TextView fenyRecyclerTit = ViewBindings.findChildViewById(rootView, id);
      if (fenyRecyclerTit == null) {
        break missingId;
      }

      return new FenylistlayoutBinding((LinearLayout) rootView, fenyLay, fenyRecyclerTit);
    }
    // feny_recycler_tit is the only id that can be missing here, so this message always names it;
    // a non-LinearLayout root fails earlier at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
