/*
 * Stores the title, message, three button labels and a listener handed to setup(), then builds an
 * AlertDialog from them in onCreateDialog. setup() has to run before the dialog is shown. These
 * are plain fields rather than fragment arguments, so a fragment recreated by the system starts
 * with zero ids and a null message and listener.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import tv.perception.android.aio.ui.listeners.ReminderDialogListener;

/**
 * Offers what to do about a programme that has not started: abort, set a reminder or record it.
 * Each button closes the dialog and calls the matching listener method.
 */
public class ActionDialog extends DialogFragment {

    /**
     * titleRes, abortRes, reminderRes and recordRes are string resource ids given to the builder.
     */
    private int titleRes;
    private String content;
    private int abortRes;
    private int reminderRes;
    private int recordRes;
    /**
     * May be null. Each button handler checks it before calling, so the dialog still closes
     * without a listener.
     */
    private ReminderDialogListener listener;

    /**
     * Only stores the values. Nothing is built until the fragment creates its dialog, so calling
     * this after show() has no effect on a dialog already built.
     */
    public void setup(int titleRes, String content, int abortRes, int reminderRes, int recordRes, ReminderDialogListener listener) {
        this.titleRes = titleRes;
        this.content = content;
        this.abortRes = abortRes;
        this.reminderRes = reminderRes;
        this.recordRes = recordRes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The negative button maps to abort, the neutral button to reminder and the positive
        // button to record. AlertDialog closes itself after any of the three.
        return new AlertDialog.Builder(getActivity())
                .setTitle(titleRes)
                .setMessage(content)
                .setNegativeButton(abortRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Abort needs no action of its own beyond the callback.
                        if (listener != null) listener.onAbortClick();
                    }
                })
                .setNeutralButton(reminderRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reminder is handled entirely by the listener.
                        if (listener != null) listener.onReminderClick();
                    }
                })
                .setPositiveButton(recordRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Recording is handled by the listener. The dialog only reports the
                        // choice.
                        if (listener != null) listener.onRecordClick();
                    }
                })
                .create();
    }
}
