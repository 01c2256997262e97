/*
 * Binds the setting_player_list_items layout, a LinearLayout root with one radio button, to a
 * typed object. It has the same shape and the same rb_voices id as the series player item binding.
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

public final class SettingPlayerListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbVoices;

  private SettingPlayerListItemsBinding(@NonNull LinearLayout rootView,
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
  public static SettingPlayerListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPlayerListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.setting_player_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPlayerListItemsBinding bind(@NonNull View rootView) {
    // A missing rb_voices throws a NullPointerException that carries the resource name, rather
    // than returning a partial binding.
    AppCompatRadioButton rbVoices = rootView.findViewById(R.id.rb_voices);
    if (rbVoices == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rb_voices);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast last, after the radio button lookup has succeeded.
    return new SettingPlayerListItemsBinding((LinearLayout) rootView, rbVoices);
  }
}
