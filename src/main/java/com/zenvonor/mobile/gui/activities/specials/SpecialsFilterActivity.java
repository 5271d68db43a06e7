/*
 * Edits a SpecialsFilter received in EXTRA_FILTER and hands it back as a RESULT_OK intent. Dates
 * live as Date objects in each field's view tag, with a formatted text beside them. Preference
 * groups are kept as ListItems in mPrefGroups and are chosen through the base class's list search.
 * The type is written to mFilter as soon as it is picked. Apply copies dates, keywords, groups and
 * the checkbox from the views into mFilter. Clear swaps in a new filter and redraws every field
 * without returning anything.
 */
package com.zenvonor.mobile.gui.activities.specials;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivitySpecialsFilterBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.entities.SpecialsFilter;
import com.zenvonor.mobile.gui.activities.BaseDataBindingActivity;
import com.zenvonor.mobile.gui.dialogs.DatePickerFragmentDialog;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONServiceTask;

import java.util.ArrayList;
import java.util.Date;

/**
 * Edits the specials filter (EXTRA_FILTER): posted between, expiring by, keywords, type,
 * preference groups and Canadian suppliers only. Apply returns it; Clear empties it.
 */
public class SpecialsFilterActivity extends BaseDataBindingActivity {

    public static final String EXTRA_FILTER = "EXTRA_FILTER";

    private ActivitySpecialsFilterBinding binding;
    private SpecialsFilter mFilter;
    private final SelectionListManager mSelectionListManager = new SelectionListManager();
    /**
     * These are the chosen groups with display names; apply() turns them back into ids.
     */
    private final ArrayList<ListItem> mPrefGroups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialsFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.specials_filter_title));
        mFinishOnConnectionError = false;

        // With no extra, the screen starts from an empty filter.
        mFilter = (SpecialsFilter) getIntent().getSerializableExtra(EXTRA_FILTER);
        if (mFilter == null) {
            mFilter = new SpecialsFilter();
        }
        for (String id : mFilter.getPrefGroups()) {
            // The name comes from the loaded labels, or the raw id when no label matches.
            mPrefGroups.add(new ListItem(id, prefGroupName(id)));
        }

        binding.fromPostedDate.setOnClickListener(v -> pickDate(binding.fromPostedDate));
        binding.toPostedDate.setOnClickListener(v -> pickDate(binding.toPostedDate));
        binding.expirationDate.setOnClickListener(v -> pickDate(binding.expirationDate));
        binding.type.setOnClickListener(v -> pickType());
        binding.filterPrefGroups.setOnClickListener(v ->
                onClickButtonSearch(SearchListButtonType.PREFERENCE, "", new ArrayList<>(mPrefGroups)));
        showFilter();
        // The type names; the field shows the type's id until they come.
        mSelectionListManager.requestSpecialTypeList(this);
    }

    /**
     * This fills every field from mFilter, both at start and after Clear.
     */
    private void showFilter() {
        showDate(binding.fromPostedDate, mFilter.getFromPostedDate());
        showDate(binding.toPostedDate, mFilter.getToPostedDate());
        showDate(binding.expirationDate, mFilter.getExpirationDate());
        binding.keywords.setText(mFilter.getKeywords());
        binding.type.setText(typeName(mFilter.getType()));
        binding.filterPrefGroups.setText(Util.getSeparated(mPrefGroups, ", ", ", "));
        binding.filterCanadianSuppliersCheckbox.setChecked(mFilter.getCanadianSuppliersOnly());
    }

    private static void showDate(EditText field, Date date) {
        // The tag holds the real value, and apply() reads the tags rather than the text; a null
        // date clears both the tag and the text.
        field.setTag(date);
        field.setText(date == null ? "" : DateHelper.formatDate(date, "MMM d, yyyy"));
    }

    private void pickDate(final EditText field) {
        DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
            @Override
            public Date getDate() {
                // The picker opens on the field's current tagged date, or null if none is set.
                return (Date) field.getTag();
            }

            @Override
            public void onDateSet(Date date) {
                showDate(field, date);
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * An empty or null id means all types and shows "". An id not found among the loaded types is
     * shown as itself until the list arrives.
     */
    private String typeName(String id) {
        if (Util.isEmptyOrNull(id)) {
            return "";
        }
        for (ListItem item : SelectionListManager.getSpecialTypesList()) {
            if (id.equals(item.getID())) {
                return item.getName();
            }
        }
        return id;
    }

    private static String prefGroupName(String id) {
        for (ListItem item : SelectionListManager.getPrefGroupLabels()) {
            if (id.equals(item.getID())) {
                return item.getName();
            }
        }
        return id;
    }

    @Override
    public void onServiceExecuted(JSONServiceTask service) {
        super.onServiceExecuted(service);
        // Once a service finishes, the type list may now be loaded, so the id shown earlier is
        // swapped for its name.
        binding.type.setText(typeName(mFilter.getType()));
    }

    private void pickType() {
        final ArrayList<ListItem> types = SelectionListManager.getSpecialTypesList();
        // Slot 0 is the "all types" entry, so the array is one longer than the list. With three
        // types, choosing entry 2 maps to types.get(1).
        String[] names = new String[types.size() + 1];
        names[0] = getString(R.string.all_types);
        for (int i = 0; i < types.size(); i++) {
            names[i + 1] = types.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.special_type)
                .setItems(names, (dialog, which) -> {
                    // Choosing entry 0 clears the type to null; the change goes into mFilter at
                    // once rather than waiting for apply().
                    mFilter.setType(which == 0 ? null : types.get(which - 1).getID());
                    binding.type.setText(typeName(mFilter.getType()));
                })
                .show();
    }

    @Override
    protected void onNewSearchDialogSelected(SearchDialogButtonType type, SearchEnum value) {
    }

    @Override
    protected void onNewSearchListSelected(SearchListButtonType type, ListItem item) {
        ArrayList<ListItem> items = new ArrayList<>();
        // A single pick is wrapped in a list, and a null pick becomes an empty list, which clears
        // the groups.
        if (item != null) {
            items.add(item);
        }
        onNewSearchListSelected(type, items);
    }

    @Override
    protected void onNewSearchListSelected(SearchListButtonType type, ArrayList<ListItem> items) {
        // Only the preference list belongs to this screen; other list types are ignored.
        if (type == SearchListButtonType.PREFERENCE) {
            mPrefGroups.clear();
            if (items != null) {
                mPrefGroups.addAll(items);
            }
            binding.filterPrefGroups.setText(Util.getSeparated(mPrefGroups, ", ", ", "));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_specials_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.done) {
            apply();
            return true;
        } else if (item.getItemId() == R.id.clear) {
            // Clear only resets the screen; the caller sees the empty filter only if Apply
            // follows.
            mFilter = new SpecialsFilter();
            mPrefGroups.clear();
            showFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void apply() {
        mFilter.setFromPostedDate((Date) binding.fromPostedDate.getTag());
        mFilter.setToPostedDate((Date) binding.toPostedDate.getTag());
        mFilter.setExpirationDate((Date) binding.expirationDate.getTag());
        String keywords = String.valueOf(binding.keywords.getText()).trim();
        // Keywords are trimmed, and blank keywords are stored as null.
        mFilter.setKeywords(keywords.isEmpty() ? null : keywords);
        // The groups are emptied first so that removed groups do not survive in the filter.
        mFilter.clearPrefGroups();
        for (ListItem group : mPrefGroups) {
            mFilter.addPrefGroup(group.getID());
        }
        mFilter.setCanadianSuppliersOnly(binding.filterCanadianSuppliersCheckbox.isChecked());
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILTER, mFilter));
        finish();
    }
}
