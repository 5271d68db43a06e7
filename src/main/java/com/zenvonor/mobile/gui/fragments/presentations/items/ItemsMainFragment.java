/*
 * Edits one presentation item inside a host activity that implements PresentationDetailListener.
 * The host supplies the item, looked up by the ID stored in the arguments, along with the selected
 * presentation, saving, moving and removal. onAttach must store the host before onActivityCreated
 * builds the image action menu, the rich-text editor and the image gallery, then shows the current
 * image. Field and checkbox edits write straight into mItem and flag it changed, while image
 * actions go through the menu callback and change the adapter's PresentationItemImage objects.
 * Results from the VDS and product-image screens return through onActivityResult, keyed by the two
 * request codes, and text enhancement replaces the editor content with the server's reply.
 */
package com.zenvonor.mobile.gui.fragments.presentations.items;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.onegravity.rteditor.api.format.RTFormat;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ItemImagesAdapter;
import com.zenvonor.mobile.databinding.ItemsMainFragmentBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.entities.PresentationItemImage;
import com.zenvonor.mobile.entities.ProductDetail;
import com.zenvonor.mobile.entities.ProductImage;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.gui.VDSActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationDetailActivity;
import com.zenvonor.mobile.gui.activities.presentations.ProductImagesActivity;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailListener;
import com.zenvonor.mobile.managers.ProductDetailManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresMoveItemRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.TextResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresGenerateTextRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductDetailResponse;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

public class ItemsMainFragment extends FragmentNavigationItemImpl<PresentationItem> implements MenuBuilder.Callback {

    /**
     * Request code for the VDS screen; any result under this code refreshes the current image.
     */
    private static final int REQUEST_IMAGE_LOADER = 133;
    /**
     * Request code for the product images screen, which returns the chosen image URL.
     */
    private static final int REQUEST_IMAGE_FROM_URL = 134;
    private PresentationItem mItem;
    private ItemImagesAdapter mAdapter;
    /**
     * Gallery index of the image shown large; index 0 is the primary image, and the field starts
     * there.
     */
    private int mCurrentImagePosition;
    private RTManager mRTManager;
    private PresentationDetailListener mCallback;
    /**
     * Product images fetched once per fragment; null until the first successful product detail
     * request, then reused by requestProductImages.
     */
    private ArrayList<ProductImage> mProductImages;
    private ItemsMainFragmentBinding binding;

    /**
     * Only the item's ID goes into the arguments; the item itself is looked up through the host in
     * onActivityCreated, so the host must still know that ID then.
     */
    public static ItemsMainFragment newInstance(PresentationItem item) {
        Bundle args = new Bundle();
        ItemsMainFragment fragment = new ItemsMainFragment();
        args.putInt("presentation_item", item.getPresItemID());
        fragment.setArguments(args);
        return fragment;
    }

    public ItemsMainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ItemsMainFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity activity = getActivity();

        // init Menu
        MenuBuilder menuBuilder = (MenuBuilder) binding.imageActionButtons.getMenu();
        menuBuilder.setCallback(this);
        MenuInflater menuInflater = activity.getMenuInflater();
        menuInflater.inflate(R.menu.menu_item_image, menuBuilder);

        // init RTE
        RTApi rtApi = new RTApi(activity, new RTProxyImpl(activity), new RTMediaFactoryImpl(activity, false));
        // Passing savedInstanceState lets the editor restore its state; that state is saved in
        // onSaveInstanceState and the editor is released in onDestroyView.
        mRTManager = new RTManager(rtApi, savedInstanceState);
        Util.registerToolbar(mRTManager, binding.rteToolbarContainer, binding.rtEditText);

        // mCallback is set in onAttach; if the host does not implement PresentationDetailListener
        // it stays null and this lookup cannot run.
        mItem = mCallback.getItem(getArguments().getInt("presentation_item"));
        Presentation presentation = mCallback.getSelectedPresentation();
        // With no selected presentation the adapter gets 0 as the presentation identifier.
        int presIdentifier = presentation != null ? presentation.getId() : 0;
        mAdapter = new ItemImagesAdapter(activity, mItem, presIdentifier);
        binding.imagesGridview.setAdapter(mAdapter);
        Util.alignGalleryToLeft(getActivity(), binding.imagesGridview);
        // mCurrentImagePosition is still 0 here, so the primary image is shown first.
        loadCurrentImage();

        initUI(mItem);
        ((BaseActivity) getActivity()).setVisibleProgressBar(false, getString(R.string.loading));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Instantiate the Listener so we can send events to the host
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {
        }
    }


    @Override
    public void loadToUI(PresentationItem item) {
        // Listeners are attached before the fields are filled; the checkbox listeners ignore
        // values that already match mItem, so filling the checkboxes here does not mark the item
        // changed.
        if (item != null) {
            addListeners();
            binding.mainItemName.setText(item.getName());
            binding.mainItemNum.setText(item.getItemNum());
            binding.mainItemCategory.setText(item.getCategory());
            if (mItem.getDescriptionHTML() != null)
                binding.rtEditText.setText(Util.RTHtml(item.getDescriptionHTML()));
            binding.showThisItem.setChecked(item.isIncludeItem());
            binding.thisItemPageBreak.setChecked(item.isFormatOptionChecked(2));
            // Product detail needs a product, so the button is disabled when the product ID is 0.
            binding.itemMainViewProductDetail.setEnabled(!(item.getProdID() == 0));

            Presentation presentation = mCallback.getSelectedPresentation();
            // itemIndex is 1-based, and an item missing from the list gives -1 + 1 = 0. For item 3
            // of 5 both buttons are enabled, for 1 of 5 only down, for 5 of 5 only up; with no
            // presentation both values are 0 and both buttons are disabled.
            int itemIndex = presentation != null ? presentation.getItems().indexOf(mItem) + 1 : 0;
            int itemCount = presentation != null ? presentation.getItemCnt() : 0;
            binding.moveUp.setEnabled(itemIndex > 1);
            binding.moveDown.setEnabled(itemIndex < itemCount);
            binding.itemIndex.setText(getString(R.string.index_of, Util.getOrdinal(itemIndex)));
        }
    }

    /**
     * Shows the image at the current position, refreshes the gallery, copies the displayed bitmap
     * back into the image object, then updates the make-primary label, waiting for the image
     * loader if the picture is still being fetched.
     */
    private void loadCurrentImage() {
        PresentationItemImage image = getImage(mCurrentImagePosition);
        PresentationItemImage.displayImage(image, binding.currentImage);
        mAdapter.notifyDataSetChanged();

        if (image != null) {
            image.setBitmapFromImageView(binding.currentImage);
            // An image that exists but has not finished loading defers the label update to the
            // loader's success or failure callback, so the label is updated once loading ends.
            if (!image.isImageLoaded() && image.hasImage()) {
                image.setImageLoaderListener(new ImageLoader.LoadImageListener() {
                    @Override
                    public void onSuccess() {
                        handleMakePrimaryLabel();
                    }

                    @Override
                    public void onFailure() {
                        handleMakePrimaryLabel();
                    }
                });
            } else {
                handleMakePrimaryLabel();
            }
        }
    }

    /**
     * The label shows only for a non-primary position whose image is present and loaded, and is
     * clickable only if the primary image at position 0 is loaded too. Example: position 2 loaded
     * while the primary is still loading gives a visible but disabled label; position 0 always
     * hides it.
     */
    private void handleMakePrimaryLabel() {
        boolean primaryImageLoaded = mAdapter.getItem(0).isImageLoaded();
        PresentationItemImage currentImage = mAdapter.getItem(mCurrentImagePosition);
        boolean loadedImage = currentImage != null && currentImage.hasImage() && currentImage.isImageLoaded();
        boolean isVisible = mCurrentImagePosition != 0 && loadedImage;
        binding.makePrimaryLabel.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        binding.makePrimaryLabel.setEnabled(isVisible && primaryImageLoaded);
    }

    private PresentationItemImage getImage(int position) {
        return mAdapter.getItem(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mRTManager is null after onDestroyView, so editor state is saved only while the editor
        // exists.
        if (mRTManager != null) {
            mRTManager.onSaveInstanceState(outState);
        }
    }

    @Override
    public void saveFields() {

    }

    @Override
    public void onDestroyView() {
        // Releases the editor with the view and clears the field so a later onSaveInstanceState
        // skips it.
        if (mRTManager != null) {
            mRTManager.onDestroy(true);
            mRTManager = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.items_main_title);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The image is taken before dispatch, so each action works on the image currently shown;
        // checkIfChanged runs before any of them.
        PresentationItemImage image = getImage(mCurrentImagePosition);
        checkIfChanged();
        switch (menuItem.getItemId()) {
            case R.id.upload:
                onUploadMenuItemSelected(image);
                break;
            case R.id.rotate:
                onRotateMenuItemSelected(image);
                break;
            case R.id.delete:
                onDeleteMenuItemSelected(image);
                break;
            case R.id.vds:
                onVDSMenuItemSelected(image);
                break;
        }
        return false;
    }

    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    public void onDeleteMenuItemSelected(PresentationItemImage image) {
        // The item is marked changed, then the image is cleared and the view reloaded so the
        // gallery and label reflect the deletion.
        mItem.setHasChanged(true);
        image.deleteImage();
        loadCurrentImage();
    }

    public void onVDSMenuItemSelected(PresentationItemImage image) {
        // Only for an image that exists; the presentation is saved through the host first, and the
        // VDS screen opens only from the save callback.
        if (image.hasImage()) {
            mCallback.savePresentationDetails(() -> launchDVSActivity());
        }
    }

    public void onRotateMenuItemSelected(PresentationItemImage image) {
        // Rotation needs pixels, so it is ignored until the image is loaded; the bitmap is
        // refreshed from the view just before rotating.
        if (image.hasImage() && image.isImageLoaded()) {
            mItem.setHasChanged(true);
            image.setBitmapFromImageView(binding.currentImage);
            image.rotate();
            loadCurrentImage();
        }
    }

    /**
     * The option list depends on whether the item has a product ID; choosing the product-image
     * entry triggers requestProductImages, and any returned bitmap replaces the image that was
     * current when the menu was used.
     */
    public void onUploadMenuItemSelected(PresentationItemImage currentImage) {
        PresentationDetailActivity activity = (PresentationDetailActivity) getActivity();
        MediaListener.MediaListenerImpl mediaListener = new MediaListener.MediaListenerImpl() {
            @Override
            public void onMenuItemClick(String text) {
                if (text.equals(getString(R.string.menu_product_image)))
                    requestProductImages();
            }

            @Override
            public void onBitmapReturned(String optionSelected, Bitmap bitmap, Uri newImagePath) {
                setCurrentImage(currentImage, bitmap);
            }
        };
        if (mItem.getProdID() != 0) {
            activity.showSelectImageDialog(mediaListener, R.array.array_select_product_image);
        } else {
            activity.showSelectImageDialog(mediaListener, R.array.array_select_an_image);
        }
    }

    private void setCurrentImage(PresentationItemImage currentImage, Bitmap bitmap) {
        // Without an item nothing is stored or redrawn.
        if (mItem != null) {
            mItem.setHasChanged(true);
            currentImage.setImage(bitmap);
            loadCurrentImage();
        }
    }

    /**
     * The URL comes from the item's VDS URL list at the current gallery position, so that position
     * must be a valid index into that list.
     */
    private void launchDVSActivity() {
        Intent intent = new Intent(getContext(), VDSActivity.class);
        intent.putExtra("title", mItem.getDisplayName(getContext()));
        intent.putExtra("url", mItem.getVDSURL().get(mCurrentImagePosition));
        intent.putExtra("show_drawer", false);
        intent.putExtra("show_exit_confirmation", true);
        startActivityForResult(intent, REQUEST_IMAGE_LOADER);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_LOADER) {
            // Runs for any result code: seconds since the epoch become the image timestamp, e.g.
            // 12345678 ms gives "12345", before the image is redrawn.
            Long tsLong = System.currentTimeMillis() / 1000;
            getImage(mCurrentImagePosition).setTimestamp(tsLong.toString());
            loadCurrentImage();
        } else if (requestCode == REQUEST_IMAGE_FROM_URL && resultCode == Activity.RESULT_OK) {
            String url = data.getStringExtra(Intent.EXTRA_TEXT);
            ((BaseActivity) getActivity()).setVisibleProgressBar(true, getString(R.string.loading));
            // The target image is captured now, so the delayed callback writes to the image that
            // was current when the result arrived.
            PresentationItemImage currentImage = getImage(mCurrentImagePosition);

            // The URL is preloaded, then displayed into the large view after a 1000 ms delay on a
            // Handler.
            ImageLoader.getInstance().preload(url);
            new Handler().postDelayed(() -> ImageLoader.getInstance().displayImage(binding.currentImage, url, R.drawable.ic_placeholder_images, new ImageLoader.LoadImageListener() {

                @Override
                public void onSuccess() {
                    // The fragment may be detached by the time the load ends, so the progress bar
                    // is hidden only when an activity is present.
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).setVisibleProgressBar(false, getString(R.string.loading));
                    }
                    // The loaded pixels are read back from the view into the image, then stored
                    // through setCurrentImage, which marks the item changed.
                    currentImage.setHasImage(true);
                    currentImage.setBitmapFromImageView(binding.currentImage);
                    setCurrentImage(currentImage, currentImage.getBitmap());
                }

                @Override
                public void onFailure() {
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).setVisibleProgressBar(false, getString(R.string.loading));
                    }
                }
            }), 1000);
        }
    }

    private void addListeners() {
        binding.itemMainDelete.setOnClickListener(v -> onDeleteClick());

        // Tapping a gallery cell makes it the current image.
        binding.imagesGridview.setOnItemClickListener((parent, view, position, id) -> onImageSelected(position));

        binding.itemMainViewProductDetail.setOnClickListener(v ->
                ActivityHelper.showProductDetail(getActivity(), mItem.getEncryptedProdID())
        );

        binding.enhance.setOnClickListener(it -> enhance());

        // Each text field is bound through ItemsListeners to the matching mItem setter.
        ItemsListeners.addListener(mItem, binding.mainItemName, mItem::setName);
        ItemsListeners.addListener(mItem, binding.mainItemNum, mItem::setItemNum);
        ItemsListeners.addListener(mItem, binding.mainItemCategory, mItem::setCategory);
        ItemsListeners.addListener(mItem, binding.rtEditText, mItem::setDescriptionHTML);
        binding.showThisItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A change is applied only when it differs from the item and mIgnoreChanges is off, so
            // programmatic updates do not flag the item changed.
            if (mItem != null && (mItem.isIncludeItem() != isChecked) && !mIgnoreChanges) {
                mItem.setIncludeItem(isChecked);
                mItem.setHasChanged(true);
            }
        });
        binding.thisItemPageBreak.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mItem != null && mItem.isFormatOptionChecked(2) != isChecked && !mIgnoreChanges) {
                mItem.checkFormatOption(2, isChecked);
                mItem.setHasChanged(true);
            }
        });

        // Making the shown image primary swaps it with position 0.
        binding.makePrimaryLabel.setOnClickListener(v -> {
            checkIfChanged();
            swapImages(mCurrentImagePosition, 0);
        });

        binding.moveDown.setOnClickListener(v -> mCallback.moveItemFromPresentation(mItem, PresMoveItemRequest.MoveDirection.DOWN));
        binding.moveUp.setOnClickListener(v -> mCallback.moveItemFromPresentation(mItem, PresMoveItemRequest.MoveDirection.UP));
    }

    public void onDeleteClick() {
        AlertHelper.showPrompt(getActivity(), Gravity.NO_GRAVITY, (dialogInterface, i) -> {
            // Removal runs only when the prompt reports 1; any other value leaves the item in
            // place.
            if (i == 1) {
                mCallback.removeItemFromPresentation(mItem);
            }
        }, AlertDialog.BUTTON_POSITIVE, getString(R.string.delete_item_confirmation), getString(R.string.okButton),
                getString(R.string.cancelButton));
    }

    private void onImageSelected(int position) {
        mCurrentImagePosition = position;
        loadCurrentImage();
    }

    public void swapImages(int fromPosition, int toPosition) {
        // Nothing happens when the adapter refuses the swap; otherwise the selection follows the
        // image to its new position, the label is recomputed and the item is flagged changed.
        if (mAdapter.swapImages(fromPosition, toPosition)) {
            onImageSelected(toPosition);
            handleMakePrimaryLabel();
            mItem.setHasChanged(true);
        }
    }

    private void openProductImagesActivity() {
        startActivityForResult(new Intent(getContext(), ProductImagesActivity.class).putExtra(ProductImagesActivity.KEY_IMAGES, mProductImages), REQUEST_IMAGE_FROM_URL);
    }

    /**
     * The first call fetches product detail by the encrypted product ID and caches the first
     * detail's images; later calls open the picker from the cache without a request.
     */
    private void requestProductImages() {
        if (mProductImages == null) {
            ProductDetailManager productDetailManager = new ProductDetailManager();
            BaseActivity activity = (BaseActivity) getActivity();
            activity.toggleProgressBar(true);
            productDetailManager.requestProductDetail(
                    new ShowErrorCallback<ProductDetailResponse>((BaseActivity) getActivity()) {
                        @Override
                        public void onSuccess(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                            activity.toggleProgressBar(false);
                            // An unsuccessful body only hides the progress bar; an empty or
                            // missing detail list shows the product-not-available alert and leaves
                            // the cache null, so the next call retries.
                            if (response.body().isSuccess()) {
                                ArrayList<ProductDetail> arrayList = response.body().getProductDetails();
                                ProductDetail productDetail = arrayList != null && !arrayList.isEmpty() ? arrayList.get(0) : null;
                                if (productDetail != null) {
                                    mProductImages = productDetail.getImages();
                                    openProductImagesActivity();
                                } else
                                    AlertHelper.showAlert(activity, getString(R.string.product_not_available));
                            }
                        }
                    },
                    mItem.getEncryptedProdID());
        } else {
            openProductImagesActivity();
        }
    }

    private void enhance() {
        // Dialog entries follow the order of AdjustmentType.values(), so the selected index i maps
        // straight back to its enum constant.
        String[] items = Arrays.stream(PresGenerateTextRequest.AdjustmentType.values()).map(it -> getString(it.stringRes)).toArray(String[]::new);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(R.string.enhance_text);
        builder.setItems(items, (dialogInterface, i) -> {
            PresGenerateTextRequest.AdjustmentType type = PresGenerateTextRequest.AdjustmentType.values()[i];
            // The request carries the selected presentation's ID and the editor's current HTML, so
            // a presentation must be selected here.
            PresGenerateTextRequest intro = PresGenerateTextRequest
                    .getEnhanceTextRequest(mCallback.getSelectedPresentation().getId(), binding.rtEditText.getText(RTFormat.HTML), type);
            generateIntro(intro);
        });
        builder.show();
    }

    private void generateIntro(PresGenerateTextRequest params) {
        PresentationDetailActivity activity = (PresentationDetailActivity) getActivity();
        activity.setVisibleProgressBar(true);
        ApiManager.getInstanceService().presentationGenerateText(params)
                .enqueue(new ShowErrorCallback<TextResponse>(activity) {
                    @Override
                    public void onSuccess(Call<TextResponse> call, Response<TextResponse> response) {
                        // The server text is converted to spans and replaces the description, and
                        // the cursor moves to its end.
                        Spanned text = Util.RTHtml(response.body().getText());
                        binding.rtEditText.setText(text);
                        binding.rtEditText.setSelection(text.length());
                        activity.setVisibleProgressBar(false);
                    }
                });
    }
}
