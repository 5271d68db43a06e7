/*
 * Shows the selected order's attachment list and lets the user add artwork from three sources: a
 * local attach screen, the file center (pictures only) or the client's logos. Each source is
 * opened with startActivityForResult, and onActivityResult turns the returned data into an
 * ArtworkFile. That file goes to addArtwork, which writes it into the order's attachment list,
 * rebuilds the adapter and calls checkIfChanged. The order comes from the host activity, which is
 * cast to OrderDetailListener in onAttach and then handed to initUI in onActivityCreated. Tapping
 * a card reopens the attach screen with that file and its position, so the result can replace or
 * remove the same slot.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.OrderArtworkAdapter;
import com.zenvonor.mobile.databinding.FragmentOrderDetailArtworkBinding;
import com.zenvonor.mobile.entities.ArtworkFile;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientLogo;
import com.zenvonor.mobile.entities.FileType;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientLogosSelectionActivity;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;
import com.zenvonor.mobile.gui.activities.orders.OrderAttachFileActivity;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.ImageLoader;

import java.util.List;

public class OrderDetailArtworkFragment extends FragmentNavigationItemImpl<Order> {

    /**
     * Every method reads and changes the order through this host, so the host activity is expected
     * to implement OrderDetailListener.
     */
    private OrderDetailListener mCallback; //Parent Activity
    private OrderArtworkAdapter mAdapter;
    /**
     * Serves both new attachments (addLocalFile) and edits of existing ones (selectAttachment);
     * addArtwork tells them apart by the returned file's position, where -1 means append.
     */
    private int NEW_LOCAL_FILE_REQUEST_CODE = 1;

    private FragmentOrderDetailArtworkBinding binding;

    public OrderDetailArtworkFragment() {
        // Required empty public constructor
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_detail_artwork);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderDetailArtworkBinding.inflate(getLayoutInflater());

        // Each button launches one source screen and then collapses the FAB menu.
        binding.addLocal.setOnClickListener(v -> addLocalFile());
        binding.addFromFileCenter.setOnClickListener(v -> addFromFileCenter());
        binding.fromClientLogos.setOnClickListener(v -> onSelectFromClientLogosButtonClicked());

        initializeUI();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mCallback was set earlier in onAttach, so the order can be read here once the host
        // activity exists.
        initUI(mCallback.getSelectedOrder());
    }

    // This method is called when the fragment is associated with an activity.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A failed cast is swallowed and leaves mCallback null.
            mCallback = (OrderDetailListener) context;
        } catch (ClassCastException ignored) {

        }
    }

    public void addLocalFile() {

        Intent addToOrderIntent = new Intent(getActivity(), OrderAttachFileActivity.class);

        addToOrderIntent.putExtra("DocID", mCallback.getSelectedOrder().getDocumentId());

        // The attach screen's result comes back to onActivityResult under
        // NEW_LOCAL_FILE_REQUEST_CODE.
        startActivityForResult(addToOrderIntent, NEW_LOCAL_FILE_REQUEST_CODE);

        collapseFAB();
    }

    public void addFromFileCenter() {
        Intent intent = new Intent(getActivity(), FileCenterListActivity.class);

        // The file center opens in selection mode limited to PICTURE files and returns FILE_ID,
        // FILE_NAME and FILE_NOTE.
        intent.putExtra("FILE_CENTER_FILE_SELECTION_MODE", true);
        intent.putExtra("FILE_CENTER_FILE_SELECTION_MODE_SUPPORTED_FILES", new FileType[]{FileType.PICTURE});

        startActivityForResult(intent, Global.ACTIVITY_SELECT_FILE_FROM_FILE_CENTER);
        collapseFAB();
    }

    void onSelectFromClientLogosButtonClicked() {
        int clientId = mCallback.getSelectedOrder().getClientId();
        // A client id of 0 counts as no client chosen, so an alert is shown instead of the logo
        // picker; the FAB collapses either way.
        if (clientId == 0) {
            AlertHelper.showAlert(getContext(), getString(R.string.select_client_first_message));
        } else {
            startActivityForResult(new Intent(getContext(), ClientLogosSelectionActivity.class)
                            .putExtra("CLIENT_NAME", new ClientAddressItem(clientId)),
                    Global.ACTIVITY_SELECT_FILE_FROM_CLIENT_LOGOS);
        }
        collapseFAB();
    }

    private void collapseFAB() {
        if (binding.fabmenu.isFabMenuOpen())
            binding.fabmenu.collapseFabMenu();
    }

    private void initializeUI() {
        FABPaddingHelper fabPaddingHelper = new FABPaddingHelper(binding.list);
        fabPaddingHelper.setPadding();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //The user has completed the file attachment and the changes should be persisted
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == NEW_LOCAL_FILE_REQUEST_CODE) {
                // The attach screen returns the new or edited file as a serializable extra.
                ArtworkFile newFile = (ArtworkFile) data.getSerializableExtra("artwork_file");
                addArtwork(newFile);
            } else if (requestCode == Global.ACTIVITY_SELECT_FILE_FROM_FILE_CENTER) {
                // A missing FILE_ID falls back to 0, and the id is stored as text, so an id of 42
                // becomes "42".
                int fileId = data.getIntExtra("FILE_ID", 0);
                String name = data.getStringExtra("FILE_NAME");
                String note = data.getStringExtra("FILE_NOTE");
                ArtworkFile newFile = new ArtworkFile();
                newFile.setName(name);
                newFile.setDescription(note);
                newFile.setNewUploadPCID(String.valueOf(fileId));
                addArtwork(newFile);
            } else {
                if (requestCode == Global.ACTIVITY_SELECT_FILE_FROM_CLIENT_LOGOS) {
                    ClientLogo clientLogo = (ClientLogo) data.getSerializableExtra("LOGO");
                    // Only the logo's name and URL are used; the image itself is fetched
                    // asynchronously.
                    setArtworkImageFromUrl(clientLogo.logoName, clientLogo.getImageUrl());
                }
            }
        }
        //The attach screen returned the attachment to be removed
        else if (resultCode == Activity.RESULT_FIRST_USER) {
            // Here the result means deletion: the file carries the position that selectAttachment
            // stored, so position 2 removes the third attachment. checkIfChanged runs for any
            // request code that returns this result.
            if (requestCode == NEW_LOCAL_FILE_REQUEST_CODE) {
                //Remove the returned attachment from the collection
                ArtworkFile newFile = (ArtworkFile) data.getSerializableExtra("artwork_file");
                List<ArtworkFile> list = mCallback.getSelectedOrder().getAttachments();
                int pos = newFile.getPosition();
                list.remove(pos);
                updateAdapter(list);
            }
            checkIfChanged();
        }
    }

    private void setArtworkImageFromUrl(final String name, final String url) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.setVisibleProgressBar(true);
        // The loader's callback builds the file, and the list change and progress-bar hide are
        // then posted to the UI thread because they touch views.
        ImageLoader.getInstance().getBitmap(url, bitmap -> {
            ArtworkFile file = new ArtworkFile();
            file.setBitmap(bitmap);
            file.setName(name);
            // The progress bar is hidden on the UI thread once the attachment is added.
            baseActivity.runOnUiThread(() -> {
                addArtwork(file);
                baseActivity.setVisibleProgressBar(false); //Hide the progressbar
            });
        });
    }

    /**
     * Edits the order's own list in place, so the change lives on the shared Order. A position of
     * -1 appends, and any other position replaces that slot; for example, 1 replaces the second
     * item.
     */
    private void addArtwork(ArtworkFile file) {
        List<ArtworkFile> list = mCallback.getSelectedOrder().getAttachments();

        // A null file leaves the list untouched, but checkIfChanged still runs below.
        if (file != null) {
            int position = file.getPosition();
            if (position != -1)
                list.set(position, file);
            else
                list.add(file);
            updateAdapter(list);
        }

        checkIfChanged();
    }

    @Override
    public void loadToUI(Order selectedOrder) {
        // A null order leaves the view as it is; otherwise each call builds a new adapter and
        // installs a fresh vertical layout manager and animator.
        if (selectedOrder != null) {
            updateAdapter(selectedOrder.getAttachments());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.list.setLayoutManager(layoutManager);
            binding.list.setItemAnimator(new DefaultItemAnimator());
        }
    }

    public void updateAdapter(List<ArtworkFile> data) {
        // Switches between the list and the empty view according to whether the order has any
        // attachments.
        if (data.isEmpty()) {
            binding.list.setVisibility(View.GONE);
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.list.setVisibility(View.VISIBLE);
            binding.empty.setVisibility(View.GONE);
        }
        // The adapter shows the list it is given: a saved order comes back with a new list.
        mAdapter = new OrderArtworkAdapter(data);
        // A card click passes the adapter position to selectAttachment.
        mAdapter.setOnCardClickListener((view, position) -> selectAttachment(position));
        binding.list.setAdapter(mAdapter);
    }

    public void selectAttachment(int position) {
        // Reads from the order's list rather than the adapter, and stores the position on the file
        // so the result can write back to the same slot.
        ArtworkFile artworkFile = mCallback.getSelectedOrder().getAttachments().get(position);
        Intent intent = new Intent(getActivity(), OrderAttachFileActivity.class);

        intent.putExtra("DocID", mCallback.getSelectedOrder().getDocumentId());
        artworkFile.setPosition(position);
        intent.putExtra("artwork_file", artworkFile);

        startActivityForResult(intent, NEW_LOCAL_FILE_REQUEST_CODE);
    }

}
