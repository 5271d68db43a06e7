/*
 * Binds exhibitor rows for a fast-scrolling list: company, line name, booth, pavilion flag,
 * caption, memo, logo and preference groups, hiding each optional line that has no data. Each row
 * also carries an action menu with walklist and visited toggles, whose checked state comes from
 * the exhibitor and whose icons follow that state. Menu selections are forwarded to the
 * ExhibitorListener together with the exhibitor and the menu view. The context must be an
 * Activity, because the row menu is inflated through the Activity's menu inflater.
 */
package com.zenvonor.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ExhibitorCellBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.ExhibitorListModel;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class ExhibitorFastScrollAdapter extends BaseFastScrollAdapter<ExhibitorModel> {

    private ExhibitorListener exhibitorListener;

    public interface ExhibitorListener {
        void onMenuItemChanged(ExhibitorModel exhibitorModel, MenuItem item, View view);
    }

    public ExhibitorFastScrollAdapter(Context context, List<ExhibitorModel> objects, ExhibitorListener exhibitorListener) {
        super(context, objects);
        this.exhibitorListener = exhibitorListener;
        // Builds the base class's sections from the list given here, before any row is bound.
        updateSections(objects);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ExhibitorCellBinding holder;

        View view;

        if (convertView == null) {
            holder = ExhibitorCellBinding.inflate(LayoutInflater.from(this.context), null, false);
            view = holder.getRoot();
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ExhibitorCellBinding) view.getTag();
        }

        final ExhibitorModel entry = getItem(position);

        holder.frontLayoutExhibitorCell.setActivated(entry.isEnhanced());

        if (Util.isEmptyOrNull(entry.mLineName)) {
            holder.secondLine.setVisibility(View.GONE);
        } else {
            holder.textLineName.setText(entry.mLineName);
            holder.secondLine.setVisibility(View.VISIBLE);
        }

        holder.textExhibitorName.setText(entry.mCompanyName);

        boolean boothNumExists = !Util.isEmptyOrNull(entry.mBoothNumber);

        if (boothNumExists) {
            holder.textBooth.setText(entry.mBoothNumber);
            holder.textBooth.setVisibility(View.VISIBLE);
            holder.textBoothLabel.setVisibility(View.VISIBLE);
        } else {
            holder.textBooth.setVisibility(View.GONE);
            holder.textBoothLabel.setVisibility(View.GONE);
        }


        holder.hasPavilions.setVisibility(entry.mHasPavilionProds == 1 ? View.VISIBLE : View.GONE);
        // The booth and the pavilion flag share the third line, so that line is hidden only when
        // neither is present.
        holder.thirdLine.setVisibility(entry.mHasPavilionProds == 1 || boothNumExists ? View.VISIBLE : View.GONE);

        // Unlike line name and booth, caption and memo are only checked for emptiness, so they
        // must be non-null.
        if (entry.mCaption.isEmpty()) {
            holder.caption.setVisibility(View.GONE);
        } else {
            holder.caption.setVisibility(View.VISIBLE);
            holder.caption.setText(entry.mCaption);
        }

        // Newlines become spaces so a multi-line memo shows as one run of text; a memo made only
        // of newlines still counts as non-empty.
        final String cleanMemo = entry.mMemo.replaceAll("\n", " ");

        if (cleanMemo.isEmpty()) {
            holder.fourthLine.setVisibility(View.GONE);
        } else {
            holder.fourthLine.setVisibility(View.VISIBLE);
            holder.textMemo.setText(cleanMemo);
        }

        if (entry.mHasLogo != 0) {
            holder.imageExhibitorLogo.setVisibility(View.VISIBLE);
            // The logo request carries the current session token and the exhibitor id. The image
            // loader also gets the list model's timestamp, or an empty string when no model is
            // stored.
            final String logoUrl = String.format("https://www.promo-catalog.example/app/m.dll/MApp_ExhibitorLogo?ST=%s&E=%d", User.getInstance().getSessionToken(), entry.mId);
            final ExhibitorListModel exhibitorListModel = DataBaseManager.getInstance().getExhibitorListModel("");
            final String timestamp = exhibitorListModel != null ? exhibitorListModel.mTimeStamp : "";
            ImageLoader.getInstance().displayImage(holder.imageExhibitorLogo, logoUrl, timestamp);
        } else {
            holder.imageExhibitorLogo.setVisibility(View.GONE);
        }


        holder.fifthLine.setVisibility(entry.mHasContent != 0 ? View.VISIBLE : View.GONE);

        final ExhibitorCellBinding finalHolder = holder;

        MenuBuilder menu = (MenuBuilder) holder.imageActionButtons.getMenu();
        // The callback is replaced on every bind, so a recycled row's menu reports the exhibitor
        // bound to it now rather than an earlier one.
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Icons are redrawn from the items' current checked state before the listener is
                // told, and returning false reports the selection as not handled.
                updateItemImages(finalHolder.imageActionButtons);
                exhibitorListener.onMenuItemChanged(entry, item, finalHolder.imageActionButtons);
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        // A recycled row's menu already holds its items, so inflation happens only the first time
        // a row view is built.
        if (menu.size() == 0) {
            ((Activity) context).getMenuInflater().inflate(R.menu.exhibitor_popupmenu, menu);
        }

        // Show or hide this exhibitor's Preference Groups.
        Util.setupPreferenceGroup(holder.preferenceGroupsView, entry);

        // The checked state is set from the exhibitor on every bind, and the icons are then
        // redrawn to match it.
        getWalklistItem(holder.imageActionButtons).setChecked(entry.isOnWalkList());
        getVisitedItem(holder.imageActionButtons).setChecked(entry.mVisited != 0);

        updateItemImages(holder.imageActionButtons);

        return view;
    }

    public void updateItemImages(ActionMenuView imageActionButtons) {
        updateItemImage(getWalklistItem(imageActionButtons), R.drawable.ic_action_walklist_on, R.drawable.ic_action_walklist_off);
        updateItemImage(getVisitedItem(imageActionButtons), R.drawable.ic_action_visited_on, R.drawable.ic_action_visited_off);
    }

    public void updateItemImage(MenuItem item, int resOnId, int rResOffId) {
        // Example: a checked walklist item shows the "on" icon and an unchecked one shows the
        // "off" icon.
        item.setIcon(item.isChecked() ? resOnId : rResOffId);
    }

    /**
     * Looks the item up by id in the menu inflated in getView, so these lookups work only after
     * that inflation.
     */
    private MenuItem getWalklistItem(ActionMenuView imageActionButton) {
        return imageActionButton.getMenu().findItem(R.id.menu_add_to_walklist);
    }

    private MenuItem getVisitedItem(ActionMenuView imageActionButton) {
        return imageActionButton.getMenu().findItem(R.id.menu_mark_visited);
    }

}
