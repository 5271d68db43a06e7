/*
 * Binds the views of the supplier_detail_fields layout to typed, final fields, so callers can
 * reach each view without calling findViewById themselves. An instance is built in two steps:
 * inflate creates the layout and can add it to a parent, then bind looks up each required child by
 * id. bind also builds a nested SupplierDetailRatingBinding for the rating view and passes all the
 * results to the private constructor. bind works all-or-nothing: the first id it cannot find stops
 * the walk and throws a NullPointerException naming that id, so a partly filled instance never
 * exists. After that, an instance only holds references; it keeps no other state and does not
 * follow later changes to the view tree.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the views found when it was built. If the tree is thrown away and
 * inflated again, a new inflate or bind call is needed to get a binding for the new views.
 */
public final class SupplierDetailFieldsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the same object as fieldsId, because bind
   * casts the root view to LinearLayout for both and does not search for it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of seven ImageButton fields found by id. This class sets no listener, image
   * or visibility on any of them, so click handling and any hiding of unused buttons are up to the
   * caller.
   */
  @NonNull
  public final ImageButton facebook;

  /**
   * This field is not found by id. bind casts the root itself, so this field and getRoot() return
   * the same LinearLayout object, and any change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout fieldsId;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final ImageButton linkedin;

  @NonNull
  public final ImageButton pinterest;

  /**
   * This field is a nested binding, not a View. bind finds the child view under R.id.rating and
   * passes it to SupplierDetailRatingBinding.bind, so the views inside are reached through that
   * binding's own fields and its own getRoot.
   */
  @NonNull
  public final SupplierDetailRatingBinding rating;

  /**
   * A ListView rather than a TextView. This class attaches no adapter, so the list shows only what
   * the caller's adapter supplies.
   */
  @NonNull
  public final ListView reps;

  @NonNull
  public final LinearLayout repsLayout;

  @NonNull
  public final LinearLayout socialsLayout;

  /**
   * Most TextView fields have a LinearLayout field with the same name plus Layout. The two are
   * separate references found by separate lookups. This class never sets text or visibility on
   * either, so the values from the layout resource stay in place until a caller changes them.
   */
  @NonNull
  public final TextView textAdditionalInformation;

  @NonNull
  public final LinearLayout textAdditionalInformationLayout;

  @NonNull
  public final LinearLayout textAddressesLayout;

  @NonNull
  public final TextView textArtContact;

  @NonNull
  public final TextView textArtContactEmail;

  @NonNull
  public final LinearLayout textArtContactLayout;

  @NonNull
  public final TextView textArtContactPhone;

  @NonNull
  public final TextView textBusinessHours;

  @NonNull
  public final LinearLayout textBusinessHoursLayout;

  @NonNull
  public final TextView textCatalog;

  @NonNull
  public final LinearLayout textCatalogLayout;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final LinearLayout textCommentLayout;

  @NonNull
  public final TextView textCreditCards;

  @NonNull
  public final LinearLayout textCreditCardsLayout;

  @NonNull
  public final TextView textCreditManager;

  @NonNull
  public final TextView textCreditManagerEmail;

  @NonNull
  public final LinearLayout textCreditManagerLayout;

  @NonNull
  public final TextView textCreditManagerPhone;

  @NonNull
  public final TextView textCustomerNumber;

  @NonNull
  public final LinearLayout textCustomerNumberLayout;

  @NonNull
  public final TextView textCustomerService;

  @NonNull
  public final TextView textCustomerServiceEmail;

  @NonNull
  public final LinearLayout textCustomerServiceLayout;

  @NonNull
  public final TextView textCustomerServicePhone;

  @NonNull
  public final TextView textESG;

  @NonNull
  public final LinearLayout textESGLayout;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final LinearLayout textEmailLayout;

  @NonNull
  public final TextView textEmployees;

  @NonNull
  public final LinearLayout textEmployeesLayout;

  @NonNull
  public final TextView textEstablished;

  /**
   * No TextView shares this field's name; the name joins two other fields' names. Like every
   * field, it is found by its own id lookup, so nothing here shows whether it contains those
   * views. Changing its visibility affects only what the layout actually nests inside it.
   */
  @NonNull
  public final LinearLayout textEstablishedEmployeesLayout;

  @NonNull
  public final LinearLayout textEstablishedLayout;

  @NonNull
  public final TextView textFax;

  @NonNull
  public final LinearLayout textFax2Layout;

  @NonNull
  public final LinearLayout textFaxLayout;

  @NonNull
  public final TextView textGeneralCustomerService;

  @NonNull
  public final LinearLayout textGeneralCustomerServiceLayout;

  @NonNull
  public final TextView textGeneralOrders;

  @NonNull
  public final LinearLayout textGeneralOrdersLayout;

  @NonNull
  public final TextView textGeneralSales;

  @NonNull
  public final LinearLayout textGeneralSalesLayout;

  @NonNull
  public final TextView textLines;

  @NonNull
  public final LinearLayout textLinesLayout;

  @NonNull
  public final TextView textMAddress;

  @NonNull
  public final LinearLayout textMAddressLayout;

  @NonNull
  public final TextView textMCountry;

  @NonNull
  public final TextView textMyNote;

  @NonNull
  public final LinearLayout textMyNoteLayout;

  @NonNull
  public final TextView textPPAC;

  @NonNull
  public final TextView textPPAI;

  @NonNull
  public final LinearLayout textPPAILayout;

  /**
   * Another LinearLayout whose name joins two other fields' names. It is found by id on its own
   * and has no TextView of the same name.
   */
  @NonNull
  public final LinearLayout textPPAIPPPCLayout;

  @NonNull
  public final LinearLayout textPPPCLayout;

  @NonNull
  public final TextView textPersonalID;

  @NonNull
  public final LinearLayout textPersonalIDLayout;

  @NonNull
  public final TextView textPersonalRep;

  @NonNull
  public final LinearLayout textPersonalRepLayout;

  @NonNull
  public final TextView textPrincipalName;

  @NonNull
  public final TextView textPrincipalNameEmail;

  @NonNull
  public final LinearLayout textPrincipalNameLayout;

  @NonNull
  public final TextView textPrincipalNamePhone;

  @NonNull
  public final TextView textProdSafety;

  @NonNull
  public final TextView textProdSafetyEmail;

  @NonNull
  public final LinearLayout textProdSafetyLayout;

  @NonNull
  public final TextView textProdSafetyPhone;

  @NonNull
  public final LinearLayout textRatingLayout;

  @NonNull
  public final TextView textRushService;

  @NonNull
  public final LinearLayout textRushServiceLayout;

  @NonNull
  public final TextView textSAddress;

  @NonNull
  public final LinearLayout textSAddressLayout;

  @NonNull
  public final TextView textSCountry;

  @NonNull
  public final TextView textSales;

  @NonNull
  public final LinearLayout textSalesLayout;

  @NonNull
  public final TextView textSalesPolicy;

  @NonNull
  public final LinearLayout textSalesPolicyLayout;

  @NonNull
  public final TextView textSupplierMainContact;

  @NonNull
  public final TextView textSupplierMainContactEmail;

  @NonNull
  public final LinearLayout textSupplierMainContactLayout;

  @NonNull
  public final TextView textSupplierMainContactPhone;

  @NonNull
  public final TextView textSupplierSalesManager;

  @NonNull
  public final TextView textSupplierSalesManagerEmail;

  @NonNull
  public final LinearLayout textSupplierSalesManagerLayout;

  @NonNull
  public final TextView textSupplierSalesManagerPhone;

  @NonNull
  public final TextView textTel;

  @NonNull
  public final LinearLayout textTel2Layout;

  @NonNull
  public final LinearLayout textTelLayout;

  @NonNull
  public final TextView textTollfreeFax;

  @NonNull
  public final LinearLayout textTollfreeFaxLayout;

  @NonNull
  public final TextView textTollfreeTel;

  @NonNull
  public final LinearLayout textTollfreeTelLayout;

  @NonNull
  public final TextView textUnion;

  @NonNull
  public final LinearLayout textUnionLayout;

  @NonNull
  public final LinearLayout textUnionSalesLayout;

  /**
   * Despite the text prefix it shares with the TextView fields, this is a ListView, so it takes an
   * adapter and has no setText. bind looks it up with ListView as the target type.
   */
  @NonNull
  public final ListView textUpcomingTradeshows;

  @NonNull
  public final LinearLayout textUpcomingTradeshowsLayout;

  @NonNull
  public final TextView textWeb;

  @NonNull
  public final LinearLayout textWebLayout;

  @NonNull
  public final ImageButton x;

  @NonNull
  public final ImageButton yelp;

  @NonNull
  public final ImageButton youtube;

  /**
   * Only bind calls this constructor. Many parameters share a type, so if two TextView or
   * LinearLayout arguments are swapped at the call in bind, the code still compiles but binds the
   * wrong views. The argument order there must match this parameter list exactly.
   */
  private SupplierDetailFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton facebook, @NonNull LinearLayout fieldsId, @NonNull ImageButton instagram,
      @NonNull ImageButton linkedin, @NonNull ImageButton pinterest,
      @NonNull SupplierDetailRatingBinding rating, @NonNull ListView reps,
      @NonNull LinearLayout repsLayout, @NonNull LinearLayout socialsLayout,
      @NonNull TextView textAdditionalInformation,
      @NonNull LinearLayout textAdditionalInformationLayout,
      @NonNull LinearLayout textAddressesLayout, @NonNull TextView textArtContact,
      @NonNull TextView textArtContactEmail, @NonNull LinearLayout textArtContactLayout,
      @NonNull TextView textArtContactPhone, @NonNull TextView textBusinessHours,
      @NonNull LinearLayout textBusinessHoursLayout, @NonNull TextView textCatalog,
      @NonNull LinearLayout textCatalogLayout, @NonNull TextView textComment,
      @NonNull LinearLayout textCommentLayout, @NonNull TextView textCreditCards,
      @NonNull LinearLayout textCreditCardsLayout, @NonNull TextView textCreditManager,
      @NonNull TextView textCreditManagerEmail, @NonNull LinearLayout textCreditManagerLayout,
      @NonNull TextView textCreditManagerPhone, @NonNull TextView textCustomerNumber,
      @NonNull LinearLayout textCustomerNumberLayout, @NonNull TextView textCustomerService,
      @NonNull TextView textCustomerServiceEmail, @NonNull LinearLayout textCustomerServiceLayout,
      @NonNull TextView textCustomerServicePhone, @NonNull TextView textESG,
      @NonNull LinearLayout textESGLayout, @NonNull TextView textEmail,
      @NonNull LinearLayout textEmailLayout, @NonNull TextView textEmployees,
      @NonNull LinearLayout textEmployeesLayout, @NonNull TextView textEstablished,
      @NonNull LinearLayout textEstablishedEmployeesLayout,
      @NonNull LinearLayout textEstablishedLayout, @NonNull TextView textFax,
      @NonNull LinearLayout textFax2Layout, @NonNull LinearLayout textFaxLayout,
      @NonNull TextView textGeneralCustomerService,
      @NonNull LinearLayout textGeneralCustomerServiceLayout, @NonNull TextView textGeneralOrders,
      @NonNull LinearLayout textGeneralOrdersLayout, @NonNull TextView textGeneralSales,
      @NonNull LinearLayout textGeneralSalesLayout, @NonNull TextView textLines,
      @NonNull LinearLayout textLinesLayout, @NonNull TextView textMAddress,
      @NonNull LinearLayout textMAddressLayout, @NonNull TextView textMCountry,
      @NonNull TextView textMyNote, @NonNull LinearLayout textMyNoteLayout,
      @NonNull TextView textPPAC, @NonNull TextView textPPAI, @NonNull LinearLayout textPPAILayout,
      @NonNull LinearLayout textPPAIPPPCLayout, @NonNull LinearLayout textPPPCLayout,
      @NonNull TextView textPersonalID, @NonNull LinearLayout textPersonalIDLayout,
      @NonNull TextView textPersonalRep, @NonNull LinearLayout textPersonalRepLayout,
      @NonNull TextView textPrincipalName, @NonNull TextView textPrincipalNameEmail,
      @NonNull LinearLayout textPrincipalNameLayout, @NonNull TextView textPrincipalNamePhone,
      @NonNull TextView textProdSafety, @NonNull TextView textProdSafetyEmail,
      @NonNull LinearLayout textProdSafetyLayout, @NonNull TextView textProdSafetyPhone,
      @NonNull LinearLayout textRatingLayout, @NonNull TextView textRushService,
      @NonNull LinearLayout textRushServiceLayout, @NonNull TextView textSAddress,
      @NonNull LinearLayout textSAddressLayout, @NonNull TextView textSCountry,
      @NonNull TextView textSales, @NonNull LinearLayout textSalesLayout,
      @NonNull TextView textSalesPolicy, @NonNull LinearLayout textSalesPolicyLayout,
      @NonNull TextView textSupplierMainContact, @NonNull TextView textSupplierMainContactEmail,
      @NonNull LinearLayout textSupplierMainContactLayout,
      @NonNull TextView textSupplierMainContactPhone, @NonNull TextView textSupplierSalesManager,
      @NonNull TextView textSupplierSalesManagerEmail,
      @NonNull LinearLayout textSupplierSalesManagerLayout,
      @NonNull TextView textSupplierSalesManagerPhone, @NonNull TextView textTel,
      @NonNull LinearLayout textTel2Layout, @NonNull LinearLayout textTelLayout,
      @NonNull TextView textTollfreeFax, @NonNull LinearLayout textTollfreeFaxLayout,
      @NonNull TextView textTollfreeTel, @NonNull LinearLayout textTollfreeTelLayout,
      @NonNull TextView textUnion, @NonNull LinearLayout textUnionLayout,
      @NonNull LinearLayout textUnionSalesLayout, @NonNull ListView textUpcomingTradeshows,
      @NonNull LinearLayout textUpcomingTradeshowsLayout, @NonNull TextView textWeb,
      @NonNull LinearLayout textWebLayout, @NonNull ImageButton x, @NonNull ImageButton yelp,
      @NonNull ImageButton youtube) {
    // Each parameter goes into the field of the same name with no checks. The @NonNull contract
    // holds because bind reaches this constructor only after every lookup has returned non-null.
    this.rootView = rootView;
    this.facebook = facebook;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.fieldsId = fieldsId;
    this.instagram = instagram;
    this.linkedin = linkedin;
    this.pinterest = pinterest;
    // Stores the nested binding object itself, not the view it was built from. That view stays
    // reachable as the nested binding's root.
    this.rating = rating;
    this.reps = reps;
    this.repsLayout = repsLayout;
    this.socialsLayout = socialsLayout;
    this.textAdditionalInformation = textAdditionalInformation;
    this.textAdditionalInformationLayout = textAdditionalInformationLayout;
    this.textAddressesLayout = textAddressesLayout;
    this.textArtContact = textArtContact;
    this.textArtContactEmail = textArtContactEmail;
    this.textArtContactLayout = textArtContactLayout;
    this.textArtContactPhone = textArtContactPhone;
    this.textBusinessHours = textBusinessHours;
    this.textBusinessHoursLayout = textBusinessHoursLayout;
    this.textCatalog = textCatalog;
    this.textCatalogLayout = textCatalogLayout;
    this.textComment = textComment;
    this.textCommentLayout = textCommentLayout;
    this.textCreditCards = textCreditCards;
    this.textCreditCardsLayout = textCreditCardsLayout;
    this.textCreditManager = textCreditManager;
    this.textCreditManagerEmail = textCreditManagerEmail;
    this.textCreditManagerLayout = textCreditManagerLayout;
    this.textCreditManagerPhone = textCreditManagerPhone;
    this.textCustomerNumber = textCustomerNumber;
    this.textCustomerNumberLayout = textCustomerNumberLayout;
    this.textCustomerService = textCustomerService;
    this.textCustomerServiceEmail = textCustomerServiceEmail;
    this.textCustomerServiceLayout = textCustomerServiceLayout;
    this.textCustomerServicePhone = textCustomerServicePhone;
    this.textESG = textESG;
    this.textESGLayout = textESGLayout;
    this.textEmail = textEmail;
    this.textEmailLayout = textEmailLayout;
    this.textEmployees = textEmployees;
    this.textEmployeesLayout = textEmployeesLayout;
    this.textEstablished = textEstablished;
    this.textEstablishedEmployeesLayout = textEstablishedEmployeesLayout;
    this.textEstablishedLayout = textEstablishedLayout;
    this.textFax = textFax;
    this.textFax2Layout = textFax2Layout;
    this.textFaxLayout = textFaxLayout;
    this.textGeneralCustomerService = textGeneralCustomerService;
    this.textGeneralCustomerServiceLayout = textGeneralCustomerServiceLayout;
    this.textGeneralOrders = textGeneralOrders;
    this.textGeneralOrdersLayout = textGeneralOrdersLayout;
    this.textGeneralSales = textGeneralSales;
    this.textGeneralSalesLayout = textGeneralSalesLayout;
    this.textLines = textLines;
    this.textLinesLayout = textLinesLayout;
    this.textMAddress = textMAddress;
    this.textMAddressLayout = textMAddressLayout;
    this.textMCountry = textMCountry;
    this.textMyNote = textMyNote;
    this.textMyNoteLayout = textMyNoteLayout;
    this.textPPAC = textPPAC;
    this.textPPAI = textPPAI;
    this.textPPAILayout = textPPAILayout;
    this.textPPAIPPPCLayout = textPPAIPPPCLayout;
    this.textPPPCLayout = textPPPCLayout;
    this.textPersonalID = textPersonalID;
    this.textPersonalIDLayout = textPersonalIDLayout;
    this.textPersonalRep = textPersonalRep;
    this.textPersonalRepLayout = textPersonalRepLayout;
    this.textPrincipalName = textPrincipalName;
    this.textPrincipalNameEmail = textPrincipalNameEmail;
    this.textPrincipalNameLayout = textPrincipalNameLayout;
    this.textPrincipalNamePhone = textPrincipalNamePhone;
    this.textProdSafety = textProdSafety;
    this.textProdSafetyEmail = textProdSafetyEmail;
    this.textProdSafetyLayout = textProdSafetyLayout;
    this.textProdSafetyPhone = textProdSafetyPhone;
    this.textRatingLayout = textRatingLayout;
    this.textRushService = textRushService;
    this.textRushServiceLayout = textRushServiceLayout;
    this.textSAddress = textSAddress;
    this.textSAddressLayout = textSAddressLayout;
    this.textSCountry = textSCountry;
    this.textSales = textSales;
    this.textSalesLayout = textSalesLayout;
    this.textSalesPolicy = textSalesPolicy;
    this.textSalesPolicyLayout = textSalesPolicyLayout;
    this.textSupplierMainContact = textSupplierMainContact;
    this.textSupplierMainContactEmail = textSupplierMainContactEmail;
    this.textSupplierMainContactLayout = textSupplierMainContactLayout;
    this.textSupplierMainContactPhone = textSupplierMainContactPhone;
    this.textSupplierSalesManager = textSupplierSalesManager;
    this.textSupplierSalesManagerEmail = textSupplierSalesManagerEmail;
    this.textSupplierSalesManagerLayout = textSupplierSalesManagerLayout;
    this.textSupplierSalesManagerPhone = textSupplierSalesManagerPhone;
    this.textTel = textTel;
    this.textTel2Layout = textTel2Layout;
    this.textTelLayout = textTelLayout;
    this.textTollfreeFax = textTollfreeFax;
    this.textTollfreeFaxLayout = textTollfreeFaxLayout;
    this.textTollfreeTel = textTollfreeTel;
    this.textTollfreeTelLayout = textTollfreeTelLayout;
    this.textUnion = textUnion;
    this.textUnionLayout = textUnionLayout;
    this.textUnionSalesLayout = textUnionSalesLayout;
    this.textUpcomingTradeshows = textUpcomingTradeshows;
    this.textUpcomingTradeshowsLayout = textUpcomingTradeshowsLayout;
    this.textWeb = textWeb;
    this.textWebLayout = textWebLayout;
    this.x = x;
    this.yelp = yelp;
    this.youtube = youtube;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
   * methods without a cast. This is the view to hand to setContentView, or to return from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root on every call, never a new view. Repeated calls give the same object
    // that bind received.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller must add the returned root to a view
   * hierarchy before it is shown.
   */
  @NonNull
  public static SupplierDetailFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the layout's root element, so
    // layout_ attributes on that root take effect only once the caller adds the view with params
    // of its own.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the add step
   * calls a method on parent directly. With attachToParent false, parent may be null or non-null;
   * a non-null parent only supplies LayoutParams.
   */
  @NonNull
  public static SupplierDetailFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. If it were true,
    // LayoutInflater.inflate would return the parent instead of the layout's own root, and bind
    // would then search and cast the wrong view. Passing parent still lets the root get
    // LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.supplier_detail_fields, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflating, so the view added is the layout root that bind
      // will get. With attachToParent true and a null parent, this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Any missing view surfaces here as bind's NullPointerException, after the layout may already
    // have been added to parent by the previous step.
    return bind(root);
  }

  /**
   * Works on an already inflated tree and inflates nothing. The root must be a LinearLayout that
   * contains every required id. For example, a view inflated elsewhere from this layout can be
   * passed in directly.
   */
  @NonNull
  public static SupplierDetailFieldsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. When the labeled block is left early, this is the id
    // that failed, and the message built after the block reads it.
    int id;
    // The block has two exits. It returns from inside when every lookup succeeds, or it breaks out
    // on the first null lookup and falls through to the throw below. No path leaves the method
    // with a null result.
    missingId: {
      // Each lookup writes its id into id before searching, so a failed search leaves the failing
      // id behind for the error message.
      id = R.id.facebook;
      // findChildViewById searches only the views under rootView, not rootView itself. A root that
      // is not a ViewGroup has no children, so this first lookup fails, and the error names the
      // facebook id.
      ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        // A break skips every later lookup. Only the first missing view in this sequence is
        // reported, even when several are absent.
        break missingId;
      }

      // This cast is not null-checked, because it is the root that was passed in. A root that is
      // not a LinearLayout throws ClassCastException here, but only if facebook was found first;
      // otherwise the missing-id error comes first.
      LinearLayout fieldsId = (LinearLayout) rootView;

      id = R.id.instagram;
      ImageButton instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linkedin;
      ImageButton linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.pinterest;
      ImageButton pinterest = ViewBindings.findChildViewById(rootView, id);
      if (pinterest == null) {
        break missingId;
      }

      id = R.id.rating;
      // Found as a plain View, not a specific widget type. The nested binding built next is
      // responsible for the views inside this one.
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. Whatever that
      // method does when its own views are missing happens here, before any later lookups in this
      // method run.
      SupplierDetailRatingBinding binding_rating = SupplierDetailRatingBinding.bind(rating);

      id = R.id.reps;
      // findChildViewById is generic, so the declared type sets the cast. If a view with this id
      // exists but is not a ListView, a ClassCastException is thrown at this assignment instead of
      // the missing-id break.
      ListView reps = ViewBindings.findChildViewById(rootView, id);
      if (reps == null) {
        break missingId;
      }

      id = R.id.repsLayout;
      LinearLayout repsLayout = ViewBindings.findChildViewById(rootView, id);
      if (repsLayout == null) {
        break missingId;
      }

      id = R.id.socialsLayout;
      LinearLayout socialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialsLayout == null) {
        break missingId;
      }

      id = R.id.textAdditionalInformation;
      TextView textAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.textAdditionalInformationLayout;
      LinearLayout textAdditionalInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInformationLayout == null) {
        break missingId;
      }

      id = R.id.textAddressesLayout;
      LinearLayout textAddressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAddressesLayout == null) {
        break missingId;
      }

      id = R.id.textArtContact;
      TextView textArtContact = ViewBindings.findChildViewById(rootView, id);
      if (textArtContact == null) {
        break missingId;
      }

      // Worked case: if the layout has textArtContact but no textArtContactEmail, the earlier
      // lookup succeeds. id is then overwritten with R.id.textArtContactEmail, this check breaks,
      // and the thrown message names textArtContactEmail rather than textArtContact.
      id = R.id.textArtContactEmail;
      TextView textArtContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (textArtContactEmail == null) {
        break missingId;
      }

      id = R.id.textArtContactLayout;
      LinearLayout textArtContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (textArtContactLayout == null) {
        break missingId;
      }

      id = R.id.textArtContactPhone;
      TextView textArtContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (textArtContactPhone == null) {
        break missingId;
      }

      id = R.id.textBusinessHours;
      TextView textBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (textBusinessHours == null) {
        break missingId;
      }

      id = R.id.textBusinessHoursLayout;
      LinearLayout textBusinessHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (textBusinessHoursLayout == null) {
        break missingId;
      }

      id = R.id.textCatalog;
      TextView textCatalog = ViewBindings.findChildViewById(rootView, id);
      if (textCatalog == null) {
        break missingId;
      }

      id = R.id.textCatalogLayout;
      LinearLayout textCatalogLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCatalogLayout == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textCommentLayout;
      LinearLayout textCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCommentLayout == null) {
        break missingId;
      }

      id = R.id.textCreditCards;
      TextView textCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (textCreditCards == null) {
        break missingId;
      }

      id = R.id.textCreditCardsLayout;
      LinearLayout textCreditCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCreditCardsLayout == null) {
        break missingId;
      }

      id = R.id.textCreditManager;
      TextView textCreditManager = ViewBindings.findChildViewById(rootView, id);
      if (textCreditManager == null) {
        break missingId;
      }

      id = R.id.textCreditManagerEmail;
      TextView textCreditManagerEmail = ViewBindings.findChildViewById(rootView, id);
      if (textCreditManagerEmail == null) {
        break missingId;
      }

      id = R.id.textCreditManagerLayout;
      LinearLayout textCreditManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCreditManagerLayout == null) {
        break missingId;
      }

      id = R.id.textCreditManagerPhone;
      TextView textCreditManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (textCreditManagerPhone == null) {
        break missingId;
      }

      id = R.id.textCustomerNumber;
      TextView textCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerNumber == null) {
        break missingId;
      }

      id = R.id.textCustomerNumberLayout;
      LinearLayout textCustomerNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerNumberLayout == null) {
        break missingId;
      }

      id = R.id.textCustomerService;
      TextView textCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerService == null) {
        break missingId;
      }

      id = R.id.textCustomerServiceEmail;
      TextView textCustomerServiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerServiceEmail == null) {
        break missingId;
      }

      id = R.id.textCustomerServiceLayout;
      LinearLayout textCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.textCustomerServicePhone;
      TextView textCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerServicePhone == null) {
        break missingId;
      }

      // Lookups follow the order of this method, where textESG comes before textEmail. If both
      // views were missing, the error would name textESG, because the walk stops at the first
      // failure.
      id = R.id.textESG;
      TextView textESG = ViewBindings.findChildViewById(rootView, id);
      if (textESG == null) {
        break missingId;
      }

      id = R.id.textESGLayout;
      LinearLayout textESGLayout = ViewBindings.findChildViewById(rootView, id);
      if (textESGLayout == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textEmailLayout;
      LinearLayout textEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (textEmailLayout == null) {
        break missingId;
      }

      id = R.id.textEmployees;
      TextView textEmployees = ViewBindings.findChildViewById(rootView, id);
      if (textEmployees == null) {
        break missingId;
      }

      id = R.id.textEmployeesLayout;
      LinearLayout textEmployeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textEmployeesLayout == null) {
        break missingId;
      }

      id = R.id.textEstablished;
      TextView textEstablished = ViewBindings.findChildViewById(rootView, id);
      if (textEstablished == null) {
        break missingId;
      }

      id = R.id.textEstablishedEmployeesLayout;
      LinearLayout textEstablishedEmployeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textEstablishedEmployeesLayout == null) {
        break missingId;
      }

      id = R.id.textEstablishedLayout;
      LinearLayout textEstablishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (textEstablishedLayout == null) {
        break missingId;
      }

      id = R.id.textFax;
      TextView textFax = ViewBindings.findChildViewById(rootView, id);
      if (textFax == null) {
        break missingId;
      }

      // Found independently of textFaxLayout, which is searched right after it. With duplicate ids
      // in the tree, the first view found under the root's children in child order is returned, so
      // each field gets exactly one match.
      id = R.id.textFax2Layout;
      LinearLayout textFax2Layout = ViewBindings.findChildViewById(rootView, id);
      if (textFax2Layout == null) {
        break missingId;
      }

      id = R.id.textFaxLayout;
      LinearLayout textFaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFaxLayout == null) {
        break missingId;
      }

      id = R.id.textGeneralCustomerService;
      TextView textGeneralCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (textGeneralCustomerService == null) {
        break missingId;
      }

      id = R.id.textGeneralCustomerServiceLayout;
      LinearLayout textGeneralCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (textGeneralCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.textGeneralOrders;
      TextView textGeneralOrders = ViewBindings.findChildViewById(rootView, id);
      if (textGeneralOrders == null) {
        break missingId;
      }

      id = R.id.textGeneralOrdersLayout;
      LinearLayout textGeneralOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (textGeneralOrdersLayout == null) {
        break missingId;
      }

      id = R.id.textGeneralSales;
      TextView textGeneralSales = ViewBindings.findChildViewById(rootView, id);
      if (textGeneralSales == null) {
        break missingId;
      }

      id = R.id.textGeneralSalesLayout;
      LinearLayout textGeneralSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textGeneralSalesLayout == null) {
        break missingId;
      }

      id = R.id.textLines;
      TextView textLines = ViewBindings.findChildViewById(rootView, id);
      if (textLines == null) {
        break missingId;
      }

      id = R.id.textLinesLayout;
      LinearLayout textLinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinesLayout == null) {
        break missingId;
      }

      id = R.id.textMAddress;
      TextView textMAddress = ViewBindings.findChildViewById(rootView, id);
      if (textMAddress == null) {
        break missingId;
      }

      id = R.id.textMAddressLayout;
      LinearLayout textMAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMAddressLayout == null) {
        break missingId;
      }

      id = R.id.textMCountry;
      TextView textMCountry = ViewBindings.findChildViewById(rootView, id);
      if (textMCountry == null) {
        break missingId;
      }

      id = R.id.textMyNote;
      TextView textMyNote = ViewBindings.findChildViewById(rootView, id);
      if (textMyNote == null) {
        break missingId;
      }

      id = R.id.textMyNoteLayout;
      LinearLayout textMyNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMyNoteLayout == null) {
        break missingId;
      }

      // textPPAC is looked up before textPPAI, and each has its own null check. A missing textPPAC
      // ends the walk before textPPAI is searched at all.
      id = R.id.textPPAC;
      TextView textPPAC = ViewBindings.findChildViewById(rootView, id);
      if (textPPAC == null) {
        break missingId;
      }

      id = R.id.textPPAI;
      TextView textPPAI = ViewBindings.findChildViewById(rootView, id);
      if (textPPAI == null) {
        break missingId;
      }

      id = R.id.textPPAILayout;
      LinearLayout textPPAILayout = ViewBindings.findChildViewById(rootView, id);
      if (textPPAILayout == null) {
        break missingId;
      }

      id = R.id.textPPAIPPPCLayout;
      LinearLayout textPPAIPPPCLayout = ViewBindings.findChildViewById(rootView, id);
      if (textPPAIPPPCLayout == null) {
        break missingId;
      }

      id = R.id.textPPPCLayout;
      LinearLayout textPPPCLayout = ViewBindings.findChildViewById(rootView, id);
      if (textPPPCLayout == null) {
        break missingId;
      }

      id = R.id.textPersonalID;
      TextView textPersonalID = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalID == null) {
        break missingId;
      }

      id = R.id.textPersonalIDLayout;
      LinearLayout textPersonalIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalIDLayout == null) {
        break missingId;
      }

      id = R.id.textPersonalRep;
      TextView textPersonalRep = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalRep == null) {
        break missingId;
      }

      id = R.id.textPersonalRepLayout;
      LinearLayout textPersonalRepLayout = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalRepLayout == null) {
        break missingId;
      }

      id = R.id.textPrincipalName;
      TextView textPrincipalName = ViewBindings.findChildViewById(rootView, id);
      if (textPrincipalName == null) {
        break missingId;
      }

      id = R.id.textPrincipalNameEmail;
      TextView textPrincipalNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (textPrincipalNameEmail == null) {
        break missingId;
      }

      id = R.id.textPrincipalNameLayout;
      LinearLayout textPrincipalNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (textPrincipalNameLayout == null) {
        break missingId;
      }

      id = R.id.textPrincipalNamePhone;
      TextView textPrincipalNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (textPrincipalNamePhone == null) {
        break missingId;
      }

      id = R.id.textProdSafety;
      TextView textProdSafety = ViewBindings.findChildViewById(rootView, id);
      if (textProdSafety == null) {
        break missingId;
      }

      id = R.id.textProdSafetyEmail;
      TextView textProdSafetyEmail = ViewBindings.findChildViewById(rootView, id);
      if (textProdSafetyEmail == null) {
        break missingId;
      }

      id = R.id.textProdSafetyLayout;
      LinearLayout textProdSafetyLayout = ViewBindings.findChildViewById(rootView, id);
      if (textProdSafetyLayout == null) {
        break missingId;
      }

      id = R.id.textProdSafetyPhone;
      TextView textProdSafetyPhone = ViewBindings.findChildViewById(rootView, id);
      if (textProdSafetyPhone == null) {
        break missingId;
      }

      // This id differs from R.id.rating, which was bound earlier as a nested binding. The two
      // lookups are separate, so this LinearLayout can be missing even when the rating view
      // exists, and the error then names this id.
      id = R.id.textRatingLayout;
      LinearLayout textRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (textRatingLayout == null) {
        break missingId;
      }

      id = R.id.textRushService;
      TextView textRushService = ViewBindings.findChildViewById(rootView, id);
      if (textRushService == null) {
        break missingId;
      }

      id = R.id.textRushServiceLayout;
      LinearLayout textRushServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (textRushServiceLayout == null) {
        break missingId;
      }

      id = R.id.textSAddress;
      TextView textSAddress = ViewBindings.findChildViewById(rootView, id);
      if (textSAddress == null) {
        break missingId;
      }

      id = R.id.textSAddressLayout;
      LinearLayout textSAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSAddressLayout == null) {
        break missingId;
      }

      id = R.id.textSCountry;
      TextView textSCountry = ViewBindings.findChildViewById(rootView, id);
      if (textSCountry == null) {
        break missingId;
      }

      id = R.id.textSales;
      TextView textSales = ViewBindings.findChildViewById(rootView, id);
      if (textSales == null) {
        break missingId;
      }

      id = R.id.textSalesLayout;
      LinearLayout textSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSalesLayout == null) {
        break missingId;
      }

      id = R.id.textSalesPolicy;
      TextView textSalesPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textSalesPolicy == null) {
        break missingId;
      }

      id = R.id.textSalesPolicyLayout;
      LinearLayout textSalesPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSalesPolicyLayout == null) {
        break missingId;
      }

      id = R.id.textSupplierMainContact;
      TextView textSupplierMainContact = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierMainContact == null) {
        break missingId;
      }

      id = R.id.textSupplierMainContactEmail;
      TextView textSupplierMainContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierMainContactEmail == null) {
        break missingId;
      }

      id = R.id.textSupplierMainContactLayout;
      LinearLayout textSupplierMainContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierMainContactLayout == null) {
        break missingId;
      }

      id = R.id.textSupplierMainContactPhone;
      TextView textSupplierMainContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierMainContactPhone == null) {
        break missingId;
      }

      id = R.id.textSupplierSalesManager;
      TextView textSupplierSalesManager = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierSalesManager == null) {
        break missingId;
      }

      id = R.id.textSupplierSalesManagerEmail;
      TextView textSupplierSalesManagerEmail = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierSalesManagerEmail == null) {
        break missingId;
      }

      id = R.id.textSupplierSalesManagerLayout;
      LinearLayout textSupplierSalesManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierSalesManagerLayout == null) {
        break missingId;
      }

      id = R.id.textSupplierSalesManagerPhone;
      TextView textSupplierSalesManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierSalesManagerPhone == null) {
        break missingId;
      }

      id = R.id.textTel;
      TextView textTel = ViewBindings.findChildViewById(rootView, id);
      if (textTel == null) {
        break missingId;
      }

      id = R.id.textTel2Layout;
      LinearLayout textTel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (textTel2Layout == null) {
        break missingId;
      }

      id = R.id.textTelLayout;
      LinearLayout textTelLayout = ViewBindings.findChildViewById(rootView, id);
      if (textTelLayout == null) {
        break missingId;
      }

      id = R.id.textTollfreeFax;
      TextView textTollfreeFax = ViewBindings.findChildViewById(rootView, id);
      if (textTollfreeFax == null) {
        break missingId;
      }

      id = R.id.textTollfreeFaxLayout;
      LinearLayout textTollfreeFaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (textTollfreeFaxLayout == null) {
        break missingId;
      }

      id = R.id.textTollfreeTel;
      TextView textTollfreeTel = ViewBindings.findChildViewById(rootView, id);
      if (textTollfreeTel == null) {
        break missingId;
      }

      id = R.id.textTollfreeTelLayout;
      LinearLayout textTollfreeTelLayout = ViewBindings.findChildViewById(rootView, id);
      if (textTollfreeTelLayout == null) {
        break missingId;
      }

      id = R.id.textUnion;
      TextView textUnion = ViewBindings.findChildViewById(rootView, id);
      if (textUnion == null) {
        break missingId;
      }

      id = R.id.textUnionLayout;
      LinearLayout textUnionLayout = ViewBindings.findChildViewById(rootView, id);
      if (textUnionLayout == null) {
        break missingId;
      }

      id = R.id.textUnionSalesLayout;
      LinearLayout textUnionSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textUnionSalesLayout == null) {
        break missingId;
      }

      id = R.id.textUpcomingTradeshows;
      // The declared type makes the unchecked cast target ListView. A TextView under this id would
      // throw ClassCastException here, not a missing-id NullPointerException.
      ListView textUpcomingTradeshows = ViewBindings.findChildViewById(rootView, id);
      if (textUpcomingTradeshows == null) {
        break missingId;
      }

      id = R.id.textUpcomingTradeshowsLayout;
      LinearLayout textUpcomingTradeshowsLayout = ViewBindings.findChildViewById(rootView, id);
      if (textUpcomingTradeshowsLayout == null) {
        break missingId;
      }

      id = R.id.textWeb;
      TextView textWeb = ViewBindings.findChildViewById(rootView, id);
      if (textWeb == null) {
        break missingId;
      }

      id = R.id.textWebLayout;
      LinearLayout textWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (textWebLayout == null) {
        break missingId;
      }

      id = R.id.x;
      ImageButton x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.yelp;
      ImageButton yelp = ViewBindings.findChildViewById(rootView, id);
      if (yelp == null) {
        break missingId;
      }

      // The last required lookup. Once this check passes, every local passed to the constructor is
      // non-null, which is why the return below needs no further checks.
      id = R.id.youtube;
      ImageButton youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again, and the earlier cast has already succeeded, so
      // this cast cannot fail. fieldsId is the same object as the first argument.
      return new SupplierDetailFieldsBinding((LinearLayout) rootView, facebook, fieldsId, instagram,
          linkedin, pinterest, binding_rating, reps, repsLayout, socialsLayout,
          textAdditionalInformation, textAdditionalInformationLayout, textAddressesLayout,
          textArtContact, textArtContactEmail, textArtContactLayout, textArtContactPhone,
          textBusinessHours, textBusinessHoursLayout, textCatalog, textCatalogLayout, textComment,
          textCommentLayout, textCreditCards, textCreditCardsLayout, textCreditManager,
          textCreditManagerEmail, textCreditManagerLayout, textCreditManagerPhone,
          textCustomerNumber, textCustomerNumberLayout, textCustomerService,
          textCustomerServiceEmail, textCustomerServiceLayout, textCustomerServicePhone, textESG,
          textESGLayout, textEmail, textEmailLayout, textEmployees, textEmployeesLayout,
          textEstablished, textEstablishedEmployeesLayout, textEstablishedLayout, textFax,
          textFax2Layout, textFaxLayout, textGeneralCustomerService,
          textGeneralCustomerServiceLayout, textGeneralOrders, textGeneralOrdersLayout,
          textGeneralSales, textGeneralSalesLayout, textLines, textLinesLayout, textMAddress,
          textMAddressLayout, textMCountry, textMyNote, textMyNoteLayout, textPPAC, textPPAI,
          textPPAILayout, textPPAIPPPCLayout, textPPPCLayout, textPersonalID, textPersonalIDLayout,
          textPersonalRep, textPersonalRepLayout, textPrincipalName, textPrincipalNameEmail,
          textPrincipalNameLayout, textPrincipalNamePhone, textProdSafety, textProdSafetyEmail,
          textProdSafetyLayout, textProdSafetyPhone, textRatingLayout, textRushService,
          textRushServiceLayout, textSAddress, textSAddressLayout, textSCountry, textSales,
          textSalesLayout, textSalesPolicy, textSalesPolicyLayout, textSupplierMainContact,
          textSupplierMainContactEmail, textSupplierMainContactLayout, textSupplierMainContactPhone,
          textSupplierSalesManager, textSupplierSalesManagerEmail, textSupplierSalesManagerLayout,
          textSupplierSalesManagerPhone, textTel, textTel2Layout, textTelLayout, textTollfreeFax,
          textTollfreeFaxLayout, textTollfreeTel, textTollfreeTelLayout, textUnion, textUnionLayout,
          textUnionSalesLayout, textUpcomingTradeshows, textUpcomingTradeshowsLayout, textWeb,
          textWebLayout, x, yelp, youtube);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // returns the package:type/entry form, so a missing R.id.textWeb gives a name ending in
    // id/textWeb.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding. The message
    // gives the exact id to add to the layout, or to look for if a view was renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
