/*
 * Shows one client's contact, account, social media and dashboard details in read-only views, and
 * offers actions on the client's dashboard link. The host activity pushes a ClientAddressItem
 * through updateClientDetails. If the view is not built yet, the item is kept and bound later in
 * onViewCreated. The newest item is held in thisClient, which the edit menu item, the dashboard
 * action menu and both server requests read. The edit item appears only when that client allows
 * editing, and pressing it is forwarded to the hosting ClientDetailsActivity.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.ClientGeneralInfoFragmentBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.ProjectManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientDashboardActionRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientDashboardActionResponse;

import retrofit2.Call;
import retrofit2.Response;

public class ClientGeneralInfoFragment extends BaseFragment implements ClientFragmentBase, FragmentNavigationItem,
		MenuBuilder.Callback {

	private ClientGeneralInfoFragmentBinding binding;
	/**
	 * Options-menu edit item; stays null until onCreateOptionsMenu runs, so code touching it must
	 * check for null.
	 */
	private MenuItem editButton;
	/**
	 * Newest client passed to updateClientDetails; the dashboard actions read it without a null
	 * check, so they assume a client has been bound.
	 */
	private ClientAddressItem thisClient;
	/**
	 * Assigned only when a client arrives before the view exists; a non-null value tells
	 * onViewCreated to bind thisClient.
	 */
	private ClientAddressItem tempClient;

	public ClientGeneralInfoFragment() {
	}

	public static ClientGeneralInfoFragment newInstance() {
		return new ClientGeneralInfoFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = ClientGeneralInfoFragmentBinding.inflate(inflater);
		// Details stay hidden until a client is bound, at which point updateClientDetails makes
		// them visible.
		binding.layoutClientDetail.setVisibility(View.GONE);
		setHasOptionsMenu(true);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binds a client that arrived before the view existed, using thisClient so the newest item
		// is shown even if several arrived.
		if (tempClient != null) {
			updateClientDetails(thisClient);
		}
	}

	@Override
	public void updateClientDetails(ClientAddressItem clientItem) {
		this.thisClient = clientItem;
		if (getView() == null) {
			this.tempClient = clientItem;
		} else {
			binding.layoutClientDetail.setVisibility(View.VISIBLE);
			// The options menu may already exist at this point, so the edit item is refreshed here
			// as well as in onCreateOptionsMenu, whichever happens last.
			updateEditButtonVisibility();

			// Sales potential is displayed on a scale with a maximum of 5, which bounds the
			// progress set further down.
			binding.accountPotential.setMax(5);

			// contact fields
			binding.contactMainPhone.setText(clientItem.getPhone());
			binding.contactMainFax.setText(clientItem.getFax());
			setTextAddress(binding.contactMailingAdd, clientItem.getAddress(), clientItem.getAddress2(),
					clientItem.getCity(), clientItem.getState(), clientItem.getZip(), clientItem.getCountry());
			setTextAddress(binding.contactShippingAdd, clientItem.getShipAddress(), clientItem.getShipAddress2(),
					clientItem.getShipCity(), clientItem.getShipState(), clientItem.getShipZip(),
					clientItem.getShipCountry());
			ActivityHelper.setupContactEmailView(getActivity(), binding.contactGeneralEmail, clientItem.getGenEmail());
			binding.accountShowMarketing.setText(clientItem.isMarketingOK() ? getString(R.string.contact_include_mktng)
					: getString(R.string.contact_dont_include_mktng));
			binding.accountAccess.setText(
					clientItem.isPrivate() ? getString(R.string.account_access_private) : getString(R.string.account_access_public));

			// main contact fields
			if (clientItem.getMainContactFirstName().isEmpty() && clientItem.getMainContactLastName().isEmpty()) {
				getView().findViewById(R.id.main_contact_container).setVisibility(View.GONE);
			} else {
				getView().findViewById(R.id.main_contact_container).setVisibility(View.VISIBLE);
				binding.mainName.setText(String.format("%s %s", clientItem.getMainContactFirstName(),
						clientItem.getMainContactLastName()));
				binding.mainTitle.setText(clientItem.getMainContactTitle());
				binding.mainPhone.setText(clientItem.getMainContactPhone());
				ActivityHelper.setupContactEmailView(getActivity(), binding.mainEmail, clientItem.getMainContactEmail());
			}

			binding.accountStatus.setText(clientItem.getAccountStatus());
			binding.accountNumber.setText(clientItem.getAccountNumber());
			binding.accountOwner.setText(clientItem.getAccountOwner());
			binding.accountReps.setText(clientItem.getAccountReps());
			binding.accountIndustry.setText(clientItem.getAccountIndustry());
			binding.accountGroups.setText(clientItem.getAccountGroup());
			binding.accountNotes.setText(clientItem.getMemo());
			binding.accountTax.setText(clientItem.getTaxRate());
			binding.accountPaymentTerms.setText(clientItem.getPayTerms());
			binding.accountPricing.setText(clientItem.getAccountPrice());
			binding.accountCarrier.setText(clientItem.getAccountCarrier());
			binding.accountShippingAccount.setText(clientItem.getShippingAccountNumber());
			binding.accountSource.setText(clientItem.getAccountSource());
			binding.contactMainWebsite.setText(clientItem.getWebsite());
			binding.accountPotential.setProgress(clientItem.getSalesPotential());
			binding.accountPotential.setOnTouchListener((v, event) -> true); // prevent changing
																				// progress

			// Social media
			binding.textSocialFacebook.setText(clientItem.getFacebook());
			binding.textSocialX.setText(clientItem.getX());
			binding.textSocialLinkedin.setText(clientItem.getLinkedin());
			binding.textSocialInstagram.setText(clientItem.getInstagram());
			binding.textSocialYoutube.setText(clientItem.getYouTube());
			binding.textSocialPinterest.setText(clientItem.getPinterest());
			binding.textSocialYelp.setText(clientItem.getYelp());
			binding.textSocialSnapchat.setText(clientItem.getSnapchat());

			// My promo
			binding.enableDashboard.setChecked(clientItem.isDashboardEnabled());
			binding.allowPayments.setChecked(clientItem.isAllowPayments());
			binding.clientMyPromo.setText(clientItem.getDashboardUrl());
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The action buttons' menu is used as a MenuBuilder; registering this fragment as its
		// callback routes item presses to onMenuItemSelected, and the items come from
		// menu_client_promo.
		MenuBuilder menuBuilder = (MenuBuilder) binding.clientMyPromoActionButtons.getMenu();
		menuBuilder.setCallback(this);
		// initialize the menu with the menu xml
		final MenuInflater inflater = getActivity().getMenuInflater();
		inflater.inflate(R.menu.menu_client_promo, menuBuilder);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_edit, menu);
		editButton = menu.findItem(R.id.edit);
		updateEditButtonVisibility();
		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * Hides the edit item while no client is bound or the client forbids editing; has no effect
	 * before the options menu exists.
	 */
	private void updateEditButtonVisibility() {
		if (editButton != null) {
			editButton.setVisible((thisClient != null && thisClient.canEdit()));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Assumes the host is a ClientDetailsActivity, which carries out the edit.
		if (item.getItemId() == R.id.edit) {
			((ClientDetailsActivity) getActivity()).onEdit();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public String getTitle(Context context) {
		return context.getString(R.string.general_label);
	}

	@Override
	public boolean shouldDisplayAddOption() {
		return false;
	}

	@Override
	public void onAddOptionSelected() {
		// not needed
	}

	/**
	 * Builds a one-line address from a street part (two lines and city) and a region part (state,
	 * postal code, country), each joined with spaces and trimmed, adding a comma only when both
	 * parts are non-empty. Example: "1 Main St", "Apt 2", "Austin" with "TX", "78701", "USA" gives
	 * "1 Main St Apt 2 Austin, TX 78701 USA"; if all street values are empty it gives "TX 78701
	 * USA".
	 */
	private void setTextAddress(TextView textView, String add1, String add2, String city, String state, String postalCode,
								String country) {
		add1 = add1 + " " + add2 + " " + city;
		add1 = add1.trim();
		state = state + " " + postalCode + " " + country;
		state = state.trim();

		if (add1.isEmpty()) {
			textView.setText(state);
		} else if (state.isEmpty()) {
			textView.setText(add1);
		} else {
			textView.setText(add1 + ", " + state);
		}
	}

	@Override
	public void onMenuModeChange(MenuBuilder builder) {
		// not used
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
		BaseActivity baseActivity = (BaseActivity) getActivity();
		// The link is read once before the switch, so copy and view use the stored URL, including
		// one already replaced by resetURL.
		String url = thisClient.getDashboardUrl();
		switch (item.getItemId()) {
			case R.id.clipboard:
				ProjectManager.copyProjectLinkToClipboard(baseActivity, url);
				break;
			case R.id.email:
				sendWelcomeEmail();
				break;
			case R.id.reset:
				resetURL();
				break;
			case R.id.view:
				ProjectManager.openProjectLink(baseActivity, url);
				break;
		}
		return false;
	}

	private void resetURL() {
		BaseActivity baseActivity = (BaseActivity) getActivity();
		// Only a prompt answer of 1 starts the request; any other answer closes the prompt with no
		// change.
		AlertHelper.showPrompt(baseActivity, -1, (dialog, which) -> {
			if (which == 1) {
				baseActivity.setVisibleProgressBar(true);
				ApiManager.getInstanceService().clientDashboardAction(new ClientDashboardActionRequest(thisClient,
								ClientDashboardActionRequest.Action.RESET_DASHBOARD_LINK))
						.enqueue(new ShowErrorCallback<ClientDashboardActionResponse>(baseActivity) {
							@Override
							public void onSuccess(Call<ClientDashboardActionResponse> call, Response<ClientDashboardActionResponse> response) {
								// The server's new link replaces the stored one so later copy and
								// view actions use it, and the visible text is updated to match.
								String newUrl = response.body().getNewDashboardUrl();
								thisClient.setDashboardUrl(newUrl);
								binding.clientMyPromo.setText(newUrl);
								baseActivity.setVisibleProgressBar(false);
							}
						});
			}
		}, -1, getString(R.string.reset_client_promo_url));
	}
	private void sendWelcomeEmail() {
		// Same confirm-then-request flow as resetURL but with the SEND_WELCOME action; success
		// changes no local state and only shows a toast.
		BaseActivity baseActivity = (BaseActivity) getActivity();
		AlertHelper.showPrompt(baseActivity, -1, (dialog, which) -> {
			if (which == 1) {
				baseActivity.setVisibleProgressBar(true);
				ApiManager.getInstanceService().clientDashboardAction(
						new ClientDashboardActionRequest(thisClient, ClientDashboardActionRequest.Action.SEND_WELCOME))
						.enqueue(new ShowErrorCallback<ClientDashboardActionResponse>(baseActivity) {
							@Override
							public void onSuccess(Call<ClientDashboardActionResponse> call, Response<ClientDashboardActionResponse> response) {
								Toast.makeText(baseActivity, R.string.welcome_email_success, Toast.LENGTH_SHORT).show();
								baseActivity.setVisibleProgressBar(false);
							}
						});
			}
		}, -1, getString(R.string.email_client_promo_url));
	}
}
