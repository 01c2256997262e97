/*
 * Exposes typed references to the views of the fragment_buy_package_detail layout: labels for
 * price, tax, discount and final price with their titles, a day label, a discount input with a
 * check button, a payment button, a back image and the containers around them. inflate builds the
 * tree and delegates to bind. bind resolves eighteen child views one after another and constructs
 * the holder only when every lookup succeeds. The root ConstraintLayout is stored twice, as
 * rootView and as cntRoot.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentBuyPackageDetailBinding implements ViewBinding {
    public final RelativeLayout appBarSetting;
    public final AppCompatButton btnCheckCode;
    public final AppCompatButton btnPayment;
    public final CardView cardViewDetail;
    /**
     * Holds the root layout itself, not a separate child; bind passes the same object for rootView
     * and for this field.
     */
    public final ConstraintLayout cntRoot;
    /**
     * Holds the child with id constraintLayout4, not the constructor parameter that happens to
     * share this name.
     */
    public final ConstraintLayout constraintLayout4;
    /**
     * Holds the child with id constraint_layout_detail.
     */
    public final ConstraintLayout constraintLayoutDetail;
    public final AppCompatEditText edtTxtDiscount;
    public final AppCompatImageView imgViewBack;
    public final LinearLayout linearLayout;
    private final ConstraintLayout rootView;
    public final AppCompatTextView txtDiscount;
    public final AppCompatTextView txtTax;
    public final AppCompatTextView txtTitleDiscount;
    public final AppCompatTextView txtTitleFinalPrice;
    public final AppCompatTextView txtTitlePrice;
    public final AppCompatTextView txtTitleTax;
    public final AppCompatTextView txtViewDay;
    public final AppCompatTextView txtViewFinalPrice;
    public final AppCompatTextView txtViewPrice;

    /**
     * The parameter names are offset from the field names. constraintLayout2 is the root again,
     * constraintLayout3 is the constraintLayout4 child and constraintLayout4 is the
     * constraint_layout_detail child. The nine AppCompatTextView parameters share one type, so
     * passing them in a different order would still compile but would swap labels. They must
     * follow the field order txtDiscount through txtViewPrice.
     */
    private FragmentBuyPackageDetailBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, CardView cardView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        this.rootView = constraintLayout;
        this.appBarSetting = relativeLayout;
        this.btnCheckCode = appCompatButton;
        this.btnPayment = appCompatButton2;
        this.cardViewDetail = cardView;
        this.cntRoot = constraintLayout2;
        this.constraintLayout4 = constraintLayout3;
        this.constraintLayoutDetail = constraintLayout4;
        this.edtTxtDiscount = appCompatEditText;
        this.imgViewBack = appCompatImageView;
        this.linearLayout = linearLayout2;
        this.txtDiscount = appCompatTextView;
        this.txtTax = appCompatTextView2;
        this.txtTitleDiscount = appCompatTextView3;
        this.txtTitleFinalPrice = appCompatTextView4;
        this.txtTitlePrice = appCompatTextView5;
        this.txtTitleTax = appCompatTextView6;
        this.txtViewDay = appCompatTextView7;
        this.txtViewFinalPrice = appCompatTextView8;
        this.txtViewPrice = appCompatTextView9;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBuyPackageDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent is never forwarded to the inflater; the view is added to viewGroup here
     * instead. A non-null viewGroup is therefore required when attachToParent is true, and with
     * null only default layout params apply.
     */
    public static FragmentBuyPackageDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_buy_package_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each level of nesting checks one lookup and sets i first, so the final throw always reports
     * the id that failed. For example, if btn_check_code and everything before it exist but
     * btn_payment is missing, i is R.id.btn_payment when control falls out to the throw. No
     * partially filled holder is ever returned.
     */
    public static FragmentBuyPackageDetailBinding bind(View view) {
        int i = R.id.app_bar_setting;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.app_bar_setting);
        if (relativeLayout != null) {
            i = R.id.btn_check_code;
            AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btn_check_code);
            if (appCompatButton != null) {
                i = R.id.btn_payment;
                AppCompatButton appCompatButton2 = (AppCompatButton) view.findViewById(R.id.btn_payment);
                if (appCompatButton2 != null) {
                    i = R.id.card_view_detail;
                    CardView cardView = (CardView) view.findViewById(R.id.card_view_detail);
                    if (cardView != null) {
                        // The root is cast only once the first four children have been found.
                        // Earlier failures report a missing view before the root's type is
                        // checked.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.constraintLayout4;
                        // The child found under R.id.constraintLayout4 is kept in the local
                        // constraintLayout2 and ends up in the field constraintLayout4.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.constraintLayout4);
                        if (constraintLayout2 != null) {
                            i = R.id.constraint_layout_detail;
                            // The child found under R.id.constraint_layout_detail is kept in the
                            // local constraintLayout3 and ends up in the field
                            // constraintLayoutDetail.
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.constraint_layout_detail);
                            if (constraintLayout3 != null) {
                                i = R.id.edt_txt_discount;
                                // The discount field is looked up as AppCompatEditText, so the
                                // layout element with this id must be of that type or a subclass,
                                // or the cast fails.
                                AppCompatEditText appCompatEditText = (AppCompatEditText) view.findViewById(R.id.edt_txt_discount);
                                if (appCompatEditText != null) {
                                    i = R.id.img_view_back;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.img_view_back);
                                    if (appCompatImageView != null) {
                                        i = R.id.linear_layout;
                                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.linear_layout);
                                        if (linearLayout2 != null) {
                                            i = R.id.txt_discount;
                                            // From here on the nine text views are looked up in
                                            // the same order as their fields are declared, which
                                            // keeps this chain aligned with the constructor's
                                            // argument list.
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.txt_discount);
                                            if (appCompatTextView != null) {
                                                i = R.id.txt_tax;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.txt_tax);
                                                if (appCompatTextView2 != null) {
                                                    i = R.id.txt_title_discount;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.txt_title_discount);
                                                    if (appCompatTextView3 != null) {
                                                        i = R.id.txt_title_final_price;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.txt_title_final_price);
                                                        if (appCompatTextView4 != null) {
                                                            i = R.id.txt_title_price;
                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.txt_title_price);
                                                            if (appCompatTextView5 != null) {
                                                                i = R.id.txt_title_tax;
                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(R.id.txt_title_tax);
                                                                if (appCompatTextView6 != null) {
                                                                    i = R.id.txt_view_day;
                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(R.id.txt_view_day);
                                                                    if (appCompatTextView7 != null) {
                                                                        i = R.id.txt_view_final_price;
                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) view.findViewById(R.id.txt_view_final_price);
                                                                        if (appCompatTextView8 != null) {
                                                                            i = R.id.txt_view_price;
                                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) view.findViewById(R.id.txt_view_price);
                                                                            if (appCompatTextView9 != null) {
                                                                                // constraintLayout is passed first as rootView and
                                                                                // again as cntRoot. The remaining arguments follow
                                                                                // the lookup order above.
                                                                                return new FragmentBuyPackageDetailBinding(constraintLayout, relativeLayout, appCompatButton, appCompatButton2, cardView, constraintLayout, constraintLayout2, constraintLayout3, appCompatEditText, appCompatImageView, linearLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the numeric id in i into its full
        // resource name, so a missing txt_tax produces a message ending in that id's entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
