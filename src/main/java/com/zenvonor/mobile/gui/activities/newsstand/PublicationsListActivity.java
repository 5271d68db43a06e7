package com.zenvonor.mobile.gui.activities.newsstand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.PublicationListAdapter;
import com.zenvonor.mobile.entities.Publication;
import com.zenvonor.mobile.gui.BaseListActivity;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.newsstand.PublicationsListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.newsstand.PublicationsListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The newsstand: the publications the user can read; one opens in PublicationDetailActivity.
 */
public class PublicationsListActivity extends BaseListActivity {

    private final ArrayList<Publication> mPublications = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitleText(getString(R.string.publications_title));
        mFinishOnConnectionError = false;
        setListAdapter(new PublicationListAdapter(this, mPublications));
        final TextView empty = findViewById(android.R.id.empty);
        if (empty != null) {
            empty.setText(R.string.loading);
        }

        setVisibleProgressBar(true);
        ApiManager.getInstanceService().publicationsList(new PublicationsListRequest())
                .enqueue(new ShowErrorCallback<PublicationsListResponse>(this) {
                    @Override
                    public void onSuccess(Call<PublicationsListResponse> call, Response<PublicationsListResponse> response) {
                        setVisibleProgressBar(false);
                        mPublications.clear();
                        if (response.body().getPublications() != null) {
                            mPublications.addAll(response.body().getPublications());
                        }
                        if (empty != null) {
                            empty.setText(R.string.no_publications);
                        }
                        ((PublicationListAdapter) mAdapter).notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        Intent intent = new Intent(this, PublicationDetailActivity.class);
        intent.putExtra(PublicationDetailActivity.EXTRA_PUBLICATION, mPublications.get(position));
        startActivity(intent);
    }
}
