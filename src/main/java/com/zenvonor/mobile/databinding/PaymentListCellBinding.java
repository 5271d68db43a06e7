/*
 * Gives typed access to the views of one payment_list_cell row: a state label and the payment's
 * date, name, price and sale texts. inflate builds the row from that layout and passes its root to
 * bind, which either builds the binding from the found children or throws. The root LinearLayout
 * is returned by getRoot and is also exposed as productCellLayout.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

    /**
     * Built only through bind, so every field is final and non-null.
     */
    public final class PaymentListCellBinding implements ViewBinding {
            @NonNull
            private final LinearLayout rootView;
        
            @NonNull
            public final TextView imageState;
            
            /**
             * Not a child: bind casts the row's root into this field, so it is the same object
             * getRoot returns.
             */
            @NonNull
            public final LinearLayout productCellLayout;
            
            @NonNull
            public final TextView textPaymentDate;
            
            @NonNull
            public final TextView textPaymentName;
            
            @NonNull
            public final TextView textPaymentPrice;
            
            @NonNull
            public final TextView textSale;
            
            /**
             * Arguments are positional and five of them share the TextView type, so the order must
             * match the call in bind; a swap compiles but crosses the fields.
             */
            private PaymentListCellBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView imageState,
                            @NonNull LinearLayout productCellLayout,
                            @NonNull TextView textPaymentDate,
                            @NonNull TextView textPaymentName,
                            @NonNull TextView textPaymentPrice,
                            @NonNull TextView textSale) {
                    this.rootView = rootView;
                            this.imageState = imageState;
                            this.productCellLayout = productCellLayout;
                            this.textPaymentDate = textPaymentDate;
                            this.textPaymentName = textPaymentName;
                            this.textPaymentPrice = textPaymentPrice;
                            this.textSale = textSale;
                        }
            
                        @Override
                        @NonNull
                        public LinearLayout getRoot() {
                                return rootView;
                            }

                        @NonNull
                        public static PaymentListCellBinding inflate(@NonNull LayoutInflater inflater) {
                                // No parent is given, so the row gets no parent layout params and
                                // is not attached.
                                return inflate(inflater, null, false);
                            }

                        @NonNull
                        public static PaymentListCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                                // Passing the row's parent with attachToParent false lets the
                                // inflater apply that parent's layout params without adding the
                                // row. Passing true adds the row by hand and needs a non-null
                                // parent.
                                View root = inflater.inflate(R.layout.payment_list_cell, parent, false);
                                if (attachToParent) {
                                    parent.addView(root);
                                }
                                return bind(root);
                            }

                        @NonNull
                        public static PaymentListCellBinding bind(@NonNull View rootView) {
                                // Looks up each required child view; the first one missing is reported by its resource name.
                                int id;
                                    missingId:
                                {
                                    id = R.id.imageState;
                                    // Typed as a TextView; a view of another class under
                                    // R.id.imageState throws ClassCastException here rather than
                                    // the missing-view error.
                                    TextView imageState = ViewBindings.findChildViewById(rootView, id);
                                    if (imageState == null) {
                                        break missingId;
                                    }
                                    // The root itself becomes productCellLayout by a cast, with no
                                    // lookup, so it never causes the missing-id path; a root that
                                    // is not a LinearLayout throws ClassCastException.
                                    LinearLayout productCellLayout = (LinearLayout) rootView;
                                    id = R.id.textPaymentDate;
                                    TextView textPaymentDate = ViewBindings.findChildViewById(rootView, id);
                                    if (textPaymentDate == null) {
                                        break missingId;
                                    }
                                    id = R.id.textPaymentName;
                                    TextView textPaymentName = ViewBindings.findChildViewById(rootView, id);
                                    if (textPaymentName == null) {
                                        break missingId;
                                    }
                                    id = R.id.textPaymentPrice;
                                    TextView textPaymentPrice = ViewBindings.findChildViewById(rootView, id);
                                    if (textPaymentPrice == null) {
                                        break missingId;
                                    }
                                    id = R.id.textSale;
                                    TextView textSale = ViewBindings.findChildViewById(rootView, id);
                                    if (textSale == null) {
                                        // Once textSale is found, every lookup has succeeded and
                                        // the return below runs.
                                        break missingId;
                                    }

                                    // The first two LinearLayout arguments are the same cast root.
                                    return new PaymentListCellBinding((LinearLayout) rootView, imageState, productCellLayout, textPaymentDate, textPaymentName, textPaymentPrice, textSale);
                                }
                                // id is still the failing lookup's id; for example, a row without
                                // textPaymentPrice yields that id's full resource name.
                                String missingId = rootView.getResources().getResourceName(id);
                                // Surfaces as a NullPointerException whenever a row layout lacks a
                                // required view.
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                    }
