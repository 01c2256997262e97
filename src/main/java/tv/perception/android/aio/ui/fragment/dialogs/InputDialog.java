/*
 * Builds an alert dialog around one text field whose input type follows verifyCode: digits for the
 * verification code, masked text for the password. setContent must run before onCreateDialog,
 * which reads the fields once. Which pair of PaymentListener methods is called, for entered text
 * and for closing, depends only on verifyCode. The confirm handler is attached to the shown button
 * itself, so a tap hands the text on without dismissing the dialog, and showInputError can then
 * mark the field.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listeners.PaymentListener;

/**
 * Asks the purchase screen (its target fragment, a PaymentListener) for either the verification
 * code of a phone payment or the payment portal password. Confirming hands the text over and
 * keeps the dialog open (a wrong password is shown with showInputError()); cancelling reports the
 * dialog as closed.
 */
public class InputDialog extends DialogFragment {

    private boolean verifyCode;
    private String title;
    private String message;
    private String hint;
    private EditText input;

    public void setContent(boolean verifyCode, String title, String message, String hint) {
        this.verifyCode = verifyCode;
        this.title = title;
        this.message = message;
        this.hint = hint;
    }

    private PaymentListener listener() {
        // The target fragment must be set and implement PaymentListener; the cast is repeated on
        // each call, so it always reaches the current target.
        return (PaymentListener) getTargetFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        input = new EditText(getActivity());
        input.setHint(hint);
        input.setInputType(verifyCode ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The positive button gets a null listener here so it still appears; its real handler is
        // set in onShow.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(R.string.action_confirm, null)
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // A button tap dismisses rather than cancels, so onCancel does not also
                        // fire and closed() runs once.
                        closed();
                    }
                })
                .create();
        // getButton only returns the button once the dialog is shown; a View click listener set on
        // it replaces the dialog's own handler, which would dismiss it.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = input.getText().toString();
                        if (verifyCode) {
                            listener().onVerifyCodeEntered(text);
                        } else {
                            listener().onPasswordEntered(text);
                        }
                    }
                });
            }
        });
        return dialog;
    }

    private void closed() {
        if (verifyCode) {
            listener().onVerifyCodeDialogClosed();
        } else {
            listener().onPasswordDialogClosed();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back or a tap outside reports the same close event as the cancel button.
        closed();
    }

    /**
     * Marks the entered text as wrong.
     */
    public void showInputError() {
        // input exists only after onCreateDialog has run; before that the call does nothing.
        if (input != null) {
            input.setError(getString(verifyCode ? R.string.msg_error_pin_code : R.string.msg_password_is_wrong));
        }
    }
}
