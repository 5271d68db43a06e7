/*
 * Gives typed access to the views the payment_detail layout needs: the toolbar, a button, a status
 * label, message and status containers, a transaction card and the text views for each payment
 * field. inflate builds the tree from that layout and passes the root to bind, which resolves the
 * children in a fixed order and either builds the binding or throws. The root must be a
 * LinearLayout. It is held twice: once as the private root returned by getRoot, and once as the
 * public rootView field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

    /**
     * Instances come only from bind, since the constructor is private; every field is final and
     * non-null once built.
     */
    public final class PaymentDetailBinding implements ViewBinding {
            /**
             * Backs getRoot; bind fills it with the same LinearLayout as the public rootView
             * field.
             */
            @NonNull
            private final LinearLayout rootView_;
        
            @NonNull
            public final MaterialToolbar actionbar;
            
            @NonNull
            public final MaterialButton btnAnotherTransaction;
            
            /**
             * Typed as a TextView, and bind looks it up as one; a different view class under this
             * id fails only at runtime.
             */
            @NonNull
            public final TextView imageStatus;
            
            /**
             * Held as a LinearLayout container; bind only requires it to exist and does not check
             * what it contains.
             */
            @NonNull
            public final LinearLayout layoutMessage;
            
            @NonNull
            public final LinearLayout layoutPaymentStatus;
            
            /**
             * Looked up by R.id.layout_transaction_detail, the one snake_case id in this class, so
             * the field name and the id differ.
             */
            @NonNull
            public final CardView layoutTransactionDetail;
            
            /**
             * Not a child lookup: bind casts the root itself into this field, so it is the same
             * object getRoot returns and can never cause the missing-view error.
             */
            @NonNull
            public final LinearLayout rootView;
            
            @NonNull
            public final TextView textAuthCode;
            
            @NonNull
            public final TextView textAvsResponse;
            
            @NonNull
            public final TextView textCardName;
            
            @NonNull
            public final TextView textCardNumber;
            
            @NonNull
            public final TextView textCardType;
            
            @NonNull
            public final TextView textCompany;
            
            @NonNull
            public final TextView textCscResponse;
            
            @NonNull
            public final TextView textDescription;
            
            @NonNull
            public final TextView textExpDate;
            
            @NonNull
            public final TextView textMessage;
            
            @NonNull
            public final TextView textOrderNumber;
            
            @NonNull
            public final TextView textSettlementTimestamp;
            
            @NonNull
            public final TextView textStatus;
            
            @NonNull
            public final TextView textTotal;
            
            @NonNull
            public final TextView textTransactionId;
            
            @NonNull
            public final TextView textTransactionTimestamp;
            
            /**
             * Arguments are positional and most share the TextView type. Swapping two of them
             * still compiles but silently crosses the fields, so the order must match the call at
             * the end of bind.
             */
            private PaymentDetailBinding(@NonNull LinearLayout rootView_,
                            @NonNull MaterialToolbar actionbar,
                            @NonNull MaterialButton btnAnotherTransaction,
                            @NonNull TextView imageStatus,
                            @NonNull LinearLayout layoutMessage,
                            @NonNull LinearLayout layoutPaymentStatus,
                            @NonNull CardView layoutTransactionDetail,
                            @NonNull LinearLayout rootView,
                            @NonNull TextView textAuthCode,
                            @NonNull TextView textAvsResponse,
                            @NonNull TextView textCardName,
                            @NonNull TextView textCardNumber,
                            @NonNull TextView textCardType,
                            @NonNull TextView textCompany,
                            @NonNull TextView textCscResponse,
                            @NonNull TextView textDescription,
                            @NonNull TextView textExpDate,
                            @NonNull TextView textMessage,
                            @NonNull TextView textOrderNumber,
                            @NonNull TextView textSettlementTimestamp,
                            @NonNull TextView textStatus,
                            @NonNull TextView textTotal,
                            @NonNull TextView textTransactionId,
                            @NonNull TextView textTransactionTimestamp) {
                    // rootView_ and rootView receive the same object from bind, but they are
                    // stored separately.
                    this.rootView_ = rootView_;
                            this.actionbar = actionbar;
                            this.btnAnotherTransaction = btnAnotherTransaction;
                            this.imageStatus = imageStatus;
                            this.layoutMessage = layoutMessage;
                            this.layoutPaymentStatus = layoutPaymentStatus;
                            this.layoutTransactionDetail = layoutTransactionDetail;
                            this.rootView = rootView;
                            this.textAuthCode = textAuthCode;
                            this.textAvsResponse = textAvsResponse;
                            this.textCardName = textCardName;
                            this.textCardNumber = textCardNumber;
                            this.textCardType = textCardType;
                            this.textCompany = textCompany;
                            this.textCscResponse = textCscResponse;
                            this.textDescription = textDescription;
                            this.textExpDate = textExpDate;
                            this.textMessage = textMessage;
                            this.textOrderNumber = textOrderNumber;
                            this.textSettlementTimestamp = textSettlementTimestamp;
                            this.textStatus = textStatus;
                            this.textTotal = textTotal;
                            this.textTransactionId = textTransactionId;
                            this.textTransactionTimestamp = textTransactionTimestamp;
                        }
            
                        @Override
                        @NonNull
                        public LinearLayout getRoot() {
                                // Returns the private root rather than the public rootView field;
                                // both refer to the same view.
                                return rootView_;
                            }

                        @NonNull
                        public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
                                // Inflates with no parent and no attach, so no parent layout
                                // params apply.
                                return inflate(inflater, null, false);
                            }

                        @NonNull
                        public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                                // The inflater is never asked to attach. Attaching happens by hand
                                // below, which requires parent to be non-null when attachToParent
                                // is true.
                                View root = inflater.inflate(R.layout.payment_detail, parent, false);
                                if (attachToParent) {
                                    parent.addView(root);
                                }
                                // bind runs after any attach, so a missing view throws with the
                                // root already added to parent.
                                return bind(root);
                            }

                        @NonNull
                        public static PaymentDetailBinding bind(@NonNull View rootView) {
                                // Looks up each required child view; the first one missing is reported by its resource name.
                                int id;
                                    // Each failed lookup breaks out of this labelled block with id
                                    // still set to the failing lookup, which skips the return. The
                                    // code after the block runs only on such a break.
                                    missingId:
                                {
                                    // The lookup order decides which id is reported when several
                                    // are missing. For example, if both textAuthCode and textTotal
                                    // are absent, only textAuthCode is named.
                                    id = R.id.actionbar;
                                    MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
                                    if (actionbar == null) {
                                        break missingId;
                                    }
                                    id = R.id.btnAnotherTransaction;
                                    MaterialButton btnAnotherTransaction = ViewBindings.findChildViewById(rootView, id);
                                    if (btnAnotherTransaction == null) {
                                        break missingId;
                                    }
                                    id = R.id.imageStatus;
                                    // A view found under this id that is not a TextView fails here
                                    // with ClassCastException, not with the missing-view error.
                                    TextView imageStatus = ViewBindings.findChildViewById(rootView, id);
                                    if (imageStatus == null) {
                                        break missingId;
                                    }
                                    id = R.id.layoutMessage;
                                    LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutMessage == null) {
                                        break missingId;
                                    }
                                    id = R.id.layoutPaymentStatus;
                                    // Both layoutMessage and layoutPaymentStatus are required, so
                                    // a layout variant that drops either container makes bind
                                    // throw instead of leaving the field null.
                                    LinearLayout layoutPaymentStatus = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutPaymentStatus == null) {
                                        break missingId;
                                    }
                                    id = R.id.layout_transaction_detail;
                                    CardView layoutTransactionDetail = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutTransactionDetail == null) {
                                        break missingId;
                                    }
                                    // Taken by casting the root, not by a lookup, so it cannot
                                    // take the missing-id path; a root that is not a LinearLayout
                                    // throws ClassCastException instead.
                                    LinearLayout rootView_ = (LinearLayout) rootView;
                                    id = R.id.textAuthCode;
                                    TextView textAuthCode = ViewBindings.findChildViewById(rootView, id);
                                    if (textAuthCode == null) {
                                        break missingId;
                                    }
                                    id = R.id.textAvsResponse;
                                    TextView textAvsResponse = ViewBindings.findChildViewById(rootView, id);
                                    if (textAvsResponse == null) {
                                        break missingId;
                                    }
                                    id = R.id.textCardName;
                                    TextView textCardName = ViewBindings.findChildViewById(rootView, id);
                                    if (textCardName == null) {
                                        break missingId;
                                    }
                                    id = R.id.textCardNumber;
                                    TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
                                    if (textCardNumber == null) {
                                        break missingId;
                                    }
                                    id = R.id.textCardType;
                                    TextView textCardType = ViewBindings.findChildViewById(rootView, id);
                                    if (textCardType == null) {
                                        break missingId;
                                    }
                                    id = R.id.textCompany;
                                    TextView textCompany = ViewBindings.findChildViewById(rootView, id);
                                    if (textCompany == null) {
                                        break missingId;
                                    }
                                    id = R.id.textCscResponse;
                                    TextView textCscResponse = ViewBindings.findChildViewById(rootView, id);
                                    if (textCscResponse == null) {
                                        break missingId;
                                    }
                                    id = R.id.textDescription;
                                    TextView textDescription = ViewBindings.findChildViewById(rootView, id);
                                    if (textDescription == null) {
                                        break missingId;
                                    }
                                    id = R.id.textExpDate;
                                    TextView textExpDate = ViewBindings.findChildViewById(rootView, id);
                                    if (textExpDate == null) {
                                        break missingId;
                                    }
                                    // textMessage is found on its own, and bind does not check
                                    // that it sits inside layoutMessage.
                                    id = R.id.textMessage;
                                    TextView textMessage = ViewBindings.findChildViewById(rootView, id);
                                    if (textMessage == null) {
                                        break missingId;
                                    }
                                    id = R.id.textOrderNumber;
                                    TextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
                                    if (textOrderNumber == null) {
                                        break missingId;
                                    }
                                    id = R.id.textSettlementTimestamp;
                                    TextView textSettlementTimestamp = ViewBindings.findChildViewById(rootView, id);
                                    if (textSettlementTimestamp == null) {
                                        break missingId;
                                    }
                                    id = R.id.textStatus;
                                    TextView textStatus = ViewBindings.findChildViewById(rootView, id);
                                    if (textStatus == null) {
                                        break missingId;
                                    }
                                    id = R.id.textTotal;
                                    TextView textTotal = ViewBindings.findChildViewById(rootView, id);
                                    if (textTotal == null) {
                                        break missingId;
                                    }
                                    id = R.id.textTransactionId;
                                    TextView textTransactionId = ViewBindings.findChildViewById(rootView, id);
                                    if (textTransactionId == null) {
                                        break missingId;
                                    }
                                    id = R.id.textTransactionTimestamp;
                                    // This is the last lookup; reaching the return below means
                                    // every id was found.
                                    TextView textTransactionTimestamp = ViewBindings.findChildViewById(rootView, id);
                                    if (textTransactionTimestamp == null) {
                                        break missingId;
                                    }

                                    // The first argument and rootView_ are the same cast root,
                                    // which is why getRoot and the public rootView field end up
                                    // equal.
                                    return new PaymentDetailBinding((LinearLayout) rootView, actionbar, btnAnotherTransaction, imageStatus, layoutMessage, layoutPaymentStatus, layoutTransactionDetail, rootView_, textAuthCode, textAvsResponse, textCardName, textCardNumber, textCardType, textCompany, textCscResponse, textDescription, textExpDate, textMessage, textOrderNumber, textSettlementTimestamp, textStatus, textTotal, textTransactionId, textTransactionTimestamp);
                                }
                                // getResourceName gives the full name in package:type/entry form,
                                // so the message names the missing id, not just its number.
                                String missingId = rootView.getResources().getResourceName(id);
                                // Reported as a NullPointerException, so a caller that catches
                                // only other exception types will not intercept it.
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                    }
