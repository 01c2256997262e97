/*
 * Gives typed access to the five views of the buy ticket dialog layout under a RelativeLayout
 * root: two text views used as buttons, a divider view and two text views. inflate builds the
 * layout and passes its root to bind. bind resolves each view by id in order and throws, naming
 * the resource, at the first one missing. The same id names are also looked up by the watch
 * history dialog binding.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class AlertDialogViewBuyTicketBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView btnNegative;

    @NonNull
    public final AppCompatTextView btnPositive;

    /**
     * Typed as plain View, so any view class carrying the id line satisfies the lookup and no cast
     * can fail for this field.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView txtViewDescribeDialog;

    @NonNull
    public final AppCompatTextView txtViewTitle;

    private AlertDialogViewBuyTicketBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
            @NonNull View line, @NonNull AppCompatTextView txtViewDescribeDialog,
            @NonNull AppCompatTextView txtViewTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.line = line;
        this.txtViewDescribeDialog = txtViewDescribeDialog;
        this.txtViewTitle = txtViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogViewBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogViewBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the dialog layout's root, so bind receives that
        // root and not the parent.
        View root = inflater.inflate(R.layout.alert_dialog_view_buy_ticket, parent, false);
        if (attachToParent) {
            // The caller must pass a non-null parent whenever attachToParent is true, since
            // addView is called on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDialogViewBuyTicketBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // R.id.btn_negative is one id shared across layouts. The lookup only searches this
            // root's tree, so a view with the same id in another dialog is never found here.
            id = R.id.btn_negative;
            AppCompatTextView btnNegative = rootView.findViewById(id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            AppCompatTextView btnPositive = rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }

            // Any missing step stops the chain. For example, if txt_view_title alone were absent,
            // the first four lookups would succeed and the message would name txt_view_title.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.txt_view_describe_dialog;
            AppCompatTextView txtViewDescribeDialog = rootView.findViewById(id);
            if (txtViewDescribeDialog == null) {
                break missingId;
            }

            id = R.id.txt_view_title;
            AppCompatTextView txtViewTitle = rootView.findViewById(id);
            if (txtViewTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another type throws
            // ClassCastException rather than the missing-view exception.
            return new AlertDialogViewBuyTicketBinding((RelativeLayout) rootView, btnNegative,
                    btnPositive, line, txtViewDescribeDialog, txtViewTitle);
        }
        // getResourceName maps the failed id to its package:type/entry name, and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
