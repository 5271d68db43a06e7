/*
 * Hosts WalkListFragment with a title chosen by KEY_ALLOW_SELECTION and the current show's name as
 * subtitle. The fragment is looked up by tag before one is created, so a recreated activity keeps
 * the instance the fragment manager restored. Up navigation normally falls through to the default
 * handling. When the fragment has set needsToReloadTS, it instead reloads the show through
 * TradeshowsDetailManager and finishes only after that request ends, whether it succeeds or fails.
 */
package com.zenvonor.mobile.gui.activities.tradeshows.walklist;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityWalklistBinding;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.tradeshows.walklist.WalkListFragment;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowDetailResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The current show's walk lists (WalkListFragment): create, rename, share, accept, decline,
 * enable and delete them. Opened with KEY_ALLOW_SELECTION, a tap on a walk list returns its id as
 * Intent.EXTRA_INDEX instead.
 */
public class WalkListActivity extends BaseActivity {

    /**
     * Boolean intent extra, where an absent value counts as false and gives the manage title.
     */
    public static final String KEY_ALLOW_SELECTION = "key.allowSelection";
    private static final String FRAGMENT_TAG = "walkList";

    private WalkListFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWalklistBinding binding = ActivityWalklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(getIntent().getBooleanExtra(KEY_ALLOW_SELECTION, false)
                ? R.string.walk_list_choose : R.string.walk_list_manage));
        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        if (tradeshow != null) {
            setActionBarSubTitleText(tradeshow.getShowName());
        }

        // After recreation the manager has already restored the fragment under FRAGMENT_TAG, and
        // replacing it would discard that instance and its state.
        mFragment = (WalkListFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (mFragment == null) {
            mFragment = new WalkListFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, mFragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * A new default walk list was stored on the server only: the show is reloaded before leaving,
     * so its stored copy names the new default.
     */
    @Override
    protected boolean handleNavigationUp() {
        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        // Returning false leaves up to the default handling, since a reload is needed only when
        // the fragment flagged it and a show is loaded to reload.
        if (mFragment == null || !mFragment.needsToReloadTS || tradeshow == null) {
            return false;
        }
        // Cleared before the request, so an up press during loading returns false here instead of
        // starting a second reload.
        mFragment.needsToReloadTS = false;
        // Set before the request, so the caller gets RESULT_OK even when the reload fails.
        setResult(RESULT_OK);
        setVisibleProgressBar(true, getString(R.string.loading));
        TradeshowsDetailManager manager = TradeshowsDetailManager.getInstance();
        manager.requestTradeshowDetail(this, new AppCallback<TradeshowDetailResponse>(this) {
            @Override
            public void onSuccess(Call<TradeshowDetailResponse> call, Response<TradeshowDetailResponse> response) {
                setVisibleProgressBar(false);
                // Stores the fresh show before finishing, so later screens read the updated copy.
                manager.handleTradeshowDetail(response.body().getTradeShowDetailModel(), response.body().getMinBeaconThreshold());
                finish();
            }

            @Override
            public void onPostServiceError(Call<TradeshowDetailResponse> call, Response<TradeshowDetailResponse> response) {
                setVisibleProgressBar(false);
                finish();
            }

            @Override
            public void onConnectionError(Call<TradeshowDetailResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                finish();
            }
        }, tradeshow.getShowId());
        // True tells the caller that up is handled here, and finishing happens in the callback.
        return true;
    }
}
