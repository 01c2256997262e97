/*
 * Generated ButterKnife binding that wires the settings screen's views to a SettingsFragment. The
 * constructor looks up each view by id, assigns the two field-bound views onto the fragment, and
 * attaches debounced click listeners that call the fragment's handler methods. It keeps its own
 * references to every clickable view so that unbind() can detach those listeners later. unbind()
 * must be called at most once per binding.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.widget.PreferenceScreenList;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {

    protected T target;

    /**
     * Kept only so unbind() can remove the listener; the fragment never sees these references.
     */
    private View defaultRingtoneView;
    private View aboutView;
    private View historyView;
    private View ringtoneView;
    private View systemInfoView;

    public SettingsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'",
                PreferenceScreenList.class);
        // A single lookup serves both the field and the click handler, so the description names
        // both for the missing-view error.
        view = Utils.findRequiredView(source, R.id.txt_ringtone_default,
                "field 'defaultRingtone' and method 'onRingtoneClick'");
        target.defaultRingtone = Utils.castView(view, R.id.txt_ringtone_default,
                "field 'defaultRingtone'",
                TextView.class);
        defaultRingtoneView = view;
        // The debounced listener ignores a second tap that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onRingtoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_setting_about, "method 'onClickAbout'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickAbout();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_search_history, "method 'onHistoryClick'");
        historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onHistoryClick();
            }
        });
        // A second view also routes to onRingtoneClick, so two rows open the same ringtone flow.
        view = Utils.findRequiredView(source, R.id.txt_rington, "method 'onRingtoneClick'");
        ringtoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onRingtoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_default_system, "method 'onSystemInfoClick'");
        systemInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSystemInfoClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind() fail on the guard instead of touching
        // already-cleared fields.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.language = null;
        target.defaultRingtone = null;

        // Listeners are removed before the references are dropped so the anonymous listeners stop
        // holding the fragment.
        defaultRingtoneView.setOnClickListener(null);
        defaultRingtoneView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        ringtoneView.setOnClickListener(null);
        ringtoneView = null;
        systemInfoView.setOnClickListener(null);
        systemInfoView = null;
    }
}
