/*
 * Static helpers for project screens: confirmation prompts that delete or restore projects through
 * the API and then update a list adapter, link sharing through Android intents, dialogs that
 * choose a sort order or status, and opening project screens. The project to open and the tab to
 * show are held in static fields, so a caller sets them before starting ProjectDetailActivity and
 * that screen reads them back. Deleting or restoring asks first, shows a progress bar while the
 * call runs and updates the adapter only on success.
 */
package com.zenvonor.mobile.managers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectListAdapter;
import com.zenvonor.mobile.adapters.ProjectTabsFragmentAdapter.ProjectTabs;
import com.zenvonor.mobile.entities.OnDialogItemSelectedListener;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.ProjectSort;
import com.zenvonor.mobile.entities.SearchEnum.ProjectStatus;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectUpdateWorkflowStatusActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectRestoreRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import retrofit2.Call;
import retrofit2.Response;

public class ProjectManager {

	private static Project sProjectForOpen;
	private static ProjectTabs sSelectedTab = ProjectTabs.GENERAL;

	/**
	 * With no adapter, nothing changes. A restore, or a delete made in the trash, keeps the rows
	 * and sets their deleted mark to the opposite of restoring, so a deleted item in the trash
	 * becomes marked and a restored one unmarked. A delete outside the trash removes the rows.
	 */
	private static void onDeleteOrRestoreExecuted(ProjectListAdapter adapter,
		boolean inTrash, boolean restoring, Project... restoredProjects) {
		if (adapter != null) {
			if (restoring || inTrash) {
				adapter.checkAsDeleted(restoredProjects, !restoring);
			} else {
				adapter.removeProjects(restoredProjects);
			}
		}
	}

	public static void deleteProjects(final BaseActivity activity, final ProjectListAdapter projectListAdapter,
		final boolean inTrash, final Project... projects) {
		// The plural form follows the number of projects, one versus several.
		String title =
			activity.getResources().getQuantityString(R.plurals.delete_project_message, projects.length);

		AlertHelper.showPrompt(activity, -1, (code, which) -> {
			// Only the choice numbered 1 sends the request.
			if (which == 1) {
				int[] projectIds = new int[projects.length];
				for (int i = 0; i < projects.length; i++) {
					Project p = projects[i];
					// A null entry leaves its slot at the int default of 0.
					if (p != null) {
						projectIds[i] = p.getId();
					}
				}
				ProjectDeleteRequest request = new ProjectDeleteRequest(projectIds);

				activity.setVisibleProgressBar(true);
				ApiManager.getInstanceService().deleteProjects(request)
					.enqueue(new ShowErrorCallback<BaseResponse>(activity) {
						@Override
						public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
							activity.setVisibleProgressBar(false);
							onDeleteOrRestoreExecuted(projectListAdapter, inTrash, false, projects);
						}
					});
			}
		}, -1, title);
	}

	public static void restoreProject(final BaseActivity activity, final ProjectListAdapter projectListAdapter,
		final Project project) {
		int title = R.string.restore_project;
		String messageText = activity.getString(R.string.restore_project_message);
		AlertHelper.showPrompt(activity, -1, (code, which) -> {
			if (which == 1) {
				ProjectRestoreRequest request = new ProjectRestoreRequest(project);

				activity.setVisibleProgressBar(true);
				ApiManager.getInstanceService().restoreProject(request)
					.enqueue(new ShowErrorCallback<BaseResponse>(activity) {
						@Override
						public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
							activity.setVisibleProgressBar(false);
							// Passing inTrash and restoring as true makes the adapter clear the
							// deleted mark instead of removing the row.
							onDeleteOrRestoreExecuted(projectListAdapter, true, true, project);
						}
					});
			}
		}, title, messageText);

	}

	public static void copyProjectLinkToClipboard(BaseActivity activity, String link) {
		Util.copyToClipboard(activity, link, R.string.link_saved);
	}

	public static void openProjectLink(BaseActivity activity, String link) {
		// Any failure, such as a malformed link or no app for the view intent, ends in a short
		// toast.
		try {
			Uri uri = Uri.parse(link);
			activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
		} catch (Exception ignore) {
			Toast.makeText(activity, R.string.no_app_to_handle_this_action, Toast.LENGTH_SHORT).show();
		}
	}

	public static void sendProjectLinkByEmail(BaseActivity activity, String projectName, String link) {
		try {
			// The chooser lets the user pick any app that takes plain text, with the project name
			// as subject and the link as body.
			Intent emailIntent =
				new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
					.putExtra(Intent.EXTRA_SUBJECT, projectName).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.share_email)));
		} catch (Exception ignore) {
			Toast.makeText(activity, R.string.no_app_to_handle_this_action, Toast.LENGTH_SHORT).show();
		}
	}

	public static void openProjectForEdit(Activity activity, Project p) {
		// A null project opens nothing. Otherwise the detail screen picks the project from the
		// static field, and its result returns under request code 103.
		if (p != null) {
			ProjectManager.setProjectForOpen(p);

			activity.startActivityForResult(new Intent(activity, ProjectDetailActivity.class), 103);
		}
	}

	public static void openProjectForEdit(Activity activity, Project p, ProjectTabs projectTab) {
		if (p != null) {
			ProjectManager.setProjectForOpen(p, projectTab);

			activity.startActivityForResult(new Intent(activity, ProjectDetailActivity.class), 103);
		}
	}

	/**
	 * The tab goes back to GENERAL so a previous choice does not carry over.
	 */
	public static void setProjectForOpen(Project projectForOpen) {
		ProjectManager.sProjectForOpen = projectForOpen;
		ProjectManager.sSelectedTab = ProjectTabs.GENERAL;
	}

	public static void setProjectForOpen(Project projectForOpen, ProjectTabs projectTab) {
		ProjectManager.sProjectForOpen = projectForOpen;
		ProjectManager.sSelectedTab = projectTab;
	}

	public static Project getProjectForOpen() {
		return ProjectManager.sProjectForOpen;
	}

	public static ProjectTabs getSelectedTab() {
		return sSelectedTab;
	}

	public static void setSelectedTab(int selectedTab) {
		// The index is an ordinal of ProjectTabs; a value outside its range throws
		// ArrayIndexOutOfBoundsException.
		ProjectManager.sSelectedTab = ProjectTabs.values()[selectedTab];
	}

	public static Dialog createSortDialog(Context context, ProjectSort selectedSort,
		OnDialogItemSelectedListener listener) {
		ProjectSort[] projectSorts = ProjectSort.values();
		String[] items = new String[projectSorts.length];

		// Items follow enum order, so the index the listener gets equals the ProjectSort ordinal.
		for (int i = 0; i < items.length; i++) {
			String item = context.getString(projectSorts[i].stringResText);
			items[i] = item;
		}

		MaterialAlertDialogBuilder sortAlert = new MaterialAlertDialogBuilder(context);
		sortAlert.setTitle(context.getString(R.string.title_sort));

		sortAlert.setSingleChoiceItems(items, selectedSort.ordinal(), (dialog, which) -> {
			// The listener runs through the first callback of the connection check, the second
			// does nothing, and the dialog closes either way.
			NetworkHelper.checkInternetConnection(context, () -> listener.onDialogItemSelected(which), () -> {
			});
			dialog.dismiss();
		});

		return sortAlert.create();
	}

	public static Dialog createStatusDialog(Context context, ProjectStatus selectedProjectStatus,
		OnDialogItemSelectedListener listener) {
		ProjectStatus[] projectStatuses = ProjectStatus.values();
		// The first and last statuses are not offered in the dialog
		String[] items = new String[projectStatuses.length - 2];
		// Example: with five statuses, the dialog lists ordinals 1 to 3 as items 0 to 2.
		for (int i = 1; i < projectStatuses.length - 1; i++) {
			String item = context.getString(projectStatuses[i].getResValue());
			items[i - 1] = item;
		}

		MaterialAlertDialogBuilder statusAlert = new MaterialAlertDialogBuilder(context);

		statusAlert.setTitle(context.getString(R.string.status));
		// Indices shift by one each way: a selected status of ordinal 2 checks item 1, and tapping
		// item 1 reports 2. A status of ordinal 0 gives -1, which checks no item.
		statusAlert.setSingleChoiceItems(items, selectedProjectStatus.ordinal() - 1, (dialog, which) -> {
			NetworkHelper.checkInternetConnection(context, () -> listener.onDialogItemSelected(which + 1), () -> {
			});
			dialog.dismiss();
		});

		return statusAlert.create();
	}

	public static void editWorkflowStatusStep(BaseActivity activity, Project currentProject) {
		// The project travels as the "Project" extra, and the result returns under request code
		// 192.
		activity.startActivityForResult(new Intent(activity, ProjectUpdateWorkflowStatusActivity.class)
			.putExtra("Project", currentProject),
			192);
	}

}
