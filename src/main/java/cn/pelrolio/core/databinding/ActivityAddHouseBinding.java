/*
 * Gives typed access to the views of the activity_add_house layout. inflate builds the view tree
 * and hands it to bind. bind finds each of the five required child views by id and passes them,
 * with the root, to the private constructor, and getRoot returns that root. All fields are final
 * and set once, so a holder either has every view or is never created: a missing view ends in a
 * NullPointerException that names its id.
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

public final class ActivityAddHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addhouseAdd;

  @NonNull
  public final LinearLayout addhouseBk;

  @NonNull
  public final TextView addhouseFangjian;

  @NonNull
  public final TextView addhouseLouhao;

  @NonNull
  public final TextView addhouseSq;

  private ActivityAddHouseBinding(@NonNull LinearLayout rootView, @NonNull Button addhouseAdd,
      @NonNull LinearLayout addhouseBk, @NonNull TextView addhouseFangjian,
      @NonNull TextView addhouseLouhao, @NonNull TextView addhouseSq) {
    this.rootView = rootView;
    this.addhouseAdd = addhouseAdd;
    this.addhouseBk = addhouseBk;
    this.addhouseFangjian = addhouseFangjian;
    this.addhouseLouhao = addhouseLouhao;
    this.addhouseSq = addhouseSq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses parent only for layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id on the first
    // view not found. For example, if addhouse_add is found but addhouse_bk is not, the message
    // names addhouse_bk and the later ids are never checked.
    missingId: {
      id = R.id.addhouse_add;
      Button addhouseAdd = ViewBindings.findChildViewById(rootView, id);
      if (addhouseAdd == null) {
        break missingId;
      }

      id = R.id.addhouse_bk;
      LinearLayout addhouseBk = ViewBindings.findChildViewById(rootView, id);
      if (addhouseBk == null) {
        break missingId;
      }

      id = R.id.addhouse_fangjian;
      TextView addhouseFangjian = ViewBindings.findChildViewById(rootView, id);
      if (addhouseFangjian == null) {
        break missingId;
      }

      id = R.id.addhouse_louhao;
      TextView addhouseLouhao = ViewBindings.findChildViewById(rootView, id);
      if (addhouseLouhao == null) {
        break missingId;
      }

      id = R.id.addhouse_sq;
      TextView addhouseSq = ViewBindings.findChildViewById(rootView, id);
      if (addhouseSq == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the root to be a LinearLayout,
      // otherwise it throws ClassCastException.
      return new ActivityAddHouseBinding((LinearLayout) rootView, addhouseAdd, addhouseBk,
          addhouseFangjian, addhouseLouhao, addhouseSq);
    }
    // Turns the numeric id into its resource name, so the message is readable, e.g. a name like
    // "cn.pelrolio.core:id/addhouse_sq".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
