/*
 * Shows exhibitors in a RecyclerView, one card per ExhibitorModel with company name, booth number
 * and, when the model flags a logo, an image loaded through ImageLoader. The logo request combines
 * the current user's session token with the exhibitor id, and passes along the timestamp of the
 * exhibitor list stored by DataBaseManager. Card taps turn the holder's adapter position back into
 * a model and hand it to OnCardClickListener. setData swaps the whole list and redraws every row.
 */
package com.zenvonor.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.databinding.NearbyExhibitorItemBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.ExhibitorListModel;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NearbyExhibitorAdapter extends RecyclerView.Adapter<NearbyExhibitorAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference. getItemCount, binding and click lookups all read it
     * directly, so replacing it must go through setData.
     */
    private List<ExhibitorModel> mExhibitors;
    private OnCardClickListener mCardClickListener;

    public NearbyExhibitorAdapter(List<ExhibitorModel> mExhibitors, OnCardClickListener listener) {
        this.mExhibitors = mExhibitors;
        this.mCardClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NearbyExhibitorItemBinding binding = NearbyExhibitorItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), null, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExhibitorModel exhibitor = mExhibitors.get(position);
        holder.binding.textExhibitorName.setText(exhibitor.mCompanyName);
        holder.binding.textBooth.setText(exhibitor.mBoothNumber);
        // Any nonzero mHasLogo shows the logo. Zero hides the view with GONE, so a recycled row
        // does not keep an earlier exhibitor's image visible.
        if (exhibitor.mHasLogo != 0) {
            holder.binding.imageExhibitorLogo.setVisibility(View.VISIBLE);
            var exhibitorLogoUrl = String.format(
                    "https://www.tradeshow-host.example/app/m.dll/MApp_ExhibitorLogo?ST=%s&E=%d",
                    User.getInstance().getSessionToken(), exhibitor.mId);
            ExhibitorListModel serverExhibitorList;
            // Reads the stored exhibitor list under the key "" only for its timestamp. When no
            // list is stored, an empty string is passed on instead.
            serverExhibitorList = DataBaseManager.getInstance().getExhibitorListModel("");
            var exhibitorListTimeStamp = serverExhibitorList == null ? "" : serverExhibitorList.mTimeStamp;
            ImageLoader.getInstance().displayImage(holder.binding.imageExhibitorLogo
                    , exhibitorLogoUrl, exhibitorListTimeStamp);
        } else {
            holder.binding.imageExhibitorLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mExhibitors.size();
    }

    public interface OnCardClickListener {
        void onExhibitorSelected(ExhibitorModel exhibitor);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final NearbyExhibitorItemBinding binding;

        public ViewHolder(NearbyExhibitorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // The range check rejects RecyclerView.NO_POSITION (-1) while a layout is pending.
                // It also rejects a position left past the end after setData shrank the list.
                if (mCardClickListener != null && position >= 0 && position < mExhibitors.size())
                    mCardClickListener.onExhibitorSelected(mExhibitors.get(position));
            });
        }
    }

    public void setData(ArrayList<ExhibitorModel> exhibitors) {
        this.mExhibitors = exhibitors;
        // Uses a full refresh because the new list may differ from the old one in size and order.
        this.notifyDataSetChanged();
    }
}
