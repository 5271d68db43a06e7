/*
 * Shows the file center, backed by two kinds of server data: the whole folder tree, kept in a
 * FileCenterManager and read through getFolder and getFolderChildren, and the files of one folder
 * or of a search, fetched each time that view is shown. The intent extras set the mode. With no
 * service type the list shows files and offers the full edit menu. With any service type it lists
 * only child folders taken from the cached tree and finishes by returning or acting on the current
 * folder. mCurrentFolder, mSearchMode and mSort together decide what loadCurrentFolder or
 * requestSearch fetch. Every change request goes through call, which reloads the tree when folders
 * changed and otherwise just the visible list.
 */
package com.zenvonor.mobile.gui.activities.file_center;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.FileCenterFileAdapter;
import com.zenvonor.mobile.adapters.FileCenterFolderAdapter;
import com.zenvonor.mobile.databinding.CreateTextNoteBinding;
import com.zenvonor.mobile.databinding.FileCenterListBinding;
import com.zenvonor.mobile.databinding.FilePropertiesLayoutBinding;
import com.zenvonor.mobile.databinding.ProductAddToHeaderBinding;
import com.zenvonor.mobile.entities.File;
import com.zenvonor.mobile.entities.FileCenterSort;
import com.zenvonor.mobile.entities.FileType;
import com.zenvonor.mobile.entities.Folder;
import com.zenvonor.mobile.entities.Image;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.dialogs.FullScreenImageDialogFragment;
import com.zenvonor.mobile.managers.FileCenterManager;
import com.zenvonor.mobile.managers.FileCenterSearchManager;
import com.zenvonor.mobile.managers.OrderListManager;
import com.zenvonor.mobile.managers.PresentationManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.AddExhibitorContentRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.AddFileRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.AddNoteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.CreateFolderRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.DeleteFileRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.DeleteFolderRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.DuplicateFileRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.FileActionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.FileListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.FolderListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.GetFilePropertiesRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.MoveFileRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.MoveFolderRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.RenameFileRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.RenameFolderRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.AddFileResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.FileActionResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.FileListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.FolderListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.GetFilePropertiesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The file center: the user's folders and the files in them (notes, pictures, products,
 * presentations, ...). Its extras choose what it is for:
 * <ul>
 * <li>none: browse, open, add a folder, a note or a picture, rename, move, duplicate, delete, show
 * the properties, search;</li>
 * <li>"FILE_CENTER_SERVICE_TYPE" ADD_PRESENTATION: pick a folder, returned as "CURRENT_FOLDER" and
 * "FOLDER_NAME"; with "ADD_PRODUCT" its header's button picks the folder for the products;</li>
 * <li>ADD_FILE with "FILE_CENTER_EXHIBITOR_CONTENT_ID", "..._NAME", "..._NOTE": pick the folder
 * the exhibitor pictures are added to;</li>
 * <li>MOVE with "FILE_CENTER_FILES_TO_MOVE" or "FILE_CENTER_FOLDERS_TO_MOVE": pick the folder they
 * move to (started by this screen);</li>
 * <li>"FILE_CENTER_FILE_SELECTION_MODE" with "..._SUPPORTED_FILES": pick a file of those types,
 * returned as "FILE_ID", "FILE_NAME", "FILE_NOTE".</li>
 * </ul>
 */
public class FileCenterListActivity extends MediaActivity implements FileCenterFileAdapter.OnFileCenterItemClickListener {

    /**
     * Any value turns the screen into a folder picker; a null extra means plain browsing or file
     * selection.
     */
    public enum ServiceType {
        ADD_FILE,
        ADD_PRESENTATION,
        MOVE
    }

    /**
     * Extra keys for file selection mode. The supported types arrive as a FileType array.
     */
    private static final String FILE_SELECTION_MODE = "FILE_CENTER_FILE_SELECTION_MODE";
    private static final String FILE_SELECTION_MODE_SUPPORTED_FILES = "FILE_CENTER_FILE_SELECTION_MODE_SUPPORTED_FILES";

    /**
     * Request code for the MOVE picker this screen starts; a RESULT_OK from it reloads the folder
     * tree.
     */
    private static final int REQUEST_MOVE = 106;
    /**
     * Dialog id for the delete prompt, matched in onDialogClosed.
     */
    private static final int PROMPT_DELETE = IAlertHelperIds.DELETE_MULTIPLE_FILES;

    private FileCenterListBinding binding;
    /**
     * Holds the folder tree and the last file list the server returned.
     */
    private final FileCenterManager mManager = new FileCenterManager();
    /**
     * Rows of the file list after the selection-mode filter. onItemClick indexes this list when
     * the screen is not a picker.
     */
    private final ArrayList<File> mItems = new ArrayList<>();
    /**
     * Rows of a folder picker: the current folder's children, minus any folders being moved, in
     * Folder's natural order.
     */
    private final ArrayList<Folder> mFolders = new ArrayList<>();
    private FileCenterFileAdapter mFileAdapter;
    private FileCenterFolderAdapter mFolderAdapter;

    private ServiceType mServiceType;
    private boolean mAddProductMode;
    private boolean mFileSelectionMode;
    private List<FileType> mSupportedFiles;
    private boolean mSearchMode;
    /**
     * Id of the folder shown. It starts at the remembered last folder and is reset to 0 (the top)
     * when the tree no longer has that folder.
     */
    private int mCurrentFolder;
    private FileCenterSort mSort = FileCenterSort.NAME;

    /**
     * What MOVE moves, and what is never offered as its target.
     */
    private ArrayList<File> mFilesToMove;
    /**
     * Folder ids, set only in a MOVE started for a folder; startMove fills exactly one of the two
     * lists. Filtering them out of the rows keeps the picker from opening them.
     */
    private ArrayList<Integer> mFoldersToMove;

    /**
     * Held from the moment the delete prompt is shown until its answer arrives, then cleared.
     */
    private File mFileToDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FileCenterListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Turns off the base activity's finish-on-connection-error flag, so a failed call leaves
        // the list open.
        mFinishOnConnectionError = false;

        Intent intent = getIntent();
        mServiceType = (ServiceType) intent.getSerializableExtra(Global.FILE_CENTER_SERVICE_TYPE);
        mAddProductMode = intent.getBooleanExtra(Global.ADD_PRODUCT_MODE, false);
        mFileSelectionMode = intent.getBooleanExtra(FILE_SELECTION_MODE, false);
        FileType[] supported = (FileType[]) intent.getSerializableExtra(FILE_SELECTION_MODE_SUPPORTED_FILES);
        // A missing array becomes null, which the list filter treats as accepting every type.
        mSupportedFiles = supported == null ? null : Arrays.asList(supported);
        mSearchMode = intent.getBooleanExtra(Global.SEARCH_MODE, false);
        // Unchecked casts. Only the MOVE instances started by startMove get these lists, so they
        // are null everywhere else.
        mFilesToMove = (ArrayList<File>) intent.getSerializableExtra(Global.FILE_CENTER_FILES_TO_MOVE);
        mFoldersToMove = (ArrayList<Integer>) intent.getSerializableExtra(Global.FILE_CENTER_FOLDERS_TO_MOVE);
        // Reopens the folder last opened or chosen; it is checked against the tree once the tree
        // loads.
        mCurrentFolder = FileCenterManager.getLastFolder();

        // Browsing, MOVE and the other pickers each get their own title.
        setActionBarTitleText(getString(mServiceType == null ? R.string.file_center_title
                : mServiceType == ServiceType.MOVE ? R.string.file_center_move_to : R.string.file_center_choose_folder));

        mFileAdapter = new FileCenterFileAdapter(this, mItems, this);
        // A picker shows no options on its rows.
        mFileAdapter.setIsOnEditMode(mFileSelectionMode);
        mFolderAdapter = new FileCenterFolderAdapter(this, mFolders);
        binding.list.setEmptyView(findViewById(android.R.id.empty));
        // Pickers show mFolders through the folder adapter, everyone else mItems. onItemClick
        // branches on the same test, so positions always index the list actually shown.
        binding.list.setAdapter(isFolderPicker() ? mFolderAdapter : mFileAdapter);
        binding.list.setOnItemClickListener(this::onItemClick);

        // The add menu appears only in plain browsing. The single new-folder button appears only
        // in pickers, so a folder can be created where something is about to be put.
        binding.addNewFabMenu.setVisibility(mServiceType == null && !mFileSelectionMode ? View.VISIBLE : View.GONE);
        binding.addNewFolder.setVisibility(isFolderPicker() ? View.VISIBLE : View.GONE);
        binding.addNewFolder.setOnClickListener(v -> askForNewFolder());
        binding.addNewFolderFabMenu.setOnClickListener(v -> {
            binding.addNewFabMenu.collapseFabMenu();
            askForNewFolder();
        });
        binding.addNoteFabMenu.setOnClickListener(v -> {
            binding.addNewFabMenu.collapseFabMenu();
            showNoteDialog(null);
        });
        binding.addPictureFabMenu.setOnClickListener(v -> {
            binding.addNewFabMenu.collapseFabMenu();
            // The chosen or captured picture is delivered to mPictureListener.
            showSelectImageDialog(mPictureListener, R.array.array_select_an_image);
        });

        // Sorting applies to server file lists only; picker rows are sorted locally.
        binding.textSortBy.setVisibility(isFolderPicker() ? View.GONE : View.VISIBLE);
        binding.textSortBy.setOnClickListener(this::showSortMenu);
        // Tapping the search line leaves the results and returns to the current folder.
        binding.layoutLineSearch.setOnClickListener(v -> {
            mSearchMode = false;
            loadCurrentFolder();
        });
        showSort();
        // In add-product mode a header button is inserted just above the sort text, inside its
        // parent. It stands in for the toolbar select item, which onPrepareOptionsMenu hides in
        // this mode.
        if (mAddProductMode) {
            ViewGroup column = (ViewGroup) binding.textSortBy.getParent();
            ProductAddToHeaderBinding header = ProductAddToHeaderBinding.inflate(getLayoutInflater(), column, false);
            column.addView(header.getRoot(), column.indexOfChild(binding.textSortBy));
            header.btnAddToFolder.setOnClickListener(v -> onFolderChosen());
        }

        // The tree has to load first, because checking the current folder and listing picker rows
        // both read it.
        requestFolderList();
    }

    /**
     * ADD_FILE, ADD_PRESENTATION and MOVE list only folders.
     */
    private boolean isFolderPicker() {
        return mServiceType != null;
    }

    // ------------------------------------------------------------------ static helpers of the adapter

    /**
     * A product can be added to the order or presentation that is open, or to a new one.
     */
    public static void showAddToIfExistingOrderOrPresentation(Menu menu) {
        // Items missing from the given menu are skipped, so any menu can be passed.
        MenuItem addToOrder = menu.findItem(R.id.add_to_order);
        if (addToOrder != null) {
            // Shown only while an order is open, and likewise for a presentation below.
            addToOrder.setVisible(OrderListManager.getOrderForOpen() != null);
        }
        MenuItem addToPresentation = menu.findItem(R.id.add_to_presentation);
        if (addToPresentation != null) {
            addToPresentation.setVisible(PresentationManager.getPresentationForOpen() != null);
        }
    }

    /**
     * A folder can't be duplicated; everything else offers every option.
     */
    public static void showFileOptionDependingOnType(Menu menu, File file) {
        MenuItem duplicate = menu.findItem(R.id.file_center_duplicate);
        if (duplicate != null) {
            duplicate.setVisible(file.getType() != FileType.FOLDER);
        }
    }

    // ------------------------------------------------------------------ loading

    private void requestFolderList() {
        // The progress bar is lowered in onSuccess, which then goes on to load the list or search.
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().folderList(new FolderListRequest()).enqueue(new ShowErrorCallback<FolderListResponse>(this) {
            @Override
            public void onSuccess(Call<FolderListResponse> call, Response<FolderListResponse> response) {
                setVisibleProgressBar(false);
                ArrayList<Folder> folders = response.body().getFolders();
                // A null list is stored as empty so getFolder and getFolderChildren still work.
                mManager.setFolderList(folders == null ? new ArrayList<>() : folders);
                // The last folder may be gone since.
                if (mManager.getFolder(mCurrentFolder) == null) {
                    // 0 is the top folder.
                    mCurrentFolder = 0;
                }
                // Search mode can come from the intent extra or from a search result, and it
                // survives a tree reload.
                if (mSearchMode) {
                    requestSearch();
                } else {
                    loadCurrentFolder();
                }
            }
        });
    }

    private void openFolder(int folderId) {
        mCurrentFolder = folderId;
        // Opening a folder always leaves search. The folder is remembered, with its name, as the
        // last one so the next file center opens there; an id the tree does not know stores a null
        // name.
        mSearchMode = false;
        mManager.setLastFolder(folderId);
        Folder folder = mManager.getFolder(folderId);
        FileCenterManager.setLastFolderName(folder == null ? null : folder.getName());
        loadCurrentFolder();
    }

    private void loadCurrentFolder() {
        binding.layoutLineSearch.setVisibility(View.GONE);
        Folder folder = mManager.getFolder(mCurrentFolder);
        setActionBarSubTitleText(folder == null ? null : folder.getName());
        // Re-runs onPrepareOptionsMenu for the view just shown.
        invalidateOptionsMenu();

        // Pickers are filled from the cached tree with no request; browsing fetches the folder's
        // files.
        if (isFolderPicker()) {
            mFolders.clear();
            for (Folder child : mManager.getFolderChildren(mCurrentFolder)) {
                // Example: moving folder 7 from a folder whose children are 5 and 7 leaves only 5
                // as a row.
                if (mFoldersToMove == null || !mFoldersToMove.contains(child.getId())) {
                    mFolders.add(child);
                }
            }
            Collections.sort(mFolders);
            mFolderAdapter.notifyDataSetChanged();
        } else {
            // A plain folder listing: the current id, the chosen sort, and no name or date
            // criteria.
            requestFileList(new FileListRequest(mCurrentFolder, true, mSort, null, null, null));
        }
    }

    private void requestSearch() {
        FileCenterSearchManager search = FileCenterSearchManager.getInstance();
        binding.layoutLineSearch.setVisibility(View.VISIBLE);
        binding.textSearchCriteria.setText(getString(R.string.file_center_search_criteria, describeSearch(search)));
        setActionBarSubTitleText(getString(R.string.file_center_search_results));
        invalidateOptionsMenu();
        // A search uses the special search folder id and takes its name and date range from the
        // shared FileCenterSearchManager.
        requestFileList(new FileListRequest(FileListRequest.SEARCH_FOLDER_ID, true, mSort, search.getSearchName(),
                search.getSearchDateBegin(), search.getSearchDateEnd()));
    }

    private static String describeSearch(FileCenterSearchManager search) {
        // Example: name "plan" with both dates gives "plan, begin - end"; no name gives just
        // "begin - end"; no dates gives just "plan".
        StringBuilder text = new StringBuilder(search.getSearchName() == null ? "" : search.getSearchName());
        if (search.getSearchDateBegin() != null || search.getSearchDateEnd() != null) {
            text.append(text.length() > 0 ? ", " : "")
                    .append(DateHelper.formatDate(search.getSearchDateBegin()))
                    .append(" - ")
                    .append(DateHelper.formatDate(search.getSearchDateEnd()));
        }
        return text.toString();
    }

    private void requestFileList(FileListRequest request) {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().fileList(request).enqueue(new ShowErrorCallback<FileListResponse>(this) {
            @Override
            public void onSuccess(Call<FileListResponse> call, Response<FileListResponse> response) {
                setVisibleProgressBar(false);
                ArrayList<File> files = response.body().getFiles();
                // A null list is stored as empty; the rows are then rebuilt from the manager's
                // copy.
                mManager.setFileList(files == null ? new ArrayList<>() : files);
                mItems.clear();
                for (File file : mManager.getFileList()) {
                    // A file picker shows the folders and the files it can take.
                    if (!mFileSelectionMode || file.getType() == FileType.FOLDER
                            || mSupportedFiles == null || mSupportedFiles.contains(file.getType())) {
                        // Example: supported types [NOTE] keep a folder and a note but drop a
                        // picture; with no supported list nothing is dropped.
                        mItems.add(file);
                    }
                }
                mFileAdapter.notifyDataSetChanged();
            }
        });
    }

    // ------------------------------------------------------------------ sorting

    private void showSort() {
        // The label shows the current sort's name.
        binding.textSortBy.setText(getString(R.string.file_center_sort_by, getString(mSort.resourceString)));
    }

    private void showSortMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_file_center_sort, popupMenu.getMenu());
        // Checks the current sort in the popup.
        popupMenu.getMenu().findItem(mSort.menuId).setChecked(true);
        popupMenu.setOnMenuItemClickListener(item -> {
            // The sort is looked up by menu id; an id that matches no FileCenterSort keeps the
            // previous sort.
            for (FileCenterSort sort : FileCenterSort.values()) {
                if (sort.menuId == item.getItemId()) {
                    mSort = sort;
                }
            }
            showSort();
            // Re-fetches whichever view is showing, so the new sort applies to search results too.
            if (mSearchMode) {
                requestSearch();
            } else {
                loadCurrentFolder();
            }
            return true;
        });
        popupMenu.show();
    }

    // ------------------------------------------------------------------ toolbar and navigation

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_file_center_list, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Search is offered only outside pickers. The select item appears only in pickers without
        // add-product mode, where the header button takes its place.
        menu.findItem(R.id.file_center_search).setVisible(!isFolderPicker());
        MenuItem select = menu.findItem(R.id.file_center_select);
        select.setVisible(isFolderPicker() && !mAddProductMode);
        // MOVE and ADD_FILE rename the select item; ADD_PRESENTATION keeps the title from the menu
        // file.
        if (mServiceType == ServiceType.MOVE) {
            select.setTitle(R.string.file_center_move_here);
        } else if (mServiceType == ServiceType.ADD_FILE) {
            select.setTitle(R.string.file_center_add_here);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.file_center_search) {
            // A RESULT_OK from the search screen switches to search mode in onActivityResult.
            startActivityForResult(new Intent(this, FileCenterSearchActivity.class), Global.ACTIVITY_SEARCH_FILE_CENTER);
            return true;
        } else if (item.getItemId() == R.id.file_center_select) {
            onFolderChosen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back leaves the search results first, then climbs to the parent folder.
     */
    @Override
    protected boolean handleNavigationUp() {
        // An open add menu is closed before any navigation happens.
        if (binding.addNewFabMenu.isFabMenuOpen()) {
            binding.addNewFabMenu.collapseFabMenu();
            return true;
        }
        if (mSearchMode) {
            mSearchMode = false;
            loadCurrentFolder();
            return true;
        }
        if (mCurrentFolder != 0) {
            // A folder missing from the tree sends the user to the top folder (0).
            Folder folder = mManager.getFolder(mCurrentFolder);
            openFolder(folder == null ? 0 : folder.getParentId());
            return true;
        }
        // At the top folder with nothing else to undo, the base activity handles the press.
        return false;
    }

    // ------------------------------------------------------------------ rows

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isFolderPicker()) {
            openFolder(mFolders.get(position).getId());
            return;
        }
        File file = mItems.get(position);
        // Folder rows in a file list open the folder; any other file first asks the server how to
        // open it.
        if (file.getType() == FileType.FOLDER) {
            openFolder(file.getId());
        } else {
            requestFileAction(file, null);
        }
    }

    /**
     * PCFileAction tells how to open a file: for a note or a picture its note, for a product its
     * ProdID, for a presentation its PresID, else an address. menuId names the menu option that
     * asked, or null for a tap on the row.
     */
    private void requestFileAction(final File file, final Integer menuId) {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().fileAction(new FileActionRequest(file.getId())).enqueue(new ShowErrorCallback<FileActionResponse>(this) {
            @Override
            public void onSuccess(Call<FileActionResponse> call, Response<FileActionResponse> response) {
                setVisibleProgressBar(false);
                FileActionResponse action = response.body();
                // The reply goes one of three ways: a menu option, a file picked in selection
                // mode, or opening the file.
                if (menuId != null) {
                    onFileActionMenu(menuId, action);
                } else if (mFileSelectionMode) {
                    // In selection mode the returned parameters become the file's note and go back
                    // with it.
                    file.setNote(action.parameters);
                    returnFile(file);
                } else {
                    openFile(file, action);
                }
            }
        });
    }

    private void returnFile(File file) {
        Intent data = new Intent();
        // The three result extras the calling screen reads.
        data.putExtra(Global.FILE_ID, file.getId());
        data.putExtra(Global.FILE_NAME, file.getName());
        data.putExtra(Global.FILE_NOTE, file.getNote());
        setResult(RESULT_OK, data);
        finish();
    }

    private void openFile(File file, FileActionResponse action) {
        // The server's type wins; the file's own type is used when the reply gives none.
        FileType type = action.type == null ? file.getType() : action.type;
        switch (type) {
            case NOTE:
                // For notes and pictures the parameters hold the note text.
                file.setNote(action.parameters);
                showNoteDialog(file);
                break;
            case PICTURE:
                file.setNote(action.parameters);
                // The picture is loaded from the address FileCenterManager builds from the file
                // id.
                FullScreenImageDialogFragment.newInstance(file.getName(), new FilePicture(FileCenterManager.getURLFile(file.getId())))
                        .show(getSupportFragmentManager(), "picture");
                break;
            case PRODUCT:
                // The first parameter is read as the numeric product id.
                ProductSearchActivity.viewProductSearch(this, Util.getNumericValue(action.getFirstParameter()));
                break;
            case PRESENTATION:
            case PRESENTATION_PRODUCT:
                PresentationManager.viewPresentation(this, Util.getNumericValue(action.getFirstParameter()));
                break;
            default:
                String address = action.getFirstParameter();
                // Only addresses starting with "http" (so also "https") are opened with another
                // app; anything else shows an alert.
                if (address != null && address.startsWith("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
                } else {
                    AlertHelper.showAlert(this, getString(R.string.file_center_cannot_open));
                }
                break;
        }
    }

    /**
     * A picture of the file center, shown from its address.
     */
    private static class FilePicture extends Image {
        private final String mUrl;

        FilePicture(String url) {
            mUrl = url;
            // Marked as having an image so the dialog loads it from getImageUrl.
            setHasImage(true);
        }

        @Override
        public String getImageUrl() {
            return mUrl;
        }
    }

    @Override
    public boolean onFileCenterMenuItemClick(MenuItem item, File file) {
        // Handles the options shown on a row's menu; true means the click was handled.
        switch (item.getItemId()) {
            case R.id.file_center_rename:
                askForRename(file);
                return true;
            case R.id.file_center_move:
                startMove(file);
                return true;
            case R.id.file_center_duplicate:
                // Duplicating adds a file and changes no folder, so only the list reloads.
                call(ApiManager.getInstanceService().duplicateFile(new DuplicateFileRequest(file.getId())), false);
                return true;
            case R.id.file_center_properties:
                requestProperties(file);
                return true;
            case R.id.file_center_delete:
                // The file waits in mFileToDelete until onDialogClosed gets the answer.
                mFileToDelete = file;
                AlertHelper.showPrompt(this, PROMPT_DELETE, this, R.string.menu_delete,
                        getString(R.string.file_center_delete_confirm, file.getName()));
                return true;
            case R.id.add_to_order:
            case R.id.add_to_new_order:
            case R.id.add_to_presentation:
            case R.id.add_to_new_presentation:
            case R.id.file_center_open_presentation:
            case R.id.file_center_copy_presentation_link:
                // These options need the product or presentation id behind the file. The menu id
                // travels with the request and is handled in onFileActionMenu.
                requestFileAction(file, item.getItemId());
                return true;
        }
        return false;
    }

    /**
     * The options that need the product or presentation behind the file.
     */
    private void onFileActionMenu(int menuId, FileActionResponse action) {
        // All six options share the same id, read from the first parameter.
        int id = Util.getNumericValue(action.getFirstParameter());
        switch (menuId) {
            case R.id.add_to_order:
                OrderListManager.addItem(this, id);
                break;
            case R.id.add_to_new_order:
                OrderListManager.addItemToNew(this, id);
                break;
            case R.id.add_to_presentation:
                PresentationManager.addItem(this, id);
                break;
            case R.id.add_to_new_presentation:
                PresentationManager.addItemToNew(this, id);
                break;
            case R.id.file_center_open_presentation:
                PresentationManager.viewPresentation(this, id);
                break;
            case R.id.file_center_copy_presentation_link:
                PresentationManager.copyPresentationLinkToClipboard(this, id);
                break;
        }
    }

    // ------------------------------------------------------------------ creating and changing

    /**
     * Runs a request that changes the file center, then reloads the folders (when they changed)
     * and the list.
     */
    private <T extends BaseResponse> void call(Call<T> call, final boolean foldersChanged) {
        setVisibleProgressBar(true);
        call.enqueue(new ShowErrorCallback<T>(this) {
            @Override
            public void onSuccess(Call<T> call, Response<T> response) {
                setVisibleProgressBar(false);
                // After a folder change the tree reloads, and requestFolderList then reloads the
                // list or the search itself. Otherwise only the visible view is fetched again.
                if (foldersChanged) {
                    requestFolderList();
                } else if (mSearchMode) {
                    requestSearch();
                } else {
                    loadCurrentFolder();
                }
            }
        });
    }

    /**
     * A one-line text prompt; the answer goes to onText unless it is empty.
     */
    private void askForText(int titleRes, String text, final TextListener onText) {
        // Inflated without a parent because the dialog supplies the layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_with_edit_text, null, false);
        final EditText editText = view.findViewById(R.id.edit_text);
        editText.setText(text);
        editText.setSingleLine(true);
        new MaterialAlertDialogBuilder(this)
                .setTitle(titleRes)
                .setView(view)
                .setPositiveButton(R.string.okButton, (dialog, which) -> {
                    // The answer is trimmed, so a blank entry is ignored and the dialog simply
                    // closes.
                    String value = editText.getText().toString().trim();
                    if (!value.isEmpty()) {
                        onText.onText(value);
                    }
                })
                .setNegativeButton(R.string.cancelButton, null)
                .show();
    }

    private interface TextListener {
        void onText(String text);
    }

    private void askForNewFolder() {
        askForText(R.string.file_center_new_folder, "", name ->
                call(ApiManager.getInstanceService().createFolder(new CreateFolderRequest(mCurrentFolder, name)), true));
    }

    private void askForRename(final File file) {
        askForText(R.string.menu_rename, file.getName(), name -> {
            // Folders are renamed through the folder request, which changes the tree. Files go
            // through the file request, which takes the whole file.
            if (file.getType() == FileType.FOLDER) {
                call(ApiManager.getInstanceService().renameFolder(new RenameFolderRequest(file.getId(), name)), true);
            } else {
                call(ApiManager.getInstanceService().renameFile(new RenameFileRequest(file, name)), false);
            }
        });
    }

    /**
     * A new note (file null) or the note of a file, saved with PCAddFile; a file id makes it an
     * update of that note.
     */
    private void showNoteDialog(final File file) {
        final CreateTextNoteBinding note = CreateTextNoteBinding.inflate(getLayoutInflater());
        if (file != null) {
            note.textCreateTitle.setText(file.getName());
            note.textCreateNote.setText(file.getNote());
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(file == null ? R.string.file_center_add_note : R.string.file_center_note)
                .setView(note.getRoot())
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    // The title is trimmed but the note text is sent exactly as typed.
                    String title = note.textCreateTitle.getText().toString().trim();
                    String text = note.textCreateNote.getText().toString();
                    // An empty title is replaced by the default note name.
                    if (title.isEmpty()) {
                        title = getString(R.string.file_center_note);
                    }
                    // Id 0 adds a new note; an existing file's id updates it in the current
                    // folder.
                    call(ApiManager.getInstanceService().addFile(new AddNoteRequest(mCurrentFolder, file == null ? 0 : file.getId(), title, text)), false);
                })
                .setNegativeButton(R.string.cancelButton, null)
                .show();
    }

    /**
     * The picture taken or picked is uploaded to the folder under the name the user gives.
     */
    private final MediaListener mPictureListener = new MediaListener.MediaListenerImpl() {
        @Override
        public void onBitmapReturned(String id, Bitmap bitmap, Uri uri) {
            // The id passed back is used as the picture's file path, and its file name is
            // suggested as the name.
            final java.io.File picture = new java.io.File(id);
            askForText(R.string.file_center_add_picture, picture.getName(), name -> uploadPicture(picture, name));
        }
    };

    private void uploadPicture(java.io.File picture, String name) {
        // Id 0 and a null note describe a new picture in the current folder. The request goes as
        // JSON in a text part, next to the image in the "FileData" part.
        AddFileRequest request = new AddFileRequest(FileType.PICTURE, mCurrentFolder, 0, name, null);
        RequestBody json = RequestBody.create(MediaType.parse("text/plain"), GsonHelper.getGson().toJson(request));
        MultipartBody.Part fileData = MultipartBody.Part.createFormData("FileData", picture.getName(),
                RequestBody.create(MediaType.parse("image/*"), picture));
        call(ApiManager.getInstanceService().addFileMultipart(json, fileData), false);
    }

    private void startMove(File file) {
        // Starts a MOVE picker with the one item in the list that matches its type. Which list is
        // set decides onFolderChosen's checks there.
        Intent intent = new Intent(this, FileCenterListActivity.class);
        intent.putExtra(Global.FILE_CENTER_SERVICE_TYPE, ServiceType.MOVE);
        if (file.getType() == FileType.FOLDER) {
            // Wrapped in an ArrayList because the picker casts the extra back to ArrayList, which
            // a singleton list would not pass.
            intent.putExtra(Global.FILE_CENTER_FOLDERS_TO_MOVE, new ArrayList<>(Collections.singletonList(file.getId())));
        } else {
            intent.putExtra(Global.FILE_CENTER_FILES_TO_MOVE, new ArrayList<>(Collections.singletonList(file)));
        }
        startActivityForResult(intent, REQUEST_MOVE);
    }

    private void requestProperties(File file) {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().fileProperties(new GetFilePropertiesRequest(file)).enqueue(new ShowErrorCallback<GetFilePropertiesResponse>(this) {
            @Override
            public void onSuccess(Call<GetFilePropertiesResponse> call, Response<GetFilePropertiesResponse> response) {
                setVisibleProgressBar(false);
                GetFilePropertiesResponse properties = response.body();
                FilePropertiesLayoutBinding view = FilePropertiesLayoutBinding.inflate(getLayoutInflater());
                view.name.setText(properties.name);
                // All three dates use the long date-and-time format.
                view.createdDate.setText(formatDate(properties.created));
                view.updatedDate.setText(formatDate(properties.lastUpdated));
                view.accessedDate.setText(formatDate(properties.lastAccessed));
                new MaterialAlertDialogBuilder(FileCenterListActivity.this)
                        .setTitle(R.string.file_center_properties)
                        .setView(view.getRoot())
                        .setPositiveButton(R.string.okButton, null)
                        .show();
            }
        });
    }

    private static String formatDate(Date date) {
        return DateHelper.formatDate(date, DateHelper.LONG_DATE_AND_TIME_FORMAT);
    }

    @Override
    public void onDialogClosed(int dialogId, int which) {
        if (dialogId == PROMPT_DELETE) {
            // Only a positive answer with a file still stored deletes anything. A folder is
            // deleted as a one-id list and triggers a tree reload; a file deletion reloads just
            // the list.
            if (which == IAlertHelperIds.ALERT_POSITIVE_BUTTON_SELECTED && mFileToDelete != null) {
                if (mFileToDelete.getType() == FileType.FOLDER) {
                    call(ApiManager.getInstanceService().deleteFolder(new DeleteFolderRequest(
                            new ArrayList<>(Collections.singletonList(mFileToDelete.getId())))), true);
                } else {
                    call(ApiManager.getInstanceService().deleteFile(new DeleteFileRequest(mFileToDelete)), false);
                }
            }
            // Cleared after any answer, including cancel.
            mFileToDelete = null;
        } else {
            // Other dialogs, such as the move error alert, go to the base activity.
            super.onDialogClosed(dialogId, which);
        }
    }

    // ------------------------------------------------------------------ pickers

    private void onFolderChosen() {
        // The folder the picker is currently showing.
        final Folder folder = mManager.getFolder(mCurrentFolder);
        // Only folders may be moved to a folder that holds no files (the top one).
        boolean forFiles = mServiceType != ServiceType.MOVE || mFilesToMove != null;
        // Example: MOVE with files, ADD_FILE and ADD_PRESENTATION all give forFiles true; MOVE
        // with only folders gives false. A folder that can't hold items then shows an alert and
        // the picker stays open.
        if (forFiles && !folder.canContainItems()) {
            AlertHelper.showAlert(this, this, R.string.error_title, getString(R.string.file_center_folder_cannot_hold_files),
                    IAlertHelperIds.MOVE_FILES_ERROR);
        } else if (mServiceType == ServiceType.ADD_PRESENTATION) {
            // Remembered as the last folder so later file center screens open there.
            mManager.setLastFolder(mCurrentFolder);
            FileCenterManager.setLastFolderName(folder.getName());
            Intent data = new Intent();
            data.putExtra(Global.CURRENT_FOLDER, mCurrentFolder);
            data.putExtra(Global.FOLDER_NAME, folder.getName());
            setResult(RESULT_OK, data);
            finish();
        } else if (mServiceType == ServiceType.MOVE) {
            if (mFilesToMove != null) {
                // Files move one call at a time starting at index 0; folders move in one request.
                moveFiles(0);
            } else {
                moveDone(ApiManager.getInstanceService().moveFolder(new MoveFolderRequest(mFoldersToMove, mCurrentFolder)));
            }
        } else if (mServiceType == ServiceType.ADD_FILE) {
            // Exhibitor pictures are added one call at a time starting at index 0.
            addExhibitorContent(0);
        }
    }

    /**
     * Moves the files one after another; the last one finishes the picker.
     */
    private void moveFiles(final int index) {
        Call<BaseResponse> call = ApiManager.getInstanceService().moveFile(new MoveFileRequest(mFilesToMove.get(index), mCurrentFolder));
        // Example with three files: indexes 0 and 1 are enqueued here and index 2 goes to
        // moveDone. A single file goes to moveDone straight away. Only a success moves on to the
        // next index.
        if (index == mFilesToMove.size() - 1) {
            moveDone(call);
        } else {
            setVisibleProgressBar(true);
            call.enqueue(new ShowErrorCallback<BaseResponse>(this) {
                @Override
                public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                    moveFiles(index + 1);
                }
            });
        }
    }

    private void moveDone(Call<BaseResponse> call) {
        setVisibleProgressBar(true);
        call.enqueue(new ShowErrorCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);
                // The flag tells the caller to refresh. When the caller is this screen, its
                // onActivityResult reloads the tree on RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra(Global.FILE_CENTER_UPDATE_FOLDER, true));
                finish();
            }
        });
    }

    /**
     * Adds the exhibitor pictures one after another, each under its name and note.
     */
    private void addExhibitorContent(final int index) {
        // Read from the intent on every step. Names and notes are indexed in step with ids, so
        // when present they must be at least as long.
        ArrayList<Integer> ids = (ArrayList<Integer>) getIntent().getSerializableExtra(Global.FILE_CENTER_EXHIBITOR_CONTENT_ID);
        ArrayList<String> names = (ArrayList<String>) getIntent().getSerializableExtra(Global.FILE_CENTER_EXHIBITOR_CONTENT_NAME);
        ArrayList<String> notes = (ArrayList<String>) getIntent().getSerializableExtra(Global.FILE_CENTER_EXHIBITOR_CONTENT_NOTE);
        // Example: two ids send requests for indexes 0 and 1, and index 2 ends here. With no ids
        // the picker finishes at once, naming the chosen folder in the toast.
        if (ids == null || index >= ids.size()) {
            Toast.makeText(this, getString(R.string.file_center_added_to, mManager.getFolder(mCurrentFolder).getName()), Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
            return;
        }
        setVisibleProgressBar(true);
        AddExhibitorContentRequest request = new AddExhibitorContentRequest(mCurrentFolder,
                names == null ? null : names.get(index), notes == null ? null : notes.get(index), ids.get(index));
        ApiManager.getInstanceService().addFile(request).enqueue(new ShowErrorCallback<AddFileResponse>(this) {
            @Override
            public void onSuccess(Call<AddFileResponse> call, Response<AddFileResponse> response) {
                setVisibleProgressBar(false);
                // The next picture is added only after this one succeeds.
                addExhibitorContent(index + 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A move done in the child picker changes the tree, so the tree reloads and then the
        // current folder.
        if (requestCode == REQUEST_MOVE && resultCode == RESULT_OK) {
            requestFolderList();
        } else if (requestCode == Global.ACTIVITY_SEARCH_FILE_CENTER && resultCode == RESULT_OK) {
            // The search screen has stored its criteria in FileCenterSearchManager, so the search
            // only needs to be run.
            mSearchMode = true;
            requestSearch();
        }
    }
}
