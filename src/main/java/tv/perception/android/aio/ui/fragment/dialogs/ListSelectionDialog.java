/*
 * Shows the entries as radio items with selectedIndex pre-checked. A tap on an item only updates
 * selectedIndex, and confirm passes its latest value to the listener. setup must be called before
 * the dialog is created, since onCreateDialog reads its fields once. cancelRes and confirmRes are
 * string resource ids used as the button labels.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import tv.perception.android.aio.ui.listeners.SelectionDialogListener;

/**
 * A single-choice list: the confirm button reports the chosen index, cancel reports nothing
 * chosen.
 */
public class ListSelectionDialog extends DialogFragment {

    private String title;
    private CharSequence[] entries;
    private int selectedIndex;
    private int cancelRes;
    private int confirmRes;
    private SelectionDialogListener listener;

    public void setup(String title, CharSequence[] entries, int selectedIndex, int cancelRes, int confirmRes,
                      SelectionDialogListener listener) {
        this.title = title;
        this.entries = entries;
        this.selectedIndex = selectedIndex;
        this.cancelRes = cancelRes;
        this.confirmRes = confirmRes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setSingleChoiceItems(entries, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping an item does not close the dialog. For example, if the dialog
                        // opens with 2 and the user taps item 0 and then confirms, 0 is reported.
                        selectedIndex = which;
                    }
                })
                .setPositiveButton(confirmRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without any tap, the index given to setup is reported unchanged.
                        if (listener != null) listener.onSelected(selectedIndex);
                    }
                })
                .setNegativeButton(cancelRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Back or a tap outside cancels without calling this, so the listener
                        // hears only of the cancel button.
                        if (listener != null) listener.onCancel();
                    }
                })
                .create();
    }
}
