/*
 * Settings screen for language changes, the default notification ringtone, clearing search history
 * and two information dialogs. The ringtone flow starts a system picker with request code 5858 and
 * receives the chosen URI in onActivityResult. It stores the URI's path and title in Preferences,
 * and both the picker's preselection and the summary text are read back from there. Leaving the
 * language list applies the locale and recreates the activity. Search history is deleted only
 * after a confirmation dialog.
 */
package tv.perception.android.aio.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.storage.HistoryManager;
import com.elvedor.aio.logic.storage.Preferences;
import com.elvedor.aio.logic.util.LocaleHelper;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.fragment.dialogs.AboutDialog;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.fragment.dialogs.SystemInfoDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.widget.PreferenceScreenList;

public class SettingsFragment extends BaseFragment {

    private Unbinder unbinder;
    @BindView(R.id.language)
    PreferenceScreenList language;
    @BindView(R.id.txt_ringtone_default)
    TextView defaultRingtone;

    /**
     * Recreating the activity rebuilds its views, so resources are reloaded under the newly
     * applied locale.
     */
    private void applyLanguageChange() {
        LocaleHelper.applyLocale(getActivity());
        getActivity().recreate();
    }

    @Override
    public void onSetup() throws JSONException, NoSuchAlgorithmException, IllegalAccessException {

    }

    /**
     * Fills the summary from the ringtone's title. It saves the URI and title under the keys read
     * by onRingtoneClick and onViewCreated.
     */
    public void setDefaultRingtone(Uri uri) {
        // Update summary
        String ringtoneName = RingtoneManager.getRingtone(getActivity(), uri).getTitle(getActivity());
        defaultRingtone.setText(String.format(getActivity().getString(R.string.pl_default_ringtone), ringtoneName));

        // Put to preference
        Preferences.putString("DefaultRingtonePath", uri.toString());
        Preferences.putString("DefaultRingtoneName", ringtoneName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks are needed, so that a cancelled picker or a result for another request code
        // does not replace the ringtone.
        if (resultCode == Activity.RESULT_OK && requestCode == 5858) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // A null URI, which the picker returns when no sound is chosen, leaves the stored
            // ringtone unchanged.
            if (uri != null) {
                this.setDefaultRingtone(uri);
            }
            else{
                Log.e("test","nulllllll");
            }
        }
    }

    @OnClick(R.id.txt_setting_about)
    public void onClickAbout() {
        //noinspection ConstantConditions
        new AboutDialog().show(getFragmentManager(), "AboutDialog");
    }

    @OnClick(R.id.txt_rington)
    public void onRingtoneClick() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        // TYPE_NOTIFICATION limits the picker to notification sounds.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.title_reminder_ringtone));
        String path = Preferences.getString("DefaultRingtonePath", null);
        // The stored path preselects the current choice. An empty or missing path passes null
        // instead of parsing an empty string.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, !TextUtils.isEmpty(path) ? Uri.parse(path) : null);
        // The result comes back to onActivityResult with this same code, which is the value it
        // checks.
        startActivityForResult(intent, 5858);
    }

    @OnClick(R.id.txt_default_system)
    public void onSystemInfoClick() {
        //noinspection ConstantConditions
        new SystemInfoDialog().show(getFragmentManager(), "SystemInfoDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.txt_search_history)
    public void onHistoryClick() {
        LoadingDialog dialog = new LoadingDialog();
        dialog.setup(R.string.title_delete_content, R.string.msg_delete_recent_history_search,
                R.string.action_confirm, R.string.action_abort, new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // History is cleared only on confirm, and abort does nothing.
                        new HistoryManager(getActivity()).clear();
                    }

                    @Override
                    public void onAbort() {
                    }
                });

        //noinspection ConstantConditions
        dialog.show(getFragmentManager(), "DeleteHistoryDialog");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The language list's back action is the only place applyLanguageChange is called.
        language.setOnBackClickListener(new PreferenceScreenList.OnBackClickListener() {
            @Override
            public void onBack() {
                applyLanguageChange();
            }
        });

        // With no stored name, the summary is formatted with an empty string.
        String rigtoneName = Preferences.getString("DefaultRingtoneName", "");
        defaultRingtone.setText(String.format(getActivity().getString(R.string.pl_default_ringtone), rigtoneName));
    }
}
