/*
 * Keeps the results of a paged product search in two lists: every product fetched so far, and a
 * display list that filtering rebuilds from it. The request methods reset or keep the paging
 * state, then pass this manager to ProductSearch.setupRequest to build the call. Results come back
 * through handleMatches, which appends them and updates the token and indices that a later
 * requestMoreProducts uses. A static table hands product lists between screens by revision number,
 * and the search criteria can be saved to and restored from preferences as JSON.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductSearchResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import retrofit2.Call;
import retrofit2.Response;

public class ProductManager implements Serializable {

	public final static int MAX_MESSAGES_COUNT = 1000;

	private int mEndIndex;
	private int mLastIndex;

	private String mSearchToken;
	private ArrayList<Product> mProductSearch = new ArrayList<>();
	private ArrayList<Product> mDisplayProductSearch = new ArrayList<>();

	private static final Hashtable<Integer, ArrayList<Product>> mCacheProductSearch = new Hashtable<>();
	/**
	 * Reading removes the entry, so each stored list can be taken only once; an unknown revision
	 * gives null. The table is static and shared by all instances.
	 */
	public static ArrayList<Product> getCacheProductSearch(int listRev) {
		if(mCacheProductSearch.containsKey(listRev)) {
			ArrayList<Product> res = mCacheProductSearch.get(listRev);
			mCacheProductSearch.remove(listRev);
			return res;
		}

		return null;
	}
	public static void putCacheProductSearch(int listRev, ArrayList<Product> productList) {
		mCacheProductSearch.put(listRev, productList);
	}

	/**
	 * The display list becomes a copy, so filtering it later leaves the full list untouched, while
	 * the full list keeps the caller's reference. When the list is null, the display list keeps
	 * its old contents.
	 */
	public void setValuesforProductDetail(ArrayList<Product> resProductSearch, int resLastIndex,
										  int resEndIndex, String resSearchToken) {
		setmProductSearch(resProductSearch);
		if (resProductSearch != null) {
			setmDisplayProductSearch(new ArrayList<>(resProductSearch));
		}
		setmLastIndex(resLastIndex);
		setmEndIndex(resEndIndex);
		setmSearchToken(resSearchToken);
	}

	public String getSearchToken() {
		return mSearchToken;
	}

	public int getEndIndex() {
		return mEndIndex;
	}

	public int getLastIndex() {
		return mLastIndex;
	}

	public void setmSearchToken(String mSearchToken) {
		this.mSearchToken = mSearchToken;
	}

	public void setmLastIndex(int mLastIndex) {
		this.mLastIndex = mLastIndex;
	}

	public void setmEndIndex(int mEndIndex) {
		this.mEndIndex = mEndIndex;
	}

	public void setmProductSearch(ArrayList<Product> mProductSearch) {
		this.mProductSearch = mProductSearch;
	}

	public void setmDisplayProductSearch(ArrayList<Product> mDisplayProductSearch) {
		this.mDisplayProductSearch = mDisplayProductSearch;
	}

	public static void saveProductSearch(ProductSearch productSearch){
		String jsonProductSearch = productSearch.toJson();
		Global.savePreference(SageApplication.getContext(), "ProductSearch", jsonProductSearch);
	}

	/**
	 * Fills the given object in place from the JSON saved under the same preference key that
	 * saveProductSearch writes.
	 */
	public static void recoveryProductSearch(ProductSearch productSearch){
		String jsonProductSearch = Global.getPreference(SageApplication.getContext(), "ProductSearch");
		ProductSearch.fromJson(ProductSearch.class, jsonProductSearch, productSearch);
	}

	/**
	 * Updates the result tracking members.
	 */
	public void handleMatches(ArrayList<Product> matches, String searchToken, int matchCount) {
		// Pages accumulate: with 50 products held and 50 more matches, the list grows to 100 and
		// mLastIndex becomes 99, while mEndIndex takes the server's total match count. The display
		// list is not touched here, so filterProductList must run before new products show.
		// Passing null matches makes addAll throw.
		if (mProductSearch == null) {
			mProductSearch = new ArrayList<Product>();
		}

		mProductSearch.addAll(matches);
		mSearchToken = searchToken;
		mEndIndex = matchCount;
		mLastIndex = mProductSearch.size() - 1;
	}

	/**
	 * Gets product search.
	 * 
	 * @return list of {@link Product}
	 */
	public ArrayList<Product> getProductSearchList() {
		// Returns the live display list, not a copy.
		return mDisplayProductSearch;
	}

	/**
	 * Gets {@link Product} by id from DisplayProductSearch.
	 *
	 * @return {@link Product} with the specified ID or null if there is no such product.
	 */
	public Product getProductById(int productID) {
		// Searches only the display list, in order, and returns the first product with that id.
		for (Product msg : mDisplayProductSearch) {
			if (msg.getId() == productID) {
				return msg;
			}
		}

		return null;
	}

	/**
	 * Gets {@link Product}.
	 * 
	 * @return {@link Product}
	 */
	public Product getProductSearch(int position) {
		// Out-of-range positions, including negatives, give null instead of throwing.
		if (position >= 0 && position < mDisplayProductSearch.size()) {
			return mDisplayProductSearch.get(position);
		}
		return null;
	}

	public void requestSearchProductById(final AppCallback<ProductSearchResponse> callback, String productId) {

		// Resetting must come first because it blanks the token; setting the token afterwards lets
		// setupRequest see the product id.
		resetSearchProductParams();
		setmSearchToken(productId);
		ProductSearch productSearch = new ProductSearch();
		productSearch.isSearchingRecentProducts = true;
		productSearch.setupRequest(this);
		ApiManager.getInstanceService().productSearch(productSearch).enqueue(callback);
	}

	public void requestQuickSearchProduct(final AppCallback<ProductSearchResponse> callback, String quickSearchValue) {
		ProductSearch productSearch = new ProductSearch();
		productSearch.criteria = quickSearchValue;
		requestSearchProduct(callback, productSearch);
	}

	public void requestSearchProduct(final AppCallback<ProductSearchResponse> callback, ProductSearch productSearch) {
		// Every new search discards the products gathered by earlier pages.
		resetSearchProductParams();
		productSearch.setupRequest(this);
		ApiManager.getInstanceService().productSearch(productSearch).enqueue(callback);
	}

	public void requestSearchProductByToken(final AppCallback<ProductSearchResponse> callback, String token) {

		ProductSearch productSearch = new ProductSearch();
		// setupRequest copies the token set here into the request, which restarts at index 0.
		resetSearchProductParams();
		setmSearchToken(token);
		productSearch.setupRequest(this);
		ApiManager.getInstanceService().productSearch(productSearch).enqueue(callback);
	}

	public void requestSearchProduct(BaseActivity activity, ProductSearch criteria, boolean isAddToProject) {

		final String searching = activity.getString(R.string.searching);
		activity.setVisibleProgressBar(true, searching);

		// On success the matches are appended and the product list screen is opened with request
		// code 101.
		requestSearchProduct(new ShowErrorCallback<ProductSearchResponse>(activity) {
			@Override
			public void onSuccess(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
				activity.setVisibleProgressBar(false, searching);

				ProductManager.this.handleMatches(response.body().getMatches(),
					response.body().getSearchToken(), response.body().getMatchCount());
				ProductListActivity.displayProductResults(activity, ProductManager.this, 101, criteria, isAddToProject);
			}
		}, criteria);
	}

	/**
	 * Nothing is reset here, so setupRequest sees the token and indices left by the previous page.
	 */
	public void requestMoreProducts(final AppCallback<ProductSearchResponse> callback) {
		ProductSearch productSearch = new ProductSearch();
		productSearch.isSearchingMoreProducts = true;
		productSearch.setupRequest(this);
		ApiManager.getInstanceService().productSearch(productSearch).enqueue(callback);
	}

	/**
	 * The lists are emptied in place rather than replaced, so anything holding a reference to them
	 * sees them empty; trimToSize also releases their backing arrays.
	 */
	public void resetSearchProductParams() {
		mLastIndex = 0;
		mEndIndex = 0;
		setmSearchToken("");
		if (mProductSearch != null) {
			mProductSearch.clear();
			mProductSearch.trimToSize();
		}
		if (mDisplayProductSearch != null) {
			mDisplayProductSearch.clear();
			mDisplayProductSearch.trimToSize();
		}
	}

	/**
	 * Example: with products A, B and C, where only B is in the selection, useTempList shows just
	 * B, while false shows all three. Checked flags are only ever set here, never cleared.
	 */
	public void filterProductList(boolean useTempList, ListSelectionManager listManager) {
		mDisplayProductSearch.clear();

		for (Product product : mProductSearch) {
			product.loadPreferenceGroups(true, SageApplication.getContext());
			if (listManager.existsProduct(product)) {
				product.setChecked(true);
			}
			if (product.isChecked() && useTempList) {
				mDisplayProductSearch.add(product);
			} else if (!useTempList) {
				mDisplayProductSearch.add(product);
			}
		}
	}

	/**
	 * Each product's checked flag now matches the selection exactly, clearing flags as well as
	 * setting them. The display list is left empty.
	 */
	public void updateChecked(ListSelectionManager listManager) {
		ArrayList<Integer> selectedProductIds = listManager.getSelectedIds();

		mDisplayProductSearch.clear();
		for (Product product : mProductSearch) {
			product.setChecked(selectedProductIds.contains(product.getId()));
		}
	}

	/**
	 * With 100 products fetched, mLastIndex is 99, so the result is false only while the display
	 * list also holds 100.
	 */
	public boolean isListChanged() {
		return mLastIndex != mDisplayProductSearch.size() - 1;
	}

}
