/*
 * Maps Android layout resource ids and view tags to concrete binding classes for nineteen layouts,
 * and maps binding property ids back to their names. getDataBinder first turns the platform layout
 * id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag string before constructing the matching binding class. getLayoutId goes the other way, from
 * a tag string to a layout id through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup. All tables are filled once in static initializers and are only read by the
 * shown methods, so they must be kept in step: a layout added to one table and not the others
 * resolves in one direction only.
 */
package com.zenvonor.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.databinding.ActivityFeedbackBindingImpl;
import com.zenvonor.mobile.databinding.ActivityProjectActivityFilterBindingImpl;
import com.zenvonor.mobile.databinding.ActivityProjectEditStatusBindingImpl;
import com.zenvonor.mobile.databinding.ActivityProjectFilterBindingImpl;
import com.zenvonor.mobile.databinding.ClientOverviewProjectViewBindingImpl;
import com.zenvonor.mobile.databinding.ClientOverviewRecentActivityViewBindingImpl;
import com.zenvonor.mobile.databinding.ClientOverviewSectionHeaderBindingImpl;
import com.zenvonor.mobile.databinding.FragmentRemindersDialogBindingImpl;
import com.zenvonor.mobile.databinding.NewSupplierActivityBindingImpl;
import com.zenvonor.mobile.databinding.OverviewClientHeaderBindingImpl;
import com.zenvonor.mobile.databinding.PaymentSearchBindingImpl;
import com.zenvonor.mobile.databinding.ProductSearchBindingImpl;
import com.zenvonor.mobile.databinding.ProjectDetailDetailsBindingImpl;
import com.zenvonor.mobile.databinding.ProjectDetailFinishBindingImpl;
import com.zenvonor.mobile.databinding.ProjectDetailGeneralBindingImpl;
import com.zenvonor.mobile.databinding.ProjectDetailNewProofBindingImpl;
import com.zenvonor.mobile.databinding.SupplierSearchBindingImpl;
import com.zenvonor.mobile.databinding.ViewClientOverviewTaskBindingImpl;
import com.zenvonor.mobile.databinding.ViewFilterDatesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables below, so any number of instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 19 and must stay positive and distinct, because
   * getDataBinder treats 0 from the lookup as a layout that is not listed here.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYPROJECTACTIVITYFILTER = 2;

  private static final int LAYOUT_ACTIVITYPROJECTEDITSTATUS = 3;

  private static final int LAYOUT_ACTIVITYPROJECTFILTER = 4;

  private static final int LAYOUT_CLIENTOVERVIEWPROJECTVIEW = 5;

  private static final int LAYOUT_CLIENTOVERVIEWRECENTACTIVITYVIEW = 6;

  private static final int LAYOUT_CLIENTOVERVIEWSECTIONHEADER = 7;

  private static final int LAYOUT_FRAGMENTREMINDERSDIALOG = 8;

  private static final int LAYOUT_NEWSUPPLIERACTIVITY = 9;

  private static final int LAYOUT_OVERVIEWCLIENTHEADER = 10;

  private static final int LAYOUT_PAYMENTSEARCH = 11;

  private static final int LAYOUT_PRODUCTSEARCH = 12;

  private static final int LAYOUT_PROJECTDETAILDETAILS = 13;

  private static final int LAYOUT_PROJECTDETAILFINISH = 14;

  private static final int LAYOUT_PROJECTDETAILGENERAL = 15;

  private static final int LAYOUT_PROJECTDETAILNEWPROOF = 16;

  private static final int LAYOUT_SUPPLIERSEARCH = 17;

  private static final int LAYOUT_VIEWCLIENTOVERVIEWTASK = 18;

  private static final int LAYOUT_VIEWFILTERDATES = 19;

  /**
   * Keys are layout resource ids and values are the LAYOUT_ constants above; the capacity of 19
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Order of the puts does not matter, but each layout id must appear once, since a second put
    // with the same key silently replaces the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_activity_filter, LAYOUT_ACTIVITYPROJECTACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_edit_status, LAYOUT_ACTIVITYPROJECTEDITSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_filter, LAYOUT_ACTIVITYPROJECTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_overview_project_view, LAYOUT_CLIENTOVERVIEWPROJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_overview_recent_activity_view, LAYOUT_CLIENTOVERVIEWRECENTACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_overview_section_header, LAYOUT_CLIENTOVERVIEWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminders_dialog, LAYOUT_FRAGMENTREMINDERSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_supplier_activity, LAYOUT_NEWSUPPLIERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_client_header, LAYOUT_OVERVIEWCLIENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_search, LAYOUT_PAYMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search, LAYOUT_PRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_detail_details, LAYOUT_PROJECTDETAILDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_detail_finish, LAYOUT_PROJECTDETAILFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_detail_general, LAYOUT_PROJECTDETAILGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_detail_new_proof, LAYOUT_PROJECTDETAILNEWPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supplier_search, LAYOUT_SUPPLIERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_client_overview_task, LAYOUT_VIEWCLIENTOVERVIEWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dates, LAYOUT_VIEWFILTERDATES);
  }

  /**
   * Returns the binding for one inflated root view, or null when layoutId is not one of the listed
   * layouts. For a listed layout it never returns null: it either builds the matching binding
   * class or throws, so a caller can tell an unknown layout from a malformed view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id not in the table
    // maps to 0, fails the test below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so views of other layouts may
      // carry any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout with no tag at all is reported with a plain RuntimeException, while a
        // tag that is present but wrong gets an IllegalArgumentException in the cases below.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, a layoutId of
      // R.layout.payment_search maps to 11, reaching the LAYOUT_PAYMENTSEARCH case; a view tagged
      // "layout/payment_search_0" gets a new PaymentSearchBindingImpl, and any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison instead of causing a cast error.
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          // The message echoes the received tag, which shows which layout the view was really
          // inflated from when it differs from the one layoutId names.
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTACTIVITYFILTER: {
          if ("layout/activity_project_activity_filter_0".equals(tag)) {
            return new ActivityProjectActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTEDITSTATUS: {
          if ("layout/activity_project_edit_status_0".equals(tag)) {
            return new ActivityProjectEditStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_edit_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTFILTER: {
          if ("layout/activity_project_filter_0".equals(tag)) {
            return new ActivityProjectFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTOVERVIEWPROJECTVIEW: {
          if ("layout/client_overview_project_view_0".equals(tag)) {
            return new ClientOverviewProjectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_overview_project_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTOVERVIEWRECENTACTIVITYVIEW: {
          if ("layout/client_overview_recent_activity_view_0".equals(tag)) {
            return new ClientOverviewRecentActivityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_overview_recent_activity_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTOVERVIEWSECTIONHEADER: {
          if ("layout/client_overview_section_header_0".equals(tag)) {
            return new ClientOverviewSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_overview_section_header is invalid. Received: " + tag);
        }
        // The tag strings follow the pattern "layout/" plus the layout name plus "_0", and must
        // equal the keys in InnerLayoutIdLookup for getLayoutId to return the same layout.
        case  LAYOUT_FRAGMENTREMINDERSDIALOG: {
          if ("layout/fragment_reminders_dialog_0".equals(tag)) {
            return new FragmentRemindersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminders_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSUPPLIERACTIVITY: {
          if ("layout/new_supplier_activity_0".equals(tag)) {
            return new NewSupplierActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_supplier_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWCLIENTHEADER: {
          if ("layout/overview_client_header_0".equals(tag)) {
            return new OverviewClientHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_client_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSEARCH: {
          if ("layout/payment_search_0".equals(tag)) {
            return new PaymentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSEARCH: {
          if ("layout/product_search_0".equals(tag)) {
            return new ProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILDETAILS: {
          if ("layout/project_detail_details_0".equals(tag)) {
            return new ProjectDetailDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_detail_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILFINISH: {
          if ("layout/project_detail_finish_0".equals(tag)) {
            return new ProjectDetailFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_detail_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILGENERAL: {
          if ("layout/project_detail_general_0".equals(tag)) {
            return new ProjectDetailGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_detail_general is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILNEWPROOF: {
          if ("layout/project_detail_new_proof_0".equals(tag)) {
            return new ProjectDetailNewProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_detail_new_proof is invalid. Received: " + tag);
        }
        // Every constant from 1 to 19 has its own case, so any positive value coming from the
        // lookup table ends in a return or a throw.
        case  LAYOUT_SUPPLIERSEARCH: {
          if ("layout/supplier_search_0".equals(tag)) {
            return new SupplierSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for supplier_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLIENTOVERVIEWTASK: {
          if ("layout/view_client_overview_task_0".equals(tag)) {
            return new ViewClientOverviewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_client_overview_task is invalid. Received: " + tag);
        }
        // Last case; a new layout needs a constant, a lookup entry, a case here and an entry in
        // InnerLayoutIdLookup.
        case  LAYOUT_VIEWFILTERDATES: {
          if ("layout/view_filter_dates_0".equals(tag)) {
            return new ViewFilterDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_dates is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0; for the listed layouts each case above has already
    // returned or thrown.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array
   * and for layouts not in the table; for a listed layout it requires the first view to carry a
   * tag, and then still returns null because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below, which would throw ArrayIndexOutOfBoundsException on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string back to a layout resource id, using 0 to mean no match, the same
   * sentinel the internal lookup uses. For example "layout/supplier_search_0" gives
   * R.layout.supplier_search, while "layout/supplier_search_1" or an empty string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so its table is not
    // loaded for this call.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing entry into int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id, or null when the id is absent, since SparseArray.get
   * yields null for missing keys. For example 217 gives "status", 0 gives "_all" and 246 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its 246 entries; later calls only read the
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, so callers may modify the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the base adapters mapper is created each time rather than shared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding properties. Being a nested static class, it is initialized on
   * first use by convertBrIdToString, not when the outer class loads, so the cost of 246 puts is
   * paid only when names are requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 246 counts keys 0 through 245, which are contiguous with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(246);

    static {
      // Id 0 is the entry "_all", placed ahead of the alphabetical run that starts at 1 with the
      // property names.
      sKeys.put(0, "_all");
      // From here on the names are in ascending alphabetical order with ids increasing by one, so
      // a name's position in the list fixes its id.
      sKeys.put(1, "acceptsCatalogRequest");
      sKeys.put(2, "acceptsProductionOrders");
      sKeys.put(3, "acceptsRequestForQuote");
      sKeys.put(4, "acceptsSampleOrders");
      sKeys.put(5, "accountNum");
      sKeys.put(6, "accountOwner");
      sKeys.put(7, "accountRep");
      sKeys.put(8, "active");
      sKeys.put(9, "activity");
      sKeys.put(10, "advancedSearch");
      sKeys.put(11, "allFieldsValid");
      sKeys.put(12, "allowPayments");
      sKeys.put(13, "assembledIn");
      sKeys.put(14, "autoUpdate");
      sKeys.put(15, "billToAddress1");
      sKeys.put(16, "billToAddress2");
      sKeys.put(17, "billToAttention");
      sKeys.put(18, "billToCity");
      sKeys.put(19, "billToCompany");
      sKeys.put(20, "billToCountry");
      sKeys.put(21, "billToEmail");
      sKeys.put(22, "billToFax");
      sKeys.put(23, "billToPhone");
      sKeys.put(24, "billToState");
      sKeys.put(25, "billToZip");
      sKeys.put(26, "blankProducts");
      sKeys.put(27, "callback");
      sKeys.put(28, "canadianFriendly");
      sKeys.put(29, "carrier");
      sKeys.put(30, "categories");
      sKeys.put(31, "category");
      sKeys.put(32, "city");
      sKeys.put(33, "clientId");
      sKeys.put(34, "clientName");
      sKeys.put(35, "clientSideStatus");
      sKeys.put(36, "clientUpdates");
      sKeys.put(37, "codedPricing");
      sKeys.put(38, "color");
      sKeys.put(39, "colorEnabled");
      sKeys.put(40, "commisionable");
      sKeys.put(41, "company");
      sKeys.put(42, "companyName");
      sKeys.put(43, "complianceStandards");
      sKeys.put(44, "complianceStandardsAll");
      sKeys.put(45, "complianceStandardsAny");
      sKeys.put(46, "contact");
      sKeys.put(47, "contactId");
      sKeys.put(48, "contactName");
      sKeys.put(49, "country");
      sKeys.put(50, "createdDate");
      sKeys.put(51, "creditCardsAccepted");
      sKeys.put(52, "currency");
      sKeys.put(53, "currentProducts");
      sKeys.put(54, "custPoNum");
      sKeys.put(55, "decoratedIn");
      sKeys.put(56, "decoratedProducts");
      sKeys.put(57, "decorationAvailable");
      sKeys.put(58, "decorationMethods");
      sKeys.put(59, "decorator");
      sKeys.put(60, "decoratorPrograms");
      sKeys.put(61, "decoratorSearch");
      sKeys.put(62, "decoratorServices");
      sKeys.put(63, "deleted");
      sKeys.put(64, "description");
      sKeys.put(65, "dimension1");
      sKeys.put(66, "dimension2");
      sKeys.put(67, "dimension3");
      sKeys.put(68, "dimensionApproximate");
      sKeys.put(69, "dimensionButton1");
      sKeys.put(70, "dimensionButton2");
      sKeys.put(71, "dimensionButton3");
      sKeys.put(72, "dimensionUnit1");
      sKeys.put(73, "dimensionUnit2");
      sKeys.put(74, "dimensionUnit3");
      sKeys.put(75, "discontinued");
      sKeys.put(76, "dropShip");
      sKeys.put(77, "ecoFriendly");
      sKeys.put(78, "email");
      sKeys.put(79, "enableDashboard");
      sKeys.put(80, "eqp");
      sKeys.put(81, "esg");
      sKeys.put(82, "estShipDate");
      sKeys.put(83, "eventDate");
      sKeys.put(84, "excludeWearables");
      sKeys.put(85, "excludedDecorators");
      sKeys.put(86, "excludedSuppliers");
      sKeys.put(87, "exclusive");
      sKeys.put(88, "fax");
      sKeys.put(89, "freshIdeas");
      sKeys.put(90, "id");
      sKeys.put(91, "imprint1");
      sKeys.put(92, "imprint2");
      sKeys.put(93, "imprintApproximate");
      sKeys.put(94, "imprintButton1");
      sKeys.put(95, "imprintButton2");
      sKeys.put(96, "imprintMinimum");
      sKeys.put(97, "imprintUnit1");
      sKeys.put(98, "imprintUnit2");
      sKeys.put(99, "inStock");
      sKeys.put(100, "includeAllActive");
      sKeys.put(101, "includeClosed");
      sKeys.put(102, "includeDeleted");
      sKeys.put(103, "includeRush");
      sKeys.put(104, "includeUnspecifiedColor");
      sKeys.put(105, "itemName");
      sKeys.put(106, "itemNum");
      sKeys.put(107, "itemNumExact");
      sKeys.put(108, "keywords");
      sKeys.put(109, "location");
      sKeys.put(110, "madeIn");
      sKeys.put(111, "mailAddress1");
      sKeys.put(112, "mailAddress2");
      sKeys.put(113, "mailCity");
      sKeys.put(114, "mailCountry");
      sKeys.put(115, "mailState");
      sKeys.put(116, "mailZip");
      sKeys.put(117, "minRatings");
      sKeys.put(118, "minorityOwned");
      sKeys.put(119, "myFavorites");
      sKeys.put(120, "myPromoDashboardUrl");
      sKeys.put(121, "naftaProficient");
      sKeys.put(122, "name");
      sKeys.put(123, "needInHandsDate");
      sKeys.put(124, "newDecorators");
      sKeys.put(125, "newProducts");
      sKeys.put(126, "noSetupCharges");
      sKeys.put(127, "nonUnionMade");
      sKeys.put(128, "nonUnionShop");
      sKeys.put(129, "notRatedByMe");
      sKeys.put(130, "notes");
      // Entries are plain key-value pairs; a duplicate id would overwrite the earlier name without
      // any error.
      sKeys.put(131, "notesOnly");
      sKeys.put(132, "officiallyLicensed");
      sKeys.put(133, "okForAllAudiences");
      sKeys.put(134, "orderNotes");
      sKeys.put(135, "othersSearch");
      sKeys.put(136, "payMethod");
      sKeys.put(137, "personalId");
      sKeys.put(138, "phone");
      sKeys.put(139, "picturedProducts");
      sKeys.put(140, "popularProducts");
      sKeys.put(141, "ppaiCodeOfConduct");
      sKeys.put(142, "ppaiPsa");
      sKeys.put(143, "preferenceGroups");
      sKeys.put(144, "premiums");
      sKeys.put(145, "premiumsIncentives");
      sKeys.put(146, "priceAccurate");
      sKeys.put(147, "priceCatalog");
      sKeys.put(148, "priceCodeMin");
      sKeys.put(149, "priceHigh");
      sKeys.put(150, "priceLow");
      sKeys.put(151, "priceNetWholesale");
      sKeys.put(152, "priceQty");
      sKeys.put(153, "pricingSpecials");
      sKeys.put(154, "prodTime");
      sKeys.put(155, "productRating");
      sKeys.put(156, "productRatingAll");
      sKeys.put(157, "productRatingEnabled");
      sKeys.put(158, "productRatingMine");
      sKeys.put(159, "productSafetyAware");
      sKeys.put(160, "productSearch");
      sKeys.put(161, "progress");
      sKeys.put(162, "project");
      sKeys.put(163, "projectFilter");
      sKeys.put(164, "projectName");
      sKeys.put(165, "projectOwner");
      sKeys.put(166, "proof");
      sKeys.put(167, "qcaCertified");
      sKeys.put(168, "recentAward");
      sKeys.put(169, "recentAwards");
      sKeys.put(170, "recyclable");
      sKeys.put(171, "request");
      sKeys.put(172, "residentialAddress");
      sKeys.put(173, "rushRequested");
      sKeys.put(174, "salesperson");
      sKeys.put(175, "samplesOnHand");
      sKeys.put(176, "searchAmount");
      sKeys.put(177, "searchBatchDay");
      sKeys.put(178, "searchBatchDayText");
      sKeys.put(179, "searchCardNumber");
      sKeys.put(180, "searchCardNumberFirstFour");
      sKeys.put(181, "searchCardNumberLastFour");
      sKeys.put(182, "searchCompany");
      sKeys.put(183, "searchDateBegin");
      sKeys.put(184, "searchDateEnd");
      sKeys.put(185, "searchDescription");
      sKeys.put(186, "searchOrderNum");
      sKeys.put(187, "searchType");
      sKeys.put(188, "shipAddress1");
      sKeys.put(189, "shipAddress2");
      sKeys.put(190, "shipCity");
      sKeys.put(191, "shipCountry");
      sKeys.put(192, "shipPoint");
      sKeys.put(193, "shipPointMiles");
      sKeys.put(194, "shipPointRegion");
      sKeys.put(195, "shipPointZip");
      sKeys.put(196, "shipSame");
      sKeys.put(197, "shipState");
      sKeys.put(198, "shipToAddress1");
      sKeys.put(199, "shipToAddress2");
      sKeys.put(200, "shipToAttention");
      sKeys.put(201, "shipToCity");
      sKeys.put(202, "shipToCompany");
      sKeys.put(203, "shipToCountry");
      sKeys.put(204, "shipToEmail");
      sKeys.put(205, "shipToFax");
      sKeys.put(206, "shipToPhone");
      sKeys.put(207, "shipToState");
      sKeys.put(208, "shipToZip");
      sKeys.put(209, "shipVia");
      sKeys.put(210, "shipZip");
      sKeys.put(211, "shippingAct");
      sKeys.put(212, "shippingNotifications");
      sKeys.put(213, "socialRespCauses");
      sKeys.put(214, "socialRespPrograms");
      sKeys.put(215, "specialsOnly");
      sKeys.put(216, "state");
      sKeys.put(217, "status");
      sKeys.put(218, "subtitleText");
      sKeys.put(219, "supplier");
      sKeys.put(220, "supplierRating");
      sKeys.put(221, "supplierRatingAll");
      sKeys.put(222, "supplierRatingEnabled");
      sKeys.put(223, "supplierRatingMine");
      sKeys.put(224, "supplierSearch");
      sKeys.put(225, "taxRate");
      sKeys.put(226, "terms");
      sKeys.put(227, "themes");
      sKeys.put(228, "themesPlaceholder");
      sKeys.put(229, "title");
      sKeys.put(230, "tradeshows");
      sKeys.put(231, "unionMade");
      sKeys.put(232, "unionShop");
      sKeys.put(233, "updatedDate");
      sKeys.put(234, "verifiedOnly");
      sKeys.put(235, "veteranOwned");
      sKeys.put(236, "viewMyClientsOnly");
      sKeys.put(237, "visitedBoothsOnly");
      sKeys.put(238, "webAddress");
      sKeys.put(239, "withPersonalNotes");
      sKeys.put(240, "withSpecials");
      sKeys.put(241, "womenOwned");
      sKeys.put(242, "workflow");
      sKeys.put(243, "zip");
      sKeys.put(244, "zipRadius");
      // Last entry; its id 245 plus the id 0 entry gives the 246 entries allowed for in the
      // capacity.
      sKeys.put(245, "zipRadiusEnabled");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId, also loaded lazily on the first lookup of a
   * non-null tag. Its 19 keys are the exact strings that getDataBinder compares against, and its
   * values are the same resource ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 19 matches the entries below; HashMap grows beyond it if more are added, so the
     * number is a sizing hint rather than a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Round trip example: getLayoutId("layout/activity_feedback_0") returns
      // R.layout.activity_feedback, and passing that id with a view tagged the same string to
      // getDataBinder reaches case LAYOUT_ACTIVITYFEEDBACK and builds ActivityFeedbackBindingImpl.
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_project_activity_filter_0", R.layout.activity_project_activity_filter);
      sKeys.put("layout/activity_project_edit_status_0", R.layout.activity_project_edit_status);
      sKeys.put("layout/activity_project_filter_0", R.layout.activity_project_filter);
      sKeys.put("layout/client_overview_project_view_0", R.layout.client_overview_project_view);
      sKeys.put("layout/client_overview_recent_activity_view_0", R.layout.client_overview_recent_activity_view);
      sKeys.put("layout/client_overview_section_header_0", R.layout.client_overview_section_header);
      sKeys.put("layout/fragment_reminders_dialog_0", R.layout.fragment_reminders_dialog);
      sKeys.put("layout/new_supplier_activity_0", R.layout.new_supplier_activity);
      sKeys.put("layout/overview_client_header_0", R.layout.overview_client_header);
      sKeys.put("layout/payment_search_0", R.layout.payment_search);
      sKeys.put("layout/product_search_0", R.layout.product_search);
      sKeys.put("layout/project_detail_details_0", R.layout.project_detail_details);
      sKeys.put("layout/project_detail_finish_0", R.layout.project_detail_finish);
      sKeys.put("layout/project_detail_general_0", R.layout.project_detail_general);
      sKeys.put("layout/project_detail_new_proof_0", R.layout.project_detail_new_proof);
      sKeys.put("layout/supplier_search_0", R.layout.supplier_search);
      sKeys.put("layout/view_client_overview_task_0", R.layout.view_client_overview_task);
      // Last entry; changing a tag string here without changing the matching case in getDataBinder
      // would make the two methods disagree about that layout.
      sKeys.put("layout/view_filter_dates_0", R.layout.view_filter_dates);
    }
  }
}
