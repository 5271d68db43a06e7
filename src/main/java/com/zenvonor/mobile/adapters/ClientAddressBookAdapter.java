/*
 * Shows clients or companies in a fast-scroll list with section indexing, choosing which field is
 * the headline by list type. update replaces the data, list type and sort type together and
 * rebuilds the sections before notifying, so the keys from getElementForKey match the rows shown.
 * Rows of type 0 show only the name line and are disabled. Other rows also show a logo, plus
 * company and phone when present.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientSearchParams;
import com.zenvonor.mobile.gui.fragments.clients.ClientAddressBookListFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientAddressBookListFragment.ClientType;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class ClientAddressBookAdapter extends BaseFastScrollAdapter<ClientAddressItem> implements SectionIndexer {

    /**
     * Holds the cell's child views in the row's tag so that a recycled row skips findViewById.
     */
    static class ViewHolder {
        public ImageView imageLogo;
        TextView txtName;
        View nameAndProspect;
        TextView txtCompany;
        TextView txtPhone;
        ImageView imageHotProspect;
        View optionsMenu;
    }

    /**
     * These are public and read on every getView and getElementForKey call. Changing them directly
     * instead of through update leaves the sections out of step with the rows.
     */
    public ClientType mListType;
    public ClientSearchParams.ContactsSortType sortType;

    public ClientAddressBookAdapter(
            Context ctx,
            List<ClientAddressItem> objects,
            ClientType listType,
            ClientSearchParams.ContactsSortType sortType
    ) {
        super(ctx, objects);
        // The constructor goes through update, so the first setup takes the same path as later
        // refreshes.
        update(objects, listType, sortType);
    }

    public void update(
            List<ClientAddressItem> objects,
            ClientType listType,
            ClientSearchParams.ContactsSortType sortType
    ) {
        setData(objects);
        mListType = listType;
        this.sortType = sortType;

        // Sections are rebuilt from the new list before notifying, so the index and the rows
        // change together.
        updateSections(objects);
        notifyDataSetChanged();
    }

    @Override
    public String getElementForKey(int position) {
        ClientAddressItem key = getItem(position);
        // A company list takes its section key from the company name. A contact list uses the name
        // only when sorting by first name.
        if (mListType == ClientAddressBookListFragment.ClientType.COMPANIES) {
            return key.getCompany();
        } else if (sortType == ClientSearchParams.ContactsSortType.FIRST_NAME) {
            return key.getName();
        }
        // No sections by last name; an empty key rather than null, which the section lookup can't compare.
        return "";
    }

    @Override
    public boolean isEnabled(int position) {
        // Only rows of type 1 can be clicked. Type 0 and any other value are disabled.
        return getItem(position).getType() == 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on every call, but the tag's holder replaces it when a view is
        // recycled.
        ViewHolder holder = new ViewHolder();
        final ClientAddressItem item = getItem(position);

        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.client_address_book_cell, null);
            holder.imageLogo = (ImageView) convertView.findViewById(R.id.image_logo);
            holder.txtName = (TextView) convertView.findViewById(R.id.textName);
            holder.nameAndProspect = convertView.findViewById(R.id.isProspectAndName);
            holder.txtCompany = (TextView) convertView.findViewById(R.id.textCompany);
            holder.txtPhone = (TextView) convertView.findViewById(R.id.textPhone);
            holder.imageHotProspect = (ImageView) convertView.findViewById(R.id.isProspect);
            holder.optionsMenu = convertView.findViewById(R.id.client_address_book_options);
            // The options button is hidden once, at inflation, and this adapter never shows it
            // again.
            holder.optionsMenu.setVisibility(View.GONE);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // In a company list getName becomes the headline and getCompany the second line. In a
        // contact list the two are swapped.
        final String txtNameText = (mListType == ClientAddressBookListFragment.ClientType.COMPANIES) ? item.getName() : item.getCompany();
        final String txtCompanyText = (mListType == ClientAddressBookListFragment.ClientType.COMPANIES) ? item.getCompany() : item.getName();
        final String txtPhoneText = item.getPhone();

        // A type 0 row hides its logo, company and phone. The logo is still loaded into the hidden
        // view further down.
        if (item.getType() == 0) {
            holder.imageLogo.setVisibility(View.GONE);
            holder.txtCompany.setVisibility(View.GONE);
            holder.txtPhone.setVisibility(View.GONE);
        } else {
            holder.imageLogo.setVisibility(View.VISIBLE);
            Util.setTextOrHide(holder.txtPhone, txtPhoneText);
            Util.setTextOrHide(holder.txtCompany, txtCompanyText);
        }

        holder.txtName.setText(txtNameText);
        // getClientLogoUrl is told whether this is a company list. The placeholder comes from the
        // list type's default icon.
        final String imageLogoUrl = item.getClientLogoUrl(mListType == ClientAddressBookListFragment.ClientType.COMPANIES);

        ImageLoader.getInstance().displayImage(holder.imageLogo, imageLogoUrl, mListType.mDefaultIcon);
        final boolean isProspect;
        // Both branches set the marker's visibility, because a recycled row may still show the
        // last item's fire icon.
        if (item.isHotProspect()) {
            isProspect = true;
            holder.imageHotProspect.setImageResource(R.drawable.ic_clients_prospect_fire);
            holder.imageHotProspect.setVisibility(View.VISIBLE);
        } else {
            isProspect = false;
            holder.imageHotProspect.setVisibility(View.GONE);
        }
        // The name row stays visible when there is either a name or the hot-prospect marker to
        // show; only when both are missing does it collapse.
        final boolean hasName = !Util.isEmptyOrNull(txtNameText);
        holder.nameAndProspect.setVisibility(hasName || isProspect ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
