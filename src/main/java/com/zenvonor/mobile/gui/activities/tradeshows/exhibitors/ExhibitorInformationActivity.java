/*
 * Shows an exhibitor's details: an optional logo, the description, the header tags and a list of
 * contact and profile rows. The ExhibitorModel comes from the launching intent under
 * EXHIBITOR_KEY, is replaced by the saved state when one exists, and when none is found the screen
 * shows an error alert instead of building the UI. initializeUI fills the header and hands the
 * rows from buildDynamicTable to InformationAdapter, which makes each row's text clickable
 * according to that row's link mask.
 */
package com.zenvonor.mobile.gui.activities.tradeshows.exhibitors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.BaseListAdapter;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.ExhibitorListModel;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.SupplierDetailItem;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.tradeshows.exhibitors.ExhibitorTagFragment;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

import java.util.ArrayList;

public class ExhibitorInformationActivity extends BaseActivity {

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // PRIVATE
  // ////////////////////////////////////////////////////////////////////////////////////////////////

  private static final String ADDRESS_HTML_FORMAT = "%s<br>%s, %s %s</br><br>%s</br>";

  /**
   * Informacion del expositor.
   */
  private ExhibitorModel mExhibitor;

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // OVERRIDES
  // ////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // The intent extra is read first, and saved state overrides it when the activity is recreated.
    mExhibitor = getIntent().getParcelableExtra(EXHIBITOR_KEY);

    if (savedInstanceState != null) {
      mExhibitor = (ExhibitorModel) savedInstanceState.getParcelable(EXHIBITOR_KEY);
    }

    // Without an exhibitor the activity is told to finish on a connection error and only an alert
    // is shown; the UI is never built.
    if (mExhibitor == null) {
      setFinishOnConnectionError(true);
      AlertHelper.showAlert(this//
          , R.string.error_title//
          , getString(R.string.error_exhibitor_information)//
          , 4);

    } else {
      // The action bar shows the company name.
      setActionBarTitleText(mExhibitor.mCompanyName);
      initializeUI();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {

    super.onSaveInstanceState(outState);
    // Saved so that recreation restores the exhibitor without going back to the intent.
    outState.putParcelable(EXHIBITOR_KEY, mExhibitor);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {

    super.onRestoreInstanceState(savedInstanceState);
    mExhibitor = (ExhibitorModel) savedInstanceState.getParcelable(EXHIBITOR_KEY);
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // MEMBERS
  // ////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Inicializacion de los elementos de la UI.
   */
  private void initializeUI() {

    final ListView list = (ListView) findViewById(R.id.list);
    final InformationAdapter adapter = new InformationAdapter(this, buildDynamicTable());

    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    final View header = findViewById(R.id.header);

    final ImageView imgLogo = (ImageView) header.findViewById(R.id.imgLogo);
    final TextView txtDescription = (TextView) header.findViewById(R.id.txtDescription);

    // The logo is loaded only when mHasLogo is non-zero; otherwise the image view is removed from
    // the layout.
    if (mExhibitor.mHasLogo != 0) {

      // The logo URL carries the current session token and the exhibitor id.
      String imageURL =
          String.format("https://www.promo-host.example/app/m.dll/MApp_ExhibitorLogo?ST=%s&E=%d",
              User.getInstance().getSessionToken(), mExhibitor.mId);

      // A timestamp from the cached exhibitor list model is passed to the image loader; it stays
      // empty when the database manager or that model is not available.
      String s = "";
      DataBaseManager dataBaseManager = DataBaseManager.getInstance();
      ExhibitorListModel exhibitor;
      if (dataBaseManager != null) {
        exhibitor = DataBaseManager.getInstance().getExhibitorListModel("");
      } else {
        exhibitor = null;
      }

      if (exhibitor != null) {
        s = exhibitor.mTimeStamp;
      }

      ImageLoader.getInstance().displayImage(imgLogo, imageURL, s);

    } else {
      imgLogo.setVisibility(View.GONE);
    }

    // The description is hidden when it is empty or null.
    txtDescription.setVisibility(!Util.isEmptyOrNull(mExhibitor.description) ? View.VISIBLE
        : View.GONE);
    txtDescription.setText(mExhibitor.description);
    ExhibitorTagFragment.loadExhibitorHeader(header, mExhibitor);

    list.setAdapter(adapter);
    // Called after the adapter is attached so the list height can be computed from all of its
    // rows.
    Util.setListViewHeightBasedOnChildren(list);
  }

  /**
   * Construye la lista de direcciones con datos de la imformacion.
   *
   * @return <code>array</code>
   */
  private ArrayList<SupplierDetailItem> buildDynamicTable() {

    // Rows are added in a fixed order (address, phone, toll free, fax, email, web, membership,
    // UPIC, lines, categories), each one only when its value is present.
    ArrayList<SupplierDetailItem> elements = new ArrayList<>();

    Spanned address =//
        Html.fromHtml(String.format(ADDRESS_HTML_FORMAT, //
            mExhibitor.address// address
            , mExhibitor.city// city
            , mExhibitor.state// state
            , mExhibitor.zip// zip
            , mExhibitor.country));// country

    // The check uses the rendered text of the HTML address, not the raw fields.
    if (!Util.isEmptyOrNull(address.toString())) {

      SupplierDetailItem item = new SupplierDetailItem(R.string.exhibitor_address, address);
      // Each row carries a Linkify mask that matches its kind of data: map address, phone number,
      // email or web URL.
      item.autoLinkMask = Linkify.MAP_ADDRESSES;
      elements.add(item);
    }

    if (!Util.isEmptyOrNull(mExhibitor.phone)) {

      SupplierDetailItem item =
          new SupplierDetailItem(R.string.exhibitor_phone, mExhibitor.phone);
      item.autoLinkMask = Linkify.PHONE_NUMBERS;
      elements.add(item);
    }

    if (!Util.isEmptyOrNull(mExhibitor.tollFree)) {

      SupplierDetailItem item =
          new SupplierDetailItem(R.string.exhibitor_toll_free, mExhibitor.tollFree);
      item.autoLinkMask = Linkify.PHONE_NUMBERS;
      elements.add(item);
    }

    if (!Util.isEmptyOrNull(mExhibitor.fax)) {

      SupplierDetailItem item = new SupplierDetailItem(R.string.exhibitor_fax, mExhibitor.fax);
      item.autoLinkMask = Linkify.PHONE_NUMBERS;
      elements.add(item);
    }

    if (!Util.isEmptyOrNull(mExhibitor.email)) {

      SupplierDetailItem item =
          new SupplierDetailItem(R.string.exhibitor_email, mExhibitor.email);
      item.autoLinkMask = Linkify.EMAIL_ADDRESSES;
      elements.add(item);
    }

    if (!Util.isEmptyOrNull(mExhibitor.web)) {

      SupplierDetailItem item = new SupplierDetailItem(R.string.exhibitor_web, mExhibitor.web);
      item.autoLinkMask = Linkify.WEB_URLS;
      elements.add(item);
    }

    // A value of "0" is skipped as well; for example "1998" becomes the member-since text followed
    // by " 1998".
    if (!Util.isEmptyOrNull(mExhibitor.ppaiSince)
        && mExhibitor.ppaiSince.compareTo("0") != 0) {

      String string = getString(R.string.exhibitor_member_since);
      string = String.format("%s %s", string, mExhibitor.ppaiSince);

      elements.add(new SupplierDetailItem(R.string.exhibitor_membership, string));
    }

    if (!Util.isEmptyOrNull(mExhibitor.upic)) {

      elements.add(new SupplierDetailItem(R.string.exhibitor_upic, mExhibitor.upic));
    }

    if (!Util.isEmptyOrNull(mExhibitor.mLineName)) {

      elements.add(new SupplierDetailItem(R.string.exhibitor_lines, mExhibitor.mLineName));
    }

    if (!Util.isEmptyOrNull(mExhibitor.productCats)) {

      elements.add(new SupplierDetailItem(R.string.exhibitor_categories,
          mExhibitor.productCats));
    }

    return elements;
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // INTERFACES
  // ////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * @see BaseActivity#getContentView()
   */
  @Override
  public int getContentView() {

    return R.layout.view_exhibitor_information;
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // STATIC MEMBERS
  // ////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * LLave para poder enviar datos de Exhibitor al activity activity.
   */
  public static final String EXHIBITOR_KEY = //
      ExhibitorInformationActivity.class.getCanonicalName().concat(".exhibitor");

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // INNER CLASS
  // ////////////////////////////////////////////////////////////////////////////////////////////////

  public class InformationAdapter extends BaseListAdapter {

    /**
     * Inflater used to create the row views.
     */
    private LayoutInflater mInflater;

    /**
     * Constructor
     */
    public InformationAdapter(Context context, ArrayList<SupplierDetailItem> items) {

      super(context, items);
      mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @see BaseAdapter#getView(int, View, ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

      // Rows are the SupplierDetailItem list built by buildDynamicTable.
      final SupplierDetailItem item = (SupplierDetailItem) getItem(position);

      ViewHolder holder;

      // inflate a new view if the view is null
      if (convertView == null) {
        // A new row is inflated only when no recycled view is given, and its holder is kept in the
        // view tag so it can be reused.
        convertView = mInflater.inflate(R.layout.exhibitor_information_cell_view, null);

        holder = new ViewHolder();
        holder.mTitle = (TextView) convertView.findViewById(R.id.title);
        holder.mText = (TextView) convertView.findViewById(R.id.description);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }

      holder.mTitle.setText(item.title);
      holder.mText.setText(item.description);
      // Links are added on every bind using the mask of the row being shown, because a recycled
      // view may have held a different kind of row.
      Linkify.addLinks(holder.mText, item.autoLinkMask);

      convertView.setOnClickListener(v -> {
      });

      return convertView;
    }

    /**
     * Keeps the two text views of a row so that findViewById is not called again for recycled
     * views.
     */
    class ViewHolder {

      TextView mTitle;
      TextView mText;
    }
  }
}
