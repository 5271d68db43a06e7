/*
 * Contract for each client details tab: ClientDetailsFragment pushes the latest client to it, asks
 * whether to show the add button, and forwards add taps.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.entities.ClientAddressItem;

public interface ClientFragmentBase extends FragmentNavigationItem
{
    void onAddOptionSelected();

    boolean shouldDisplayAddOption();

    void updateClientDetails(ClientAddressItem client);
}
