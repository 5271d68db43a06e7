/*
 * Contract implemented by the host activity of the presentation detail fragments. The header and
 * footer fragments read the selected Presentation through it and write their edits into that
 * object. The remaining methods cover saving, item lookup by position, resetting options to
 * defaults, and removing or moving items.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import com.zenvonor.mobile.adapters.fragmentnavigationitem.OptionsFragmentNavigationItem;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationDefaultSettings;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresMoveItemRequest;

public interface PresentationDetailListener {

    void savePresentationDetails(boolean exitAfterSave, Runnable prepare);

    void savePresentationDetails();

    void savePresentationDetails(Runnable prepare);

    Presentation getSelectedPresentation();

    PresentationItem getItem(int position);

    void resetToDefaults(OptionsFragmentNavigationItem optionsFragmentNavigationItem, PresentationDefaultSettings.OptionsType optionsType);

    void removeItemFromPresentation(PresentationItem item);

    void moveItemFromPresentation(PresentationItem item, PresMoveItemRequest.MoveDirection direction);
}
