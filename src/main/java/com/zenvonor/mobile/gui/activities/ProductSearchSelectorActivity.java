package com.zenvonor.mobile.gui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.RecentActivityAdapter;
import com.zenvonor.mobile.databinding.ProductSearchSelectorListBinding;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.RecentActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.RecentActivityResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Picks one of the user's recent product searches; the chosen record goes back in "Data" (an
 * ActivityRec).
 */
public class ProductSearchSelectorActivity extends BaseActivity {

    private final ArrayList<ActivityRec> mSearches = new ArrayList<>();
    private RecentActivityAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductSearchSelectorListBinding binding = ProductSearchSelectorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.select_product_search_title));
        mFinishOnConnectionError = false;

        mAdapter = new RecentActivityAdapter(this, mSearches);
        binding.list.setAdapter(mAdapter);
        binding.list.setEmptyView(binding.empty);
        binding.empty.setText(R.string.loading);
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("Data", mSearches.get(position)));
            finish();
        });

        RecentActivityRequest request = new RecentActivityRequest();
        request.resetFilters();
        request.setType(ActivityRec.ActivityType.PROD_SEARCH);
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().recentActivity(request).enqueue(new ShowErrorCallback<RecentActivityResponse>(this) {
            @Override
            public void onSuccess(Call<RecentActivityResponse> call, Response<RecentActivityResponse> response) {
                setVisibleProgressBar(false);
                mSearches.clear();
                if (response.body().getRecentActivities() != null) {
                    for (ActivityRec rec : response.body().getRecentActivities()) {
                        if (rec.getType() == ActivityRec.ActivityType.PROD_SEARCH
                                || rec.getType() == ActivityRec.ActivityType.PROD_SEARCH_WEB) {
                            mSearches.add(rec);
                        }
                    }
                }
                binding.empty.setText(R.string.no_recent_product_searches);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
