/*
 * Takes an event description, sends it through IdeaWizardManager, and rebuilds the list of idea
 * rows from the reply. Each row's search icon sends the idea title plus the event text for
 * natural-language parsing, then starts a product search through ProductManager. Each row's
 * listener holds the event text from the moment the ideas were asked for, so later edits to the
 * input do not change the searches of rows already shown. The feedback buttons get the reply's
 * request id and only then become visible.
 */
package com.zenvonor.mobile.gui.activities.products;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityIdeaWizardBinding;
import com.zenvonor.mobile.databinding.ItemIdeaBinding;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.entities.WizardIdea;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.products.HelpfulButtonsFragment;
import com.zenvonor.mobile.managers.IdeaWizardManager;
import com.zenvonor.mobile.managers.ProductManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.products.IdeaWizardResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.NaturalLanguageParseResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The idea wizard: the user describes an event and gets product ideas for it; each idea's search
 * icon runs a product search for it, and the buttons under the list send feedback on the answer.
 */
public class IdeaWizardActivity extends BaseActivity {

    private ActivityIdeaWizardBinding binding;
    private final IdeaWizardManager mManager = new IdeaWizardManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIdeaWizardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.ps_idea_wizard));
        mFinishOnConnectionError = false;
        binding.getIdeasButton.setOnClickListener(v -> requestIdeas());
    }

    private void requestIdeas() {
        // The text is trimmed before the check, so input of only spaces counts as empty: the field
        // shows an error and no request is sent.
        final String event = binding.inputEventDetails.getText().toString().trim();
        if (event.isEmpty()) {
            binding.inputEventDetails.setError(getString(R.string.idea_event_empty));
            return;
        }
        ActivityHelper.hideKeyboard(this);
        setVisibleProgressBar(true);
        mManager.requestIdeas(new ShowErrorCallback<IdeaWizardResponse>(this) {
            @Override
            public void onSuccess(Call<IdeaWizardResponse> call, Response<IdeaWizardResponse> response) {
                setVisibleProgressBar(false);
                // Earlier rows are removed first; without this a second request would add its
                // ideas below those of the previous answer.
                binding.ideaListContainer.removeAllViews();
                for (final WizardIdea idea : response.body().getIdeas()) {
                    // With attachToParent set to true, each row is added to the container at once,
                    // in the order the reply lists the ideas.
                    ItemIdeaBinding item = ItemIdeaBinding.inflate(getLayoutInflater(), binding.ideaListContainer, true);
                    item.ideaTitle.setText(idea.getTitle());
                    item.ideaDescription.setText(idea.getDescription());
                    // Example: the idea "Balloons" for the event "birthday party" sends "Balloons
                    // birthday party" to be parsed, and keeps "Balloons" alone as the fallback
                    // keywords.
                    item.searchIcon.setOnClickListener(v -> searchIdea(idea.getTitle() + " " + event, idea.getTitle()));
                }
                ((HelpfulButtonsFragment) getSupportFragmentManager().findFragmentById(R.id.helpful_buttons))
                        .setRequestID(response.body().getRequestID());
                findViewById(R.id.helpful_buttons).setVisibility(View.VISIBLE);
            }
        }, event);
    }

    /**
     * Searches with the criteria NaturalLanguageParse reads in the idea and its event, or for the
     * idea's title when it reads none.
     */
    private void searchIdea(String text, final String title) {
        setVisibleProgressBar(true);
        mManager.requestNaturalLanguageParse(new ShowErrorCallback<NaturalLanguageParseResponse>(this) {
            @Override
            public void onSuccess(Call<NaturalLanguageParseResponse> call, Response<NaturalLanguageParseResponse> response) {
                ProductSearch criteria = response.body().getProductSearchCriteria();
                // If no criteria come back, or they are not active, the search falls back to a new
                // ProductSearch whose keywords are the idea title alone, so the event words are
                // dropped.
                if (criteria == null || !criteria.isActive()) {
                    criteria = new ProductSearch();
                    criteria.keywords = title;
                }
                new ProductManager().requestSearchProduct(IdeaWizardActivity.this, criteria, false);
            }
        }, text);
    }
}
