/*
 * Connects ProfileFragment's fields and click handlers to views in the inflated layout and undoes
 * that on unbind. The constructor looks up each required view by id and fails with a message
 * naming the field or method if one is missing. It keeps the views that get listeners and routes
 * their clicks through debouncing listeners to the fragment. unbind clears the fragment's fields,
 * removes each listener and drops the target, so a second call throws.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  protected T target;

  /**
   * Each view that gets a listener is kept so unbind can remove it; root gets no listener and is
   * not stored.
   */
  private View viewTxtName;

  private View viewPasswordSettings;

  private View viewTxtBasicInfo;

  private View viewTxtNameContainer;

  private View viewTxtChannels;

  private View viewImgBtnLogOut;

  public ProfileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    // txt_name both fills the username field and takes a click listener, so it is looked up once
    // and reused.
    view = Utils.findRequiredView(source, R.id.txt_name, "field 'username' and method 'onUsernameClick'");
    target.username = Utils.findRequiredViewAsType(view, R.id.txt_name, "field 'username'", TextView.class);
    viewTxtName = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUsernameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_settings, "method 'onPasswordSettingClick'");
    viewPasswordSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_basic_info, "method 'systemInfoClick'");
    viewTxtBasicInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemInfoClick();
      }
    });
    // Goes to the same onUsernameClick as txt_name, so a tap on either opens the username screen.
    view = Utils.findRequiredView(source, R.id.txt_name_container, "method 'onUsernameClick'");
    viewTxtNameContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUsernameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_channels, "method 'onChannelsClick'");
    viewTxtChannels = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_log_out, "method 'onLogoutClick'");
    viewImgBtnLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks an earlier unbind, which makes this method single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.username = null;

    viewTxtName.setOnClickListener(null);
    viewTxtName = null;
    viewPasswordSettings.setOnClickListener(null);
    viewPasswordSettings = null;
    viewTxtBasicInfo.setOnClickListener(null);
    viewTxtBasicInfo = null;
    viewTxtNameContainer.setOnClickListener(null);
    viewTxtNameContainer = null;
    viewTxtChannels.setOnClickListener(null);
    viewTxtChannels = null;
    viewImgBtnLogOut.setOnClickListener(null);
    viewImgBtnLogOut = null;

    // Cleared last so the guard above catches a repeated call.
    this.target = null;
  }
}
