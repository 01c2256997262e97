/*
 * Gives the customer club screen typed access to its toolbar, score cards, score and bank texts,
 * tab strip and pager, all found under a ConstraintLayout root. The inflate overloads create the
 * tree from activity_customer_club and pass it to bind. bind looks up thirteen views in a fixed
 * order and stops at the first absent one. The resulting object keeps the references, and getRoot
 * exposes the root for display. Nothing here connects the tabs to the pager or fills in the texts.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tv.perception.android.aio.R;

/**
 * All fields are final and are assigned only through the private constructor that bind calls, so a
 * built binding never holds a null view.
 */
public final class ActivityCustomerClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView allScoreCardView;

  @NonNull
  public final AppCompatImageView backGroundScoreCard;

  @NonNull
  public final CardView currentScoreCardView;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleCurrentScore;

  @NonNull
  public final AppCompatTextView txtBankCard;

  @NonNull
  public final AppCompatTextView txtCurrentScore;

  @NonNull
  public final AppCompatTextView txtTitleBank;

  @NonNull
  public final CardView usedScoreCardView;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCustomerClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView allScoreCardView, @NonNull AppCompatImageView backGroundScoreCard,
      @NonNull CardView currentScoreCardView, @NonNull ConstraintLayout editLayout,
      @NonNull AppCompatImageView imgViewBack, @NonNull RelativeLayout layoutToolbar,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView titleCurrentScore,
      @NonNull AppCompatTextView txtBankCard, @NonNull AppCompatTextView txtCurrentScore,
      @NonNull AppCompatTextView txtTitleBank, @NonNull CardView usedScoreCardView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.allScoreCardView = allScoreCardView;
    this.backGroundScoreCard = backGroundScoreCard;
    this.currentScoreCardView = currentScoreCardView;
    this.editLayout = editLayout;
    this.imgViewBack = imgViewBack;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.titleCurrentScore = titleCurrentScore;
    this.txtBankCard = txtBankCard;
    this.txtCurrentScore = txtCurrentScore;
    this.txtTitleBank = txtTitleBank;
    this.usedScoreCardView = usedScoreCardView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout rather than a plain View, so callers can use
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent; the check below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_customer_club, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerClubBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor call and
    // lands on the throw below, with id set to the absent view's ID.
    missingId: {
      id = R.id.all_score_card_view;
      CardView allScoreCardView = rootView.findViewById(id);
      if (allScoreCardView == null) {
        break missingId;
      }

      id = R.id.back_ground_score_card;
      AppCompatImageView backGroundScoreCard = rootView.findViewById(id);
      if (backGroundScoreCard == null) {
        break missingId;
      }

      id = R.id.current_score_card_view;
      CardView currentScoreCardView = rootView.findViewById(id);
      if (currentScoreCardView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so sharing the img_view_back ID
      // with other screens' layouts causes no clash.
      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_current_score;
      AppCompatTextView titleCurrentScore = rootView.findViewById(id);
      if (titleCurrentScore == null) {
        break missingId;
      }

      id = R.id.txt_bank_card;
      AppCompatTextView txtBankCard = rootView.findViewById(id);
      if (txtBankCard == null) {
        break missingId;
      }

      id = R.id.txt_current_score;
      AppCompatTextView txtCurrentScore = rootView.findViewById(id);
      if (txtCurrentScore == null) {
        break missingId;
      }

      id = R.id.txt_title_bank;
      AppCompatTextView txtTitleBank = rootView.findViewById(id);
      if (txtTitleBank == null) {
        break missingId;
      }

      id = R.id.used_score_card_view;
      CardView usedScoreCardView = rootView.findViewById(id);
      if (usedScoreCardView == null) {
        break missingId;
      }

      // The pager is the last view checked. If only the pager is absent, all earlier lookups
      // succeed and the error names viewpager.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; a different root throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCustomerClubBinding((ConstraintLayout) rootView, allScoreCardView,
          backGroundScoreCard, currentScoreCardView, editLayout, imgViewBack, layoutToolbar,
          tabLayout, titleCurrentScore, txtBankCard, txtCurrentScore, txtTitleBank,
          usedScoreCardView, viewpager);
    }
    // Converts the numeric ID into its resource name so the message identifies the view, then
    // reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
