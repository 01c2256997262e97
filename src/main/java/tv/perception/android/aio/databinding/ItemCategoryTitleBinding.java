/*
 * Binds the category title item, a RelativeLayout holding a user name text view and an underline
 * image. bind looks up the text first, then the underline, and throws at the first absent one with
 * an exception naming it; both inflate overloads route through bind.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ItemCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final ImageView underline;

  private ItemCategoryTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewUserName, @NonNull ImageView underline) {
    this.rootView = rootView;
    this.textViewUserName = textViewUserName;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater only borrows the parent for layout params; the addView
    // below attaches the root on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTitleBinding bind(@NonNull View rootView) {
    // missingId is assigned only on the failure paths, each right before its break, so the throw
    // always has a name to report.
    String missingId;
    missingId: {
      TextView textViewUserName = rootView.findViewById(R.id.text_view_user_name);
      if (textViewUserName == null) {
        missingId = rootView.getResources().getResourceName(R.id.text_view_user_name);
        break missingId;
      }
      ImageView underline = rootView.findViewById(R.id.underline);
      if (underline == null) {
        missingId = rootView.getResources().getResourceName(R.id.underline);
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCategoryTitleBinding((RelativeLayout) rootView, textViewUserName, underline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
