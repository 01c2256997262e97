/*
 * Binds the series_player_list_items layout, whose LinearLayout root contains a single radio
 * button, to a typed object built by inflate or bind.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class SeriesPlayerListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbVoices;

  private SeriesPlayerListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbVoices) {
    this.rootView = rootView;
    this.rbVoices = rbVoices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesPlayerListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesPlayerListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.series_player_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesPlayerListItemsBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; the lookup is checked directly, and
    // its id is repeated in the error message.
    AppCompatRadioButton rbVoices = rootView.findViewById(R.id.rb_voices);
    if (rbVoices == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rb_voices);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found, so a non-LinearLayout root with a valid
    // rb_voices fails here with ClassCastException.
    return new SeriesPlayerListItemsBinding((LinearLayout) rootView, rbVoices);
  }
}
