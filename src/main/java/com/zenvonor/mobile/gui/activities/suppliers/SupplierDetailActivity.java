/*
 * Shows a swipeable pager of suppliers, whose ids and starting page come from the launching intent
 * or from saved state under "SUPPLIER" and "INITIAL_VIEW". The shared SupplierDetailManager holds
 * both the id list and the fetched details. Each page selection either applies cached details to
 * the title and chat menu, or requests them; onSuppliersExecuted then refreshes the pages and
 * applies the data only if that page is still current. The chat-now item asks the server for the
 * current supplier's chat call groups. If there are none it starts a direct chat; otherwise it
 * opens a picker, and the chosen group starts a group chat when the picker returns. Local
 * broadcasts registered in onCreate, and unregistered in onDestroy, reset and refetch details or
 * just redraw the pages.
 */
package com.zenvonor.mobile.gui.activities.suppliers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.SupplierPagerAdapter;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.CatalogListActivity;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.managers.SupplierDetailManager;
import com.zenvonor.mobile.managers.SupplierSearchManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.CatalogIndexService;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.SearchListener;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.ChatCallGroupsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.StartNewChatRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatCallGroup;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatCallGroupsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.StartNewChatResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductSearchResponse;

import java.util.ArrayList;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Response;

public class SupplierDetailActivity extends BaseActivity {


	/**
	 * Pager position of the shown supplier, an index into the manager's id list. It is saved as
	 * "INITIAL_VIEW" and drives the menu, refresh and catalog actions.
	 */
	private int mCurrentItem;
	private ViewPager mPager;
	private BroadcastReceiver mReceiver;
	SupplierPagerAdapter adapter;
	/**
	 * Stays null until onCreateOptionsMenu runs, so every visibility change checks it first.
	 */
	private MenuItem mChatNowMenu;
	SupplierDetailManager manager;
	private SelectionListManager mSelectionListManager;

	/**
	 * Hides the progress bar on every outcome. A service error also shows the message from the
	 * response body, and a connection error shows the generic connection message.
	 */
	public AppCallback<ProductSearchResponse> callback = new AppCallback<ProductSearchResponse>(this) {
		@Override
		public void onSuccess(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
			toggleProgressBar(false);
		}

		@Override
		public void onServiceError(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
			super.onServiceError(call, response);
			toggleProgressBar(false);
			showErrorMessage(response.body().getErrorMessage());
		}

		@Override
		public void onConnectionError(Call<ProductSearchResponse> call, Throwable e) {
			super.onConnectionError(call, e);
			toggleProgressBar(false);
			showConnectionError(0);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title stays blank until details arrive and loadSupplierData sets the company name.
		setActionBarTitleText("");

		manager = new SupplierDetailManager();

		mPager = (ViewPager) findViewById(R.id.viewPager);
		// A fresh launch reads the intent extras, and recreation reads the bundle that
		// onSaveInstanceState wrote with the same keys.
		if(savedInstanceState == null){
			loadFromBundle(getIntent().getExtras());
		} else {
			loadFromBundle(savedInstanceState);
		}

		mSelectionListManager = new SelectionListManager();		
		// Must come after loadFromBundle, because the request is for mCurrentItem and needs the
		// manager's id list.
		requestSupplierDetails();
		registerForNotification();

		// The adapter gets the same manager, so pages and this activity read one shared detail
		// cache.
		adapter = new SupplierPagerAdapter(this, manager.getListSupplierIds(), manager);
		mPager.setAdapter(adapter);
		mPager.setCurrentItem(mCurrentItem);
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int item) {
				mCurrentItem = item;
				Supplier supplier = manager.getSupplierDetail(item);

				int currentId = getId(item);

				if (supplier != null) {
					loadSupplierData(supplier);
				} else {  
					supplier = SupplierSearchManager.getInstance().getSupplierDetailById(currentId);
					String nameId = (supplier == null)? "":  supplier.getCompanyName();
					setActionBarTitleText(nameId);
					if(mChatNowMenu != null)
						mChatNowMenu.setVisible(false);
					// The index goes with the request so that onSuppliersExecuted can tell whether
					// the user is still on this page.
					requestSuppliers(mCurrentItem);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Maps a pager position to its supplier id through the manager's list.
	 */
	private Integer getId(int item) {
		return manager.getListSupplierIds().get(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_chat_now, menu);
		// Kept so that loadSupplierData and page changes can toggle its visibility later.
		mChatNowMenu = menu.findItem(R.id.chat_now_menu_item);
		return true;
	}

	private void openChat(int chatId) {
		ChatActivity.start(this, chatId);
	}

	/**
	 * Asks the server to start a chat with a supplier or a group and opens ChatActivity with the
	 * returned chat id. On failure, onPreShowError first looks for a stored chat under the same
	 * id. If one exists it opens that chat and returns false, so no error is shown; otherwise the
	 * default error handling runs.
	 */
	private void executeChatId(StartNewChatRequest.DestType destType, final int id){
		setVisibleProgressBar(true);
		StartNewChatRequest startNewChatRequest = new StartNewChatRequest(destType, id);
		ApiManager.getInstanceService()
				.startNewChat(startNewChatRequest)
				.enqueue(
						new ShowErrorCallback<StartNewChatResponse>(this) {
							@Override
							public void onSuccess(Call<StartNewChatResponse> call, Response<StartNewChatResponse> response) {
								setVisibleProgressBar(false);
								int chatId = response.body().getChatId();
								openChat(chatId);
								setVisibleProgressBar(false);
							}

							@Override
							public boolean onPreShowError() {
								DataBaseManager database = DataBaseManager.getInstance();
								Chat chatWithPersonId = database.getChatWithPersonId(id);
								if (chatWithPersonId != null) {
									openChat(chatWithPersonId.getChatId());
									return false;
								}
								return super.onPreShowError();
							}
						}
				);
	}

	/**
	 * Turns each group into a ListItem of its id as text plus its name, and stores the list
	 * statically in SelectionListManager. It then opens SearchListActivity with key.type 33, which
	 * onActivityResult matches to start the group chat.
	 */
	private void showGroups(ArrayList<ChatCallGroup> list){

		ArrayList<ListItem> chatIdsAndNames = list.stream()
				 .map(chatCallGroup -> new ListItem(Integer.toString(chatCallGroup.getGroupID()), chatCallGroup.getName()))
				 .collect(Collectors.toCollection(ArrayList::new));

		SelectionListManager.setChatGroups(chatIdsAndNames);

		Intent intentActivitySearchListActivity = new Intent(this, SearchListActivity.class);
		intentActivitySearchListActivity.putExtra("key.type", 33);
		intentActivitySearchListActivity.putExtra("PRODUCT_LIST_MANAGER", mSelectionListManager);
		intentActivitySearchListActivity.putExtra("key.clean", true);
        startActivityForResult(intentActivitySearchListActivity, Global.ACTIVITY_SEARCH_LIST);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if(item.getItemId() == R.id.chat_now_menu_item){
			
			// Captured before the async call, so the response acts on the supplier shown at tap
			// time even if the user swipes meanwhile.
			Integer supplierId = getId(mCurrentItem);
			
			setVisibleProgressBar(true);
			ApiManager.getInstanceService()
					.chatCallGroups(new ChatCallGroupsRequest(StartNewChatRequest.DestType.SUPP_ID, supplierId))
					.enqueue(
							new ShowErrorCallback<ChatCallGroupsResponse>(this) {
								@Override
								public void onSuccess(Call<ChatCallGroupsResponse> call, Response<ChatCallGroupsResponse> response) {
									ArrayList<ChatCallGroup> chatCallGroups = response.body().getChatCallGroups();
									// An empty group list means a direct supplier chat; otherwise
									// the user picks a group first.
									if(chatCallGroups.isEmpty()) {
										executeChatId(StartNewChatRequest.DestType.SUPP_ID, supplierId);
									} else {
										showGroups(chatCallGroups);
									}
									setVisibleProgressBar(false);
								}
							}
					);

			

			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * A null bundle leaves the id list and position unchanged, and a missing "INITIAL_VIEW" falls
	 * back to page 0.
	 */
	private void loadFromBundle(Bundle extras) {
		if (extras != null) {
			manager.setListSupplierIds(extras.getIntegerArrayList("SUPPLIER"));
			mCurrentItem = extras.getInt("INITIAL_VIEW", 0);
		}
	}

	public void requestSupplierDetails() {
		requestSuppliers(mCurrentItem);
	}

	/**
	 * Fetches details for the page at initialView and reports success to onSuppliersExecuted with
	 * that same index; onSearchError does nothing.
	 */
	public void requestSuppliers(final int initialView) {
		manager.requestSupplierDetails(this, initialView, new SearchListener() {

			@Override
			public void onSearchExecuted() {
				onSuppliersExecuted(initialView);
			}

			@Override
			public void onSearchError() {}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mLocalBroadcastManager.unregisterReceiver(mReceiver);
	}

	private void registerForNotification() {
		IntentFilter filter = new IntentFilter();
		// The three actions handled in onReceive below.
		filter.addAction("UpdatePreferenceGropsList");
		filter.addAction("UpdateList");
		filter.addAction("StopLoading");
		mReceiver = new BroadcastReceiver()  {

			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				switch (action) {
					case "UpdatePreferenceGropsList":
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							}
						break;
					case "UpdateList":
						// Clears cached details and redraws the pages, then refetches the current
						// supplier.
						manager.resetDetails();
						if(adapter != null){
							adapter.notifyDataSetChanged();
						}
						requestSuppliers(mCurrentItem);
						break;
					case "StopLoading":
						setVisibleProgressBar(false, getString(R.string.loading));
						break;

				}
			}
		};
		mLocalBroadcastManager.registerReceiver(mReceiver, filter);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Guards a missing manager, then re-reads the same saved keys that onCreate already
		// loaded.
		if(manager == null){
			manager = new SupplierDetailManager();
		}
		loadFromBundle(savedInstanceState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Waits for the next layout pass to redraw the pages. The listener removes itself, so it
		// runs once per configuration change.
		mPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				mPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				if(adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public void onServiceExecuted(JSONServiceTask task) {

		// When the catalog index task finishes, opens CatalogListActivity for the current page's
		// supplier with its catalog year and id.
		if (task instanceof CatalogIndexService) {
			final Supplier supplier = manager.getSupplierDetail(mCurrentItem);

			Intent intent = new Intent(SupplierDetailActivity.this, CatalogListActivity.class);
			intent.putExtra("SUPPLIER_YEAR", supplier.getCatalogYear()); 
			intent.putExtra("SUPPLIER", supplier.getId());
			startActivity(intent);
		}
	}

	/**
	 * Example: a request for page 2 finishes while page 3 is shown, so the pages are redrawn but
	 * the title and menu are left for page 3. With no detail for the index, an alert with caller
	 * 25 appears, and closing it finishes the activity.
	 */
	private void onSuppliersExecuted(int initialView)  {
		Supplier supplier = manager.getSupplierDetail(initialView);
		if (supplier != null) {
			adapter.notifyDataSetChanged();
			if (initialView == mCurrentItem) {
				loadSupplierData(supplier);
			}
		} else {
			AlertHelper.showAlert(this, this, -1, getString(R.string.supplier_detail_error), 25);
		}
	}

	private void loadSupplierData(Supplier supplier){
		if(mChatNowMenu != null){
			mChatNowMenu.setVisible(supplier.getIsChatAvailable());
		}
		setActionBarTitleText(supplier.getCompanyName());
	}

	@Override
	public void onServiceProgress(JSONServiceTask task, boolean started) {
		if (!(task instanceof CatalogIndexService)) {
			// Non-catalog tasks hide the pager while they run, while catalog loads leave it
			// visible; the progress bar follows every task.
			mPager.setVisibility(started ? View.INVISIBLE : View.VISIBLE);
		}
		setVisibleProgressBar(started, getString(R.string.loading));
	}




	@Override
	public void onDialogClosed(int caller, int which) {
		// 25 matches the alert raised in onSuppliersExecuted.
		if(caller == 25) {
			this.finish();
		} else {
			super.onDialogClosed(caller, which);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle out) {
		try{
			super.onSaveInstanceState(out);
			// The keys match what loadFromBundle reads back.
			out.putIntegerArrayList("SUPPLIER", manager.getListSupplierIds()); 
			out.putInt("INITIAL_VIEW", mCurrentItem); 
		}catch (Exception e) {}
	}

	/**
	 * Uses ACTIVITY_SUPPLIER_INFO, so the return in onActivityResult refetches the details.
	 */
	public void openMySupplierInfo(final Supplier supplier) {
		Intent intent = new Intent(this, MySupplierInfoActivity.class);
		intent.putExtra("SUPPLIER_ID", Integer.valueOf(supplier.getId()));
		startActivityForResult(intent, Global.ACTIVITY_SUPPLIER_INFO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent b) {
		super.onActivityResult(requestCode, resultCode, b);
		if(requestCode == Global.ACTIVITY_SUPPLIER_INFO){
			// The cached details are dropped first, or the request would skip the shown supplier.
			manager.resetDetails();
			requestSupplierDetails();
		} else {
			// A null result intent gives -1, so no branch acts.
			int itemType = b == null ? -1 : b.getIntExtra("key.type", -1);
			
			if (itemType == 33) {
				// The first call's value goes through the one-argument overload, and that result
				// is used as the group id.
				int sel = SelectionListManager.getSelectedChatGroup();
				sel = SelectionListManager.getSelectedChatGroup(sel);
				executeChatId(StartNewChatRequest.DestType.GROUP_ID, sel);
			}
		}
	}

	/**
	 * The layout must contain R.id.viewPager, which onCreate looks up.
	 */
	@Override
	public int getContentView() {
		return R.layout.product_detail_pager;
	}
}
