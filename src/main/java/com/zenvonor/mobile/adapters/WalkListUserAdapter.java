/*
 * Shows walk-list users as rows with a name and a delete button, and passes the user on a tapped
 * row to the listener; rows reuse the binding kept in the view tag.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.databinding.ListitemWalklistuserBinding;
import com.zenvonor.mobile.entities.WalkListUser;

import java.util.List;

public class WalkListUserAdapter extends BaseListAdapter<WalkListUser> {

    /**
     * Keeps the list passed to the constructor; getView reads rows from this reference by position
     * rather than through getItem.
     */
    private final List<WalkListUser> mValues;
    private WalkListUserItemListener mListener;

    public WalkListUserAdapter(Context context, List<WalkListUser> myDataset, WalkListUserItemListener listener) {
        super(context, myDataset);
        mValues = myDataset;
        mListener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        ListitemWalklistuserBinding binding;
        // Create a new view
        if (view == null) {
            binding = ListitemWalklistuserBinding.inflate(LayoutInflater.from(context), null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (ListitemWalklistuserBinding) view.getTag();
        }

        // Replace the contents of the view with that element
        WalkListUser walkListUser = mValues.get(position);
        String name = walkListUser.getName();
        binding.name.setText(name);
        // The listener is set again on each bind, so a recycled row reports the user it currently
        // shows.
        binding.delete.setOnClickListener(view1 -> {
            mListener.onDeleteItemClick(walkListUser);
        });
        return v;
    }

    public interface WalkListUserItemListener {
        void onDeleteItemClick(WalkListUser item);
    }

}
