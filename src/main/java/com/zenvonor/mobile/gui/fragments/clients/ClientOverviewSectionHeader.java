/*
 * Renders the title line placed first in each overview section container; the fragment adds it
 * only when a section has rows and counts it when deciding that a section has emptied.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientOverviewSectionHeaderBinding;

public class ClientOverviewSectionHeader extends LinearLayout {
    private ClientOverviewSectionHeaderBinding binding;

    public ClientOverviewSectionHeader(Context context) {
        super(context);
        init(context);
    }

    public ClientOverviewSectionHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the header text sits directly under this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.client_overview_section_header, this, true);
    }

    public void setTitle(String title) {
        binding.textHeader.setText(title);
    }
}
