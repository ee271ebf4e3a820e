/*
 * Gives typed access to the seven required child views of the activity_journal layout under a
 * LinearLayout root: a RecyclerView, a SwipeRefreshLayout, three TextViews and two LinearLayouts.
 * Both inflate forms end in bind. bind finds each view by id in field order and builds the holder
 * through the private constructor, so the fields are all set together and never change afterwards.
 * A view missing from the layout stops bind with a NullPointerException that names its id. getRoot
 * returns the root the holder was built from.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids as written, keeping their case and spelling, so
   * Journal_recyclerview becomes JournalRecyclerview and jouranl_dpname becomes jouranlDpname.
   */
  @NonNull
  public final RecyclerView JournalRecyclerview;

  @NonNull
  public final SwipeRefreshLayout JournalSwipeRefreshLayout;

  @NonNull
  public final TextView jouranlDpname;

  @NonNull
  public final TextView jouranlEidjou;

  @NonNull
  public final TextView jouranlUsername;

  @NonNull
  public final LinearLayout mainLogin;

  @NonNull
  public final LinearLayout mainMenu4;

  private ActivityJournalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView JournalRecyclerview,
      @NonNull SwipeRefreshLayout JournalSwipeRefreshLayout, @NonNull TextView jouranlDpname,
      @NonNull TextView jouranlEidjou, @NonNull TextView jouranlUsername,
      @NonNull LinearLayout mainLogin, @NonNull LinearLayout mainMenu4) {
    this.rootView = rootView;
    this.JournalRecyclerview = JournalRecyclerview;
    this.JournalSwipeRefreshLayout = JournalSwipeRefreshLayout;
    this.jouranlDpname = jouranlDpname;
    this.jouranlEidjou = jouranlEidjou;
    this.jouranlUsername = jouranlUsername;
    this.mainLogin = mainLogin;
    this.mainMenu4 = mainMenu4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before it searches, so a break out of this block leaves id on the
    // first missing view. For example, if the list and refresh layout are found but jouranl_dpname
    // is not, the error names jouranl_dpname and the remaining four ids are not searched.
    missingId: {
      id = R.id.Journal_recyclerview;
      RecyclerView JournalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (JournalRecyclerview == null) {
        break missingId;
      }

      id = R.id.Journal_SwipeRefreshLayout;
      // The lookup result is typed as SwipeRefreshLayout, so the view with this id has to be that
      // widget or a subclass of it.
      SwipeRefreshLayout JournalSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (JournalSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.jouranl_dpname;
      TextView jouranlDpname = ViewBindings.findChildViewById(rootView, id);
      if (jouranlDpname == null) {
        break missingId;
      }

      id = R.id.jouranl_eidjou;
      TextView jouranlEidjou = ViewBindings.findChildViewById(rootView, id);
      if (jouranlEidjou == null) {
        break missingId;
      }

      id = R.id.jouranl_username;
      TextView jouranlUsername = ViewBindings.findChildViewById(rootView, id);
      if (jouranlUsername == null) {
        break missingId;
      }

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

      // Runs only after all seven views were found, and the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityJournalBinding((LinearLayout) rootView, JournalRecyclerview,
          JournalSwipeRefreshLayout, jouranlDpname, jouranlEidjou, jouranlUsername, mainLogin,
          mainMenu4);
    }
    // The numeric id left by the failed lookup is turned into its resource name before the
    // exception is thrown, so no holder is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
