/*
 * Declares the data-binding type for the overview_client_header layout. It exposes four icon
 * ImageViews and the main contact's name text as final fields, each set once by the constructor.
 * Every inflate and bind overload ends in a ViewDataBinding static call with that layout id, which
 * creates or looks up the concrete binding. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.R;

/**
 * Data binding for the client overview header layout. Provides a direct reference to each view
 * with an identifier in the XML file.
 */
public abstract class OverviewClientHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconCallBizPhone;

    @NonNull
    public final ImageView iconCallMainContact;

    @NonNull
    public final ImageView iconEmail;

    @NonNull
    public final ImageView iconMessage;

    @NonNull
    public final TextView textMainContactName;

    /**
     * Subclasses pass in the views already resolved from the layout; the first three arguments go
     * to ViewDataBinding unchanged.
     */
    protected OverviewClientHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconCallBizPhone, ImageView iconCallMainContact, ImageView iconEmail,
            ImageView iconMessage, TextView textMainContactName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconCallBizPhone = iconCallBizPhone;
        this.iconCallMainContact = iconCallMainContact;
        this.iconEmail = iconEmail;
        this.iconMessage = iconMessage;
        this.textMainContactName = textMainContactName;
    }

    @NonNull
    public static OverviewClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded as is, so attaching is left to the library rather than done
        // here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OverviewClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OverviewClientHeaderBinding>inflateInternal(inflater, R.layout.overview_client_header, root, attachToRoot, component);
    }

    @NonNull
    public static OverviewClientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OverviewClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false means the result is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<OverviewClientHeaderBinding>inflateInternal(inflater, R.layout.overview_client_header, null, false, component);
    }

    public static OverviewClientHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OverviewClientHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the result is cast
        // to this type.
        return (OverviewClientHeaderBinding)bind(component, view, R.layout.overview_client_header);
    }
}
