/*
 * Gives typed access to the toolbar, tab strip, empty-state text and plain ListView of the
 * payment_list layout. inflate builds the tree and passes the root to bind, which either builds
 * the binding from the found children or throws. The root must be a LinearLayout. It is stored
 * both as the private root behind getRoot and as the public rootView field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;

    /**
     * Built only through bind, so the private constructor keeps every field non-null.
     */
    public final class PaymentListBinding implements ViewBinding {
            @NonNull
            private final LinearLayout rootView_;
        
            @NonNull
            public final MaterialToolbar actionbar;
            
            @NonNull
            public final TextView empty;
            
            @NonNull
            public final ListView list;
            
            /**
             * Same object as the private root, because bind casts the root into it rather than
             * looking it up.
             */
            @NonNull
            public final LinearLayout rootView;
            
            @NonNull
            public final TabLayout tablayout;
            
            /**
             * Argument order must match the call in bind; the two LinearLayout arguments share a
             * type, so swapping them would still compile.
             */
            private PaymentListBinding(@NonNull LinearLayout rootView_,
                            @NonNull MaterialToolbar actionbar,
                            @NonNull TextView empty,
                            @NonNull ListView list,
                            @NonNull LinearLayout rootView,
                            @NonNull TabLayout tablayout) {
                    this.rootView_ = rootView_;
                            this.actionbar = actionbar;
                            this.empty = empty;
                            this.list = list;
                            this.rootView = rootView;
                            this.tablayout = tablayout;
                        }
            
                        @Override
                        @NonNull
                        public LinearLayout getRoot() {
                                return rootView_;
                            }

                        @NonNull
                        public static PaymentListBinding inflate(@NonNull LayoutInflater inflater) {
                                return inflate(inflater, null, false);
                            }

                        @NonNull
                        public static PaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                                // Attaching is done by hand after inflation, so a null parent with
                                // attachToParent set to true fails at addView.
                                View root = inflater.inflate(R.layout.payment_list, parent, false);
                                if (attachToParent) {
                                    parent.addView(root);
                                }
                                return bind(root);
                            }

                        @NonNull
                        public static PaymentListBinding bind(@NonNull View rootView) {
                                // Looks up each required child view; the first one missing is reported by its resource name.
                                int id;
                                    missingId:
                                {
                                    id = R.id.actionbar;
                                    MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
                                    if (actionbar == null) {
                                        break missingId;
                                    }
                                    // empty and list use platform ids, so the layout must declare
                                    // android:id/empty and android:id/list rather than app ids.
                                    id = android.R.id.empty;
                                    TextView empty = ViewBindings.findChildViewById(rootView, id);
                                    if (empty == null) {
                                        break missingId;
                                    }
                                    id = android.R.id.list;
                                    // Typed as a plain ListView, so the layout needs a ListView or
                                    // a subclass under android:id/list; any other class throws
                                    // ClassCastException here.
                                    ListView list = ViewBindings.findChildViewById(rootView, id);
                                    if (list == null) {
                                        break missingId;
                                    }
                                    // Cast, not looked up, so it never reports a missing id; its
                                    // place between lookups does not change which id is reported.
                                    LinearLayout rootView_ = (LinearLayout) rootView;
                                    // tablayout is checked last, so if it and any earlier view are
                                    // both missing, the earlier id is the one named.
                                    id = R.id.tablayout;
                                    TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
                                    if (tablayout == null) {
                                        break missingId;
                                    }

                                    return new PaymentListBinding((LinearLayout) rootView, actionbar, empty, list, rootView_, tablayout);
                                }
                                // id holds the failing lookup's id, for example android.R.id.list
                                // when the list is absent, and its resource name goes into the
                                // message.
                                String missingId = rootView.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                    }
