/*
 * Shows a clickable preference row whose summary is the label of the stored choice, and lets the
 * user change that choice in a list dialog. `init` reads the key, entries, entry values, title and
 * default from XML attributes, loads the stored value to set `selectedIndex`, then shows the
 * summary. A click opens a `ListSelectionDialog`; a confirmed choice is saved under the key, the
 * summary is refreshed and the back listener is called. `entries` and `entryValues` are indexed by
 * the same `selectedIndex`, so they must match in length and order.
 */
package tv.perception.android.aio.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvedor.aio.logic.storage.Preferences;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.fragment.dialogs.ListSelectionDialog;
import tv.perception.android.aio.ui.listeners.SelectionDialogListener;

/**
 * Preference widget to show a {@link ListSelectionDialog} to select from multiple choice
 * options.
 */
public class PreferenceScreenList extends LinearLayout {

    /**
     * Optional callback, run only after a confirmed selection has been saved and shown; it is
     * package-private and is also set through `setOnBackClickListener`.
     */
    PreferenceScreenList.OnBackClickListener backClickListener;
    private TextView summaryText;
    private String title;
    private String prefKey;
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String defaultValue;
    /**
     * Index into both `entries` and `entryValues`; it stays 0 when no stored value matches, so the
     * first entry is shown and preselected.
     */
    private int selectedIndex = 0;

    @SuppressWarnings("unused")
    public PreferenceScreenList(Context context) {
        super(context);
        // In the layout editor nothing is inflated and no preferences are read, so the view stays
        // empty there.
        if (!isInEditMode()) {
            init(null);
        }
    }

    @SuppressWarnings("unused")
    public PreferenceScreenList(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    @SuppressWarnings("unused")
    public PreferenceScreenList (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    /**
     * Needs a `FragmentActivity` context; the current `selectedIndex` is passed so the dialog
     * opens on the stored choice, and cancelling changes nothing.
     */
    private void showDialog(){
        FragmentManager fm = ((FragmentActivity)getContext ()).getSupportFragmentManager();

        final ListSelectionDialog radio = new ListSelectionDialog();
        radio.setup(title, entries, selectedIndex, R.string.action_cancel, R.string.action_confirm, new SelectionDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(int indx) {
                // The index is set first because both `saveValue` and `updateSummary` read it.
                selectedIndex = indx;
                saveValue();
                updateSummary();
                if (backClickListener != null)
                    backClickListener.onBack();
            }
        });
        radio.show(fm, "DialogListPreference");
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_prefrence_screen, this);
        TextView titleText = findViewById(R.id.txt_pref_title);
        summaryText = findViewById(R.id.txt_pref_summary);

        // `attrs` is null only for the single-argument constructor, so all attribute fields stay
        // null and no title is set.
        if (attrs != null) {
            TypedArray typedAttributes = getContext().obtainStyledAttributes(attrs,
                    R.styleable.PreferenceScreenList);

            // attribute indices: key, entries, entry values, title, default value
            prefKey = typedAttributes.getString(R.styleable.PreferenceScreenList_pslKey);
            entries = typedAttributes.getTextArray(R.styleable.PreferenceScreenList_pslListEntries);
            entryValues = typedAttributes.getTextArray(R.styleable.PreferenceScreenList_pslListEntryValues);
            title = typedAttributes.getString(R.styleable.PreferenceScreenList_pslTitle);
            defaultValue = typedAttributes.getString(R.styleable.PreferenceScreenList_pslValueDefault);

            // Recycled only after every attribute has been read, since a recycled `TypedArray`
            // cannot be reused.
            typedAttributes.recycle();
        }

        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        setOrientation(VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog ();
            }
        });

        // Without a key the stored value is never read. The summary indexes entries, so it is
        // only shown when entries are given in XML.
        if (!TextUtils.isEmpty(prefKey))
            getPreferenceValue();
        if (entries != null)
            updateSummary();
    }


    /**
     * Stores the entry value, not the label: with entries {"Low","High"}, values {"0","1"} and
     * index 1, the string "1" is saved.
     */
    private void saveValue() {
        Preferences.putString(prefKey, entryValues[selectedIndex].toString());
    }

    private void updateSummary() {
        summaryText.setText(entries[selectedIndex]);
        summaryText.invalidate();
    }

    /**
     * Reads the stored string, falling back to `defaultValue`, and selects the first entry value
     * equal to it; if none matches, `selectedIndex` keeps its current value.
     */
    private void getPreferenceValue() {
        String value = Preferences.getString(prefKey, defaultValue);
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].equals(value)) {
                selectedIndex = i;
                break;
            }
        }
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener){
        backClickListener = onBackClickListener;
    }

    /**
     * Callback fired after the user confirms a choice in the dialog; it is not fired on cancel.
     */
    public interface OnBackClickListener{
        void onBack();
    }
}
