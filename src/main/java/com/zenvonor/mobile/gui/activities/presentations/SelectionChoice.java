package com.zenvonor.mobile.gui.activities.presentations;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A single choice from one of SelectionListManager's shared lists (account users, account reps,
 * presentation statuses), with "All" first. The list is fetched from the server once, when it is
 * still empty.
 */
final class SelectionChoice {

    private SelectionChoice() {
    }

    /**
     * @param list    the shared list
     * @param request fetches the list into the shared one: (manager, listener)
     * @param picked  gets the chosen item, or null for "All"
     */
    static void show(final BaseActivity activity, final int titleRes, final Supplier<List<ListItem>> list,
                     final BiConsumer<SelectionListManager, ServiceListener> request, final String selectedId,
                     final Consumer<ListItem> picked) {
        if (!list.get().isEmpty()) {
            showDialog(activity, titleRes, list.get(), selectedId, picked);
            return;
        }
        activity.setVisibleProgressBar(true);
        request.accept(new SelectionListManager(), new ServiceListener.EmptyServiceListener() {
            @Override
            public void onServiceExecuted(JSONServiceTask task) {
                activity.setVisibleProgressBar(false);
                showDialog(activity, titleRes, list.get(), selectedId, picked);
            }

            @Override
            public void onServiceError(JSONServiceTask task, String errorMessage) {
                activity.setVisibleProgressBar(false);
                activity.onServiceError(task, errorMessage);
            }

            @Override
            public void onServiceConnectionError(JSONServiceTask task) {
                activity.setVisibleProgressBar(false);
                activity.onServiceConnectionError(task);
            }
        });
    }

    private static void showDialog(BaseActivity activity, int titleRes, final List<ListItem> list, String selectedId,
                                   final Consumer<ListItem> picked) {
        String[] names = new String[list.size() + 1];
        names[0] = activity.getString(R.string.type_all);
        int checked = 0;
        for (int i = 0; i < list.size(); i++) {
            names[i + 1] = list.get(i).getName();
            if (list.get(i).getID() != null && list.get(i).getID().equals(selectedId)) {
                checked = i + 1;
            }
        }
        new MaterialAlertDialogBuilder(activity)
                .setTitle(titleRes)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    picked.accept(which == 0 ? null : list.get(which - 1));
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The name of the item with this id in the list, or "All" when there is none.
     */
    static String name(BaseActivity activity, List<ListItem> list, String id) {
        if (id != null && !id.isEmpty()) {
            for (ListItem item : list) {
                if (id.equals(item.getID())) {
                    return item.getName();
                }
            }
        }
        return activity.getString(R.string.type_all);
    }
}
