/*
 * Shows a chat settings screen inflated from a layout, with no logic of its own, and gives the
 * navigation its title from the settings menu string.
 */
package com.zenvonor.mobile.gui.fragments.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.gui.fragments.BaseFragment;

public class ChatSettingsFragment extends BaseFragment implements FragmentNavigationItem {
    public ChatSettingsFragment() {
    }

    public static ChatSettingsFragment newInstance() {
        ChatSettingsFragment instance = new ChatSettingsFragment();
        Bundle arguments = new Bundle();
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.menu_settings);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_settings, null);
        // Joins the options menu and keeps the instance across configuration changes.
        setHasOptionsMenu(true);
        setRetainInstance(true);
        return view;
    }
}
