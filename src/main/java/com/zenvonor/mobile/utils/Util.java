/*
 * Groups static helpers used across the app: lenient number parsing that falls back to zero,
 * per-entity storage folders created on demand under the app's external files dir or cache dir,
 * decoding of link query strings into a Bundle, styled and delimited text building, Base64 and MD5
 * encoding, list and gallery layout tweaks, fragment attach and detach around a pager position,
 * and ellipsis abbreviation. Most helpers stand alone. The main chains are parseUrl calling
 * parseAsString, parseAsInt and parseAsBool, every folder getter resolving its root through
 * getStorageFolder(Context), and the separator and abbreviate overloads handing off to their
 * widest form. The only persisted value is the minimum threshold, written and read through
 * SystemPreferencesHelper under BEACON_MINIMUM_STRENGTH_KEY.
 */
package com.zenvonor.mobile.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.NavigationMenu;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.utils.io.FilenameUtils;
import com.onegravity.rteditor.utils.io.IOUtils;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.communication.ConnectionManager;
import com.zenvonor.mobile.databinding.SageRteToolbarBinding;
import com.zenvonor.mobile.entities.DiscussionComment;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.PreferenceGroupEntity;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.widget.PreferenceGroupsView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * Every member is static and no field changes after class initialisation, so any method can be
 * called from any caller without setup.
 */
public class Util {
    /**
     * The URI_* constants describe the text that parseUrl reads. Parameters follow the first '?',
     * pairs are joined by '&', and anything from the first '$' on is dropped.
     */
    public static final String URI_DEFAULT_PREFIX = "http://links.example/SL?";
    public static final String URI_MARKER_DIRT = "$";
    /**
     * "0" and "1" are the only flag values parseAsBool understands. Only "1" reads as true.
     */
    public static final String URI_MARKER_NEGATIVE = "0";
    public static final String URI_MARKER_PARAMS = "?";
    public static final String URI_MARKER_PARAMS_SUPPLIER  = "S=";
    public static final String URI_MARKER_PARAMS_VISITED   = "V=";
    public static final String URI_MARKER_PARAMS_WALKLIST  = "W=";
    public static final String URI_MARKER_PARAM_SEPARATOR = "&";
    public static final String URI_MARKER_POSITIVE = "1";
    /**
     * Single-letter keys looked up in the map that parseUrl builds. S becomes SUPPLIER_ID, E
     * becomes EXHIBITOR_ID, W becomes ON_WALKLIST_FLAG, R becomes SOURCE_VALUE, V becomes
     * VISITED_FLAG and N becomes EXHIBITOR_NOTE.
     */
    public static final String URI_PARAM_EXHIBITOR = "E";
    public static final String URI_PARAM_NOTE = "N";
    public static final String URI_PARAM_SUPPLIER = "S";
    public static final String URI_PARAM_VISITED = "V";
    public static final String URI_PARAM_WALKLIST  = "W";
    public static final String URI_PARAM_WALKLIST_SOURCE  = "R";


    /**
     * Two decimals, rounded. String.format uses the default locale, so the decimal separator can
     * be a comma on some devices: 3.14159 gives "3.14" or "3,14".
     */
    private static final String DOUBLE_FORMAT = "%.2f";

    /**
     * Folder prefixes are joined directly to an entity id with no separator. Education folder 12
     * is "Education12" under the storage root.
     */
    private static final String EDUCATION_FOLDER_NAME = "Education";

    private static final String CHATS_FOLDER_NAME = "Chats";

    private static final String PRESENTATION_FOLDER_NAME = "Presentation";

    private static final String TRADESHOW_FOLDER_NAME = "Tradeshow";

    private static final String PROJECT_FOLDER_NAME = "Project";
    /**
     * This prefix is upper case, so order 5 is stored in "ORDER5".
     */
    private static final String ORDER_FOLDER_NAME = "ORDER";

    private static final Pattern EMAIL_ADDRESS =
            Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z][a-zA-Z\\-]{0,25})+");

    /**
     * Action keys for fragmentTransaction's string switch. Any other string commits an empty
     * transaction.
     */
    private static final String ATTACH_FRAGMENT = "attach";
    private static final String DETACH_FRAGMENT = "detach";

    /**
     * Uses long parsing, so only whole numbers within long range pass: "-7" and "+7" are true,
     * "12.5", "", null and "99999999999999999999" are false.
     */
    public static boolean isNumeric(String value) {
        try {
            Long.parseLong(value);
            return true;
        } catch (final NumberFormatException e) {
            return false;
        }
    }

    /**
     * Formats with DOUBLE_FORMAT, so 2.5 becomes "2.50".
     */
    public static String doubleToString(double value) {
        return String.format(DOUBLE_FORMAT, value);
    }

    /**
     * Reads the view's current text and parses it with the String overload below.
     */
    public static double getDoubleValue(TextView textview) {
        return getDoubleValue(textview.getText().toString());
    }

    /**
     * Any text Double.parseDouble rejects gives 0, so "abc" and "" both read as 0. Surrounding
     * whitespace, "1e3" and "NaN" are accepted. A null text is not caught, because parseDouble
     * throws NullPointerException for null.
     */
    public static double getDoubleValue(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    public static int getNumericValue(TextView textview) {
        return getNumericValue(textview.getText().toString());
    }

    /**
     * Tries an exact int first, then falls back to the double parse and truncates toward zero.
     * "12.9" gives 12, "-3.7" gives -3, and "abc" gives 0. Because the (int) cast saturates,
     * "3000000000" gives Integer.MAX_VALUE.
     */
    public static int getNumericValue(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException nfe) {
            return (int) getDoubleValue(text);
        }
    }

    /**
     * Reports only whether the device declares a microphone. Runtime permission is not checked
     * here.
     */
    public static boolean canRecord(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    /**
     * Null is rejected before the pattern runs, because the matcher would throw on null.
     */
    public static boolean isValidEmail(String email) {
        return email != null && EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Prefers the app's external files dir when external storage is mounted. It falls back to the
     * internal cache dir when storage is not mounted or getExternalFilesDir returns null. The
     * chosen folder is created if missing, and the result of mkdirs is not checked.
     */
    public static File getStorageFolder(Context context) {
        final boolean isExternalStorageAvailable = Environment.MEDIA_MOUNTED.equals( Environment.getExternalStorageState());

        File result = null;
        if (isExternalStorageAvailable) {
            result = context.getExternalFilesDir(null);
        }
        if (result == null) {
            result = context.getCacheDir();
        }
        if (result != null  && !result.exists()) {
            result.mkdirs();
        }
        return result;
    }

    /**
     * Deletes only the direct children and keeps the directory itself. File.delete cannot remove a
     * non-empty subfolder, so nested content stays. listFiles returns null for a missing path or a
     * non-directory, and then nothing happens.
     */
    public static void deleteDirectory(File directory) {
        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files)
                file.delete();
        }
    }

    /**
     * getTradeshowStorageFolder creates the folder first if it is missing, so afterwards the
     * folder exists and is empty.
     */
    public static void deleteTradeshowStorageFolder(Context context) {
        deleteDirectory(getTradeshowStorageFolder(context));
    }

    /**
     * Builds the path without creating it. A folder that was never created makes listFiles return
     * null, so the call does nothing.
     */
    public static void deleteEducationDocumentStorageFolder(Context context, int eID) {
        File storageFolder = getStorageFolder(context);
        File educationPath = new File(storageFolder, EDUCATION_FOLDER_NAME + eID);
        deleteDirectory(educationPath);
    }

    /**
     * Joins the prefix and id under the storage root and creates the folder on demand. For
     * example, "Project" and 7 give "<root>/Project7". Callers get the File even if mkdirs failed.
     */
    public static File getStorageFolder(Context context, String folderName, int sID) {
        File storageFolder = getStorageFolder(context);
        File educationPath = new File(storageFolder, folderName + sID);
        if (!educationPath.exists()) {
            educationPath.mkdirs();
        }
        return educationPath;
    }

    /**
     * These per-entity getters differ only in prefix. Each one hands off to
     * getStorageFolder(context, prefix, id), so the same id under two prefixes never shares a
     * folder.
     */
    public static File getEducationDocumentStorageFolder(Context context, int eID) {
        return getStorageFolder(context, EDUCATION_FOLDER_NAME, eID);
    }

    public static File getChatFilesStorageFolder(Context context, int eID) {
        return getStorageFolder(context, CHATS_FOLDER_NAME, eID);
    }

    public static File getPresentationDocumentStorageFolder(Context context, int pID) {
        return getStorageFolder(context, PRESENTATION_FOLDER_NAME, pID);
    }

    public static File getProjectDocumentStorageFolder(Context context, int pID) {
        return getStorageFolder(context, PROJECT_FOLDER_NAME, pID);
    }

    public static File getOrderDocumentStorageFolder(Context context, int oID) {
        return getStorageFolder(context, ORDER_FOLDER_NAME, oID);
    }

    /**
     * One shared folder with no id suffix. deleteTradeshowStorageFolder empties this same folder.
     */
    public static File getTradeshowStorageFolder(Context context) {
        File storageFolder = getStorageFolder(context);
        File educationPath = new File(storageFolder, TRADESHOW_FOLDER_NAME);
        if (!educationPath.exists()) {
            educationPath.mkdirs();
        }
        return educationPath;
    }

    /**
     * The name is used as given. Because mkdirs creates every missing level, a name such as "a/b"
     * creates both folders.
     */
    public static File getStorageFolder(Context context, String folderName) {
        File folder = new File(getStorageFolder(context), folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Creates the parent path if needed and opens the file for writing, truncating any existing
     * content. On any failure the stack trace is printed and null is returned, so callers must
     * check for null. The caller owns the returned stream and closes it.
     */
    public static FileOutputStream createFile(String path, String fileName) {
        FileOutputStream fOut = null;
        try {
            File f = new File(path);
            if (!f.exists()) {
                f.mkdirs();
            }
            fOut = new FileOutputStream(f + "/" + fileName);
        } catch (Exception err) {
            err.printStackTrace();
        }

        return fOut;
    }

    /**
     * Returns true only when Play services report SUCCESS. Otherwise it returns false. The error
     * dialog is shown only for user-recoverable codes and only when the context is an Activity.
     * The dialog's outcome comes back to that Activity with request code 9000.
     */
    public static boolean checkPlayServices(Context context) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);

        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode) && context instanceof Activity) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, (Activity) context, 9000).show();
            }
            return false;
        }

        return true;
    }

    /**
     * Builds "bold text plus optional inline icon" followed by normalText parsed as HTML. Spaces
     * act as placeholder characters: one carries the ImageSpan and another separates the pieces.
     * When icon is null, the result is boldText in bold plus one space, then the HTML text.
     */
    public static CharSequence convertText(String boldText, String normalText, Drawable icon, boolean iconFirst) {
        boolean hasIcon = icon != null;

        String fullText;

        int boldTextStart = 0;
        int iconIndex = 0;

        String prefixText = "";
        if (hasIcon) {
            // Dummy prefix for icon.
            prefixText = "  ";
        }

        // Icon-first trace for boldText "Hi": fullText is "  Hi " (5 characters). The icon covers
        // index 0, index 1 is a gap, bold covers 2 to 4, and index 4 is the trailing space.
        if (iconFirst) {
            // Move the text to the end.
            fullText = prefixText + boldText;
            if (hasIcon) {
                // Shift the text to allow icon at beginning.
                boldTextStart = 2;
            }
            // Add a dummy space char to get a space for the ImageSpan
            fullText += " ";
        } else {
            // Icon-last trace for "Hi": fullText is "Hi" + "  " + " " = "Hi   ". Bold covers 0 to
            // 2, index 2 is a gap, and iconIndex 3 carries the icon.
            fullText = boldText + prefixText;
            // Add a dummy space char to get a space for the ImageSpan
            fullText += " ";
            // boldTextStart is still 0 on this branch, so the icon lands one character after the
            // text. Without an icon this index is computed but never used.
            iconIndex = boldText.length() + boldTextStart + 1;
        }

        SpannableString spannableString = new SpannableString(fullText);

        if (hasIcon) {
            // The drawable must have bounds to be drawn in a span, so it is sized to its intrinsic
            // size. This overwrites any bounds the caller had set on the same Drawable.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            // Java evaluates arguments left to right, so start is the old iconIndex and end is one
            // more. The image replaces exactly one placeholder space.
            spannableString.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), iconIndex, ++iconIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // The bold span starts after the icon placeholder when the icon comes first, and always
        // covers exactly boldText.length() characters.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), boldTextStart, boldTextStart + boldText.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The one-argument fromHtml uses legacy mode. concat keeps both texts' spans in the
        // returned CharSequence.
        return TextUtils.concat(spannableString, Html.fromHtml(normalText));
    }

    /**
     * The authority comes from the string resource file_provider and must match a FileProvider
     * declared for the app. FileProvider throws IllegalArgumentException for a file outside its
     * configured paths.
     */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getString(R.string.file_provider), file);
    }

    /**
     * Reads a link or a bare key into a Bundle. Trace for "…?S=12345&W=1&N=Hi+there$x": the key is
     * cut to "S=12345&W=1&N=Hi+there". The result has SUPPLIER_ID "12345", ON_WALKLIST_FLAG true,
     * SOURCE_VALUE 0, VISITED_FLAG true (V absent defaults to true) and EXHIBITOR_NOTE "Hi there".
     */
    public static Bundle parseUrl(@NonNull String secondaryKey) {
        Bundle result = new Bundle();

        // Remove any query prefix
        int offset = secondaryKey.indexOf(URI_MARKER_PARAMS);
        // Only the first '?' counts. A key with no '?' is parsed whole.
        if (offset != -1) {
            secondaryKey = secondaryKey.substring(offset + 1);
        }

        // Remove any trailing dirt
        offset = secondaryKey.indexOf(Util.URI_MARKER_DIRT);
        // The cut uses the first '$', so everything after it, including further parameters, is
        // ignored.
        if (offset != -1) {
            secondaryKey = secondaryKey.substring(0, offset);
        }

        // Parse params
        String[] params = secondaryKey.split(URI_MARKER_PARAM_SEPARATOR);
        // Repeated keys keep the last value because HashMap.put overwrites earlier ones.
        Map<String, String> map = new HashMap<>();

        for (String each : params) {
            // Only well-formed pairs are kept. "W=" splits to one part and "N=a=b" splits to
            // three, so both are dropped, and their keys then fall back to their defaults.
            String[] parts = each.split("=");
            if (parts.length == 2) {
                map.put(parts[0], parts[1]);
            }
        }

        String value;
        // S wins when both S and E are present. The S value is stored as given and is not checked
        // for digits, while E goes through parseAsInt and becomes 0 if it is not an int.
        if (map.containsKey(URI_PARAM_SUPPLIER)) {
            value = map.get(URI_PARAM_SUPPLIER);
            result.putString("SUPPLIER_ID", value);

        } else if (map.containsKey(URI_PARAM_EXHIBITOR)) {
            result.putInt("EXHIBITOR_ID", parseAsInt(map, URI_PARAM_EXHIBITOR));

        } else {
            // Parameters formatted without parameter label
            offset = secondaryKey.indexOf(Util.URI_MARKER_PARAM_SEPARATOR);
            // Unlabelled form: only the text before the first '&' is considered. For example,
            // "ABC0012345&V=0" is reduced to "ABC0012345".
            if (offset != -1) {
                secondaryKey = secondaryKey.substring(0, offset);
            }

            // The last five characters must all be digits. "ABC0012345" yields "12345", while
            // "AB12" (too short) or "1234X" sets no supplier at all.
            if (secondaryKey.length() >= 5) {
                value = secondaryKey.substring(secondaryKey.length() - 5);
                if (value.matches("\\d{5}")) {
                    result.putString("SUPPLIER_ID", value);
                }
            }
        }

        // Flags, walklist source and note
        result.putBoolean("ON_WALKLIST_FLAG", parseAsBool(map, URI_PARAM_WALKLIST, false));
        // The flag lines fill every key even when absent. The walklist flag defaults to false,
        // SOURCE_VALUE to 0, VISITED_FLAG to true and the note to "".
        result.putInt("SOURCE_VALUE", parseAsInt(map, URI_PARAM_WALKLIST_SOURCE));
        result.putBoolean("VISITED_FLAG", parseAsBool(map, URI_PARAM_VISITED, true));
        result.putString("EXHIBITOR_NOTE", parseAsString(map, URI_PARAM_NOTE));

        return result;
    }

    /**
     * Returns "" when the key is absent. The value is URL-decoded as UTF-8, so "+" becomes a space
     * and "%41" becomes "A". On API 33 and later the Charset overload is used, which throws no
     * checked exception. If the decode throws UnsupportedEncodingException or
     * IllegalArgumentException, the raw value is kept.
     */
    public static String parseAsString(Map<String, String> values,  String key) {
        String result = values.getOrDefault(key, "");

        // A malformed escape such as "100%" throws IllegalArgumentException in both branches, so
        // the raw "100%" is returned unchanged.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                result = URLDecoder.decode(result, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignore) { }
        } else {
            try {
                result = URLDecoder.decode(result, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException ignore) { }
        }

        return result;
    }

    /**
     * An absent key passes null to Integer.parseInt, which throws NumberFormatException. So
     * missing, empty, non-numeric and out-of-range values all give 0, while "-5" gives -5.
     */
    public static int parseAsInt(Map<String, String> values,  String key) {
        int result;
        String valueStr = values.get(key);

        try {
            result = Integer.parseInt(valueStr);
        } catch (NumberFormatException e) {
            result = 0;
    }

        return result;
    }

    /**
     * negDefault is the result when the key is absent: true makes the default "1". A present value
     * is true only if it is exactly "1", so "true", "01" and "2" are all false.
     */
    public static boolean parseAsBool(Map<String, String> values,  String key, boolean negDefault) {
        String valueStr = values.getOrDefault(key, negDefault ? "1" :"0");
        boolean result = false;

        // valueStr is *positive* if and only if boolean is *true*.
        if (valueStr != null) {
            result = valueStr.equals("1");
        }

        return result;
    }

    /**
     * Looks up each position in items, in the order given, and joins their IDs. Positions [2, 0]
     * with "|" give "id2|id0", and an empty list gives "". A position outside items throws
     * IndexOutOfBoundsException.
     */
    public static String buildPipedIds(ArrayList<Integer> positions, List<ListItem> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < positions.size(); i++) {
            sb.append(items.get(positions.get(i)).getID());
            if (i != positions.size() - 1) {
                sb.append(separator);
            }
        }

        return sb.toString();
    }

    /**
     * A space is appended after each separator, so names "A" and "B" with "," give "A, B". Nothing
     * follows the last name.
     */
    public static String buildPipedNames(ArrayList<Integer> positions, List<ListItem> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < positions.size(); i++) {
            sb.append(items.get(positions.get(i)).getName());
            if (i != positions.size() - 1) {
                sb.append(String.format("%s ", separator));
            }
        }

        return sb.toString();
    }

    /**
     * Blank text counts as empty, so "  " is true. trim strips every character up to U+0020.
     */
    public static boolean isEmptyOrNull(CharSequence value) {
        return value == null || value.toString().trim().isEmpty();
    }

    /**
     * Same SUCCESS test as hasGooglePlay, made through the static GooglePlayServicesUtil entry
     * point instead of the GoogleApiAvailability instance.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray returns
     * null when the bytes are not a decodable image.
     */
    public static Bitmap bitmapFromBase64(String base64Image) {
        byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * PNG is lossless, so compress ignores quality. DEFAULT inserts line breaks into long output,
     * unlike the NO_WRAP encoding in fileToBase64.
     */
    public static String bitmapToBase64(Bitmap imageBitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        byte[] b = baos.toByteArray();

        String base64OfImage = "";
        try {
            base64OfImage = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception err) {
            err.printStackTrace();
        }

        return base64OfImage;
    }

    /**
     * Output is a single line with no wrapping. Any failure, such as a missing or unreadable file,
     * gives "", the same result as an empty file.
     */
    public static String fileToBase64(File file) {
        String base64 = "";
        try {
            base64 = Base64.encodeToString(read(file), Base64.NO_WRAP);
        } catch (Exception err) {
            // Do Nothing.
        }

        return base64;
    }

    public static byte[] read(InputStream in) throws IOException {
        return IOUtils.toByteArray(in);
    }

    /**
     * A missing file surfaces as FileNotFoundException, which is an IOException.
     */
    public static byte[] read(File file) throws IOException {
        return read(new FileInputStream(file));
    }

    /**
     * Null gives a new, growable empty list. Otherwise Arrays.asList returns a fixed-size view, so
     * add and remove throw. Parts are not trimmed: "a, b" gives ["a", " b"], "" gives [""], and
     * "a,," gives ["a"] because trailing empty parts are dropped.
     */
    public static List<String> splitString(String s) {
        List<String> result;
        result = s == null ? new ArrayList<>() : Arrays.asList(s.split(","));
        return result;
    }

    /**
     * Milliseconds since the epoch. The result is 0 if the package lookup fails.
     */
    public static long getAppFirstInstallTime(Context context) {
        long time = 0;
        try {
            time = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return time;
    }

    /**
     * Same lookup as getAppFirstInstallTime, reading lastUpdateTime instead. The result is 0 on
     * failure.
     */
    public static long getAppLastUpdateTime(Context context) {
        long time = 0;
        try {
            time = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return time;
    }

    /**
     * Null becomes "". Otherwise the date is written in GMT with two spaces between date and time:
     * the epoch becomes "01/01/1970  00:00:00". A new formatter is created on each call, so no
     * formatter instance is shared between callers.
     */
    public static String prepareDateForService(Date date) {
        if (date != null) {
            // Date Formatter:
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy  HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Format the date into a String:
            return formatter.format(date);
        } else {
            return "";
        }
    }

    /**
     * menuItemId is handed to inflate, so it must be a menu resource id. The items are inflated
     * into a NavigationMenu, a MenuBuilder, so MenuPopupHelper can anchor them to the view with
     * icons shown. Selections go to listener.
     */
    public static void showPopupMenu(int menuItemId, View anchor, MenuBuilder.Callback listener) {
        Context context = anchor.getContext();
        final MenuBuilder menuBuilder = new NavigationMenu(context);
        menuBuilder.setCallback(listener);
        final MenuInflater inflater = new SupportMenuInflater(context);
        inflater.inflate(menuItemId, menuBuilder);
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(context, menuBuilder, anchor);
        menuPopupHelper.setForceShowIcon(true);
        menuPopupHelper.show();
    }

    /**
     * An existing output file is deleted before the request, so a failed download leaves no file.
     * The url goes through Global.getFileUrl first. The client is created with two 15000 ms
     * settings, the body is copied in 1024-byte chunks, and every exception reaches the caller.
     */
    public static void downloadFile(String url, File outputFile) throws Exception
    {
        if (outputFile.exists()) {
            outputFile.delete();
        }
        InputStream in = null;
        OutputStream output = null;
        HttpClient httpClient = ConnectionManager.createHttpClient(15 * 1000, 15 * 1000);
        HttpResponse httpResponse = httpClient.execute(new HttpGet(Global.getFileUrl(url)));
        in = httpResponse.getEntity().getContent();
        output = new FileOutputStream(outputFile);
        int read = 0;
        byte[] bytes = new byte[1024];
        while ((read = in.read(bytes)) != -1) {
            output.write(bytes, 0, read);
        }
        output.flush();
        output.close();
        in.close();
    }

    /**
     * Integer.MAX_VALUE as the cap means the height is never limited.
     */
    public static void setListViewHeightBasedOnChildren(final ListView listView) {
        setListViewHeightBasedOnChildren(listView, Integer.MAX_VALUE);
    }

    /**
     * A height of 0 means the list has not been laid out, so its width is unknown. Sizing then
     * waits for the next global layout, and the listener removes itself so it runs only once.
     */
    public static void setListViewHeightBasedOnChildren(final ListView listView, final int maxHeight) {
        if (listView.getHeight() == 0){
            listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    executeSetListViewHeightBasedOnChildren(listView, maxHeight);
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }});
        }else{
            executeSetListViewHeightBasedOnChildren(listView, maxHeight);
        }
    }

    /**
     * Height is the sum of padding, every row's measured height and the dividers between rows,
     * capped at maxHeight. For example, padding 8+8, three 40 px rows and 1 px dividers give 16 +
     * 120 + 2 = 138. Any exception leaves the current height in place.
     */
    private static void executeSetListViewHeightBasedOnChildren(ListView listView, final int maxHeight) {
        try {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                return;
            }

            int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
            // AT_MOST the list's width makes rows wrap text as they would on screen. The
            // unspecified height lets each row report its full height.
            final int itemWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
            for (int index = 0; index < listAdapter.getCount(); index++) {
                // A null convertView makes the adapter build a fresh row for every position, so
                // measuring never reuses the list's own rows.
                View listItem = listAdapter.getView(index, null, listView);
                if (listItem != null) {
                    // Rows inflated without a parent may have no layout params, so WRAP_CONTENT is
                    // set to give measure something to read.
                    listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    listItem.measure(itemWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = Math.min(totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)), maxHeight);
            listView.setLayoutParams(params);

        } catch (Exception ignored) {
            // Do nothing.
        }
    }

    /**
     * Moves the gallery's left margin to minus half the screen width and keeps the other margins.
     * On a 1080 px wide screen the margin becomes -540. The gallery's params must be
     * MarginLayoutParams, otherwise the cast throws. A null activity does nothing.
     */
    public static void alignGalleryToLeft(Activity pActivity, Gallery pGallery) {
        if (pActivity != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) pActivity.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) pGallery.getLayoutParams();
            mlp.setMargins(-(displayMetrics.widthPixels  / 2), mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
        }
    }

    public static String getMimeType(String filename) {
        String mimeType = "*/*";

        String extension = FilenameUtils.getExtension(filename);

        // Look up the type by extension.
        if (!extension.isEmpty()) {
            String tempType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (tempType != null) {
                mimeType = tempType;
            }
        }

        return mimeType;
    }

    /**
     * Each of the three positions is committed in its own transaction. Positions outside tabs,
     * such as -1 for the first page, are skipped by fragmentTransaction.
     */
    public static void detachFragments(int position, FragmentManager fragmentManager, List<FragmentNavigationItem> tabs) {
        // Detach the current Fragment.
        fragmentTransaction(position, DETACH_FRAGMENT, fragmentManager, tabs);
        // Detach the Fragment for 1 page before this one.
        fragmentTransaction(position - 1, DETACH_FRAGMENT, fragmentManager, tabs);
        // Detach the Fragment for 1 page after this one.
        fragmentTransaction(position + 1, DETACH_FRAGMENT, fragmentManager, tabs);
    }

    /**
     * Mirror of detachFragments with the same three positions and the same skipping at the ends.
     */
    public static void attachFragments(int position, FragmentManager fragmentManager, List<FragmentNavigationItem> tabs) {
        // Re-attach the current Fragment.
        fragmentTransaction(position, ATTACH_FRAGMENT, fragmentManager, tabs);
        // Re-attach the Fragment for 1 page before this one.
        fragmentTransaction(position - 1, ATTACH_FRAGMENT, fragmentManager, tabs);
        // Re-attach the Fragment for 1 page after this one.
        fragmentTransaction(position + 1, ATTACH_FRAGMENT, fragmentManager, tabs);
    }

    /**
     * Out-of-range indexes and a null tab list do nothing. Each tab entry is cast to Fragment, so
     * every element must be one. Detach runs only for an added fragment, while attach is requested
     * unconditionally.
     */
    public static void fragmentTransaction(int index, String action, FragmentManager fragmentManager, List<FragmentNavigationItem> tabs) {
        if (index >= 0 && tabs != null && index < tabs.size()) {
            Fragment fr = (Fragment) tabs.get(index);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            switch (action) {
                case DETACH_FRAGMENT:
                    if (fr.isAdded()) {
                        ft.detach(fr);
                    }
                    break;

                case ATTACH_FRAGMENT:
                    ft.attach(fr);
                    break;
            }
            // commitAllowingStateLoss schedules the change without throwing after the host's state
            // is saved. Changes made then can be lost if the host is later restored.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * The view receives only the entity's list of preference groups.
     */
    public static void setupPreferenceGroup(@NonNull PreferenceGroupsView preferenceGroupsView, @NonNull PreferenceGroupEntity pGroup) {
        preferenceGroupsView.setData(pGroup.getPreferenceGroupList());
    }

    /**
     * Sets text on a TextView and shows the view if <code>text</code> is not <b>null</b> or empty.
     */
    public static void setTextOrHide(@NonNull TextView view, @Nullable CharSequence text) {
        setTextOrHide(view, view, text);
    }

    /**
     * Sets text on a TextView and shows the container if <code>text</code> is not <b>null</b> or empty.
     */
    public static void setTextOrHide(View container, @NonNull TextView view, @Nullable CharSequence text) {
        // Hands off with forceHide false, so visibility depends only on text.
        setTextOrHide(container, view, text, false);
    }

    /**
     * Sets text on a TextView and shows the container if <code>text</code> is not <b>null</b> or empty
     * and <code>forceHide</code> is not set.
     */
    public static void setTextOrHide(View container, @NonNull TextView view, @Nullable CharSequence text, boolean forceHide) {
        if (container != null) {
            // Blank text such as "   " hides the container, yet the text is still set on the view
            // in every case, including null.
            container.setVisibility(!forceHide && !Util.isEmptyOrNull(text) ? View.VISIBLE : View.GONE);
        }
        view.setText(text);
    }

    /**
     * Shows the view if any of <code>texts</code> is not <b>null</b> or empty, hides it otherwise.
     */
    public static void setTextOrHide(View view, @Nullable CharSequence... texts) {
        // The view is visible if at least one text is non-blank. With no texts at all, or only
        // null and blank ones, it is hidden. For example, ("", "  ", "x") is visible. None of the
        // texts is set on any view.
        boolean allEmpty = true;
        for (CharSequence text : texts) {
            if (!Util.isEmptyOrNull(text)) {
                allEmpty = false;
                break;
            }
        }

        if (view != null) {
            view.setVisibility(allEmpty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The user's own rating, when above 0, is shown tinted sage_red. Otherwise the product's
     * overall rating is shown tinted amber. For example, myRating 0 and rating 4 shows 4 stars in
     * amber.
     */
    public static void showRating(RatingBar ratingBar, Product product) {
        boolean hasRating = product.getMyRating() > 0;
        int rating = hasRating ? product.getMyRating() : product.getRating();

        int sageRedColor = ResourcesCompat.getColor(ratingBar.getResources(), R.color.sage_red, null);
        int amberColor = ResourcesCompat.getColor(ratingBar.getResources(), R.color.amber, null);
        Util.setProgressColor(ratingBar, !hasRating ? amberColor : sageRedColor);

        // Set rating.
        ratingBar.setRating(rating);
    }

    /**
     * colorId must be a resolved color int, as showRating passes, not a resource id. It becomes
     * the tint for every state.
     */
    public static void setProgressColor(ProgressBar progressBar, int colorId) {
        progressBar.setProgressTintList(ColorStateList.valueOf(colorId));
    }

    /**
     * A count of 0 passes an empty suffix, and 3 passes " (3)" as the format argument of the
     * chosen string. The activated state follows whether the item has been liked.
     */
    public static void updateLikeButton(@NonNull Button likeButton, @NonNull DiscussionComment item) {
        Resources res = likeButton.getContext().getResources();
        String likeCnt = "";
        if (item.getLikeCnt() != 0) {
            likeCnt = " (" + item.getLikeCnt() + ")";
        }

        likeButton.setActivated(item.hasBeenLiked());
        likeButton.setText(res.getString(item.hasBeenLiked() ? R.string.discussion_post_liked : R.string.discussion_post_like, likeCnt));
    }

    /**
     * Encodes str into a width by height matrix in the given format and renders it. A
     * WriterException returns null. Other runtime exceptions from the writer are not caught.
     */
    @Nullable
    public static Bitmap createCodeImage(String str, BarcodeFormat barcodeFormat, final int width, final int height) {
        Bitmap bitmap = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            BitMatrix matrix = writer.encode(str, barcodeFormat, width, height);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(matrix);
        } catch (WriterException e) {
        }
        return bitmap;
    }

    /**
     * Stores the threshold as an int under BEACON_MINIMUM_STRENGTH_KEY through
     * SystemPreferencesHelper.
     */
    public static void setBaconRequiredMinimunThreshold(Context context, int minimumThreshold) {
        PreferenceManager.getDefaultSharedPreferences(context);
        SystemPreferencesHelper.savePreference(context, BEACON_MINIMUM_STRENGTH_KEY, minimumThreshold);
    }

    /**
     * Shared key for the setter above and the getter below.
     */
    private static final String BEACON_MINIMUM_STRENGTH_KEY = "BEACON_MINIMUM_STRENGTH";

    /**
     * Returns 0 when nothing has been stored, by checking for a null stored value before reading
     * it as an int.
     */
    public static int getBaconRequiredMinimunThreshold(Context context) {
        if (SystemPreferencesHelper.getPreference(context, BEACON_MINIMUM_STRENGTH_KEY, null) == null) {
            return 0;
        }
        return SystemPreferencesHelper.getPreferenceInt(context, BEACON_MINIMUM_STRENGTH_KEY);
    }

    /**
     * Linear search that returns the first matching index, or -1. index(["a","b","a"], "a") gives
     * 0. Array elements may be null, but targetValue may not, because equals is called on it.
     */
    public static <T> int index(T[]arr, T targetValue) {
        for (int i = 0; i < arr.length; i++) {
            if(targetValue.equals(arr[i]))
                return i;
        }
        return -1;
    }

    /**
     * Values ending in 11, 12 or 13 (mod 100) take "th": 112 gives "112th". Otherwise the last
     * digit picks the suffix: 21 gives "21st", 103 gives "103rd" and 0 gives "0th".
     */
    public static String getOrdinal(int i) {
        String[] sufixes = new String[] { "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th" };
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                // Negative numbers always get "th".
                int lastDigit = i % 10;
                return i + (lastDigit >= 0 ? sufixes[lastDigit] : "th");

        }
    }

    /**
     * Copies value as plain text with the label "text", then shows messageId as a short toast
     * using the application context.
     */
    public static void copyToClipboard(BaseActivity activity, String value, @StringRes int messageId) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", value);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity.getApplicationContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Single selection from the gallery by default.
     */
    public static void showImageMenu(View view, MediaActivity activity, MediaListener mediaListener) {
        showImageMenu(view, activity, mediaListener, false);
    }

    /**
     * The media listener is installed on the activity only once an item is picked, just before the
     * camera or gallery action starts. Any other item does nothing, but the selection is still
     * reported as handled.
     */
    public static void showImageMenu(View view, MediaActivity activity, MediaListener mediaListener, boolean allowMultiple) {
        showPopupMenu(R.menu.menu_select_content, view, new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                activity.setMediaListener(mediaListener);
                int itemId = item.getItemId();
                if (itemId == R.id.camera) {
                    activity.takePhoto();
                } else if (itemId == R.id.gallery) {
                    activity.openGallery(allowMultiple);
                }
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
    }

    /**
     * The button is re-evaluated only after each edit, so its state before the first keystroke is
     * left as the caller set it. Blank text disables it. Each call adds another watcher, and the
     * keyboard is then shown for editText.
     */
    public static void setButtonEnabledBasedOnText(BaseActivity activity, EditText editText, Button positiveButton) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                positiveButton.setEnabled(!editText.getText().toString().trim().isEmpty());
            }
        });

        ActivityHelper.showKeyboard(activity, editText);
    }

    /**
     * Boxes the ints and uses ", " for every gap, so (1, 2, 3) gives "1, 2, 3".
     */
    public static String getSeparatedByComma(int ... list) {
        List<Integer> numbers = Arrays
                .stream(list)
                .boxed()
                .collect(Collectors.toList());

        return getSeparated(numbers, ", ", ", ");
    }

    /**
     * (1, 2, 3) gives "1|2|3". No spaces are added around the pipes.
     */
    public static String getSeparatedByPipe(int ... list) {
        List<Integer> numbers = Arrays
                .stream(list)
                .boxed()
                .collect(Collectors.toList());

        return getSeparated(numbers, "|", "|");
    }

    public static String getSeparatedByComma(List<?> arrList) {
        return getSeparated(arrList, ", ", ", ");
    }

    public static String getSeparatedByPipe(List<?> arrList) {
        return getSeparated(arrList, "|", "|");
    }

    /**
     * lastComma goes only between the last two items. ["a","b","c"] with ", " and " and " gives
     * "a, b and c", and two items use lastComma alone. Null or empty input gives "". A null
     * element throws when toString is called.
     */
    public static String getSeparated(List<?> arrList, String comma, String lastComma) {
        if (arrList == null) {
            return "";
        }

        StringBuilder listText = new StringBuilder();
        String separator;
        int lastItem = arrList.size() - 1;
        int lastItemminus1 = lastItem - 1;

        for (int i = 0; i <= lastItem; i++) {
            if (i == lastItem) {
                separator = "";
            } else if (i == lastItemminus1) {
                separator = lastComma;
            } else {
                separator = comma;
            }
            listText.append(arrList.get(i).toString())
                    .append(separator);
        }

        return listText.toString();
    }

    public static String lowerCaseFirstLetter(String text) {
        if (isEmptyOrNull(text)) {
            return text;
        }

        // Only the first character changes: "Hello" becomes "hello". Blank input is returned as
        // given. toLowerCase uses the default locale.
        String firstLetter = text.substring(0,1).toLowerCase();
        String restLetters = text.substring(1);
        return firstLetter + restLetters;
    }

    /**
     * Abbreviates a String using ellipses. This will turn
     * "Now is the time for all good men" into "Now is the time for..."
     *
     * <p>Specifically:</p>
     * <ul>
     *   <li>If {@code str} is less than {@code maxWidth} characters
     *       long, return it.</li>
     *   <li>Else abbreviate it to {@code (substring(str, 0, max-3) + "...")}.</li>
     *   <li>If {@code maxWidth} is less than {@code 4}, throw an
     *       {@code IllegalArgumentException}.</li>
     *   <li>In no case will it return a String of length greater than
     *       {@code maxWidth}.</li>
     * </ul>
     *
     * <pre>
     * Util.abbreviate(null, *)      = null
     * Util.abbreviate("", 4)        = ""
     * Util.abbreviate("abcdefg", 6) = "abc..."
     * Util.abbreviate("abcdefg", 7) = "abcdefg"
     * Util.abbreviate("abcdefg", 8) = "abcdefg"
     * Util.abbreviate("abcdefg", 4) = "a..."
     * Util.abbreviate("abcdefg", 3) = IllegalArgumentException
     * </pre>
     *
     * @param str  the String to check, may be null
     * @param maxWidth  maximum length of result String, must be at least 4
     * @return abbreviated String, {@code null} if null String input
     * @throws IllegalArgumentException if the width is too small
     */
    public static String abbreviate(final String str, final int maxWidth) {
        return abbreviate(str, "...", 0, maxWidth);
    }

    /**
     * Abbreviates a String using another given String as replacement marker. This will turn
     * "Now is the time for all good men" into "Now is the time for..." if "..." was defined
     * as the replacement marker.
     *
     * <p>Specifically:</p>
     * <ul>
     *   <li>If {@code str} is less than {@code maxWidth} characters
     *       long, return it.</li>
     *   <li>Else abbreviate it to
     *       {@code (substring(str, 0, max-abbrevMarker.length) + abbrevMarker)}.</li>
     *   <li>If {@code maxWidth} is less than
     *       {@code abbrevMarker.length + 1}, throw an
     *       {@code IllegalArgumentException}.</li>
     *   <li>In no case will it return a String of length greater than
     *       {@code maxWidth}.</li>
     * </ul>
     *
     * <pre>
     * Util.abbreviate(null, "...", *)      = null
     * Util.abbreviate("abcdefg", null, *)  = "abcdefg"
     * Util.abbreviate("", "...", 4)        = ""
     * Util.abbreviate("abcdefg", ".", 5)   = "abcd."
     * Util.abbreviate("abcdefg", ".", 7)   = "abcdefg"
     * Util.abbreviate("abcdefg", ".", 8)   = "abcdefg"
     * Util.abbreviate("abcdefg", "..", 4)  = "ab.."
     * Util.abbreviate("abcdefg", "..", 3)  = "a.."
     * Util.abbreviate("abcdefg", "..", 2)  = IllegalArgumentException
     * Util.abbreviate("abcdefg", "...", 3) = IllegalArgumentException
     * </pre>
     *
     * @param str  the String to check, may be null
     * @param abbrevMarker  the String used as replacement marker
     * @param maxWidth  maximum length of result String, must be at least {@code abbrevMarker.length + 1}
     * @return abbreviated String, {@code null} if null String input
     * @throws IllegalArgumentException if the width is too small
     */
    public static String abbreviate(final String str, final String abbrevMarker, final int maxWidth) {
        return abbreviate(str, abbrevMarker, 0, maxWidth);
    }

    /**
     * Abbreviates a String using a given replacement marker. This will turn
     * "Now is the time for all good men" into "...is the time for..." if "..."
     * was defined as the replacement marker.
     *
     * <p>Specifically:</p>
     * <ul>
     *   <li>If {@code str} is less than {@code maxWidth} characters
     *       long, return it.</li>
     *   <li>Else abbreviate it to
     *       {@code (abbrevMarker + substring(str, (offset - (maxWidth - abbrevMarker.length -1))) + abbrevMarker)}.</li>
     *   <li>If {@code maxWidth} is less than
     *       {@code abbrevMarker.length + 1}, throw an
     *       {@code IllegalArgumentException}.</li>
     *   <li>In no case will it return a String of length greater than
     *       {@code maxWidth}.</li>
     * </ul>
     *
     * <pre>
     * Util.abbreviate(null, "...", *)          = null
     * Util.abbreviate("abcdefg", null, *)      = "abcdefg"
     * Util.abbreviate("", "...", 4)            = ""
     * Util.abbreviate("abcdefg", ".", 0, 5)    = "abcd."
     * Util.abbreviate("abcdefg", ".", 0, 7)    = "abcdefg"
     * Util.abbreviate("abcdefg", ".", 0, 8)    = "abcdefg"
     * Util.abbreviate("abcdefg", "..", 0, 4)   = "ab.."
     * Util.abbreviate("abcdefg", "..", 0, 3)   = "a.."
     * Util.abbreviate("abcdefg", "..", 0, 2)   = IllegalArgumentException
     * Util.abbreviate("abcdefg", "...", 0, 3)  = IllegalArgumentException
     * </pre>
     *
     *
     * @param str  the String to check, may be null
     * @param abbrevMarker  the String used as replacement marker
     * @param offset  left edge of source String
     * @param maxWidth  maximum length of result String, must be at least 4
     * @return abbreviated String, {@code null} if null String input
     * @throws IllegalArgumentException if the width is too small
     */
    public static String abbreviate(final String str, final String abbrevMarker, int offset, final int maxWidth) {
        if (isEmptyOrNull(str) || isEmptyOrNull(abbrevMarker)) {
            return str;
        }

        final int abbrevLength = abbrevMarker.length();
        final int minAbbrevWidth = abbrevLength + 1;
        // Both sides carry a marker when an offset is used, so "..." needs a width of at least 7.
        final int minAbbrevWidthOffset = abbrevLength + abbrevLength + 1;

        if (maxWidth < minAbbrevWidth) {
            throw new IllegalArgumentException(String.format("Minimum abbreviation width is %d", minAbbrevWidth));
        }

        if (str.length() <= maxWidth) {
            return str;
        }
        // An offset past the end is clamped to the end. It is then pulled back by the next check.
        if (offset > str.length()) {
            offset = str.length();
        }

        // Ensure that there are maxWidth chars being abbreviated.
        if ((str.length() - offset) < (maxWidth - abbrevLength)) {
            // Keeps a full window of maxWidth minus marker characters after offset. With length
            // 15, width 10 and "...", offset 12 becomes 8. The final return then gives "..." plus
            // the last 7 characters.
            offset = (str.length()-(maxWidth - abbrevLength));
        }
        // Offsets up to marker length + 1 are treated as the start, so offset 4 with "..." gives
        // the same head-plus-marker result as 0.
        if (offset <= minAbbrevWidth) {
            return str.substring(0, maxWidth - abbrevLength) + abbrevMarker;
        }

        if (maxWidth < minAbbrevWidthOffset) {
            throw new IllegalArgumentException(String.format("Minimum abbreviation width with offset is %d", minAbbrevWidthOffset));
        }

        // The window still ends before the string does, so the tail is abbreviated too. For
        // "abcdefghijklmno", offset 5, width 10: "..." + abbreviate("fghijklmno", 7) gives
        // "...fghi...".
        if ((offset + (maxWidth - abbrevLength)) < str.length()) {
            return abbrevMarker + abbreviate(str.substring(offset), abbrevMarker, maxWidth - abbrevLength);
        }
        // The window reaches the end, so only the leading marker is needed.
        return abbrevMarker + str.substring(str.length() - (maxWidth - abbrevLength));
    }

    /**
     * ext must be given without the dot and is compared ignoring case: "JPG" is true, ".jpg" is
     * false. A null ext throws.
     */
    public static boolean isImage(String ext) {
        return ext.equalsIgnoreCase("jpg") ||
                ext.equalsIgnoreCase("jpeg") ||
                ext.equalsIgnoreCase("png") ||
                ext.equalsIgnoreCase("bmp") ||
                ext.equalsIgnoreCase("tif") ||
                ext.equalsIgnoreCase("tiff") ||
                ext.equalsIgnoreCase("gif");
    }

    /**
     * Clips the bitmap to a circle centred on the image. The radius is min(width/2, height/2). For a
     * 100x200 bitmap the radius is 50. Pixels outside the clip stay transparent.
     */
    public static Bitmap getBitmapClippedCircle(Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Bitmap outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        final Path path = new Path();
        // Centre and radius use integer division before the float cast. A 101x101 bitmap is
        // centred at 50,50 with radius 50.
        path.addCircle(
                (float) (width / 2)
                , (float) (height / 2)
                , (float) Math.min((width / 2), (height / 2))
                , Path.Direction.CCW);

        final Canvas canvas = new Canvas(outputBitmap);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return outputBitmap;
    }

    /**
     * Returns an MD5 representation of the string passed in.
     *
     * @return string MD5
     */
    public static String md5(String string) {
        byte[] hash;

        try {
            // getBytes uses the platform default charset. A null string throws inside the try, so
            // it also ends in the "" result.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);

        for (byte b : hash) {
            // Pads single-digit bytes, so 0x0A becomes "0a", not "a". This keeps the result at 32
            // lowercase hex characters.
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();
    }

    /**
     * The result is true only for SUCCESS. No dialog is ever shown here, unlike checkPlayServices.
     */
    public static boolean hasGooglePlay(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Blank input also becomes "", so "  " returns "". Any other value is returned untrimmed, so "
     * a " stays " a ".
     */
    public static String checkIfNullOrReturnEmpty(@Nullable String value) {
        return Util.isEmptyOrNull(value) ? "" : value;
    }

    @ColorInt
    public static int getDisabledTextColor(Context context, boolean disabled) {
        // Takes colorOnSurface from the theme, falling back to black, and replaces its alpha.
        // Disabled gives 64 out of 255 (about 25% opacity); enabled is fully opaque.
        return ColorUtils.setAlphaComponent(MaterialColors.getColor(context, R.attr.colorOnSurface, Color.BLACK), disabled ? 64 : 255);
    }

    /**
     * Exact, case-sensitive match of the field's current text against the array entries. Typed or
     * edited text that matches no entry gives -1.
     */
    public static int getSelectedPosFromAutocompleteTextView(Context context, int arrayRes, AutoCompleteTextView autoComplete) {
        String[] objectPair = context.getResources().getStringArray(arrayRes);
        String fileName = autoComplete.getText().toString();
        List<String> groupsList = Arrays.asList(objectPair);
        return groupsList.indexOf(fileName);
    }

    public static void setText(AutoCompleteTextView autoComplete, int stringRes) {
        // Passing false sets the text without filtering, so the dropdown is not opened by this
        // change.
        autoComplete.setText(autoComplete.getContext().getString(stringRes), false);
    }

    /**
     * ext is given without the dot and matched case-sensitively: "a.tar.gz" with "gz" gives
     * "a.tar". "photo.JPG" with "jpg" and any empty ext leave the name unchanged.
     */
    public static String getFilenameWithoutExt(String fileName, String ext) {
        String cleanedFileName = fileName;
        if (!ext.isEmpty()) {
            ext = "." + ext;
            if (cleanedFileName.endsWith(ext)) {
                cleanedFileName = cleanedFileName.substring(0, cleanedFileName.length() - ext.length());
            }
        }
        return cleanedFileName;
    }

    public static Spanned RTHtml(String text) {
        // Legacy mode, the same mode the one-argument fromHtml in convertText uses.
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void debugMessage(String message) {
    }

    /**
     * The toolbar from the binding is registered with the manager first, then the editor, so the
     * same manager links both.
     */
    public static void registerToolbar(RTManager rtManager, SageRteToolbarBinding toolbar, RTEditText rtEditor) {
        rtManager.registerToolbar(toolbar.getRoot(), toolbar.rteToolbar);
        rtManager.registerEditor(rtEditor, true);
    }

    /**
     * Returns whatever the function produces for pType. let("abc", String::length) gives 3.
     */
    public static <T, F> F let(T pType, Function<T, F> pFunction) {
        return pFunction.apply(pType);
    }

    /**
     * Runs the consumer for its side effects and returns the same object. apply(new
     * ArrayList<String>(), l -> l.add("x")) returns that list holding "x".
     */
    public static <T> T apply(T pType, Consumer<T> pFunction) {
        pFunction.accept(pType);
        return pType;
    }

}
