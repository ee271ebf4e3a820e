/*
 * Binds the fenrlistlayout layout, a LinearLayout root with an ImageView and a TextView. The
 * inflate overloads create the tree and pass it to bind. Bind finds the two children by id and
 * builds a holder with final, non-null fields, or throws naming the missing id.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class FenrlistlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fenrRecyclerImg;

  @NonNull
  public final TextView fenrRecyclerTit;

  private FenrlistlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fenrRecyclerImg, @NonNull TextView fenrRecyclerTit) {
    this.rootView = rootView;
    this.fenrRecyclerImg = fenrRecyclerImg;
    this.fenrRecyclerTit = fenrRecyclerTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenrlistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenrlistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent adds the root once below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fenrlistlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenrlistlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // The image is looked up before the title, so a layout missing both reports fenr_recycler_img.
    missingId: {
      id = R.id.fenr_recycler_img;
      ImageView fenrRecyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (fenrRecyclerImg == null) {
        break missingId;
      }

      id = R.id.fenr_recycler_tit;
      TextView fenrRecyclerTit = ViewBindings.findChildViewById(rootView, id);
      if (fenrRecyclerTit == null) {
        break missingId;
      }

      return new FenrlistlayoutBinding((LinearLayout) rootView, fenrRecyclerImg, fenrRecyclerTit);
    }
    // The resource name of whichever id caused the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
