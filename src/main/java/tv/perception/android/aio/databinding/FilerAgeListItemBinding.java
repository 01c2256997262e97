/*
 * Gives typed access to the filer_age_list_item tree, where the root is also exposed as cntAge and
 * holds one AppCompatTextView. inflate builds the tree and calls bind. bind takes the root as that
 * container, looks up text_view_age_name, and throws if it is absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FilerAgeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes to its layout or listeners affect the whole item root.
   */
  @NonNull
  public final ConstraintLayout cntAge;

  @NonNull
  public final AppCompatTextView textViewAgeName;

  private FilerAgeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntAge, @NonNull AppCompatTextView textViewAgeName) {
    this.rootView = rootView;
    this.cntAge = cntAge;
    this.textViewAgeName = textViewAgeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilerAgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilerAgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved for that parent; the tree is
    // attached only through the addView below.
    View root = inflater.inflate(R.layout.filer_age_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilerAgeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout cntAge = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.text_view_age_name;
      AppCompatTextView textViewAgeName = rootView.findViewById(id);
      if (textViewAgeName == null) {
        break missingId;
      }

      return new FilerAgeListItemBinding((ConstraintLayout) rootView, cntAge, textViewAgeName);
    }
    // Only text_view_age_name is tried, so a failure here always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
