/*
 * Holds typed references to a fixed set of views in the activity_filter layout, so callers reach
 * them as fields instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated tree to bind, and both routes end in bind. bind
 * looks each id up under the given root in a fixed order, passes every result to the private
 * constructor and returns the new object, whose getRoot gives back the tree's top view. All fields
 * are final and set once, so a binding stays tied to the one view tree it was built from. A
 * missing id stops binding with a NullPointerException that names the first id not found.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.sephiroth.android.library.rangeseekbar.RangeSeekBar;

import net.cachapa.expandablelayout.ExpandableLayout;

import tv.perception.android.aio.R;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to ConstraintLayout, so this is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnSave come from btn_cancel and btn_save; like every field here, the annotation
   * holds because bind returns only after each lookup found a view.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Age, country, genre, imdb, language and year each get one container from a cnt_ id, plus
   * cntButton; renaming any of these ids in the layout must be matched in the lookups inside bind.
   */
  @NonNull
  public final ConstraintLayout cntAge;

  @NonNull
  public final ConstraintLayout cntButton;

  @NonNull
  public final ConstraintLayout cntCountry;

  @NonNull
  public final ConstraintLayout cntGenre;

  @NonNull
  public final ConstraintLayout cntImdb;

  @NonNull
  public final ConstraintLayout cntLanguage;

  @NonNull
  public final ConstraintLayout cntYear;

  /**
   * Dividers exist for five of the six sections; imdb has none, so there is no dividerImdb field
   * or lookup.
   */
  @NonNull
  public final AppCompatImageView dividerAge;

  @NonNull
  public final AppCompatImageView dividerCountry;

  @NonNull
  public final AppCompatImageView dividerGenre;

  @NonNull
  public final AppCompatImageView dividerLanguage;

  @NonNull
  public final AppCompatImageView dividerYear;

  /**
   * One ExpandableLayout per section, from the expandablelayout library; this class only stores
   * them and leaves expanding and collapsing to callers.
   */
  @NonNull
  public final ExpandableLayout expandableLayoutAge;

  @NonNull
  public final ExpandableLayout expandableLayoutCountry;

  @NonNull
  public final ExpandableLayout expandableLayoutGenre;

  @NonNull
  public final ExpandableLayout expandableLayoutImdb;

  @NonNull
  public final ExpandableLayout expandableLayoutLanguage;

  @NonNull
  public final ExpandableLayout expandableLayoutYear;

  /**
   * RangeSeekBar comes from the rangeseekbar library; only the imdb and year sections have one,
   * each paired with an AppCompatTextView range field further down.
   */
  @NonNull
  public final RangeSeekBar imdbRangeSeekBar;

  /**
   * Arrow images exist for all six sections, matching the six expandable layouts one to one by
   * suffix.
   */
  @NonNull
  public final AppCompatImageView imgArrowAge;

  @NonNull
  public final AppCompatImageView imgArrowCountry;

  @NonNull
  public final AppCompatImageView imgArrowGenre;

  @NonNull
  public final AppCompatImageView imgArrowImdb;

  @NonNull
  public final AppCompatImageView imgArrowLanguage;

  @NonNull
  public final AppCompatImageView imgArrowYear;

  @NonNull
  public final AppCompatImageView imgViewBack;

  /**
   * Only age, country and genre have a RecyclerView; no adapter or layout manager is set here, so
   * callers must attach both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerViewAge;

  @NonNull
  public final RecyclerView recyclerViewCountry;

  @NonNull
  public final RecyclerView recyclerViewGenre;

  @NonNull
  public final RelativeLayout relBack;

  /**
   * Most text fields are typed as plain TextView while txtImdbRange and txtYearRange are
   * AppCompatTextView; changing a view's class in the layout to one not assignable to its field
   * type makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDubbing;

  @NonNull
  public final TextView txtGenre;

  @NonNull
  public final TextView txtImdb;

  @NonNull
  public final AppCompatTextView txtImdbRange;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtSubtitleEn;

  @NonNull
  public final TextView txtSubtitleFa;

  @NonNull
  public final TextView txtVoiceEn;

  @NonNull
  public final TextView txtVoiceTr;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final AppCompatTextView txtYearRange;

  @NonNull
  public final RangeSeekBar yearRangeSeekBar;

  /**
   * Private so that bind is the only way in; it stores each argument unchanged and does no lookups
   * or checks of its own, so its parameter order must match the call at the end of bind.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout cntAge,
      @NonNull ConstraintLayout cntButton, @NonNull ConstraintLayout cntCountry,
      @NonNull ConstraintLayout cntGenre, @NonNull ConstraintLayout cntImdb,
      @NonNull ConstraintLayout cntLanguage, @NonNull ConstraintLayout cntYear,
      @NonNull AppCompatImageView dividerAge, @NonNull AppCompatImageView dividerCountry,
      @NonNull AppCompatImageView dividerGenre, @NonNull AppCompatImageView dividerLanguage,
      @NonNull AppCompatImageView dividerYear, @NonNull ExpandableLayout expandableLayoutAge,
      @NonNull ExpandableLayout expandableLayoutCountry,
      @NonNull ExpandableLayout expandableLayoutGenre,
      @NonNull ExpandableLayout expandableLayoutImdb,
      @NonNull ExpandableLayout expandableLayoutLanguage,
      @NonNull ExpandableLayout expandableLayoutYear, @NonNull RangeSeekBar imdbRangeSeekBar,
      @NonNull AppCompatImageView imgArrowAge, @NonNull AppCompatImageView imgArrowCountry,
      @NonNull AppCompatImageView imgArrowGenre, @NonNull AppCompatImageView imgArrowImdb,
      @NonNull AppCompatImageView imgArrowLanguage, @NonNull AppCompatImageView imgArrowYear,
      @NonNull AppCompatImageView imgViewBack, @NonNull RecyclerView recyclerViewAge,
      @NonNull RecyclerView recyclerViewCountry, @NonNull RecyclerView recyclerViewGenre,
      @NonNull RelativeLayout relBack, @NonNull TextView txtAge, @NonNull TextView txtCountry,
      @NonNull TextView txtDubbing, @NonNull TextView txtGenre, @NonNull TextView txtImdb,
      @NonNull AppCompatTextView txtImdbRange, @NonNull TextView txtLanguage,
      @NonNull TextView txtSubtitleEn, @NonNull TextView txtSubtitleFa, @NonNull TextView txtVoiceEn,
      @NonNull TextView txtVoiceTr, @NonNull TextView txtYear,
      @NonNull AppCompatTextView txtYearRange, @NonNull RangeSeekBar yearRangeSeekBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cntAge = cntAge;
    this.cntButton = cntButton;
    this.cntCountry = cntCountry;
    this.cntGenre = cntGenre;
    this.cntImdb = cntImdb;
    this.cntLanguage = cntLanguage;
    this.cntYear = cntYear;
    this.dividerAge = dividerAge;
    this.dividerCountry = dividerCountry;
    this.dividerGenre = dividerGenre;
    this.dividerLanguage = dividerLanguage;
    this.dividerYear = dividerYear;
    this.expandableLayoutAge = expandableLayoutAge;
    this.expandableLayoutCountry = expandableLayoutCountry;
    this.expandableLayoutGenre = expandableLayoutGenre;
    this.expandableLayoutImdb = expandableLayoutImdb;
    this.expandableLayoutLanguage = expandableLayoutLanguage;
    this.expandableLayoutYear = expandableLayoutYear;
    this.imdbRangeSeekBar = imdbRangeSeekBar;
    this.imgArrowAge = imgArrowAge;
    this.imgArrowCountry = imgArrowCountry;
    this.imgArrowGenre = imgArrowGenre;
    this.imgArrowImdb = imgArrowImdb;
    this.imgArrowLanguage = imgArrowLanguage;
    this.imgArrowYear = imgArrowYear;
    this.imgViewBack = imgViewBack;
    this.recyclerViewAge = recyclerViewAge;
    this.recyclerViewCountry = recyclerViewCountry;
    this.recyclerViewGenre = recyclerViewGenre;
    this.relBack = relBack;
    this.txtAge = txtAge;
    this.txtCountry = txtCountry;
    this.txtDubbing = txtDubbing;
    this.txtGenre = txtGenre;
    this.txtImdb = txtImdb;
    this.txtImdbRange = txtImdbRange;
    this.txtLanguage = txtLanguage;
    this.txtSubtitleEn = txtSubtitleEn;
    this.txtSubtitleFa = txtSubtitleFa;
    this.txtVoiceEn = txtVoiceEn;
    this.txtVoiceTr = txtVoiceTr;
    this.txtYear = txtYear;
    this.txtYearRange = txtYearRange;
    this.yearRangeSeekBar = yearRangeSeekBar;
  }

  /**
   * Required by the ViewBinding interface; returns the tree's top view, the one inflate created or
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater builds no
   * layout params for the root, so the root's own layout_ attributes are ignored.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from the parent's type while
   * leaving the tree detached; the root is then added by hand only when attachToParent is true.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // instead of the layout's own root, and bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the top of an activity_filter tree; findViewById checks the view itself and
   * then its descendants depth first, so if an id appears twice the first match in that order is
   * bound.
   */
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the error
    // code below, with id still holding the failing id; ids are checked in alphabetical order, so
    // if both txt_age and txt_year were missing, txt_age would be reported.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById is generic, so its result is cast to AppCompatButton on assignment; a view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // check.
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cnt_age;
      ConstraintLayout cntAge = rootView.findViewById(id);
      if (cntAge == null) {
        break missingId;
      }

      id = R.id.cnt_button;
      ConstraintLayout cntButton = rootView.findViewById(id);
      if (cntButton == null) {
        break missingId;
      }

      id = R.id.cnt_country;
      ConstraintLayout cntCountry = rootView.findViewById(id);
      if (cntCountry == null) {
        break missingId;
      }

      id = R.id.cnt_genre;
      ConstraintLayout cntGenre = rootView.findViewById(id);
      if (cntGenre == null) {
        break missingId;
      }

      id = R.id.cnt_imdb;
      ConstraintLayout cntImdb = rootView.findViewById(id);
      if (cntImdb == null) {
        break missingId;
      }

      id = R.id.cnt_language;
      ConstraintLayout cntLanguage = rootView.findViewById(id);
      if (cntLanguage == null) {
        break missingId;
      }

      id = R.id.cnt_year;
      ConstraintLayout cntYear = rootView.findViewById(id);
      if (cntYear == null) {
        break missingId;
      }

      id = R.id.divider_age;
      AppCompatImageView dividerAge = rootView.findViewById(id);
      if (dividerAge == null) {
        break missingId;
      }

      id = R.id.divider_country;
      AppCompatImageView dividerCountry = rootView.findViewById(id);
      if (dividerCountry == null) {
        break missingId;
      }

      id = R.id.divider_genre;
      AppCompatImageView dividerGenre = rootView.findViewById(id);
      if (dividerGenre == null) {
        break missingId;
      }

      id = R.id.divider_language;
      AppCompatImageView dividerLanguage = rootView.findViewById(id);
      if (dividerLanguage == null) {
        break missingId;
      }

      id = R.id.divider_year;
      AppCompatImageView dividerYear = rootView.findViewById(id);
      if (dividerYear == null) {
        break missingId;
      }

      id = R.id.expandable_layout_age;
      ExpandableLayout expandableLayoutAge = rootView.findViewById(id);
      if (expandableLayoutAge == null) {
        break missingId;
      }

      id = R.id.expandable_layout_country;
      ExpandableLayout expandableLayoutCountry = rootView.findViewById(id);
      if (expandableLayoutCountry == null) {
        break missingId;
      }

      id = R.id.expandable_layout_genre;
      ExpandableLayout expandableLayoutGenre = rootView.findViewById(id);
      if (expandableLayoutGenre == null) {
        break missingId;
      }

      id = R.id.expandable_layout_imdb;
      ExpandableLayout expandableLayoutImdb = rootView.findViewById(id);
      if (expandableLayoutImdb == null) {
        break missingId;
      }

      id = R.id.expandable_layout_language;
      ExpandableLayout expandableLayoutLanguage = rootView.findViewById(id);
      if (expandableLayoutLanguage == null) {
        break missingId;
      }

      id = R.id.expandable_layout_year;
      ExpandableLayout expandableLayoutYear = rootView.findViewById(id);
      if (expandableLayoutYear == null) {
        break missingId;
      }

      // Same pattern as every lookup: set id, look up, break on null; the seek bar type must match
      // the class used in the layout for this id.
      id = R.id.imdb_range_seek_bar;
      RangeSeekBar imdbRangeSeekBar = rootView.findViewById(id);
      if (imdbRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.img_arrow_age;
      AppCompatImageView imgArrowAge = rootView.findViewById(id);
      if (imgArrowAge == null) {
        break missingId;
      }

      id = R.id.img_arrow_country;
      AppCompatImageView imgArrowCountry = rootView.findViewById(id);
      if (imgArrowCountry == null) {
        break missingId;
      }

      id = R.id.img_arrow_genre;
      AppCompatImageView imgArrowGenre = rootView.findViewById(id);
      if (imgArrowGenre == null) {
        break missingId;
      }

      id = R.id.img_arrow_imdb;
      AppCompatImageView imgArrowImdb = rootView.findViewById(id);
      if (imgArrowImdb == null) {
        break missingId;
      }

      id = R.id.img_arrow_language;
      AppCompatImageView imgArrowLanguage = rootView.findViewById(id);
      if (imgArrowLanguage == null) {
        break missingId;
      }

      id = R.id.img_arrow_year;
      AppCompatImageView imgArrowYear = rootView.findViewById(id);
      if (imgArrowYear == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_age;
      RecyclerView recyclerViewAge = rootView.findViewById(id);
      if (recyclerViewAge == null) {
        break missingId;
      }

      id = R.id.recycler_view_country;
      RecyclerView recyclerViewCountry = rootView.findViewById(id);
      if (recyclerViewCountry == null) {
        break missingId;
      }

      id = R.id.recycler_view_genre;
      RecyclerView recyclerViewGenre = rootView.findViewById(id);
      if (recyclerViewGenre == null) {
        break missingId;
      }

      id = R.id.rel_back;
      RelativeLayout relBack = rootView.findViewById(id);
      if (relBack == null) {
        break missingId;
      }

      id = R.id.txt_age;
      TextView txtAge = rootView.findViewById(id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = rootView.findViewById(id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_dubbing;
      TextView txtDubbing = rootView.findViewById(id);
      if (txtDubbing == null) {
        break missingId;
      }

      id = R.id.txt_genre;
      TextView txtGenre = rootView.findViewById(id);
      if (txtGenre == null) {
        break missingId;
      }

      id = R.id.txt_imdb;
      TextView txtImdb = rootView.findViewById(id);
      if (txtImdb == null) {
        break missingId;
      }

      // The two range labels are looked up as AppCompatTextView, narrower than the other text
      // fields, so the layout must use that class or a subclass for txt_imdb_range and
      // txt_year_range.
      id = R.id.txt_imdb_range;
      AppCompatTextView txtImdbRange = rootView.findViewById(id);
      if (txtImdbRange == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = rootView.findViewById(id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_en;
      TextView txtSubtitleEn = rootView.findViewById(id);
      if (txtSubtitleEn == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_fa;
      TextView txtSubtitleFa = rootView.findViewById(id);
      if (txtSubtitleFa == null) {
        break missingId;
      }

      id = R.id.txt_voice_en;
      TextView txtVoiceEn = rootView.findViewById(id);
      if (txtVoiceEn == null) {
        break missingId;
      }

      id = R.id.txt_voice_tr;
      TextView txtVoiceTr = rootView.findViewById(id);
      if (txtVoiceTr == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.txt_year_range;
      AppCompatTextView txtYearRange = rootView.findViewById(id);
      if (txtYearRange == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 46 ids were found under rootView.
      id = R.id.year_range_seek_bar;
      RangeSeekBar yearRangeSeekBar = rootView.findViewById(id);
      if (yearRangeSeekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after
      // every lookup succeeded.
      return new ActivityFilterBinding((ConstraintLayout) rootView, btnCancel, btnSave, cntAge,
          cntButton, cntCountry, cntGenre, cntImdb, cntLanguage, cntYear, dividerAge,
          dividerCountry, dividerGenre, dividerLanguage, dividerYear, expandableLayoutAge,
          expandableLayoutCountry, expandableLayoutGenre, expandableLayoutImdb,
          expandableLayoutLanguage, expandableLayoutYear, imdbRangeSeekBar, imgArrowAge,
          imgArrowCountry, imgArrowGenre, imgArrowImdb, imgArrowLanguage, imgArrowYear, imgViewBack,
          recyclerViewAge, recyclerViewCountry, recyclerViewGenre, relBack, txtAge, txtCountry,
          txtDubbing, txtGenre, txtImdb, txtImdbRange, txtLanguage, txtSubtitleEn, txtSubtitleFa,
          txtVoiceEn, txtVoiceTr, txtYear, txtYearRange, yearRangeSeekBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise: a tree lacking any of these views never yields a
    // partly filled binding, and callers must expect this exception rather than a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
