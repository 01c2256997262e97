package tv.perception.android.aio.ui.fragment.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

import tv.perception.android.aio.ui.listener.DialogActionListener;

/**
 * The app's message and wait dialog: a title, an optional message (a string resource id or a
 * text) and up to two buttons (string resource ids; null leaves a button out). Without a message
 * it is a wait dialog and shows a spinner. The positive button calls the listener's
 * onPositiveClick(), the negative one onNegativeClick(); cancelling (back or a tap outside, when
 * the dialog is cancelable) calls onCancel(). Every button also closes the dialog.
 */
public class LoadingDialog extends DialogFragment {

    private Integer titleRes;
    private Object message;
    private Integer positiveRes;
    private Integer negativeRes;
    private DialogActionListener listener;

    /**
     * cancelable also lets back or a tap outside close the dialog.
     */
    public void setup(Integer titleRes, Object message, Integer positiveRes, Integer negativeRes, boolean cancelable,
                      DialogActionListener listener) {
        this.titleRes = titleRes;
        this.message = message;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
        this.listener = listener;
        setCancelable(cancelable);
    }

    public void setup(Integer titleRes, Object message, Integer positiveRes, Integer negativeRes, DialogActionListener listener) {
        setup(titleRes, message, positiveRes, negativeRes, false, listener);
    }

    public void configure(Integer titleRes, Object message, Integer positiveRes, Integer negativeRes, boolean cancelable,
                          DialogActionListener listener) {
        setup(titleRes, message, positiveRes, negativeRes, cancelable, listener);
    }

    public void setupLoading(Integer titleRes, Object message, Integer positiveRes, Integer negativeRes, boolean cancelable,
                             DialogActionListener listener) {
        setup(titleRes, message, positiveRes, negativeRes, cancelable, listener);
    }

    /**
     * A message dialog; its cancelable state is left as the caller set it.
     */
    public void init(Integer titleRes, String message, Integer positiveRes, Integer negativeRes, DialogActionListener listener) {
        this.titleRes = titleRes;
        this.message = message;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
        this.listener = listener;
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (titleRes != null) {
            builder.setTitle(titleRes);
        }
        if (message instanceof Integer) {
            builder.setMessage((Integer) message);
        } else if (message != null) {
            builder.setMessage(message.toString());
        } else {
            ProgressBar spinner = new ProgressBar(getActivity());
            spinner.setIndeterminate(true);
            builder.setView(spinner);
        }
        if (positiveRes != null) {
            builder.setPositiveButton(positiveRes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) listener.onPositiveClick();
                }
            });
        }
        if (negativeRes != null) {
            builder.setNegativeButton(negativeRes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) listener.onNegativeClick();
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onCancel();
    }
}
