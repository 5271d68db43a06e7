/*
 * Builds one product detail page for each ViewPager position. instantiateItem inflates a binding,
 * takes the ProductDetail for that position from the manager, and UI fills the page: pictures,
 * thumbnails, favorite and check toggles, text fields that are hidden when empty or blocked by
 * client safe mode, a price table built one column at a time, the valid-thru date and a bottom
 * menu. Bottom menu clicks open other activities or start a catalog request, guarded by a loading
 * flag that only setLoadingCatalog clears. Two maps keep the picture URL and thumbnail index shown
 * for each product, and the host activity reads them back. The selection listener must be set
 * before the user touches a toggle, because the toggle handlers call it directly.
 */
package com.zenvonor.mobile.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.color.MaterialColors;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.BottomMenuOption.BottomMenuOptionType;
import com.zenvonor.mobile.adapters.BottomMenuOption.CountBottomMenuOption;
import com.zenvonor.mobile.databinding.ProductDetailBinding;
import com.zenvonor.mobile.entities.CatalogPage;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.ProductDetail;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.PictureProductActivity;
import com.zenvonor.mobile.gui.activities.products.ProductDetailActivity;
import com.zenvonor.mobile.gui.activities.products.ProductInformationActivity;
import com.zenvonor.mobile.gui.activities.specials.SpecialsActivity;
import com.zenvonor.mobile.gui.activities.suppliers.MySupplierInfoActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorTagViewPagerActivity;
import com.zenvonor.mobile.managers.CatalogPageManager;
import com.zenvonor.mobile.managers.ExhibitorListManager;
import com.zenvonor.mobile.managers.ProductDetailManager;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import static com.zenvonor.mobile.gui.activities.products.ProductInformationActivity.EXTRA_PRODUCT;
import static com.zenvonor.mobile.utils.ClientModeSettings.CI_CATINDEX;
import static com.zenvonor.mobile.utils.ClientModeSettings.CI_COSTINFO;
import static com.zenvonor.mobile.utils.ClientModeSettings.CI_LINENAME;
import static com.zenvonor.mobile.utils.ClientModeSettings.CI_MYPRODINFO;
import static com.zenvonor.mobile.utils.ClientModeSettings.CI_SPECIALS;
import static com.zenvonor.mobile.utils.ClientModeSettings.CI_SUPPINFO;
import static com.zenvonor.mobile.utils.ClientModeSettings.CI_SUPPITEMNUM;
import static com.zenvonor.mobile.utils.Util.checkIfNullOrReturnEmpty;
import static com.zenvonor.mobile.utils.Util.convertText;
import static com.zenvonor.mobile.utils.Util.isEmptyOrNull;
import static com.zenvonor.mobile.utils.Util.setListViewHeightBasedOnChildren;
import static com.zenvonor.mobile.utils.Util.setTextOrHide;

/**
 * Every page shares the adapter's fields, so the loading flag and both image maps cover all pages,
 * not one page each.
 */
public class ProductPagerAdapter extends PagerAdapter {

    /**
     * Set to true when the catalog-page option is first clicked, and it blocks more catalog
     * requests from any page until setLoadingCatalog(false) is called.
     */
    private boolean mLoadingCatalog;

    /**
     * Callbacks fired by each page's check and favorite toggles, carrying that page's
     * ProductDetail and the new checked state.
     */
    public interface OnProductSelectionListener {
        void onProductSelectionChanged(ProductDetail product, boolean selected);
        void onProductFavoriteChanged(ProductDetail product, boolean favorite);
    }

    private OnProductSelectionListener mSelectionListener;
    /**
     * Keyed by the Product object, so lookups depend on how Product defines equals and hashCode;
     * setCurrentImageUrl writes this map and currentIndex together.
     */
    private HashMap<Product, String> imageUrl = new HashMap<>();
    /**
     * Holds null when the main picture was recorded, and the thumbnail's index once the user picks
     * a thumbnail.
     */
    private HashMap<Product, Integer> currentIndex = new HashMap<>();
    private final CatalogPageManager catalogManager;
    private final ProductDetailActivity context;
    /**
     * The page count that getCount reports; it is fixed at construction and is not checked against
     * the manager's contents.
     */
    private int max_elements;
    private final ProductDetailManager manager;
    /**
     * When false, the check toggle is hidden, but its checked state and listener are still set up.
     */
    private boolean displayCheck;
    /**
     * When true, the bottom menu gains an exhibitor option, looked up by the product's supplier
     * id.
     */
    private boolean mFromPavilions = false;

    public ProductPagerAdapter(ProductDetailActivity context, int max_elements, ProductDetailManager manager, boolean displayCheck, boolean mFromPavilions) {
        this.max_elements = max_elements;
        this.context = context;
        this.manager = manager;
        this.catalogManager = CatalogPageManager.getCatalogPageManager();
        this.displayCheck = displayCheck;
        this.mFromPavilions = mFromPavilions;
    }

    public ArrayList<CatalogPage> getListCatalog() {
        return catalogManager.getCatalogList();
    }

    @Override
    public int getCount() {
        // A position with no detail in the manager still counts as a page; instantiateItem then
        // shows an empty layout.
        return max_elements;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull View view, int position) {
        // Inflated without a parent; the page is attached to the pager only below, after it has
        // been filled.
        ProductDetailBinding binding = ProductDetailBinding.inflate(LayoutInflater.from(context), null, false);
        View result = binding.getRoot();
        ProductDetail productDetail = manager.getProductDetail(position);
        // A null detail leaves the inflated layout with its default contents rather than failing.
        if (productDetail != null) {
            UI(binding, productDetail);
        }
        ViewPager viewPager = (ViewPager) view;
        viewPager.addView(result, 0);
        return result;
    }

    /**
     * Load information of the product
     */
    private void UI(ProductDetailBinding binding, ProductDetail productDetail) {
        // A picture version above zero means the product has a picture. The page shows
        // getImageUrl, but the URL recorded and opened on click is the BIG resolution, with a null
        // index marking the main picture.
        if (productDetail.getPictureVersion() > 0) {
            ImageLoader.getInstance().displayImage(binding.image.imageProduct, productDetail.getImageUrl());
            binding.image.textNoImage.setText("");
            String pic = productDetail.defineImageUrl(Product.Resolution.BIG);
            setCurrentImageUrl(productDetail, null, pic);
            binding.image.imageProduct.setOnClickListener(v -> onClickImage(pic, productDetail));
        } else {
            // No URL is recorded and no click handler is set, so getImageUrl stays null for this
            // product unless a thumbnail is picked.
            ImageLoader.getInstance().setImageResource(binding.image.imageProduct, R.drawable.ic_placeholder_images);
            binding.image.textNoImage.setText(R.string.not_pictured);
        }
        // The thumbnail strip appears only when there are at least two images; with one image, the
        // main view already shows it.
        if (productDetail.getImages().size() > 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.image.imagesGridview.setLayoutManager(layoutManager);
            binding.image.imagesGridview.setAdapter(new ProductImagesAdapter(productDetail.getImages(), productImage -> {
                String pic = productImage.getLargeImageUrl();
                // Recording the index and the large URL here means getImageIndex and getImageUrl
                // report the last thumbnail picked, not the first picture.
                setCurrentImageUrl(productDetail, productImage.getIndex(), pic);
                // The tag keeps the large URL of the chosen thumbnail on the main image view. The
                // click handler is replaced so it opens the chosen thumbnail's URL.
                binding.image.imageProduct.setTag(R.id.view_tag, pic);
                binding.image.imageProduct.setOnClickListener(v -> onClickImage(pic, productDetail));
                // The thumbnail shows its own image in the main view, replacing the one
                // ImageLoader loaded above.
                productImage.displayImage(binding.image.imageProduct);
            }));
        } else {
            binding.image.imagesGridview.setVisibility(View.GONE);
        }

        // The favorite toggle is hidden when there is no user or when the user's client safe mode
        // covers personal product info.
        boolean buttonFavoriteVisible = User.getInstance() != null
                && !User.getInstance().isClientSafeMode(CI_MYPRODINFO);
        binding.title.buttonFavorite.setVisibility(buttonFavoriteVisible ? View.VISIBLE : View.GONE);
        // The initial state is set before the change listener is attached further down, so filling
        // the page does not fire onProductFavoriteChanged.
        binding.title.buttonFavorite.setChecked(productDetail.isPreferredProduct());
        binding.title.buttonFavorite.setTooltipText(context.getString(productDetail.isPreferredProduct() ? R.string.remove_from_favorites : R.string.product_mark_as_favorite));
        // Only hidden: the checked state and listener below still apply, so a hidden toggle keeps
        // the product's checked value.
        if (!displayCheck) {
            binding.title.buttonChecked.setVisibility(View.GONE);
        }
        // This runs before setOnCheckedChangeListener for the same reason as the favorite toggle:
        // restoring the state must not report a selection change.
        binding.title.buttonChecked.setChecked(productDetail.isChecked());

        binding.title.buttonChecked.setOnCheckedChangeListener((buttonView, isChecked)
                -> mSelectionListener.onProductSelectionChanged(productDetail, isChecked));

        binding.title.buttonFavorite.setOnCheckedChangeListener((buttonView, isChecked)
                -> mSelectionListener.onProductFavoriteChanged(productDetail, isChecked));

        // The shipping estimator is handled by the host activity, which gets this page's product.
        binding.fields.shippingEstimator.setOnClickListener(v -> context.showShippingEstimator(productDetail));

        Util.showRating(binding.rating.ratingBar, productDetail);
        Util.setupPreferenceGroup(binding.rating.preferenceGroupsView, productDetail);
        binding.title.textProductName.setText(productDetail.getName());
        binding.description.textDescription.setText(productDetail.getDescription());

        //Warning data we join information with the layout necessary
        Drawable warningDrawable = context.getResources().getDrawable(R.drawable.ic_products_warning);
        String warningText = productDetail.getWarningMessage();
        // An empty or null warning removes the whole warning row. Otherwise, convertText joins the
        // label, the text and the icon, and LinkMovementMethod makes any links in the result
        // clickable.
        if (isEmptyOrNull(warningText)) {
            binding.warning.textWarningLayout.setVisibility(View.GONE);
        } else {
            binding.warning.textWarningLayout.setVisibility(View.VISIBLE);
            binding.warning.textWarning.setText(convertText(context.getString(R.string.warning), warningText, warningDrawable, true));
            binding.warning.textWarning.setMovementMethod(LinkMovementMethod.getInstance());
        }
        //Information associated with the number of the product (item number, Sage code, category, colors, themes)
        setTextOrHide(binding.nums.textItemNumberLayout, binding.nums.textItemNumber, productDetail.getItemNumber(), User.getInstance().isClientSafeMode(CI_SUPPITEMNUM));
        setTextOrHide(binding.nums.textSageProductCodeLayout, binding.nums.textSageProductCode, productDetail.getSageProductCode());
        setTextOrHide(binding.fields.textSageProductCategoryLayout, binding.fields.textSageProductCategory, productDetail.getCategory());
        setTextOrHide(binding.fields.textColorLayout, binding.fields.textColor, productDetail.getColours());
        setTextOrHide(binding.fields.textThemesLayout, binding.fields.textThemes, productDetail.getThemes());
        //Information associated with the data sheet

        setTextOrHide(binding.fields.textImprintLayout, binding.fields.textImprint, productDetail.getImprintInfo());
        setTextOrHide(binding.fields.textAdditionalInfoLayout, binding.fields.textAdditionalInfo, productDetail.getAdditionalInfo());
        setTextOrHide(binding.fields.textComplianceLayout, binding.fields.textCompliance, productDetail.getProductCompliance());
        setTextOrHide(binding.fields.textSocialRespLayout, binding.fields.textSocialResp, productDetail.getSocialRespCauses());
        setTextOrHide(binding.fields.textPackagingLayout, binding.fields.textPackaging, productDetail.getPackaging());

        // Joins zip and country with a space and trims the result: zip 12345 and country US give
        // "12345 US", and a missing part leaves just the other one without a stray space.
        String shippingPoint = (checkIfNullOrReturnEmpty(productDetail.getShipPointZip())
                + " " + checkIfNullOrReturnEmpty(productDetail.getShipPointCountry())).trim();
        // An empty location passes null instead of the formatted string, so the format's own
        // wording is not shown around nothing.
        setTextOrHide(binding.fields.textShippingLayout, binding.fields.textShipping, isEmptyOrNull(shippingPoint) ?
                null : context.getString(R.string.product_detail_shipping_format, shippingPoint));

        setTextOrHide(binding.fields.textOriginLayout, binding.fields.textOrigin, productDetail.getOrigin());
        setTextOrHide(binding.fields.textProdTimeLayout, binding.fields.textProdTime, productDetail.getProductionTime());
        setTextOrHide(binding.fields.textCommentLayout, binding.fields.textComment, productDetail.getComment());
        setTextOrHide(binding.fields.textKeywordsLayout, binding.fields.textKeywords, productDetail.getKeywords());
        setTextOrHide(binding.fields.textLineNameLayout, binding.fields.textLineName, productDetail.getLineName(), User.getInstance().isClientSafeMode(CI_LINENAME));
        setTextOrHide(binding.fields.textAdditionalChargesLayout, binding.fields.textAdditionalCharges, productDetail.getAdditionalCharges());

        User user = User.getInstance();
        // The supplier row shows the name and id through a format string. It is hidden when the
        // name is empty or when the line-name safe mode is on; this is the same CI_LINENAME flag,
        // not a separate supplier flag.
        setTextOrHide(binding.fields.textSupplierLayout, binding.fields.textSupplier,
                String.format(context.getString(R.string.product_detail_supplier_value), productDetail.getSupplierName(),
                        productDetail.getSupplierId()), user.isClientSafeMode(CI_LINENAME) || isEmptyOrNull(productDetail.getSupplierName()));

        // Read here and used below for the valid-thru line and its red highlight.
        Date validTruDate = productDetail.getCatalogExpirationDate();
        //Catalog

        if (!productDetail.getCatalogPage().isEmpty()) {
            // For example, page 12 and year 2020 give "Pg: 12  Year: 2020".
            String text = String.format("Pg: %s  Year: %s", productDetail.getCatalogPage(), productDetail.getCatalogYear());
            binding.fields.textCatalog.setText(text);
        } else {
            // The catalog row is removed from its parent rather than hidden. The parent check
            // keeps a page whose row is already gone from calling removeView on null.
            if (binding.fields.textCatalogLayout.getParent() != null) {
                ((ViewGroup) binding.fields.textCatalogLayout.getParent()).removeView(binding.fields.textCatalogLayout);
            }
        }

        // Information associated with the list of prices.
        int numberOfPrices = productDetail.getListPricesQuantity();
        // The loop runs over getNumberOfColumns, counting from 1, and not over numberOfPrices.
        // Each call adds one cell to every table row, and addColumnGridMain skips a column whose
        // quantity is empty.
        if (numberOfPrices > 0) {
            binding.table.tableGrid.setVisibility(View.VISIBLE);
            binding.table.tableGridNoPricing.setVisibility(View.GONE);
            for (int i = 1; i <= productDetail.getNumberOfColumns(); i++) {
                addColumnGridMain(productDetail.getQuantity(i), productDetail.getNetPrice(i),
                        productDetail.getProfit(i), productDetail.getSellingPrice(i), productDetail.getListPrice(i), productDetail.isShowListProduct(),
                        binding.table.getRoot(), numberOfPrices);
            }

        } else {
            binding.table.tableGrid.setVisibility(View.GONE);
            binding.table.tableGridNoPricing.setVisibility(View.VISIBLE);
        }

        // The label is set on its own first so its length can be measured. The span below then
        // starts right after the label, and only the date part can turn red.
        binding.table.textPrCode.setText(productDetail.getPriceCode());
        String startPathValue = context.getString(R.string.valid_thru) + " ";
        binding.table.validTru.setText(startPathValue);
        int startTruLength = startPathValue.length();
        // If the label plus its space is 11 characters, the date text fills characters 11 to the
        // end, and that range is what the red span covers.
        String validFormat = DateHelper.formatDate(validTruDate, "MMM d, yyyy");
        startPathValue += validFormat;
        SpannableString spannable = new SpannableString(startPathValue);
        // Red only when a date exists and it is already in the past; a null date skips the span
        // entirely.
        if (validTruDate != null && validTruDate.before(new Date())) {
            spannable.setSpan(new ForegroundColorSpan(Color.RED), startTruLength, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Replaces the plain label set above with the full spanned text, or hides the view.
        setTextOrHide(binding.table.validTru, spannable);
        // The bottom menu is built last, once the product fields it reads are in place.
        configureListOptions(productDetail, binding.bottomList.listProdutDetail);

    }

    /**
     * Writes both maps on every call, so each product has one current index and URL; nothing in
     * this class removes entries.
     */
    private void setCurrentImageUrl(Product forProduct, Integer index, String url) {
        currentIndex.put(forProduct, index);
        imageUrl.put(forProduct, url);
    }

    /**
     * Returns null for a product that had no picture and no thumbnail chosen on any page built so
     * far.
     */
    public String getImageUrl(Product key) {
        return imageUrl.get(key);
    }

    /**
     * Returns null both for unknown products and when the main picture, not a thumbnail, was the
     * last one recorded.
     */
    public Integer getImageIndex(Product key) {
        return currentIndex.get(key);
    }

    /**
     * Options are added in a fixed order: specials, supplier info, catalog page, exhibitor,
     * product info, my supplier info. Each option except exhibitor depends on a client safe-mode
     * flag.
     */
    private void configureListOptions(ProductDetail productDetail, ListView list) {
        User user = User.getInstance();
        List<BottomMenuOption> options = new ArrayList<>();
        if (!user.isClientSafeMode(CI_SPECIALS)) {
            options.add(
                    new CountBottomMenuOption(BottomMenuOption.BottomMenuOptionType.SPECIALS,
                            productDetail.getSpecialCount()));
        }
        if (!user.isClientSafeMode(CI_SUPPINFO)) {
            options.add(new BottomMenuOption(BottomMenuOption.BottomMenuOptionType.SUPPLIER_INFO));
        }
        if (!user.isClientSafeMode(CI_CATINDEX)) {
            // The catalog option is kept when there is no catalog page, but it is disabled, so the
            // menu layout stays the same from product to product.
            BottomMenuOption catalogPages = new BottomMenuOption(BottomMenuOptionType.CATALOG_PAGE);
            catalogPages.setEnabled(!isEmptyOrNull(productDetail.getCatalogPage()));
            options.add(catalogPages);
        }
        if (mFromPavilions) {
            BottomMenuOption exhibitor = new BottomMenuOption(BottomMenuOptionType.EXHIBITOR_INFO);
            ExhibitorListManager manager = ExhibitorListManager.getInstance();
            // The supplier id is turned into a string for the lookup. On -1 the option is
            // disabled; otherwise the result is stored on the detail and later used by
            // openExhibitorActivity as a position in the same exhibitor list.
            int positionExhibitor = manager.getIdForSageNumber(manager.getExhibitorList(), productDetail.getSupplierId() + "");
            if (positionExhibitor == -1) {
                exhibitor.setEnabled(false);
            } else {
                productDetail.setExhibitorId(positionExhibitor);
            }
            options.add(exhibitor);
        }
        if (!user.isClientSafeMode(CI_MYPRODINFO)) {
            options.add(new BottomMenuOption(BottomMenuOption.BottomMenuOptionType.PRODUCT_INFO));
        }
        if (!user.isClientSafeMode(CI_SUPPINFO)) {
            // Gated by the same CI_SUPPINFO flag as the supplier info option, so the two appear or
            // disappear together.
            options.add(new BottomMenuOption(BottomMenuOption.BottomMenuOptionType.MY_SUPPLIER_INFO));
        }
        // Each page's click lambda captures its own productDetail, so clicks act on the product of
        // the page that was tapped.
        BottomListOptionsAdapter adapter = new BottomListOptionsAdapter(context, options, option -> onListItemClick(productDetail, option));
        list.setAdapter(adapter);
        // The ListView is resized to fit all its rows once the adapter is set.
        setListViewHeightBasedOnChildren(list);
    }

    private void onListItemClick(ProductDetail productDetail, BottomMenuOption option) {
        switch (option.type) {
            case SPECIALS:
                showOffers(productDetail);
                break;
            case SUPPLIER_INFO:
                showSupplier(productDetail);
                break;
            case CATALOG_PAGE:
                // Only the first click starts a request; later clicks on any page do nothing until
                // setLoadingCatalog(false) clears the flag.
                if (!mLoadingCatalog) {
                    mLoadingCatalog = true;
                    // Tells the host activity not to finish on a connection error before the
                    // catalog request starts.
                    context.setFinishOnConnectionError(false);
                    setCatalogManagerData(productDetail);
                }
                break;
            case EXHIBITOR_INFO:
                openExhibitorActivity(productDetail);
                break;
            case PRODUCT_INFO:
                showProductInfo(productDetail);
                break;
            case MY_SUPPLIER_INFO:
                showSupplierInfo(productDetail);
                break;
        }
    }

    /**
     * The supplier goes in as a one-item id list under "SUPPLIER", and the whole detail object
     * goes under "PRODUCT_ID".
     */
    private void showSupplier(ProductDetail productDetail) {
        ArrayList<Integer> listSupplierid = new ArrayList<>();
        listSupplierid.add(productDetail.getSupplierId());
        Intent suppliersIntent = new Intent(context, SupplierDetailActivity.class);
        suppliersIntent.putIntegerArrayListExtra("SUPPLIER", listSupplierid);
        suppliersIntent.putExtra("PRODUCT_ID", productDetail);
        context.startActivity(suppliersIntent);
    }

    private void showOffers(ProductDetail productDetail) {
        // With no specials, the click does nothing, though the option is still listed with its
        // count.
        if (productDetail.getSpecialCount() > 0) {
            Intent specialsIntent = new Intent(context, SpecialsActivity.class);
            specialsIntent.putExtra(SpecialsActivity.EXTRA_PRODUCT_ID, productDetail.getId());
            specialsIntent.putExtra(SpecialsActivity.EXTRA_SUPPLIER_ID, productDetail.getSupplierId());
            context.startActivity(specialsIntent);
        }
    }

    private void showProductInfo(ProductDetail productDetail) {
        Intent intent = new Intent(context, ProductInformationActivity.class);
        intent.putExtra(EXTRA_PRODUCT, productDetail);
        context.startActivity(intent);
    }

    private void showSupplierInfo(ProductDetail productDetail) {
        Intent intent = new Intent(context, MySupplierInfoActivity.class);
        intent.putExtra("SUPPLIER_ID", productDetail.getSupplierId());
        context.startActivity(intent);
    }

    /**
     * Depends on configureListOptions having stored a valid position in the exhibitor id; that
     * option is disabled when the lookup failed, so a click only comes with a found exhibitor.
     */
    private void openExhibitorActivity(ProductDetail productDetail) {
        Intent intent = new Intent(context, ExhibitorTagViewPagerActivity.class);
        intent.putExtra("extra.fromPavilion", true);
        ExhibitorListManager listManager = ExhibitorListManager.getInstance();
        // The chosen exhibitor is handed over through the shared list manager rather than through
        // the intent.
        listManager.setAuxiliarExhibitor((ExhibitorModel) listManager.getExhibitorList().get(productDetail.getExhibitorId()));
        context.startActivity(intent);
    }

    /**
     * Year and supplier are set on the shared catalog manager first, then the request is started
     * with the activity as context.
     */
    private void setCatalogManagerData(ProductDetail productDetail) {
        catalogManager.setCatalogYear(productDetail.getCatalogYear());
        catalogManager.setSupplierId(productDetail.getSupplierId());
        catalogManager.requestCatalog(context);
    }

    /**
     * The intent carries the URL of the picture that was clicked, plus the product's id and name.
     */
    private void onClickImage(String picture, Product product) {
        Intent pictureIntent = new Intent(context, PictureProductActivity.class);
        pictureIntent.putExtra("PICTURE", picture);
        pictureIntent.putExtra("FILE_ID", product.getId());
        pictureIntent.putExtra("FILE_NAME", product.getName());
        context.startActivity(pictureIntent);
    }

    public void setProductSelectionListener(OnProductSelectionListener selectionListener) {
        this.mSelectionListener = selectionListener;
    }

    /*
     * Adds a column to the general table of prices
     */

    private void addColumnGridMain(String quantity, String price, String
            comission, String sale, String listP, boolean showList, View root, int numberOfPrices) {

        // Non-short-circuit &, so the safe-mode check always runs; list prices show only when the
        // product allows them and cost info is not blocked.
        showList = showList & !User.getInstance().isClientSafeMode(CI_COSTINFO);

        // A column with an empty quantity adds nothing, so all rows keep the same number of cells.
        if (!isEmptyOrNull(quantity)) {
            TableRow rowQuantity = root.findViewById(R.id.tableRowQty);
            TableRow rowSale = root.findViewById(R.id.tableRowPrc);
            TableRow rowPrice = root.findViewById(R.id.tableRowNet);
            TableRow rowComission = root.findViewById(R.id.tableRowProfit);
            TableRow tableRowList = root.findViewById(R.id.table_row_list_price);
            // Uses the theme's surface-variant color, falling back to the gray resource when the
            // attribute is missing.
            int color = MaterialColors.getColor(context, R.attr.colorSurfaceVariant, context.getResources().getColor(R.color.gray));
            rowQuantity.setBackgroundColor(color);
            // With list prices shown, the quantity, sale and profit rows get the shaded
            // background; otherwise the quantity and net rows do.
            if (showList) {
                rowSale.setBackgroundColor(color);
            } else {
                rowPrice.setBackgroundColor(color);
            }
            if (showList) {
                rowSale.setBackgroundColor(color);
                rowComission.setBackgroundColor(color);

            } else {
                rowPrice.setBackgroundColor(color);
            }
            // Width 0 with weight 1 gives each cell an equal share of the row width.
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            // With a single price, the header cells get the same weighted params, so the header
            // and the one value column split the width evenly.
            if (numberOfPrices == 1) {
                root.findViewById(R.id.text_quantity_row).setLayoutParams(params);
                root.findViewById(R.id.text_list_price).setLayoutParams(params);
                root.findViewById(R.id.text_price_row).setLayoutParams(params);
                root.findViewById(R.id.text_net_row).setLayoutParams(params);
                root.findViewById(R.id.text_profit_row).setLayoutParams(params);
            }
            params.setMargins(2, 7, 2, 7);
            // One cell goes to each row in this order; quantity is bold, and the list-price row
            // gets a cell and becomes visible only when list prices are allowed.
            apply(rowPrice, params, price);
            apply(rowComission, params, comission);
            apply(rowSale, params, sale);
            apply(rowQuantity, params, quantity, Typeface.BOLD);
            if (showList) {
                tableRowList.setVisibility(View.VISIBLE);
                apply(tableRowList, params, listP);
            }
            User user = User.getInstance();
            // Net and profit rows are hidden when cost info is blocked or the user may not view
            // nets. Their cells are still added, so their column counts stay in step.
            boolean disableNetPrices = user.isClientSafeMode(CI_COSTINFO) || !user.isAllowViewNets();
            if (disableNetPrices) {
                rowPrice.setVisibility(View.GONE);
                rowComission.setVisibility(View.GONE);
            }
        }
    }

    public void apply(TableRow row, TableRow.LayoutParams params, String text) {
        // Style 0 is Typeface.NORMAL.
        apply(row, params, text, 0);
    }

    public void apply(TableRow row, TableRow.LayoutParams params, String text, int style) {
        // A new TextView is made for each cell; setTextSize with a bare float is in scaled pixels.
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        textView.setTextSize(15);
        textView.setTypeface(null, style);
        row.addView(textView);

    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ViewPager viewPager = (ViewPager) container;
        View view = (View) object;
        viewPager.removeView(view);
    }

    /**
     * The only way to clear the flag that a catalog-page click sets, which allows another catalog
     * request.
     */
    public void setLoadingCatalog(boolean loadingCatalog) {
        mLoadingCatalog = loadingCatalog;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so pages show the manager's current details.
        return POSITION_NONE;
    }

    @Override
    public void finishUpdate(@NonNull View arg0) {
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(@NonNull View arg0) {
    }
}
