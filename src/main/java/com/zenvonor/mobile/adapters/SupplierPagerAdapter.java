/*
 * Builds one supplier-detail page per pager position, inflating the detail layout on demand and
 * filling it from the Supplier that the SupplierDetailManager returns for that position. UI fills
 * the header, contact, social, address, catalog, rating, tradeshow and rep sections, then builds
 * the bottom option list. Taps on that list go through onListItemClick to helpers that start other
 * screens, request a catalog or run a product search. Because getItemPosition returns
 * POSITION_NONE, every page is rebuilt whenever the pager is told the data changed. The hosting
 * SupplierDetailActivity serves each page as inflater context, activity launcher, progress-bar
 * owner and receiver of product-search results.
 */
package com.zenvonor.mobile.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.BottomMenuOption.BottomMenuOptionType;
import com.zenvonor.mobile.databinding.ActivitySupplierDetailBinding;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.entities.Rep;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.entities.UpcomingTradeshow;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.gui.activities.specials.SpecialsActivity;
import com.zenvonor.mobile.gui.activities.suppliers.RateSupplierActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierArtworkActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierDetailActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierGeneralInfoActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierRepActivity;
import com.zenvonor.mobile.managers.CatalogPageManager;
import com.zenvonor.mobile.managers.ProductManager;
import com.zenvonor.mobile.managers.SupplierDetailManager;
import com.zenvonor.mobile.utils.ClientModeSettings;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.EmptyCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.IncrementStatRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductSearchResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SupplierPagerAdapter extends PagerAdapter {
    /**
     * Produces two underlined lines: the street value on the first, the ADDRESS_FORMAT city line
     * on the second.
     */
    private static final String ADDRESS_HTML_FORMAT = "<u>%s</u><br><u>%s</u></br>";
    /**
     * Filled as city, state, zip, so parts C, S and Z become "C, S Z".
     */
    private static final String ADDRESS_FORMAT = "%s, %s %s";
    private final SupplierDetailManager manager;
    /**
     * Only its size is read here, so it sets the page count; the supplier for each page comes from
     * manager by position instead.
     */
    private final ArrayList<Integer> supplierIds;
    /**
     * Used as the Context for inflating, string lookup and starting activities, and as the target
     * of forwarded product-search callbacks.
     */
    private SupplierDetailActivity context;
    /**
     * Fetched once from the static getter, so every page shares the same catalog manager and each
     * showCatalog call overwrites its year and supplier id.
     */
    private final CatalogPageManager catalogManager;

    public SupplierPagerAdapter(SupplierDetailActivity context, ArrayList<Integer> supplierIds,
                                SupplierDetailManager manager) {
        this.context = context;
        this.supplierIds = supplierIds;
        catalogManager = CatalogPageManager.getCatalogPageManager();
        this.manager = manager;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes ViewPager destroy and re-instantiate all visible
        // pages after notifyDataSetChanged, so refreshed supplier details show up.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return supplierIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key object, so identity comparison
        // is enough to match them.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull View container, int position) {
        // Inflated with no parent and without attaching, because the pager adds the root itself
        // below.
        ActivitySupplierDetailBinding contentBinding = ActivitySupplierDetailBinding.inflate(LayoutInflater.from(context), null, false);
        View view = contentBinding.getRoot();

        Supplier supplier = manager.getSupplierDetail(position);
        // A page whose supplier is not available is still added and returned, only hidden, so the
        // pager keeps one slot per position.
        if (supplier != null) {
            view.setVisibility(View.VISIBLE);
            UI(contentBinding, supplier);
        } else {
            view.setVisibility(View.GONE);
        }
        ((ViewPager) container).addView(view, 0);

        return view;
    }

    private void UI(ActivitySupplierDetailBinding contentBinding,Supplier supplier) {
        // The inactive banner is shown only for suppliers whose isActive() is false.
        contentBinding.inactiveBanner.setVisibility(
                supplier.isActive() ? View.GONE : View.VISIBLE);
        contentBinding.header.textSupplierName.setText(supplier.getCompanyName());
        // The id is converted to a string before being substituted into the string resource.
        contentBinding.header.textSupplierId.setText(
                context.getString(R.string.supplier_sage_number, String.valueOf(supplier.getId())));
        Util.setupPreferenceGroup(contentBinding.header.preferenceGroupsView, supplier);
        Util.setTextOrHide(contentBinding.fields.textLinesLayout, contentBinding.fields.textLines,
                supplier.getLineNames());

        // Each number is read once and used twice: the combined row layout is passed both values,
        // while each inner row is passed only its own. Fax, PPAI/PPAC, established/employees and
        // union/sales use the same three-call pattern.
        String telephone = supplier.getTelephone();
        String tollFreeTelephone = supplier.getTollFreeTelephone();
        Util.setTextOrHide(contentBinding.fields.textTel2Layout, telephone, tollFreeTelephone);
        Util.setTextOrHide(contentBinding.fields.textTelLayout, contentBinding.fields.textTel, telephone);
        Util.setTextOrHide(contentBinding.fields.textTollfreeTelLayout, contentBinding.fields.textTollfreeTel,
                tollFreeTelephone);
        String fax = supplier.getFax();
        String tollFreeFax = supplier.getTollFreeFax();
        Util.setTextOrHide(contentBinding.fields.textFax2Layout, fax, tollFreeFax);
        Util.setTextOrHide(contentBinding.fields.textFaxLayout, contentBinding.fields.textFax, fax);
        Util.setTextOrHide(contentBinding.fields.textTollfreeFaxLayout, contentBinding.fields.textTollfreeFax,
                tollFreeFax);
        String generalEmail = supplier.getGeneralEmail();
        String web = supplier.getWeb();
        Util.setTextOrHide(contentBinding.fields.textEmailLayout, contentBinding.fields.textEmail, generalEmail);
        Util.setTextOrHide(contentBinding.fields.textWebLayout, contentBinding.fields.textWeb, web);

        // These wrappers read the URL spans already present in the email and web text, so they
        // have to run after those fields get their text above.
        setIncrementStatListener(contentBinding.fields.textEmail, supplier.getId());
        setIncrementStatListener(contentBinding.fields.textWeb, supplier.getId());

        String facebook = supplier.getFacebook();
        String xSocial = supplier.getX();
        String linkedin = supplier.getLinkedIn();
        String youtube = supplier.getYouTube();
        String instagram = supplier.getInstagram();
        String pinterest = supplier.getPinterest();
        String yelp = supplier.getYelp();

        // Each icon is wired on its own; the surrounding socials layout is then passed all seven
        // links together.
        showSocialIcon(contentBinding.fields.facebook, facebook);
        showSocialIcon(contentBinding.fields.x, xSocial);
        showSocialIcon(contentBinding.fields.linkedin, linkedin);
        showSocialIcon(contentBinding.fields.youtube, youtube);
        showSocialIcon(contentBinding.fields.instagram, instagram);
        showSocialIcon(contentBinding.fields.pinterest, pinterest);
        showSocialIcon(contentBinding.fields.yelp, yelp);

        Util.setTextOrHide(contentBinding.fields.socialsLayout, facebook, xSocial, linkedin, youtube,
                instagram, pinterest, yelp);

        String mailingAddress = supplier.getMailingAddress();
        String mailingCity = supplier.getMailingCity();
        String mailingState = supplier.getMailingState();
        String mailingZip = supplier.getMailingZip();

        String mailingCountry = supplier.getMailingCountry();

        String shippingAddress = supplier.getShippingAddress();
        String shippingCity = supplier.getShippingCity();
        String shippingState = supplier.getShippingState();
        String shippingZip = supplier.getShippingZip();
        String shippingCountry = supplier.getShippingCountry();

        // Each address is formatted once and reused for the outer addresses layout, its section
        // layout and the single text field, so all three see the same value.
        CharSequence formattedMailingAddress =
                getFormattedAddress(mailingAddress, mailingCity, mailingState, mailingZip);
        CharSequence formattedShippingAddress =
                getFormattedAddress(shippingAddress, shippingCity, shippingState,
                        shippingZip);

        // The outer layout gets all four mailing and shipping values, and each section layout gets
        // only its own address and country.
        Util.setTextOrHide(contentBinding.fields.textAddressesLayout, formattedMailingAddress,
                mailingCountry, formattedShippingAddress, shippingCountry);
        Util.setTextOrHide(contentBinding.fields.textMAddressLayout, formattedMailingAddress,
                mailingCountry);
        Util.setTextOrHide(contentBinding.fields.textSAddressLayout, formattedShippingAddress,
                shippingCountry);
        Util.setTextOrHide(contentBinding.fields.textMAddress, contentBinding.fields.textMAddress,
                formattedMailingAddress);
        Util.setTextOrHide(contentBinding.fields.textMCountry, contentBinding.fields.textMCountry,
                mailingCountry);
        Util.setTextOrHide(contentBinding.fields.textSAddress, contentBinding.fields.textSAddress,
                formattedShippingAddress);
        Util.setTextOrHide(contentBinding.fields.textSCountry, contentBinding.fields.textSCountry,
                shippingCountry);
        Util.setTextOrHide(contentBinding.fields.textBusinessHoursLayout, contentBinding.fields.textBusinessHours,
                supplier.getBusinessHours());
        Util.setTextOrHide(contentBinding.fields.textESGLayout, contentBinding.fields.textESG,
                supplier.getESG());
        Util.setTextOrHide(contentBinding.fields.textPersonalIDLayout, contentBinding.fields.textPersonalID,
                supplier.getPersonalID());

        String ppai = supplier.getPPAI();
        String ppac = supplier.getPPAC();

        Util.setTextOrHide(contentBinding.fields.textPPAIPPPCLayout, ppai, ppac);
        Util.setTextOrHide(contentBinding.fields.textPPAILayout, contentBinding.fields.textPPAI, ppai);
        Util.setTextOrHide(contentBinding.fields.textPPPCLayout, contentBinding.fields.textPPAC, ppac);

        // With a four-character year the header is 22 characters long, which is where the expiry
        // text begins in the spannable built below.
        String catalogHeader = String.format("Year: %s,  Expires: ", supplier.getCatalogYear());
        int headerLength = catalogHeader.length();
        String expireDate = supplier.getCatalogExpire();
        // The expiry string is parsed with the "MMM d, yyyy" pattern; the resulting Date is used
        // only to decide the colour.
        Date date = DateHelper.convertToDate(expireDate, "MMM d, yyyy");
        SpannableString text =
                new SpannableString(catalogHeader + expireDate + ",\n" + "Currency: " +
                        supplier.getCatalogCurrency());
        // When the parsed expiry is earlier than now, only the expiry characters turn red: with a
        // 22-character header and an 11-character expiry the span covers indices 22 to 33.
        if (date != null && date.before(new Date())) {
            text.setSpan(new ForegroundColorSpan(Color.RED),
                    headerLength,
                    headerLength + expireDate.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The extra flag is true when either the catalog year or the expiry is empty, the same
        // test the catalog menu option uses to disable itself.
        Util.setTextOrHide(contentBinding.fields.textCatalogLayout,contentBinding.fields.textCatalog, text, !hasCatalog(supplier));
        Util.setTextOrHide(contentBinding.fields.textSalesPolicyLayout, contentBinding.fields.textSalesPolicy,
                supplier.getSalesPolicy());
        Util.setTextOrHide(contentBinding.fields.textRushServiceLayout,contentBinding.fields.textRushService,
                supplier.getRushService());
        Util.setTextOrHide(contentBinding.fields.textCreditCardsLayout,contentBinding.fields.textCreditCards,
                supplier.getCreditCards());
        String established = supplier.getEstablished();
        String employees = supplier.getEmployees();
        Util.setTextOrHide(contentBinding.fields.textEstablishedEmployeesLayout, established, employees);
        Util.setTextOrHide(contentBinding.fields.textEstablishedLayout, contentBinding.fields.textEstablished,
                established);
        Util.setTextOrHide(contentBinding.fields.textEmployeesLayout, contentBinding.fields.textEmployees,
                employees);
        String union = supplier.getUnionShop();
        String sales = supplier.getSales();
        Util.setTextOrHide(contentBinding.fields.textUnionSalesLayout, union, sales);
        Util.setTextOrHide(contentBinding.fields.textUnionLayout, contentBinding.fields.textUnion, union);
        Util.setTextOrHide(contentBinding.fields.textSalesLayout, contentBinding.fields.textSales, sales);
        Util.setTextOrHide(contentBinding.fields.textCommentLayout,contentBinding.fields.textComment,
                supplier.getComment());
        Util.setTextOrHide(contentBinding.fields.textPersonalRepLayout,contentBinding.fields.textPersonalRep,
                supplier.getPersonalRep());
        Util.setTextOrHide(contentBinding.fields.textCustomerNumberLayout,contentBinding.fields.textCustomerNumber,
                supplier.getPersonalCustomerNumber());
        Util.setTextOrHide(contentBinding.fields.textMyNoteLayout,contentBinding.fields.textMyNote,
                supplier.getPersonalSupplierNote());
        Util.setTextOrHide(contentBinding.fields.textAdditionalInformationLayout,contentBinding.fields.textAdditionalInformation,
                supplier.getAdditional());
        Util.setTextOrHide(contentBinding.fields.textPrincipalNameLayout,contentBinding.fields.textPrincipalName,
                supplier.getPrincipalName());
        Util.setTextOrHide(contentBinding.fields.textPrincipalNameEmail,contentBinding.fields.textPrincipalNameEmail,
                supplier.getPrincipalEmail());
        Util.setTextOrHide(contentBinding.fields.textPrincipalNamePhone,contentBinding.fields.textPrincipalNamePhone,
                supplier.getPrincipalTelephone());
        Util.setTextOrHide(contentBinding.fields.textSupplierMainContactLayout,contentBinding.fields.textSupplierMainContact,
                supplier.getContactName());
        Util.setTextOrHide(contentBinding.fields.textSupplierMainContactEmail,contentBinding.fields.textSupplierMainContactEmail,
                supplier.getContactEmail());
        Util.setTextOrHide(contentBinding.fields.textSupplierMainContactPhone,contentBinding.fields.textSupplierMainContactPhone,
                supplier.getContactTelephone());
        Util.setTextOrHide(contentBinding.fields.textSupplierSalesManagerLayout,contentBinding.fields.textSupplierSalesManager,
                supplier.getSalesManagerName());
        Util.setTextOrHide(contentBinding.fields.textSupplierSalesManagerEmail,contentBinding.fields.textSupplierSalesManagerEmail,
                supplier.getSalesManagerEmail());
        Util.setTextOrHide(contentBinding.fields.textSupplierSalesManagerPhone,contentBinding.fields.textSupplierSalesManagerPhone,
                supplier.getSalesManagerTelephone());
        Util.setTextOrHide(contentBinding.fields.textCustomerServiceLayout,contentBinding.fields.textCustomerService,
                supplier.getCustomerServiceName());
        Util.setTextOrHide(contentBinding.fields.textCustomerServiceEmail,contentBinding.fields.textCustomerServiceEmail,
                supplier.getCustomerServiceEmail());
        Util.setTextOrHide(contentBinding.fields.textCustomerServicePhone,contentBinding.fields.textCustomerServicePhone,
                supplier.getCustomerServiceTelephone());
        Util.setTextOrHide(contentBinding.fields.textCreditManagerLayout,contentBinding.fields.textCreditManager,
                supplier.getCreditMangerName());
        Util.setTextOrHide(contentBinding.fields.textCreditManagerEmail,contentBinding.fields.textCreditManagerEmail,
                supplier.getCreditMangerEmail());
        Util.setTextOrHide(contentBinding.fields.textCreditManagerPhone,contentBinding.fields.textCreditManagerPhone,
                supplier.getCreditMangerTelephone());
        Util.setTextOrHide(contentBinding.fields.textProdSafetyLayout,contentBinding.fields.textProdSafety,
                supplier.getProdSafetyName());
        Util.setTextOrHide(contentBinding.fields.textProdSafetyEmail,contentBinding.fields.textProdSafetyEmail,
                supplier.getProdSafetyEmail());
        Util.setTextOrHide(contentBinding.fields.textProdSafetyPhone,contentBinding.fields.textProdSafetyPhone,
                supplier.getProdSafetyTelephone());
        Util.setTextOrHide(contentBinding.fields.textArtContactLayout,contentBinding.fields.textArtContact,
                supplier.getArtContactName());
        Util.setTextOrHide(contentBinding.fields.textArtContactEmail,contentBinding.fields.textArtContactEmail,
                supplier.getArtContactEmail());
        Util.setTextOrHide(contentBinding.fields.textArtContactPhone,contentBinding.fields.textArtContactPhone,
                supplier.getArtContactTelephone());
        Util.setTextOrHide(contentBinding.fields.textGeneralSalesLayout,contentBinding.fields.textGeneralSales,
                supplier.getSalesEmail());
        Util.setTextOrHide(contentBinding.fields.textGeneralOrdersLayout,contentBinding.fields.textGeneralOrders,
                supplier.getOrdersEmail());
        Util.setTextOrHide(contentBinding.fields.textGeneralCustomerServiceLayout, contentBinding.fields.textGeneralCustomerService,
                supplier.getCSEmail());
        Util.setTextOrHide(contentBinding.fields.textRatingLayout,contentBinding.fields.rating.ratingLetter,
                supplier.getRatingLetter());

        // The report count and the four star ratings are set without any emptiness check, unlike
        // the text fields above.
        contentBinding.fields.rating.ratingCount.setText(String.valueOf(supplier.getRatingReports()));
        contentBinding.fields.rating.ratingCustServ.setRating(supplier.getRatingCS());
        contentBinding.fields.rating.ratingDeliv.setRating(supplier.getRatingDeliv());
        contentBinding.fields.rating.ratingProbRes.setRating(supplier.getRatingProbRes());
        contentBinding.fields.rating.ratingAvgProd.setRating(supplier.getRatingAvgProd());

        ArrayList<UpcomingTradeshow> shows = supplier.getUpcomingTradeshows();
        // A null or empty tradeshow list hides the whole section; otherwise the list gets an
        // adapter and is then sized from its rows.
        if ((shows == null) || shows.isEmpty()) {
            contentBinding.fields.textUpcomingTradeshowsLayout.setVisibility(View.GONE);
        } else {
            UpcomingTradeshowsAdapter adapter = new UpcomingTradeshowsAdapter(context, shows);
            contentBinding.fields.textUpcomingTradeshows.setAdapter(adapter);
            Util.setListViewHeightBasedOnChildren(contentBinding.fields.textUpcomingTradeshows);
        }

        ArrayList<Rep> reps = supplier.getReps();
        // Reps follow the same hide-or-fill rule as tradeshows, plus a row click handler.
        if ((reps == null) || reps.isEmpty()) {
            contentBinding.fields.repsLayout.setVisibility(View.GONE);
        } else {
            RepsAdapter rAdapter = new RepsAdapter(context, reps);
            contentBinding.fields.reps.setAdapter(rAdapter);
            contentBinding.fields.reps.setOnItemClickListener(
                    (parent, view1, position, id) -> openRep(reps.get(position)));
            Util.setListViewHeightBasedOnChildren(contentBinding.fields.reps);
        }

        // The bottom option list is built last, with the supplier captured for its click handler.
        configureListOptions(supplier, contentBinding.bottomList.listProdutDetail);
    }

    private void setIncrementStatListener(TextView textView, int suplierId) {
        // Only the view with id textEmail is counted as a supplier email stat; any other view
        // passed in is counted as a website stat.
        IncrementStatRequest.IncrementStatRecId statRecId = textView.getId() == R.id.textEmail ?
                IncrementStatRequest.IncrementStatRecId.SUPPLIER_EMAIL :
                IncrementStatRequest.IncrementStatRecId.SUPPLIER_WEBSITE;
        // One request object is built per view and shared by every link span in that view's text.
        IncrementStatRequest request = new IncrementStatRequest(statRecId, suplierId);
        // Plain, unspanned text is left as it is, so its links carry no stat call.
        if (textView.getText() instanceof SpannableString) {
            SpannableString s = (SpannableString) textView.getText();
            // The span array is captured before any removal, so swapping spans inside the loop
            // does not disturb the iteration.
            URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
            for (URLSpan i : spans) {
                int st = s.getSpanStart(i);
                int en = s.getSpanEnd(i);
                // Each URLSpan is replaced by a subclass with the same URL and the same start and
                // end, so the link looks and opens as before.
                s.removeSpan(i);
                s.setSpan(new URLSpan(i.getURL()) {
                    @Override
                    public void onClick(View widget) {
                        // The stat call is queued with a callback that ignores the result, and it
                        // is queued before super.onClick opens the link.
                        ApiManager.getInstanceService().incrementStat(request).enqueue(new EmptyCallback<>());
                        super.onClick(widget);
                    }
                }, st, en, 0);
            }
        }
    }

    private void openRep(Rep rep) {
        Intent intent = new Intent(context, SupplierRepActivity.class);
        intent.putExtra("SUPPLIER", rep);
        context.startActivity(intent);
    }

    /**
     * An empty or null link hides the icon; any other value shows it and opens the link in a
     * viewer activity when tapped.
     */
    private void showSocialIcon(View icon, String link) {
        if (Util.isEmptyOrNull(link)) {
            icon.setVisibility(View.GONE);
        } else {
            if (!(link.startsWith("http://") || link.startsWith("https://")))
                link = "http://" + link;
            icon.setVisibility(View.VISIBLE);
            // The lambda needs an effectively final copy because link may be reassigned above.
            final String finalLink = link;
            icon.setOnClickListener(v -> {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(finalLink));
                context.startActivity(i);
            });
        }
    }

    /**
     * Returns an empty string whenever the street part is empty or null, even if city, state or
     * zip are present; otherwise the two-line HTML is parsed into styled text.
     */
    private CharSequence getFormattedAddress(String addr, String city, String state, String zip) {
        CharSequence formattedAddress = "";
        if (!Util.isEmptyOrNull(addr)) {
            formattedAddress = Html.fromHtml(String.format(ADDRESS_HTML_FORMAT, addr,
                    String.format(ADDRESS_FORMAT, city, state, zip)));
        }
        return formattedAddress;
    }

    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    private void rateSupplier(final Supplier supplier) {
        // The first action launches the rating screen with the supplier id boxed as an Integer
        // under "SUPPLIER_ID"; the second action does nothing.
        NetworkHelper.checkInternetConnection(context,
                () -> {
                    Intent intent = new Intent(context, RateSupplierActivity.class);
                    intent.putExtra("SUPPLIER_ID", Integer.valueOf(supplier.getId()));
                    context.startActivity(intent);
                }, () -> { });
    }

    /**
     * Sets the year and supplier id on the shared catalog manager before calling requestCatalog
     * with the activity.
     */
    private void showCatalog(final Supplier supplier) {
        catalogManager.setCatalogYear(supplier.getCatalogYear());
        catalogManager.setSupplierId(supplier.getId());
        catalogManager.requestCatalog(context);
    }

    /**
     * The supplier is handed to the next screen through the static
     * SupplierDetailManager.setSupplierToOpen rather than an intent extra; a null supplier does
     * nothing.
     */
    private void showGeneralInfo(Supplier supplier) {
        if (supplier != null) {
            SupplierDetailManager.setSupplierToOpen(supplier);
            Intent intent = new Intent(context, SupplierGeneralInfoActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Uses the same static hand-off as showGeneralInfo, but opens the artwork screen.
     */
    private void showArtwork(Supplier supplier) {
        if (supplier != null) {
            SupplierDetailManager.setSupplierToOpen(supplier);
            Intent intent = new Intent(context, SupplierArtworkActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Each tap builds a new ProductManager and a search filtered only by this supplier's id.
     */
    private void showProducts(final Supplier supplier) {
        final ProductManager selectionListManager = new ProductManager();
        final ProductSearch params = new ProductSearch();
        params.setSupplier(supplier.getId());
        AppCallback<ProductSearchResponse> callback = new AppCallback<ProductSearchResponse>(context) {
            @Override
            public void onSuccess(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                // On success the matches, search token and match count go into the new manager,
                // the result list is shown, and the activity's own callback is then given the same
                // call and response.
                selectionListManager.handleMatches(response.body().getMatches(),
                        response.body().getSearchToken(), response.body().getMatchCount());
                ProductListActivity.displayProductResults(SupplierPagerAdapter.this.context, selectionListManager,
                        102, params, false);
                SupplierPagerAdapter.this.context.callback.onSuccess(call, response);
            }

            @Override
            public void onServiceError(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                // Error paths keep the base handling and then forward the error to the activity's
                // callback.
                super.onServiceError(call, response);
                SupplierPagerAdapter.this.context.callback.onServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<ProductSearchResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                SupplierPagerAdapter.this.context.callback.onConnectionError(call, t);
            }
        };
        // The activity's progress bar is switched on just before the search request is sent.
        context.toggleProgressBar(true);
        selectionListManager.requestSearchProduct(callback, params);
    }

    private void showOffers(final Supplier supplier) {
        // Specials open only when the supplier's special count is above zero; for any other count
        // the tap does nothing.
        if (supplier.getSpecialCount() > 0) {
            Intent intent = new Intent(context, SpecialsActivity.class);
            intent.putExtra(SpecialsActivity.EXTRA_SUPPLIER_ID, Integer.valueOf(supplier.getId()));
            context.startActivity(intent);
        }
    }

    /**
     * Six options are always added; specials and catalog are left out when the user's client-safe
     * mode covers them, giving six to eight entries. The order added here is the order shown.
     */
    private void configureListOptions(final Supplier supplier, ListView listOptions) {
        User user = User.getInstance();
        List<BottomMenuOption> optionsList = new ArrayList<>();
        if (!user.isClientSafeMode(ClientModeSettings.CI_SPECIALS)) {
            optionsList.add(new BottomMenuOption.CountBottomMenuOption(BottomMenuOptionType.SPECIALS,
                    supplier.getSpecialCount()));
        }
        optionsList.add(new BottomMenuOption(BottomMenuOptionType.PRODUCTS));
        if (!user.isClientSafeMode(ClientModeSettings.CI_CATINDEX)){
           BottomMenuOption catalogOption = new BottomMenuOption(BottomMenuOptionType.CATALOG);
           // The catalog entry stays listed but is disabled when the supplier has no catalog year
           // or expiry.
           catalogOption.setEnabled(hasCatalog(supplier));
            optionsList.add(catalogOption);
        }
        optionsList.add(new BottomMenuOption(BottomMenuOptionType.GENERAL_INFO));
        optionsList.add(new BottomMenuOption(BottomMenuOptionType.ARTWORK));
        optionsList.add(new BottomMenuOption(BottomMenuOptionType.RATE));
        optionsList.add(new BottomMenuOption(BottomMenuOptionType.MY_SUPPLIER_INFO));
        optionsList.add(new BottomMenuOption(BottomMenuOptionType.REPORT_UPDATE));

        listOptions.setAdapter(new BottomListOptionsAdapter(context, optionsList,
                option -> onListItemClick(supplier, option)));
        // The list is sized after its adapter is set, as with the tradeshow and rep lists.
        Util.setListViewHeightBasedOnChildren(listOptions);
    }

    private void onListItemClick(final Supplier supplier, BottomMenuOption option) {
        // Each option type maps to one helper; any other type falls to the default branch and is
        // ignored.
        switch (option.type) {
            case SPECIALS:
                showOffers(supplier);
                break;
            case PRODUCTS:
                showProducts(supplier);
                break;
            case CATALOG:
                showCatalog(supplier);
                break;
            case GENERAL_INFO:
                showGeneralInfo(supplier);
                break;
            case ARTWORK:
                showArtwork(supplier);
                break;
            case RATE:
                rateSupplier(supplier);
                break;
            case MY_SUPPLIER_INFO:
                context.openMySupplierInfo(supplier);
                break;
            case REPORT_UPDATE:
                // Report update is passed null as its third argument.
                SupplierDetailManager.reportUpdate(context, supplier, null);
                break;
            default:
                break;
        }
    }

    /**
     * True only when both the catalog year and the catalog expiry are non-empty.
     */
    private boolean hasCatalog(Supplier supplier) {
        return !Util.isEmptyOrNull(supplier.getCatalogYear()) && !Util.isEmptyOrNull(supplier.getCatalogExpire());
    }

    @Override
    public void startUpdate(@NonNull View container) {

    }

    @Override
    public void finishUpdate(@NonNull View container) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
}
