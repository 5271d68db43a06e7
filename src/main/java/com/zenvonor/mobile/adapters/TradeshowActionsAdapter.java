/*
 * Shows tradeshow detail actions as cards in a RecyclerView and reports taps back to the caller.
 * onCreateViewHolder inflates one binding per card, and onBindViewHolder fills it from the action
 * at that position. Each ViewHolder wires its click listener once, when it is created. The
 * constructor stores the caller's list by reference, so bind and click both read it live.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.databinding.TradeshowItemBinding;
import com.zenvonor.mobile.entities.TradeshowDetailAction;

import java.util.List;

public class TradeshowActionsAdapter extends RecyclerView.Adapter<TradeshowActionsAdapter.ViewHolder> {

  private List<TradeshowDetailAction> mActions;
  private OnCardClickListener mCardClickListener;

  // allows click events to be caught by the caller
  public interface OnCardClickListener {
    void processActionOnClick(TradeshowDetailAction action);
  }

  public TradeshowActionsAdapter(List<TradeshowDetailAction> actions,
                                 OnCardClickListener callback) {
    mActions = actions;
    mCardClickListener = callback;

  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    // The card is inflated with no parent, so its root layout attributes are not resolved against
    // the RecyclerView.
    TradeshowItemBinding binding = TradeshowItemBinding.inflate(inflater, null, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The adapter keeps no Context of its own, so one is taken from a bound view to pass to
    // getName.
    Context context = holder.binding.tradeshowDescription.getContext();

    // get the current action
    TradeshowDetailAction action = mActions.get(position);

    // Set the image
    holder.binding.tradeshowImage.setImageResource(action.getResId());

    // other attributes
    holder.binding.tradeshowDescription.setText(action.getName(context));
    // Until the action is downloaded, the image is hidden and the loading indicator shown. Both
    // branches set both views because holders are recycled and would otherwise keep the previous
    // action's visibility.
    if (!action.isDownloaded()) {
      holder.binding.tradeshowImage.setVisibility(View.GONE);
      holder.binding.tradeshowLoading.setVisibility(View.VISIBLE);
    } else {
      holder.binding.tradeshowImage.setVisibility(View.VISIBLE);
      holder.binding.tradeshowLoading.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return mActions.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    final TradeshowItemBinding binding;

    public ViewHolder(TradeshowItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

      binding.getRoot().setOnClickListener(v -> {
        // The position is read at click time, not captured at bind time, so it matches the action
        // currently shown. NO_POSITION occurs while the holder's item has been removed or the
        // layout is pending.
        int adapterPosition = getAdapterPosition();
        // A null callback, or a click with no position, is ignored.
        if (mCardClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
          mCardClickListener.processActionOnClick(mActions.get(adapterPosition));
        }
      });
    }
  }
}
