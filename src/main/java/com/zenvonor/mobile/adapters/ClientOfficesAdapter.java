/*
 * Renders each Office in the list as a row. It inflates a new row binding only when the list gives
 * no view to reuse, and otherwise reads the binding back from the recycled view's tag.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.databinding.ClientOfficesCellBinding;
import com.zenvonor.mobile.entities.Office;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

/**
 * A client's offices: name, phone and mailing city, with a star on the main office.
 */
public class ClientOfficesAdapter extends BaseListAdapter<Office> {

    public ClientOfficesAdapter(Context ctx, List<Office> objects) {
        super(ctx, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClientOfficesCellBinding cell;
        if (convertView == null) {
            cell = ClientOfficesCellBinding.inflate(LayoutInflater.from(context), parent, false);
            // The else branch reads this tag back, so every row this adapter returns carries its
            // binding.
            cell.getRoot().setTag(cell);
        } else {
            cell = (ClientOfficesCellBinding) convertView.getTag();
        }

        Office office = getItem(position);
        cell.textName.setText(office.officeName);
        Util.setTextOrHide(cell.textPhone, office.phone);
        Util.setTextOrHide(cell.textCity, office.mailingCity);
        // Both cases are set every time because a recycled row keeps the previous office's star;
        // GONE also frees the star's space.
        cell.imgStar.setVisibility(office.isMainOffice ? View.VISIBLE : View.GONE);

        return cell.getRoot();
    }
}
