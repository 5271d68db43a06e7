/*
 * Binds a list of products into RecyclerView cells that all come from one layout, then restyles
 * each cell from the current ProductViewType: text visibility, orientation, picture size, scale
 * type and background. Selection lives in the shared ListSelectionManager and is keyed by product
 * id. onBindViewHolder reads it to set the activated state, and toggleSelection flips it and
 * redraws that one row. Each view holder keeps the product last bound to it, so its click and
 * long-click handlers can pass the current position and product to the OnProductSelectedListener.
 * setLayoutType swaps the view type and rebinds every row.
 */
package com.zenvonor.mobile.adapters;

import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.managers.ListSelectionManager;
import com.zenvonor.mobile.utils.ClientModeSettings;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.widget.PreferenceGroupsView;

import java.util.List;

public class ProductSearchAdapter
        extends RecyclerView.Adapter<ProductSearchAdapter.ProductViewHolder> {

    /**
     * Prefix of a product's price code. When the code starts with it and the user's client safe
     * mode for cost info is on, the price is hidden.
     */
    private static final String K_CODE = "K";

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    protected List<Product> items;
    /**
     * Holds the selected product ids. It is read on every bind and changed through
     * toggleSelection, so the selection is kept by id rather than by position.
     */
    protected ListSelectionManager mSelectionManager;
    /**
     * Every bind reads its visibility, orientation, size multiplier, scale type and background.
     * Change it only through setLayoutType so existing rows are redrawn.
     */
    private ProductListActivity.ProductViewType layoutType;
    private OnProductSelectedListener listener;

    public ProductSearchAdapter(List<Product> items, ProductListActivity.ProductViewType layoutType,
                                OnProductSelectedListener listener, ListSelectionManager selectionManager) {
        this.layoutType = layoutType;
        this.items = items;
        this.listener = listener;
        this.mSelectionManager = selectionManager;
    }

    /**
     * Reads straight from items, so the position must lie within the list's bounds.
     */
    public Product getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return (null != items ? items.size() : 0);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.product_search_list_cell, viewGroup, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        // The holder stores the item so that its click handlers report this product and not one
        // from an earlier use of the recycled holder.
        Product item = getItem(position);
        holder.setProduct(item);

        // The root and the inner layout are both activated, so selection styling applies to either
        // view.
        boolean selected = mSelectionManager.isSelected(item.getId());
        holder.itemView.setActivated(selected);
        holder.mLayout.setActivated(selected);

        holder.mTextsLayout.setVisibility(layoutType.textVisibility);
        holder.mLayout.setOrientation(layoutType.textOrientation);

        // The picture's layout params are edited in place. In vertical mode the picture spans the
        // full width; otherwise it is photoSize wide. Its height is photoSize times heightMult,
        // e.g. 120 px times 2 gives 240 px.
        ViewGroup.LayoutParams lp = holder.mProductPicture.getLayoutParams();
        if (layoutType.textOrientation == LinearLayout.VERTICAL) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = holder.photoSize;
        }
        lp.height = holder.photoSize * layoutType.heightMult;

        holder.mProductPicture.setScaleType(layoutType.scaleType);
        holder.mLayout.setBackgroundResource(layoutType.backgroundRes);

        // A picture version above zero means there is an image to load. Otherwise the placeholder
        // is set explicitly, which also clears any image left from the product this recycled
        // holder showed before.
        if (item.getPictureVersion() > 0) {
            String imageUrl = item.defineImageUrl(Product.Resolution.MEDIUM);
            ImageLoader.getInstance().displayImage(holder.mProductPicture, imageUrl, R.drawable.ic_placeholder_images);
        } else {
            ImageLoader.getInstance().setImageResource(holder.mProductPicture, R.drawable.ic_placeholder_images);
        }

        // These views come from findViewById, so a cell layout without one leaves it null and that
        // section is skipped.
        if (holder.mProductPrice != null) {
            // For example, price code "K…" with cost-info safe mode on hides the price. In every
            // other case the text is set and the view is made visible again, undoing a hide from
            // an earlier bind of the recycled holder.
            boolean hidePrice = item.getPriceCode().startsWith(K_CODE)
                    && User.getInstance().isClientSafeMode(ClientModeSettings.CI_COSTINFO);
            if (hidePrice) {
                holder.mProductPrice.setVisibility(View.GONE);
            } else {
                holder.mProductPrice.setText(item.getPrice());
                holder.mProductPrice.setVisibility(View.VISIBLE);
            }
        }

        if (holder.mProductName != null) {
            holder.mProductName.setText(item.getName());
        }

        if (holder.mRatingBar != null) {
            // The bar is shown if either the overall rating or the user's own rating is positive.
            if (item.getRating() > 0 || item.getMyRating() > 0) {
                holder.mRatingBar.setVisibility(View.VISIBLE);
                Util.showRating(holder.mRatingBar, item);
            } else {
                holder.mRatingBar.setVisibility(View.GONE);
            }
        }

        if (holder.mPrefGroup != null) {
            Util.setupPreferenceGroup(holder.mPrefGroup, item);
        }
    }

    /**
     * A full data-set change is needed because every row's geometry and styling depend on the
     * layout type.
     */
    public void setLayoutType(ProductListActivity.ProductViewType type) {
        this.layoutType = type;
        notifyDataSetChanged();
    }

    /**
     * Flips the selection for the product at pos and redraws only that row, whose bind then picks
     * up the new activated state.
     */
    public void toggleSelection(int pos) {
        Product item = getItem(pos);
        mSelectionManager.toggleSelection(item.getId());
        notifyItemChanged(pos);
    }

    /**
     * Receives the adapter position together with the product bound to the row that was clicked or
     * long-pressed.
     */
    public interface OnProductSelectedListener {
        void onRowClicked(int position, Product item);

        void onRowLongClicked(int position, Product item);
    }

    /**
     * Caches the cell's views, its picture size in pixels and the product currently bound to it.
     */
    public class ProductViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnLongClickListener {
        LinearLayout mLayout;
        View mTextsLayout;
        ImageView mProductPicture;
        TextView mProductName;
        TextView mProductPrice;
        RatingBar mRatingBar;
        PreferenceGroupsView mPrefGroup;
        int photoSize;

        Product product;

        public ProductViewHolder(View view) {
            super(view);
            // The base picture size in pixels, read once per holder from the cell_image_size
            // dimension.
            photoSize = view.getResources().getDimensionPixelSize(R.dimen.cell_image_size);

            mLayout = (LinearLayout) view.findViewById(R.id.productCellLayout);
            mTextsLayout = view.findViewById(R.id.textsProduct);
            mProductPicture = (ImageView) view.findViewById(R.id.imageProduct);
            mProductName = (TextView) view.findViewById(R.id.textProductName);
            mProductPrice = (TextView) view.findViewById(R.id.textProductPrice);
            mRatingBar = (RatingBar) view.findViewById(R.id.rating_bar);
            mPrefGroup = (PreferenceGroupsView) view.findViewById(R.id.preferenceGroupsView);

            // Attach the view holder to the tag parameter of the view
            view.setTag(this);
            // Long presses go to the same handler on both the root and the inner layout. Ordinary
            // clicks are handled only on the inner layout.
            view.setOnLongClickListener(this);
            mLayout.setOnLongClickListener(this);

            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position in the adapter. It can
                    // be RecyclerView.NO_POSITION while the row is being removed or an update is
                    // pending.
                    listener.onRowClicked(getAdapterPosition(), product);
                }
            });
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no ordinary click follows it.
            listener.onRowLongClicked(getAdapterPosition(), product);
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        }
    }

}
