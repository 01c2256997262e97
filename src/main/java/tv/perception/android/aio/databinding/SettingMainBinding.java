package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

/**
 * Holds the views of the main settings page, resolved once in bind.
 */
public final class SettingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appBarSetting;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout relativeLayoutActiveDevices;

  @NonNull
  public final RelativeLayout relativeLayoutEditPassword;

  @NonNull
  public final RelativeLayout relativeLayoutExitAccount;

  @NonNull
  public final RelativeLayout relativeLayoutSubtitlesSetting;

  private SettingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appBarSetting, @NonNull AppCompatImageView imgViewBack,
      @NonNull RelativeLayout relativeLayoutActiveDevices,
      @NonNull RelativeLayout relativeLayoutEditPassword,
      @NonNull RelativeLayout relativeLayoutExitAccount,
      @NonNull RelativeLayout relativeLayoutSubtitlesSetting) {
    this.rootView = rootView;
    this.appBarSetting = appBarSetting;
    this.imgViewBack = imgViewBack;
    this.relativeLayoutActiveDevices = relativeLayoutActiveDevices;
    this.relativeLayoutEditPassword = relativeLayoutEditPassword;
    this.relativeLayoutExitAccount = relativeLayoutExitAccount;
    this.relativeLayoutSubtitlesSetting = relativeLayoutSubtitlesSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMainBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.app_bar_setting;
      RelativeLayout appBarSetting = rootView.findViewById(id);
      if (appBarSetting == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.relative_layout_active_devices;
      RelativeLayout relativeLayoutActiveDevices = rootView.findViewById(id);
      if (relativeLayoutActiveDevices == null) {
        break missingId;
      }

      id = R.id.relative_layout_edit_password;
      RelativeLayout relativeLayoutEditPassword = rootView.findViewById(id);
      if (relativeLayoutEditPassword == null) {
        break missingId;
      }

      id = R.id.relative_layout_exit_account;
      RelativeLayout relativeLayoutExitAccount = rootView.findViewById(id);
      if (relativeLayoutExitAccount == null) {
        break missingId;
      }

      id = R.id.relative_layout_subtitles_setting;
      RelativeLayout relativeLayoutSubtitlesSetting = rootView.findViewById(id);
      if (relativeLayoutSubtitlesSetting == null) {
        break missingId;
      }

      return new SettingMainBinding((ConstraintLayout) rootView, appBarSetting, imgViewBack,
          relativeLayoutActiveDevices, relativeLayoutEditPassword, relativeLayoutExitAccount,
          relativeLayoutSubtitlesSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
