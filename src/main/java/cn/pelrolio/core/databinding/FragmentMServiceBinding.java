/*
 * Binds the fragment_m__service layout to typed references for its root LinearLayout and ten
 * LinearLayout descendants: main_login, main_menu4, my_recharge and seven ids starting with sv_.
 * The inflate overloads create the view hierarchy and hand it to bind. bind resolves each id in
 * declaration order and stops at the first one not found. An instance exists only when all ten
 * children were found; otherwise the caller gets a NullPointerException that names the first
 * missing id.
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

public final class FragmentMServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the view passed to bind, so the layout's
   * outermost element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLogin;

  @NonNull
  public final LinearLayout mainMenu4;

  @NonNull
  public final LinearLayout myRecharge;

  @NonNull
  public final LinearLayout svBaojie;

  @NonNull
  public final LinearLayout svBaoxiu;

  @NonNull
  public final LinearLayout svPhone;

  @NonNull
  public final LinearLayout svPingj;

  @NonNull
  public final LinearLayout svSongshui;

  @NonNull
  public final LinearLayout svTous;

  @NonNull
  public final LinearLayout svYoux;

  /**
   * Only bind calls this, after confirming each child view is non-null, which is what makes the
   * public fields safe to dereference without checks.
   */
  private FragmentMServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLogin,
      @NonNull LinearLayout mainMenu4, @NonNull LinearLayout myRecharge,
      @NonNull LinearLayout svBaojie, @NonNull LinearLayout svBaoxiu, @NonNull LinearLayout svPhone,
      @NonNull LinearLayout svPingj, @NonNull LinearLayout svSongshui,
      @NonNull LinearLayout svTous, @NonNull LinearLayout svYoux) {
    this.rootView = rootView;
    this.mainLogin = mainLogin;
    this.mainMenu4 = mainMenu4;
    this.myRecharge = myRecharge;
    this.svBaojie = svBaojie;
    this.svBaoxiu = svBaoxiu;
    this.svPhone = svPhone;
    this.svPingj = svPingj;
    this.svSongshui = svSongshui;
    this.svTous = svTous;
    this.svYoux = svYoux;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment. The caller receives a detached root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hard-coded to false here and the attach is performed afterwards by addView. If
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_m__service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the shared error path. Because id
    // is assigned before each search, it always holds the id being looked up when the jump
    // happens. For example, if main_login and main_menu4 resolve but my_recharge does not, id is
    // R.id.my_recharge on exit.
    missingId: {
      id = R.id.main_login;
      LinearLayout mainLogin = ViewBindings.findChildViewById(rootView, id);
      if (mainLogin == null) {
        break missingId;
      }

      id = R.id.main_menu4;
      LinearLayout mainMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu4 == null) {
        break missingId;
      }

      id = R.id.my_recharge;
      LinearLayout myRecharge = ViewBindings.findChildViewById(rootView, id);
      if (myRecharge == null) {
        break missingId;
      }

      id = R.id.sv_baojie;
      LinearLayout svBaojie = ViewBindings.findChildViewById(rootView, id);
      if (svBaojie == null) {
        break missingId;
      }

      id = R.id.sv_baoxiu;
      LinearLayout svBaoxiu = ViewBindings.findChildViewById(rootView, id);
      if (svBaoxiu == null) {
        break missingId;
      }

      id = R.id.sv_phone;
      LinearLayout svPhone = ViewBindings.findChildViewById(rootView, id);
      if (svPhone == null) {
        break missingId;
      }

      id = R.id.sv_pingj;
      LinearLayout svPingj = ViewBindings.findChildViewById(rootView, id);
      if (svPingj == null) {
        break missingId;
      }

      id = R.id.sv_songshui;
      LinearLayout svSongshui = ViewBindings.findChildViewById(rootView, id);
      if (svSongshui == null) {
        break missingId;
      }

      id = R.id.sv_tous;
      LinearLayout svTous = ViewBindings.findChildViewById(rootView, id);
      if (svTous == null) {
        break missingId;
      }

      id = R.id.sv_youx;
      LinearLayout svYoux = ViewBindings.findChildViewById(rootView, id);
      if (svYoux == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned a view. The root is cast to LinearLayout here.
      return new FragmentMServiceBinding((LinearLayout) rootView, mainLogin, mainMenu4, myRecharge,
          svBaojie, svBaoxiu, svPhone, svPingj, svSongshui, svTous, svYoux);
    }
    // Converts the leftover id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
