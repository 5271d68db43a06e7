/*
 * Shows and edits the tag for one tradeshow exhibitor on one pager page: a header, a memo,
 * to-visit and visited toggles, a horizontal gallery of visit content, a bottom action menu and
 * media capture buttons. The exhibitor is fetched by index from the host activity in
 * onActivityCreated. Its content list lives on the exhibitor's TradeshowVisitContentList.
 * requestContentList refreshes that list from the server and falls back to pending database
 * content on errors, and local broadcasts trigger reloads and upload results. Edits set the
 * mChanged and mContentHasChange flags and tell the host, and when the page is hidden the host
 * decides whether to send the tag to the server.
 */
package com.zenvonor.mobile.gui.fragments.tradeshows.exhibitors;

import static com.zenvonor.mobile.adapters.BottomMenuOption.BottomMenuOptionType.CATALOG;
import static com.zenvonor.mobile.adapters.BottomMenuOption.BottomMenuOptionType.EXHIBITOR_INFO;
import static com.zenvonor.mobile.adapters.BottomMenuOption.BottomMenuOptionType.EXHIBITOR_SUPPLIER_INFO;
import static com.zenvonor.mobile.adapters.BottomMenuOption.BottomMenuOptionType.FLOORPLAN;
import static com.zenvonor.mobile.adapters.BottomMenuOption.BottomMenuOptionType.PAVILIONS;
import static com.zenvonor.mobile.adapters.BottomMenuOption.BottomMenuOptionType.PRODUCTS;
import static com.zenvonor.mobile.adapters.BottomMenuOption.BottomMenuOptionType.SEPARATOR;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.BottomListOptionsAdapter;
import com.zenvonor.mobile.adapters.BottomMenuOption;
import com.zenvonor.mobile.adapters.ImageAdapter;
import com.zenvonor.mobile.databinding.FragmentExhibitorTagBinding;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeshowContent;
import com.zenvonor.mobile.entities.TradeshowVisitContent;
import com.zenvonor.mobile.entities.TradeshowVisitContentList;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.entities.WalkListListenerImpl;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.CatalogListActivity;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.FloorPlanActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.content.ExhibitorContentViewPagerActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorInformationActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorTagViewPagerActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.CatalogPageManager;
import com.zenvonor.mobile.managers.ExhibitorListManager;
import com.zenvonor.mobile.managers.FloorPlanManager;
import com.zenvonor.mobile.managers.ProductManager;
import com.zenvonor.mobile.managers.TradeshowContentManager;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.ClientModeSettings;
import com.zenvonor.mobile.utils.LogHelper;
import com.zenvonor.mobile.utils.OfflineHelper;
import com.zenvonor.mobile.utils.ReflectionMethod;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.CatalogIndexService;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductSearchResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowVisitContentListResponse;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listens for the catalog index service, alert dialog results and gallery clicks. The code casts
 * the host to ExhibitorTagViewPagerActivity, BaseActivity, MediaActivity and Callbacks, so the
 * host must be all four.
 */
public class ExhibitorTagFragment extends BaseFragment implements ServiceListener,
		AlertHelper.AlertDialogListener, ImageAdapter.OnContentClickEventListener {
	/**
	 * Key for the pager index, used both in the creation arguments and in the saved state.
	 */
	private static final String KEY_INDEX = ExhibitorTagFragment.class.getCanonicalName() + ".index";
	/**
	 * Implemented by the host activity and called from updateEditButton with the current content
	 * and this page's index.
	 */
	public interface Callbacks {
		void onContentRetrieved(TradeshowVisitContentList content, int index);
	}

	/**
	 * Position of this page in the host's adapter. It is used to look up the exhibitor and is
	 * passed to Callbacks and to the content viewer.
	 */
	private int mIndex;
	private ExhibitorModel mExhibitor;
	private String mShowName;
	private Context mContext;
	/**
	 * Read from the "extra.fromPavillion" key. When true, the floorplan option is left out of the
	 * action list.
	 */
	private boolean mFromFloorplan;
	private RecyclerView mGallery;
	private TextView mNoConnectionTextView;
	/**
	 * Stays null until onActivityCreated, so notifyAdapter checks it before use.
	 */
	private ImageAdapter mImageAdapter = null;
	/**
	 * Set by tag edits (memo, visited, walk list) and cleared when the page becomes hidden.
	 */
	private boolean mChanged = false;
	/**
	 * Set by content additions and deletions, and cleared together with mChanged.
	 */
	private boolean mContentHasChange = false;
	private TradeshowVisitContent fileLongSelected;
	private BroadcastReceiver mReceiver;
	/**
	 * True between onResume and onStop. It limits the gallery refresh after a content fetch, and
	 * it decides whether an upload result pushes the tag at once.
	 */
	private boolean isRunning;


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The attached activity, kept so it can be cast to the host types throughout.
		mContext = context;
	}

    /**
     * Arguments use the same keys that onSaveInstanceState writes, so onRestore can read either
     * bundle.
     */
    public static ExhibitorTagFragment newInstance(int index, String showName, boolean isFromPavillion) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, index);
        bundle.putString("NAME", showName);
        bundle.putBoolean("extra.fromPavillion", isFromPavillion);

        ExhibitorTagFragment fragment = new ExhibitorTagFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The exhibitor itself is not saved; it is fetched again from the host by index, so an
     * activity must be attached here.
     */
    private void onRestore(Bundle state) {
		mIndex = state.getInt(KEY_INDEX);
		mExhibitor = getExhibitor(mIndex);
		mShowName = state.getString("NAME");
		mFromFloorplan = state.getBoolean("extra.fromPavillion");
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(KEY_INDEX, mIndex);
		outState.putString("NAME", mShowName);
		outState.putBoolean("extra.fromPavillion", mFromFloorplan);
	}

	private CatalogPageManager catalogManager;
	private ProductManager selectionListManager;
	private FragmentExhibitorTagBinding binding;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentExhibitorTagBinding.inflate(inflater);
		selectionListManager = new ProductManager();
		catalogManager = CatalogPageManager.getCatalogPageManager();

		// Opens the walk list options with source 0.
		binding.checkTagToVisit.setOnClickListener(view -> {
			handleWalkListAction(0);
		});

		// Flips the button's activated state and stores it as 1 or 0. For example, a button that
		// is not activated becomes activated and sets mVisited to 1.
		binding.checkTagVisited.setOnClickListener(view -> {
			somethingChanged();
			boolean visited = !view.isActivated();
			getExhibitor().mVisited = visited ? 1 : 0;
			binding.checkTagVisited.setActivated(visited);
		});
		return binding.getRoot();

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Saved state takes precedence over the creation arguments; both hold the same keys.
		if (savedInstanceState != null)
			onRestore(savedInstanceState);
		else
			onRestore(getArguments());

		selectionListManager = new ProductManager();
		catalogManager = CatalogPageManager.getCatalogPageManager();

		// The receiver goes on the host's local broadcast manager and is unregistered in
		// onDestroy.
		IntentFilter filter = new IntentFilter();
		filter.addAction("ACTION_EXHIBITOR_CONTENT");
		filter.addAction("ACTION_EXHIBITOR_CONTENT_ADDED");
		filter.addAction("ACTION_EXHIBITOR_CONTENT_FAILED");
		mReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				switch (intent.getAction()) {
					case "ACTION_EXHIBITOR_CONTENT":
						requestContentList();
						break;
					case "ACTION_EXHIBITOR_CONTENT_ADDED":
						// Missing extras default to 0, which matches no real content id.
						onExhibitorContentAdded(intent.getIntExtra("CONTENT_ID", 0), intent.getIntExtra("FILE_ID", 0));
						break;
					case "ACTION_EXHIBITOR_CONTENT_FAILED":
						onExhibitorContentFailed();
						break;
				}
			}
		};
		((BaseActivity) getActivity()).getLocalBroadcastManager().registerReceiver(mReceiver, filter);

		mNoConnectionTextView = getView().findViewById(R.id.textNoConnection);
		// getContentList dereferences the exhibitor, so onRestore must have found one by this
		// point.
		mImageAdapter = new ImageAdapter(mContext, getContentList(), true);
		mImageAdapter.setListener(this);
		// Must come after the adapter is created, because setUpExhibitor calls notifyAdapter.
		setUpExhibitor();

		setupMediaActions();
	}

	@Override
	public void onResume() {
		super.onResume();
		isRunning = true;
		// Rebinds the gallery on every resume. It does nothing until InitializeUI has set
		// mGallery.
		loadItemGallery();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (isVisibleToUser && getView() != null) {
			requestContentList();
			updateEditButton();
		} else {
			ExhibitorModel exhibitor = getExhibitor();
			if (mContext != null && ((ExhibitorTagViewPagerActivity) mContext).needsToUpdateExhibitor(exhibitor, mChanged, mContentHasChange, false))
				ExhibitorListManager.getInstance().requestTagExhibitor(exhibitor);
			mChanged = false;
			mContentHasChange = false;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		isRunning = false;
	}

	/**
	 * Order is: info, floorplan, pavilions, separator, then supplier items. For example, with no
	 * pavilions, a floorplan link, not opened from the floorplan, supplier data and no safe mode,
	 * the list is INFO, FLOORPLAN, SEPARATOR, SUPPLIER_INFO, PRODUCTS, CATALOG.
	 */
	private void setupActionList(boolean hasPavillions, boolean showFloorplanLink, boolean hasSupplierData) {
		ArrayList<BottomMenuOption> options = new ArrayList<>();
		options.add(new BottomMenuOption(EXHIBITOR_INFO));
		if (showFloorplanLink & !mFromFloorplan)
			options.add(new BottomMenuOption(FLOORPLAN));
		if (hasPavillions)
			options.add(new BottomMenuOption(PAVILIONS));

		options.add(new BottomMenuOption(SEPARATOR));
		if (hasSupplierData) {
			// Client safe mode hides supplier info and the catalog, but PRODUCTS is still added
			// whenever supplier data exists.
			if (!User.getInstance().isClientSafeMode(ClientModeSettings.CI_SUPPINFO))
				options.add(new BottomMenuOption(EXHIBITOR_SUPPLIER_INFO));

			options.add(new BottomMenuOption(PRODUCTS));
			if (!User.getInstance().isClientSafeMode(ClientModeSettings.CI_CATINDEX))
				options.add(new BottomMenuOption(CATALOG));
		}

        ListView listItems = getView().findViewById(R.id.listExhibitorTag);
        listItems.setAdapter(new BottomListOptionsAdapter(mContext, options, this::onListItemClick));
        // Sizes the list to the total height of its rows.
        Util.setListViewHeightBasedOnChildren(listItems);
	}


	/**
	 * Does nothing when there is no exhibitor. Pending database content is loaded before the
	 * network request, so local items show while the request runs. Any exception finishes the host
	 * activity.
	 */
	private void setUpExhibitor() {
		ExhibitorModel exhibitor = getExhibitor();

		if (exhibitor != null) {
			try {
                InitializeUI();
				getContent().loadPendingContentFromDB(exhibitor.mId);
				requestContentList();
				notifyAdapter();
			} catch (Exception ex) {
				ex.printStackTrace();
				getActivity().finish();
			}
		}
	}

	/**
	 * Static so it can fill any view that holds these ids.
	 */
	public static void loadExhibitorHeader(View parent, ExhibitorModel exhibitor) {
		Context context = parent.getContext();

		TextView txtCompanyName = parent.findViewById(R.id.txtTagCompanyName);
		TextView textSupplierId = parent.findViewById(R.id.textTagSuppID);
		TextView textTagPPAI = parent.findViewById(R.id.textTagPPAI);
		TextView textLineName = parent.findViewById(R.id.textTagLineName);
		TextView textBoothNum = parent.findViewById(R.id.textTagBoothNum);

		txtCompanyName.setText(exhibitor.mCompanyName);
		// A supplier id of zero or less hides both the supplier number and the line name.
		if (exhibitor.mSupplierId <= 0) {
			textSupplierId.setVisibility(View.GONE);
			textLineName.setVisibility(View.GONE);
		} else {
			textSupplierId.setVisibility(View.VISIBLE);
			textSupplierId.setText(context.getString(R.string.supplier_sage_number, String.valueOf(exhibitor.mSupplierId)));
			textLineName.setVisibility(View.VISIBLE);
			textLineName.setText(exhibitor.mLineName);
		}

		// The PPAI line is hidden when the value is empty, null or "0".
		if (Util.isEmptyOrNull(exhibitor.ppai) || exhibitor.ppai.equals("0")) {
			textTagPPAI.setVisibility(View.GONE);
		} else {
			textTagPPAI.setVisibility(View.VISIBLE);
			textTagPPAI.setText(context.getString(R.string.ppai_num_label, exhibitor.ppai));
		}

		if (Util.isEmptyOrNull(exhibitor.mBoothNumber)) {
			textBoothNum.setVisibility(View.GONE);
		} else {
			textBoothNum.setVisibility(View.VISIBLE);
			textBoothNum.setText(context.getString(R.string.exhibitor_booth_number,
					exhibitor.mBoothNumber));
		}
	}

	/**
	 * Does nothing without a view. It is called from setUpExhibitor and setExhibitor.
	 */
	private void InitializeUI() {
		if (getView() != null) {
			final ExhibitorModel exhibitor = getExhibitor();
			TextView caption = (TextView) getView().findViewById(R.id.textComment);
			mGallery = getView().findViewById(R.id.galleryExhibitorTag);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            mGallery.setLayoutManager(layoutManager);

            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
            Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.linearlayout_divider);
            decoration.setDrawable(divider);
            mGallery.addItemDecoration(decoration);


            loadExhibitorHeader(getView(), exhibitor);

			// mCaption must not be null, because isEmpty is called on it directly.
			caption.setVisibility(exhibitor.mCaption.isEmpty() ?
					View.GONE : View.VISIBLE);
			caption.setText(exhibitor.mCaption);

			binding.textTagMemo.setText(exhibitor.mMemo);
			binding.checkTagToVisit.setActivated(exhibitor.isOnWalkList());
			binding.checkTagVisited.setActivated(exhibitor.mVisited != 0);

			// The watcher is added 200 ms after the memo text is set. Loading the memo therefore
			// does not call somethingChanged, and each later edit marks the tag changed and copies
			// the text into mMemo.
			binding.textTagMemo.postDelayed(() -> binding.textTagMemo.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					somethingChanged();
					exhibitor.mMemo = s.toString();
				}

				@Override
				public void afterTextChanged(Editable editable) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}
			}), 200);


            // An exhibitor has supplier data when mSupplierId is greater than zero.
            setupActionList(hasPavilions(), hasFloorplan(), exhibitor.mSupplierId > 0);
		}
	}

	/**
	 * Only the value 1 counts as having pavilion products.
	 */
	private boolean hasPavilions() {
		return getExhibitor().mHasPavilionProds == 1;
	}

	/**
	 * Both coordinates must be nonzero. For example, X=120 and Y=0 gives no floorplan link.
	 */
	private boolean hasFloorplan() {
		ExhibitorModel exhibitor = getExhibitor();
		return exhibitor.mFloorPlanX != 0 && exhibitor.mFloorPlanY != 0;
	}

	/**
	 * Marks a tag edit; contentChanged below does the same for content changes through its own
	 * flag.
	 */
	private void somethingChanged() {
		((ExhibitorTagViewPagerActivity) mContext).somethingChanged(getExhibitor());
		mChanged = true;
	}

	public void contentChanged() {
		((ExhibitorTagViewPagerActivity) mContext).somethingChanged(getExhibitor());
		mContentHasChange = true;
	}

	/**
	 * Set by handleWalkListAction and returned by the listener in addToWalkList.
	 */
	private int mWalkListSource;

	/**
	 * Unlike handleWalkListAction, this listener always marks the to-visit button as active when
	 * the walk list is updated.
	 */
	public void addToWalkList(int method) {
		ExhibitorListManager.getInstance().addExhibitorToWalkList((BaseActivity) mContext, getExhibitor(), method, new WalkListListenerImpl() {
			@Override
			public void onWalkListUpdated() {
				binding.checkTagToVisit.setActivated(true);
			}

			@Override
			public int getWalkListSource() {
                return mWalkListSource;
			}
		});
	}

	/**
	 * The host decides from both flags plus changedIcon. If an update is needed, the memo field is
	 * copied into the model, saved to the database and then sent to the server. The flags are not
	 * cleared here.
	 */
	public void updateExhibitorData(boolean changedIcon) {
		ExhibitorModel exhibitor = getExhibitor();
		if (mContext != null && ((ExhibitorTagViewPagerActivity) mContext).needsToUpdateExhibitorInServer(mChanged, mContentHasChange, changedIcon)) {
			exhibitor.mMemo = binding.textTagMemo.getText().toString();
			ExhibitorListManager.getInstance().updateExhibitorToDb(exhibitor, 0);
			ExhibitorListManager.getInstance().requestTagExhibitor(exhibitor);
		}
	}


	/**
	 * On success the content list is replaced, and the UI refreshes only while the fragment is
	 * running. On either kind of error, pending database content is reloaded and the no-connection
	 * text is shown.
	 */
	public void requestContentList() {
		final ExhibitorModel exhibitor = getExhibitor();
		if (exhibitor != null) {
		    BaseActivity activity = (BaseActivity) getActivity();
			AppCallback<TradeshowVisitContentListResponse> callback = new AppCallback<TradeshowVisitContentListResponse>(activity) {
				@Override
				public void onSuccess(Call<TradeshowVisitContentListResponse> call, Response<TradeshowVisitContentListResponse> response) {
					// Assumes a response body is present on success.
					getContent().setContentList(response.body().getFileList());

					if (isRunning) {
						notifyAdapter();
						mNoConnectionTextView.setVisibility(View.GONE);
						loadItemGallery();
					}
				}

                @Override
                public void onServiceError(Call<TradeshowVisitContentListResponse> call, Response<TradeshowVisitContentListResponse> response) {
                    super.onServiceError(call, response);

                    getContent().loadPendingContentFromDB(getExhibitor().mId);
                    mNoConnectionTextView.setVisibility(View.VISIBLE);
                    // loadItemGallery calls notifyAdapter itself, so the gallery reflects the
                    // reloaded list.
                    loadItemGallery();
                }

                @Override
				public void onConnectionError(Call<TradeshowVisitContentListResponse> call, Throwable throwable) {
				    super.onConnectionError(call, throwable);

					getContent().loadPendingContentFromDB(getExhibitor().mId);
					notifyAdapter();
					mNoConnectionTextView.setVisibility(View.VISIBLE);
					loadItemGallery();
				}
			};
			getContent().requestContentList(callback, exhibitor);
		}
	}

	/**
	 * Saves the content to the database first, because its id becomes the visit item's genId.
	 * onExhibitorContentAdded later matches that genId against the broadcast CONTENT_ID. Inserting
	 * at index 0 puts the newest item first.
	 */
	public void addToContentList(TradeshowVisitContent visitContent, TradeshowContent tradeshowsContent) {
		TradeshowContentManager.getInstance().saveContentToDB(mContext, tradeshowsContent);
        visitContent.setGenId(tradeshowsContent.getId());
		getContentList().add(0, visitContent);

		contentChanged();
		notifyAdapter();
	}

	@Override
	public void onServiceExecuted(JSONServiceTask task) {
		// Only catalog index results are handled. The year and supplier were stored in
		// catalogManager by onCatalogClick.
		if (task instanceof CatalogIndexService) {
			// show catalog detail
			Intent intent = new Intent(mContext, CatalogListActivity.class);
			intent.putExtra("SUPPLIER_YEAR", catalogManager.getCatalogYear());
			intent.putExtra("SUPPLIER", catalogManager.getSupplierId());
			startActivity(intent);
		}
	}

	/**
	 * Refreshes only when the deletion reports success.
	 */
	public void onFileDeleted(int genId) {
		if (getContent().deleteVisitContent(genId)) {
			contentChanged();
			notifyAdapter();
		}
	}

    /**
     * The change is marked before the options dialog opens, so opening it counts as an edit even
     * if nothing is chosen. The listener then mirrors the exhibitor's actual walk list state.
     */
    public void handleWalkListAction(int method) {
        mWalkListSource = method;
		somethingChanged();
		ExhibitorModel exhibitor = getExhibitor();
        ExhibitorListManager.getInstance().showWalkListOptions((BaseActivity) mContext,
                exhibitor, binding.checkTagToVisit, new ExhibitorListManager.WalkListListener() {
                    @Override
                    public void onWalkListUpdated() {
                        binding.checkTagToVisit.setActivated(exhibitor.isOnWalkList());
                    }

                    @Override
                    public int getWalkListSource() {
						return method;
					}
				});
	}

	@Override
	public void onServiceConnectionError(JSONServiceTask task) {
		if (mContext != null)
			((BaseActivity) mContext).onServiceConnectionError(task);
	}

	@Override
	public void onServiceError(JSONServiceTask task, String msgError) {
		if (getActivity() != null) {
			((BaseActivity) getActivity()).onServiceError(task, msgError);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		notifyAdapter();
	}

	/**
	 * updateEditButton runs even when the adapter is null.
	 */
	private void notifyAdapter() {
		if (mImageAdapter != null)
			notifyAdapterDataSetChanged();
		else
			LogHelper.log(" Adapter null");
		updateEditButton();
	}

	/**
	 * Reports only while this page is the visible one and has content.
	 */
	private void updateEditButton() {
		if (getActivity() != null) {
			if (getUserVisibleHint()) {
				TradeshowVisitContentList content = getContent();
				if (content != null)
					((Callbacks) getActivity()).onContentRetrieved(content, mIndex);
			}
		}
	}

	@Override
	public void onServiceProgress(JSONServiceTask task, boolean active) {
		// getString needs an attached fragment, hence the isAdded guard.
		if (!isAdded()) return;

		BaseActivity activity = (BaseActivity) mContext;
		if (task instanceof CatalogIndexService) {
			activity.setVisibleProgressBar(active, getString(R.string.loading));
		}
	}

	@Override
	public void onDialogClosed(int id, int result) {
		if (!isAdded()) return;

		((BaseActivity) mContext).onDialogClosed(id, result);
	}


	/**
	 * Leaves select mode, rebinds the adapter and hides the gallery when the list is empty.
	 */
	private void loadItemGallery() {
		if (getView() == null || mGallery == null) {
			return;
		}

		mImageAdapter.setSelectMode(false);

		mGallery.setAdapter(mImageAdapter);
		mGallery.setVisibility(getContentList().isEmpty() ? View.GONE : View.VISIBLE);

        // Enable long clicks on the gallery
        mGallery.setLongClickable(true);

		notifyAdapter();
	}

	@Override
	public void onContentClick(int pos) {
		if (getContentList().size() > pos) {
			synchContentList();

			ExhibitorContentViewPagerActivity.ExhibitorContentListManager.setCurrentContentList(getContentList());

			Intent intent = new Intent(mContext, ExhibitorContentViewPagerActivity.class)
							.putExtra("NAME", mShowName)
							.putExtra("CONTENT_INDEX", pos)
							.putExtra("POSITION_ITEM", mIndex);
			startActivityForResult(intent, 120);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An updatedContent flag refreshes the gallery. Result code 1 is treated as a deletion of
		// the FILE_ID item, with 0 when the extra is absent.
		if (requestCode == 120 && data != null && data.getBooleanExtra("extra.updatedContent", false)) {
			notifyAdapterDataSetChanged();
		}
		if (requestCode == 120 && resultCode == 1) {
			onFileDeleted(data.getIntExtra("FILE_ID", 0));
		}
	}

	/**
	 * Pending edits are saved before any action. In tradeshow mode, the three supplier actions are
	 * wrapped with this method and option as a ReflectionMethod and handed to the host's
	 * onDisabledArea instead of running. SEPARATOR matches no case and does nothing.
	 */
	public void onListItemClick(BottomMenuOption option) {
		final BottomMenuOption.BottomMenuOptionType type = option.type;

		updateExhibitorData(false);

		if (User.getInstance().isTradeshowMode()) {
			if (type == BottomMenuOption.BottomMenuOptionType.EXHIBITOR_SUPPLIER_INFO || type == PRODUCTS || type == CATALOG) {
				Class<?>[] classes = new Class<?>[1]; classes[0] = BottomMenuOption.class;
				Object[] values = new Object[1]; values[0] = option;
				ReflectionMethod reflectionMethod = new ReflectionMethod(this, "onListItemClick",
						classes, values);
				((ExhibitorTagViewPagerActivity) mContext).onDisabledArea(reflectionMethod);
				return;
			}
		}

		switch (type) {
			case EXHIBITOR_INFO:
				onExhibitorInformationClick();
				break;
			case FLOORPLAN:
				onViewOnFloorPlanClick();
				break;
			case PAVILIONS:
				onProductPavilionsClick();
				break;
			case EXHIBITOR_SUPPLIER_INFO:
				onSupplierInfoClick();
				break;
			case PRODUCTS:
				onProductClick();
				break;
			case CATALOG:
				onCatalogClick();
				break;
		}
	}

	/**
	 * When offline, only a notification is shown. Otherwise supplier details open with a
	 * one-element id list.
	 */
	public void onSupplierInfoClick() {
		final ExhibitorModel exhibitor = getExhibitor();
		if (OfflineHelper.isOffline())
			OfflineHelper.showOfflineNotification(null);
		else if (exhibitor != null) {
			ArrayList<Integer> supplierIds = new ArrayList<Integer>();
			supplierIds.add(exhibitor.mSupplierId);

			Intent intent = new Intent(mContext, SupplierDetailActivity.class);
			intent.putIntegerArrayListExtra("SUPPLIER", supplierIds);
			mContext.startActivity(intent);
		}
	}

	/**
	 * Turns the progress bar on; each branch of productSearchCallback turns it off.
	 */
	public void onProductClick() {
		ProductSearch params = new ProductSearch();
		params.setSupplier(getExhibitor().mSupplierId);
		((BaseActivity) getActivity()).toggleProgressBar(true);
		selectionListManager.requestSearchProduct(productSearchCallback(params), params);
	}

	/**
	 * Used by both the product and pavilion searches. On success, matches are stored in
	 * selectionListManager before the product list opens with request code 102.
	 */
	private AppCallback<ProductSearchResponse> productSearchCallback(final ProductSearch params) {
		final BaseActivity activity = (BaseActivity) getActivity();
		return new AppCallback<ProductSearchResponse>(activity) {
			@Override
			public void onSuccess(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
				activity.toggleProgressBar(false);
				
				selectionListManager.handleMatches(response.body().getMatches(), response.body().getSearchToken(),
						response.body().getMatchCount());

				ProductListActivity.displayProductResults(getActivity(), selectionListManager,
						102, params, false);
			}

			@Override
			public void onServiceError(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
			    super.onServiceError(call, response);

				activity.toggleProgressBar(false);

				ProductSearchResponse prodResponse = response.body();
				// An error message is shown only when the error response has a body.
				if (prodResponse != null)
					activity.showErrorMessage(prodResponse.getErrorMessage());
			}

		    @Override
            public void onConnectionError(Call<ProductSearchResponse> call, Throwable throwable) {
		        super.onConnectionError(call, throwable);

		        activity.toggleProgressBar(false);
		        activity.showConnectionError(0);
            }
		};
	}

	/**
	 * Clears the catalog year and sets the supplier before the request. The result arrives in
	 * onServiceExecuted, since this fragment is the listener.
	 */
	public void onCatalogClick() {
		catalogManager.setCatalogYear("");
		catalogManager.setSupplierId(getExhibitor().mSupplierId);
		catalogManager.requestCatalog(this);
	}

	public void onExhibitorInformationClick() {
		Intent intent = new Intent(mContext, ExhibitorInformationActivity.class);
		intent.putExtra(ExhibitorInformationActivity.EXHIBITOR_KEY, (Parcelable) getExhibitor());
		startActivity(intent);
	}

	/**
	 * If building the manager throws, it stays null and nothing is started. The show detail must
	 * not be null here. The result goes to the activity under code 111, and the manager is shared
	 * through TradeshowsDetailManager.
	 */
	public void onViewOnFloorPlanClick() {
		final TradeShowDetailModel tradeShowDetail = TradeshowsDetailManager.getInstance().getTradeshowDetail();
		FloorPlanManager floorPlanManager = null;
		try {
			floorPlanManager = new FloorPlanManager(tradeShowDetail.getShowId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Intent intent = new Intent(mContext, FloorPlanActivity.class);
		if (floorPlanManager != null) {
			intent.putExtra("path", floorPlanManager.getLocalDirectory(mContext));
			if (tradeShowDetail.hasLogo())
				intent.putExtra("urlLogo", tradeShowDetail.getLogoUrl());

			ExhibitorModel exhibitor = getExhibitor();
			TradeshowsDetailManager.getInstance().floorPlanManager = floorPlanManager;

			intent.putExtra("SHOW_ID_", tradeShowDetail.getShowId());
			intent.putExtra("positionX", exhibitor.mFloorPlanX);
			intent.putExtra("positionY", exhibitor.mFloorPlanY);
			intent.putExtra("boothNumber", exhibitor.mNumericBoothNumber);
			intent.putExtra("page", exhibitor.mFloorPlanPage);
			intent.putExtra("fromExhibitorTag", true);
			getActivity().startActivityForResult(intent, 111);
		}
	}

	/**
	 * Without show details nothing happens. A pavilion activation time set in the future shows the
	 * inactive dialog. Otherwise products are searched for this show, all pavilion ids and this
	 * supplier.
	 */
	public void onProductPavilionsClick() {
		final TradeShowDetailModel tradeShowDetail = TradeshowsDetailManager.getInstance().getTradeshowDetail();
		if (tradeShowDetail != null) {
			long presentTime = Calendar.getInstance().getTimeInMillis();
			if (tradeShowDetail.getPavilionActiveDateTime() != null && (tradeShowDetail.getPavilionDateTimeLong() > presentTime)) {
				String message = tradeShowDetail.getPavilionInactiveMsg();
				new MaterialAlertDialogBuilder(getActivity())
						.setTitle(getString(R.string.tradeshow_pavilion_inactive))
						.setMessage(message)
						.setPositiveButton(getString(R.string.okButton), null)
						.create()
						.show();
			} else  {
				ProductSearch params = new ProductSearch();
				params.setTradeshows(new ListItem(tradeShowDetail.getShowId(), ""));
				params.pavNumber = TradeshowsDetailManager.getInstance().getAllPavilionsId();
				params.setSupplier(getExhibitor().mSupplierId);
				((BaseActivity) getActivity()).toggleProgressBar(true);
				selectionListManager.requestSearchProduct(productSearchCallback(params), params);
			}
		}
	}

	@Override
	public void onContentLongClick(int pos) {
		// The menu opens only after the connection check succeeds; the failure callback does
		// nothing. The position is checked against the list size.
		OfflineHelper.checkInternetConnection(this.getContext(), () -> {
			if(pos< getContentList().size()){
				fileLongSelected = getContentList().get(pos);
				((ExhibitorTagViewPagerActivity) getActivity()).createDialogItemMenu(fileLongSelected, mImageAdapter);
			}
		}, () -> {});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		((ExhibitorTagViewPagerActivity) getActivity()).getLocalBroadcastManager().unregisterReceiver(mReceiver);
	}

	/**
	 * Displays video/photos when the upload is finished and updates the file id
	 *
	 * @param contentId        holds the exhibitor genId
	 * @param fileId    holds the exhibitor file id after received the response from the server
	 */
	private void onExhibitorContentAdded(int contentId, int fileId) {
		System.out.println("Finish Uploading leads Tradeshow Content From Details");
		if (mContext != null) ((ExhibitorTagViewPagerActivity) mContext).updateContentCount();
		// Every item with the matching genId gets the server file id.
		for (TradeshowVisitContent fileInfo : getContentList()) {
			if (fileInfo.getGenId() == contentId) {
				fileInfo.setFileId(fileId);
			}
		}
		// When stopped, the tag is pushed at once with changedIcon true; otherwise only the UI is
		// refreshed.
		if (!isRunning)
			updateExhibitorData(true);

		if (mContext != null) {
			notifyAdapter();
		}
	}

	private void onExhibitorContentFailed() {
		notifyAdapter();
		((ExhibitorTagViewPagerActivity) mContext).updateContentCount();
	}

	/**
	 * Photo and video need a back or front camera, and audio depends on Util.canRecord. Without an
	 * activity, no buttons are wired.
	 */
	private void setupMediaActions() {
		boolean hasCamera = mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)
				|| mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);

		MediaActivity mediaActivity = (MediaActivity) getActivity();
		if(mediaActivity != null) {
			getView().findViewById(R.id.action_photo).setOnClickListener(v -> mediaActivity.takePhoto());
			getView().findViewById(R.id.action_video).setOnClickListener(v -> mediaActivity.takeVideo());
			getView().findViewById(R.id.action_gallery).setOnClickListener(v -> mediaActivity.openGallery());
			getView().findViewById(R.id.action_audio).setOnClickListener(v -> mediaActivity.takeAudio());

			getView().findViewById(R.id.action_photo).setVisibility(hasCamera ? View.VISIBLE : View.GONE);
			getView().findViewById(R.id.action_video).setVisibility(hasCamera ? View.VISIBLE : View.GONE);
			getView().findViewById(R.id.action_audio).setVisibility(Util.canRecord(mediaActivity) ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Get the contentList of this exhibitorList fragment
	 * 
	 * @return the contentList of thie exhibitor
	 */
	private ArrayList<TradeshowVisitContent> getContentList() {
		return getContent().getContentList();
	}

	/**
	 * Goes through the exhibitor, so both content accessors require a non-null mExhibitor.
	 */
	private TradeshowVisitContentList getContent() {
		return getExhibitor().getContent();
	}

	/**
	 * Updates the current exhibitor on the same position of the exhibitor list
	 * manager and updates the content
	 */
	private void synchContentList() {
		// Finds the matching exhibitor in the manager's list by equals. If its content differs
		// from this page's, it is replaced with this page's content object.
		int pos = ExhibitorListManager.getInstance().getExhibitorList().indexOf(getExhibitor());
		if (pos != -1 && !ExhibitorListManager.getInstance().getExhibitorList().get(pos).getContent().equals(getContent())) {
			ExhibitorListManager.getInstance().getExhibitorList().get(pos).setContent(getContent());
		}
	}

	/**
	 * mGallery can still be null before InitializeUI, so only its visibility update is guarded.
	 */
	private void notifyAdapterDataSetChanged() {
		mImageAdapter.setData(getContentList());
		mImageAdapter.notifyDataSetChanged();

        if (mGallery != null)
            mGallery.setVisibility(getContentList().isEmpty() ? View.GONE : View.VISIBLE);
	}

	/**
	 * A null exhibitor is ignored; otherwise the UI is rebuilt for the new one.
	 */
	public void setExhibitor(ExhibitorModel exhibitor) {
		if (exhibitor != null) {
			mExhibitor = exhibitor;
			InitializeUI();
		}
	}

	/**
	 * Delegates to the host's adapter; an activity must be attached.
	 */
	public ExhibitorModel getExhibitor(int position) {
		return ((ExhibitorTagViewPagerActivity) getActivity()).getExhibitorFromAdapter(position);
	}

	public ExhibitorModel getExhibitor() {
        return mExhibitor;
	}
}
