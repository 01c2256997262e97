/*
 * Wraps category_special_item_list, a ConstraintLayout root with one image and four text views, in
 * a binding that exposes each of them. inflate hands the new tree to bind, which finds the five
 * children by id under the root. It builds the binding only when every child exists; otherwise it
 * throws naming the missing id. Unlike the layout bindings, the root is exposed only through
 * getRoot, with no public field of its own.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class CategorySpecialItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewCategorySpecial;

  @NonNull
  public final AppCompatTextView txtLanguage;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewImdb;

  @NonNull
  public final AppCompatTextView txtViewYear;

  private CategorySpecialItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgViewCategorySpecial, @NonNull AppCompatTextView txtLanguage,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtViewImdb,
      @NonNull AppCompatTextView txtViewYear) {
    this.rootView = rootView;
    this.imgViewCategorySpecial = imgViewCategorySpecial;
    this.txtLanguage = txtLanguage;
    this.txtTitle = txtTitle;
    this.txtViewImdb = txtViewImdb;
    this.txtViewYear = txtViewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySpecialItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached and the inflater
    // applies no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySpecialItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_special_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySpecialItemListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // findViewById searches the root and its descendants, so each id must resolve somewhere in
    // this tree. For example, a missing txt_view_year exits after four successful lookups with id
    // set to R.id.txt_view_year.
    missingId: {
      id = R.id.img_view_category_special;
      AppCompatImageView imgViewCategorySpecial = rootView.findViewById(id);
      if (imgViewCategorySpecial == null) {
        break missingId;
      }

      id = R.id.txt_language;
      AppCompatTextView txtLanguage = rootView.findViewById(id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_imdb;
      AppCompatTextView txtViewImdb = rootView.findViewById(id);
      if (txtViewImdb == null) {
        break missingId;
      }

      id = R.id.txt_view_year;
      AppCompatTextView txtViewYear = rootView.findViewById(id);
      if (txtViewYear == null) {
        break missingId;
      }

      return new CategorySpecialItemListBinding((ConstraintLayout) rootView,
          imgViewCategorySpecial, txtLanguage, txtTitle, txtViewImdb, txtViewYear);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
