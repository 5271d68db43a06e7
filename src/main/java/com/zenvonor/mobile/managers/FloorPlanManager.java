/*
 * Keeps the list of floor plan pages for one show and refreshes it from the local database and
 * from server responses, given either as JSON or as Retrofit models. It also downloads each page's
 * images into a per-show folder. requestFloorPlan sends the saved HTML version to the server.
 * parseJSONData or handleFloorPlanList then merges the reply into the stored pages and rewrites
 * the database rows. downloadImages afterwards fetches missing images, or every image when the
 * floor plan version changed, and saves that version. Versions and the last update time live in
 * preferences, keyed by the logged-in user's login and the show id.
 */
package com.zenvonor.mobile.managers;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.FloorPlanPageModel;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowFloorPlanRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowFloorPlanResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FloorPlanManager implements JSONParserListener, JSONElements {
	private final int mShowId;
	private ArrayList<FloorPlanPageModel> mFloorPlanList;
	private int mFloorPlanVersion;
	private File mDirectory;
	/**
	 * All preference reads and writes go through this application context rather than a caller's
	 * context.
	 */
	private final Context mContext = SageApplication.getContext();
	private final static String LAST_UPDATE_FLOORPLAN = "LAST_UPDATE_FLOORPLAN_";

	/**
	 * Throws NumberFormatException when the id is not a decimal integer.
	 */
	public FloorPlanManager(String showId) throws NumberFormatException {
		this(Integer.parseInt(showId));
	}

	public FloorPlanManager(int showId) {
		this.mShowId = showId;
		mFloorPlanList = new ArrayList<FloorPlanPageModel>();
	}

	/**
	 * For show 42 the folder is "FloorPlan_42" under the storage folder. mkdir only creates the
	 * last level, and its result is not checked.
	 */
	private File getDirectory(Context context) {
		String folder = "/FloorPlan" + "_" + mShowId;

		File result = new File(Util.getStorageFolder(context), folder);
		result.mkdir();

		return result;
	}

	private void createDirectory(Context context) {
		mDirectory = getDirectory(context);
		// mkdirs also creates any missing parent folders, which the mkdir call inside getDirectory
		// does not.
		mDirectory.mkdirs();
	}

	/**
	 * Sums the image counts of all pages. For example, pages with 3 and 2 images give 5.
	 */
	private int getImageCount() {
		int result = 0;

		for (FloorPlanPageModel model : mFloorPlanList) {
			result += model.getImageCount();
		}

		return result;
	}

	/**
	 * Judges by file count only: the folder passes if it holds at least as many entries as the
	 * expected total, whatever their names. With an empty page list the total is 0, so any
	 * listable folder passes.
	 */
	public boolean existDirectory(Context context) {
		boolean result = false;

		File dir = getDirectory(context);

		if (dir != null) {
			int imageCount = getImageCount();
			result = dir != null && dir.list() != null
					&& dir.list().length >= imageCount;
		}

		return result;
	}

	/**
	 * Page numbers are 1-based, as assigned by the merge methods. Returns an empty string when no
	 * page matches.
	 */
	public String getFloorPlanPage(int floorPlanPage) {
		String result = "";

		for (FloorPlanPageModel floorPlanPageModel : mFloorPlanList) {
			if (floorPlanPageModel.getFloorPlanPage() == floorPlanPage) {
				result = floorPlanPageModel.getPage();
				break;
			}
		}

		return result;
	}

	/**
	 * Caches the folder on the first call. createDirectory later overwrites the cache with the
	 * same path.
	 */
	public String getLocalDirectory(Context context) {
		if (mDirectory == null) {
			mDirectory = getDirectory(context);
		}

		return mDirectory.getAbsolutePath();
	}

	public void requestFloorPlan(AppCallback<TradeshowFloorPlanResponse> callback) {
		// Sends the saved HTML version, or 0 if none is saved, so the reply can flag which pages
		// carry new HTML.
		TradeshowFloorPlanRequest request = new TradeshowFloorPlanRequest(mShowId, getFloorPlanHTMLVersion());
		ApiManager.getInstanceService().tradeshowFloorplan(request).enqueue(callback);
	}

	/**
	 * A null result from the database leaves the current list untouched.
	 */
	public void requestFloorPlanFromDataBase() {
        DataBaseManager dbr = DataBaseManager.getInstance();
        List<FloorPlanPageModel> floorPlanList = dbr.getFloorPlan(mShowId);
        if (floorPlanList != null) {
            mFloorPlanList = new ArrayList<FloorPlanPageModel>(floorPlanList);
        }
    }

	/**
	 * Image downloads run on AsyncTask's executor. The listener can therefore be called from
	 * background threads, or from this caller's thread when nothing needs downloading.
	 */
	public void downloadImages(Context context, FloorplanDownloader.FloorplanDownloaderListener listener) {
		createDirectory(context);
		final FloorPlanDownloaderCounter counter = new FloorPlanDownloaderCounter();

		// When the saved version differs from the version just received, every image is fetched
		// again even if its file exists.
		int floorPlanPage = getSavedFloorPlanVersion();
		int currentFloorPlan = getFloorPlanVersion();

		// Held open while downloads are being queued; released once after the loop.
		counter.increaseMax();

        for (final FloorPlanPageModel model : mFloorPlanList) {
            final int totalImages = model.getImageCount();

            // Image numbering starts at 1; a version change forces every image to be downloaded again
            for (int j = 1; j < totalImages + 1; j++) {
                // Copies j into an effectively final variable so the lambda can capture it.
                final int i = j;
                final File f = new File(mDirectory.getAbsolutePath() + "/" + model.getImageName(i));
                if (!f.exists() || floorPlanPage != currentFloorPlan) {
					Log.d("Floorplan", "Downloading floorplan image " + mDirectory.getAbsolutePath() + "/" + model.getImageName(i) );
					// max is raised before the task starts, so a task that finishes quickly cannot
					// see count reach max while others are still being queued. With two images
					// queued, max is 3 (one guard plus two) and completion needs three increases.
					counter.increaseMax();
                    AsyncTask.execute(() -> {
                        try {
                            Util.downloadFile(model.getImageUrl(i), f);
                            boolean ready;
                            // Increasing and checking under one lock lets exactly one thread see
                            // count reach max. Two separately synchronized calls could let two
                            // threads both see it ready.
                            synchronized (counter) {
                                counter.increase();
                                ready = counter.areAllReady();
                            }
                            if (ready) {
                                listener.onFloorplanImagesDownloaded();
                            }
                        } catch (Exception e) {
							// A failed image never increases the count, so this batch never
							// reports completion. Each failure reports its own error instead.
							listener.onFloorplanDownloadError();
						}
                    });
                }
            }
        }

		// Checked once queuing is done, so completion is reported once even when nothing was queued.
		boolean allReady;
		// Releases the guard. If both tasks already finished, count goes from 2 to 3 and this
		// thread reports completion; otherwise the last task to finish does. With nothing queued,
		// count 1 equals max 1 and completion is reported here.
		synchronized (counter) {
			counter.increase();
			allReady = counter.areAllReady();
		}
		if (allReady) {
			listener.onFloorplanImagesDownloaded();
		}

		// Saved as soon as queuing ends, not after the downloads finish, so the next call compares
		// against this version.
		setFloorPlanVersion(currentFloorPlan);
	}

	@Override
	public void parseJSONData(String tag, JSONObject object) {
		DataBaseManager dbr = DataBaseManager.getInstance();

		requestFloorPlanFromDataBase();

		JSONArray floorPlans = object.optJSONArray("FloorPlans");
		mFloorPlanVersion = object.optInt("FloorPlanVer");
		setFloorPlanHTMLVersion(object.optInt("FloorPlanHTMLVer"));

		if (floorPlans != null) {
			JSONObject floorPlan = null;
			int len = floorPlans.length();
			int sizeArray = 0;
			FloorPlanPageModel floorPlanPageModelNew = null;
			int numRonda = 0;
			ArrayList<FloorPlanPageModel> floorPlanListNew;

			if (len > 0) {
				sizeArray = (mFloorPlanList == null) ? 0 : mFloorPlanList.size();

				dbr.deleteFloorPlan(mShowId);

				floorPlanListNew = new ArrayList<FloorPlanPageModel>();
				for (int i = 0; i < len; i++) {
					numRonda++;

					// numRonda equals i + 1 at this point, so this reuses the stored model at the
					// same index.
					if (numRonda <= sizeArray) {
						floorPlanPageModelNew = mFloorPlanList.get(i);
					} else {
						floorPlanPageModelNew = new FloorPlanPageModel();
					}

					floorPlan = floorPlans.optJSONObject(i);
					if (floorPlan != null) {
						floorPlanPageModelNew.setShowId(mShowId);
						floorPlanPageModelNew.setFloorPlanPage(i + 1);
						String page = floorPlan.optString("HTML");
						int hasHtmlUpdate = floorPlan.optInt("HasHTMLUpdate");

						if (hasHtmlUpdate == 1) {
							floorPlanPageModelNew.setPage(page);
						}
						floorPlanPageModelNew.setImageCount(floorPlan.optInt("ImageCnt"));

						dbr.createFloorPlanPage(floorPlanPageModelNew);
						floorPlanListNew.add(floorPlanPageModelNew);
					}
				}
				// Clearing and refilling keeps the same list object instead of replacing the
				// field.
				mFloorPlanList.clear();

				mFloorPlanList.addAll(floorPlanListNew);
			}
		}
	}

	/**
	 * Holds the version last received by this instance, or 0 until a response has been merged.
	 */
	private int getFloorPlanVersion() {
		return mFloorPlanVersion;
	}

	private void setFloorPlanHTMLVersion(int i) {
		String currentFloorPlanHTMLsetNext = getCurrentFloorPlanHTMLVersionKey();

		SystemPreferencesHelper.savePreference(mContext, currentFloorPlanHTMLsetNext, i);
	}

	private void setFloorPlanVersion(int i) {
		String currentFloorPlanVersion = getCurrentFloorPlanVersionKey();

		SystemPreferencesHelper.savePreference(mContext, currentFloorPlanVersion, i);
	}

	private int getSavedFloorPlanVersion() {
		return SystemPreferencesHelper.getPreferenceInt(mContext, getCurrentFloorPlanVersionKey(), 0);
	}

	private int getFloorPlanHTMLVersion() {
		return SystemPreferencesHelper.getPreferenceInt(mContext, getCurrentFloorPlanHTMLVersionKey(), 0);
	}

	public int getFloorPlanPages() {
		return mFloorPlanList.size();
	}

	public void updateLastSuccessfulUpdateTime() {
		long timeNow = System.currentTimeMillis();

		SystemPreferencesHelper.savePreference(mContext, getLastSuccessfulUpdateKey(), timeNow);
	}

	/**
	 * Elapsed milliseconds since the last recorded success. With nothing stored, the default 0
	 * makes this the full current epoch time, which exceeds any staleness limit.
	 */
	public long getTimeSinceLastSuccessfulUpdate() {
		long currentTime = System.currentTimeMillis();
		long lastUpdateTime = SystemPreferencesHelper.getPreferenceLong(mContext, getLastSuccessfulUpdateKey(), 0);
		return currentTime - lastUpdateTime;
	}

	private String getLastSuccessfulUpdateKey() {
		// The constant already ends with an underscore, so the key has a double underscore before
		// the login. Including the login keeps separate values for each user on the device.
		return LAST_UPDATE_FLOORPLAN + "_" + User.getInstance().getLogin() + "_" + mShowId;
	}

	private String getCurrentFloorPlanHTMLVersionKey() {
		return "CurrentFloorPlanHTMLVer" + "_" + User.getInstance().getLogin() + "_" + mShowId;
	}

	private String getCurrentFloorPlanVersionKey() {
		return "FloorPlanVer" + "_" + User.getInstance().getLogin() + "_" + mShowId;
	}

	/**
	 * Follows the same merge as parseJSONData, with reuse by position and HTML kept unless
	 * isHTMLUpdate is true. The response list must not be null, since its size is read.
	 */
	public void handleFloorPlanList(ArrayList<FloorPlanPageModel> responseFloorPlanList, int mFloorPlanHTMLVer, int mFloorPlanVer) {
		DataBaseManager dbr = DataBaseManager.getInstance();
		FloorPlanPageModel floorPlanPageModelNew = null;
		ArrayList<FloorPlanPageModel> floorPlanListNew = null;

		requestFloorPlanFromDataBase();

		mFloorPlanVersion = mFloorPlanVer;
		setFloorPlanHTMLVersion(mFloorPlanHTMLVer);
		int currentFloorPlanSize  = (mFloorPlanList == null) ? 0 : mFloorPlanList.size();

		// Unlike the JSON path, this deletes and rewrites even when the response list is empty,
		// which leaves the page list empty.
		dbr.deleteFloorPlan(mShowId);
		floorPlanListNew = new ArrayList<FloorPlanPageModel>();
		for (int i = 0; i<responseFloorPlanList.size(); i++) {
			if (i<currentFloorPlanSize) {
				floorPlanPageModelNew = mFloorPlanList.get(i);
			} else {
				floorPlanPageModelNew = new FloorPlanPageModel();
			}
			floorPlanPageModelNew.setShowId(mShowId);
			floorPlanPageModelNew.setFloorPlanPage(i + 1);
			String page = responseFloorPlanList.get(i).getPage();
			if (responseFloorPlanList.get(i).isHTMLUpdate())
				floorPlanPageModelNew.setPage(page);
			floorPlanPageModelNew.setImageCount(responseFloorPlanList.get(i).getImageCount());

			dbr.createFloorPlanPage(floorPlanPageModelNew);
			floorPlanListNew.add(floorPlanPageModelNew);
		}
		mFloorPlanList.clear();
		mFloorPlanList.addAll(floorPlanListNew);
	}

	/**
	 * count counts finished downloads. max counts queued downloads plus one guard held while
	 * queuing.
	 */
	public class FloorPlanDownloaderCounter {
		int count = 0;
		private int max;

		public synchronized void increase() {
			count++;
		}

		public synchronized boolean areAllReady() {
			return count >= max;
		}

		public synchronized void increaseMax() {
			max++;
		}
	}
}
