/*
 * Binds the journallistlayout layout to its root LinearLayout and a single TextView,
 * journal_recycler_tit. inflate creates the view and passes it to bind. With only one required
 * child, bind skips the labeled block and throws a NullPointerException naming the id if the
 * TextView is missing.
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

public final class JournallistlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView journalRecyclerTit;

  /**
   * Private; only bind creates instances, and only after the TextView lookup succeeded.
   */
  private JournallistlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView journalRecyclerTit) {
    this.rootView = rootView;
    this.journalRecyclerTit = journalRecyclerTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournallistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournallistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.journallistlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournallistlayoutBinding bind(@NonNull View rootView) {
    // A single lookup needs no shared failure path, so the error is thrown in place using this
    // id's resource name.
    int id = R.id.journal_recycler_tit;
    TextView journalRecyclerTit = ViewBindings.findChildViewById(rootView, id);
    if (journalRecyclerTit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(id)));
    }
    // The cast requires the layout's top element to be a LinearLayout.
    return new JournallistlayoutBinding((LinearLayout) rootView, journalRecyclerTit);
  }
}
