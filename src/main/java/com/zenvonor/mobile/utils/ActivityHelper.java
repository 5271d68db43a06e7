package com.zenvonor.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.products.ProductDetailActivity;

import java.util.ArrayList;

/**
 * Screen size, soft keyboard and a few screens opened from several places.
 */
public class ActivityHelper {

    /**
     * Tablets are screens at least 600 dp wide on their short side.
     */
    public static boolean isTablet(Context context) {
        // 600 dp on the smallest side, whatever the current orientation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * On tablets the presentation menu also lists the items being edited.
     */
    public static boolean showItemsOnPresentationMenu(Context context) {
        return isTablet(context);
    }

    /**
     * The screen size in dp, not pixels.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels divided by density, truncated. For example, 1080 px at density 3 is 360 dp.
        return new Point((int) (metrics.widthPixels / metrics.density), (int) (metrics.heightPixels / metrics.density));
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view supplies the window token.
        hideKeyboard(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Used before a dialog with a text field opens, so the keyboard is up when the dialog shows.
     */
    @SuppressWarnings("deprecation")
    public static void toggleKeyboard(Activity activity) {
        // Unlike the other helpers, this one needs a non-null activity.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * The keyboard is asked for once the view is laid out and focused.
     */
    public static void focusAndShowKeyboard(View view) {
        view.requestFocus();
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    /**
     * Shows the address underlined; a tap opens the mail app. An empty address shows nothing.
     */
    public static void setupContactEmailView(Activity activity, TextView view, String email) {
        view.setText(email);
        // For a null or blank address the listener and underline are removed, so a view set up
        // earlier with an address does not keep it.
        if (email == null || email.trim().isEmpty()) {
            view.setOnClickListener(null);
            view.setPaintFlags(view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            return;
        }
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.setOnClickListener(v -> ContactCommunicationUtil.sendEmail(activity, email));
    }

    public static void showProductDetail(Activity activity, int productId) {
        ArrayList<Integer> productList = new ArrayList<>();
        productList.add(productId);

        Intent intent = new Intent(activity, ProductDetailActivity.class);
        // Opens the product screen with a list of just this one product.
        intent.putExtra("DISPLAY_CHECK", false);
        intent.putExtra("PRODUCT_LIST", productList);
        activity.startActivity(intent);
    }

    /**
     * The choice comes back to the fragment's onActivityResult in SearchListActivity.EXTRA_RESULT.
     */
    public static void showSelectionList(Fragment fragment, SearchListActivity.SearchParams params, int requestCode) {
        // requireContext throws if the fragment is not attached.
        Intent intent = new Intent(fragment.requireContext(), SearchListActivity.class);
        intent.putExtra(SearchListActivity.EXTRA_PARAMS, params);
        fragment.startActivityForResult(intent, requestCode);
    }
}
