/*
 * Gives typed access to the four required child views of the activity_add_mr layout: a
 * LinearLayout, an ImageView, an EditText and a Button under a LinearLayout root. Both inflate
 * forms end in bind. bind finds each view by id in the order the fields are declared and builds
 * the holder through the private constructor, and getRoot returns the root the holder was built
 * from.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityAddMrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addmrBk;

  @NonNull
  public final ImageView addmrIme;

  @NonNull
  public final EditText addmrName;

  @NonNull
  public final Button addmrTijiao;

  private ActivityAddMrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addmrBk,
      @NonNull ImageView addmrIme, @NonNull EditText addmrName, @NonNull Button addmrTijiao) {
    this.rootView = rootView;
    this.addmrBk = addmrBk;
    this.addmrIme = addmrIme;
    this.addmrName = addmrName;
    this.addmrTijiao = addmrTijiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. When attachToParent is true the
    // view is added to parent by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_add_mr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMrBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still holding that view's id, and the rest are
    // skipped. For example, a layout without addmr_name passes two lookups, fails at the third and
    // reports addmr_name.
    missingId: {
      id = R.id.addmr_bk;
      LinearLayout addmrBk = ViewBindings.findChildViewById(rootView, id);
      if (addmrBk == null) {
        break missingId;
      }

      id = R.id.addmr_ime;
      ImageView addmrIme = ViewBindings.findChildViewById(rootView, id);
      if (addmrIme == null) {
        break missingId;
      }

      id = R.id.addmr_name;
      EditText addmrName = ViewBindings.findChildViewById(rootView, id);
      if (addmrName == null) {
        break missingId;
      }

      id = R.id.addmr_tijiao;
      Button addmrTijiao = ViewBindings.findChildViewById(rootView, id);
      if (addmrTijiao == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new ActivityAddMrBinding((LinearLayout) rootView, addmrBk, addmrIme, addmrName,
          addmrTijiao);
    }
    // The resource name makes the message readable. Because the method throws instead of
    // returning, no caller ever gets a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
