/*
 * Wires the purchase screen's layout into fields of PurchaseFragment and routes clicks on four
 * views to its handlers. The constructor looks up each required view in the source hierarchy and
 * casts it to the field's widget type. It then attaches a debouncing click listener to the mobile,
 * wallet, bank and return-back views, and keeps those four views in private fields. unbind
 * reverses all of this. It must follow the constructor and run at most once, since a second call
 * throws.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PurchaseFragment_ViewBinding<T extends PurchaseFragment> implements Unbinder {

    /**
     * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    protected T target;
    /**
     * Views that received click listeners, held so unbind can detach them. The bank and
     * return-back views have no matching field in the fragment.
     */
    private View mobilePaymentView;
    private View walletPaymentView;
    private View bankPaymentView;
    private View returnBackView;

    public PurchaseFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws an exception carrying the quoted description when the id is
        // absent from source, so a layout missing any of these views cannot be bound at all.
        target.view_root = Utils.findRequiredView(source, R.id.frag_purchase_rellay_root, "field 'view_root'");
        target.tv_item_price = Utils.findRequiredViewAsType(source, R.id.row_purchase_item1_tv_price, "field 'tv_item_price'", TextView.class);
        target.tv_item_vat = Utils.findRequiredViewAsType(source, R.id.row_purchase_item2_tv_price, "field 'tv_item_vat'", TextView.class);
        target.tv_item_total = Utils.findRequiredViewAsType(source, R.id.row_purchase_item3_tv_price, "field 'tv_item_total'", TextView.class);
        target.title_wallet_amount = Utils.findRequiredViewAsType(source, R.id.title_wallet_amount, "field 'title_wallet_amount'", TextView.class);
        target.wallet_amount = Utils.findRequiredViewAsType(source, R.id.wallet_amount, "field 'wallet_amount'", TextView.class);
        target.wallet_amount_rial = Utils.findRequiredViewAsType(source, R.id.wallet_amount_rial, "field 'wallet_amount_rial'", TextView.class);
        target.wallet_amount_error = Utils.findRequiredViewAsType(source, R.id.wallet_amount_error, "field 'wallet_amount_error'", TextView.class);
        View view;
        // One lookup serves both the field and the click source: the view is cast to LinearLayout
        // for the fragment and kept untyped here for listener removal.
        view = Utils.findRequiredView(source, R.id.row_peyment_method_item2, "field 'row_peyment_method_item2' and method 'onMobilePaymentClick'");
        target.row_peyment_method_item2 = Utils.castView(view, R.id.row_peyment_method_item2, "field 'row_peyment_method_item2'", LinearLayout.class);
        mobilePaymentView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been posted
        // through, so a rapid double tap calls onMobilePaymentClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMobilePaymentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.row_peyment_method_item3, "field 'row_peyment_method_item3' and method 'onWalletPaymentClick'");
        target.row_peyment_method_item3 = Utils.castView(view, R.id.row_peyment_method_item3, "field 'row_peyment_method_item3'", LinearLayout.class);
        walletPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWalletPaymentClick();
            }
        });
        target.tv_arrow1 = Utils.findRequiredViewAsType(source, R.id.frag_purchase_tv_arrow1, "field 'tv_arrow1'", TextView.class);
        target.tv_arrow2 = Utils.findRequiredViewAsType(source, R.id.frag_purchase_tv_arrow2, "field 'tv_arrow2'", TextView.class);
        target.tv_arrow3 = Utils.findRequiredViewAsType(source, R.id.frag_purchase_tv_arrow3, "field 'tv_arrow3'", TextView.class);
        target.successNorification = Utils.findRequiredViewAsType(source, R.id.successNorification, "field 'successNorification'", LinearLayout.class);
        target.successBuyEndTime = Utils.findRequiredViewAsType(source, R.id.successBuyEndTime, "field 'successBuyEndTime'", TextView.class);
        target.successLogo = Utils.findRequiredViewAsType(source, R.id.successLogo, "field 'successLogo'", ImageView.class);
        target.buySection = Utils.findRequiredViewAsType(source, R.id.buySection, "field 'buySection'", ScrollView.class);
        // The bank row and the return-back button are bound only for their clicks. The fragment
        // keeps no field for either of them.
        view = Utils.findRequiredView(source, R.id.row_peyment_method_item1, "method 'onBankPaymentClick'");
        bankPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBankPaymentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.returnBackButton, "method 'onReturnBackButton'");
        returnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReturnBackButton();
            }
        });
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the view fields lets the destroyed hierarchy be collected. Later access
            // through these fields then fails at once instead of touching stale views.
            t.view_root = null;
            t.tv_item_price = null;
            t.tv_item_vat = null;
            t.tv_item_total = null;
            t.title_wallet_amount = null;
            t.wallet_amount = null;
            t.wallet_amount_rial = null;
            t.wallet_amount_error = null;
            t.row_peyment_method_item2 = null;
            t.row_peyment_method_item3 = null;
            t.tv_arrow1 = null;
            t.tv_arrow2 = null;
            t.tv_arrow3 = null;
            t.successNorification = null;
            t.successBuyEndTime = null;
            t.successLogo = null;
            t.buySection = null;

            // Listeners are detached before the references are dropped. Each anonymous listener
            // holds the target fragment and would otherwise keep it reachable from the views.
            this.mobilePaymentView.setOnClickListener(null);
            this.mobilePaymentView = null;
            this.walletPaymentView.setOnClickListener(null);
            this.walletPaymentView = null;
            this.bankPaymentView.setOnClickListener(null);
            this.bankPaymentView = null;
            this.returnBackView.setOnClickListener(null);
            this.returnBackView = null;
            // Clearing target last marks this binding as spent for the check above.
            this.target = null;
        }
    }
}
