/*
 * Binds fragment_client_overview, a ScrollView root holding LinearLayout containers named for a
 * client header, date filters, messages, projects, recent activities and tasks, plus stats
 * containers named top, mid and bottom and six included stats views. inflate produces the tree and
 * hands it to bind, which checks sixteen ids in alphabetical order of field name. For each stats
 * view, bind passes the found view to ViewStatsBinding.bind so the field holds a nested binding.
 * The root is cast to ScrollView only after every lookup succeeds, and the first missing id ends
 * the process with a NullPointerException naming it.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class FragmentClientOverviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout clientHeaderContainer;

  @NonNull
  public final LinearLayout filterDatesContainer;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final LinearLayout projectsContainer;

  @NonNull
  public final LinearLayout recentActivitiesContainer;

  @NonNull
  public final LinearLayout statsBottomContainer;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final LinearLayout statsMidContainer;

  @NonNull
  public final LinearLayout statsTopContainer;

  /**
   * Six fields of the same nested type, one per stats_view_N id, each built from its own included
   * subtree.
   */
  @NonNull
  public final ViewStatsBinding statsView1;

  @NonNull
  public final ViewStatsBinding statsView2;

  @NonNull
  public final ViewStatsBinding statsView3;

  @NonNull
  public final ViewStatsBinding statsView4;

  @NonNull
  public final ViewStatsBinding statsView5;

  @NonNull
  public final ViewStatsBinding statsView6;

  @NonNull
  public final LinearLayout tasksContainer;

  private FragmentClientOverviewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout clientHeaderContainer, @NonNull LinearLayout filterDatesContainer,
      @NonNull LinearLayout messagesContainer, @NonNull LinearLayout projectsContainer,
      @NonNull LinearLayout recentActivitiesContainer,
      @NonNull LinearLayout statsBottomContainer, @NonNull LinearLayout statsContainer,
      @NonNull LinearLayout statsMidContainer, @NonNull LinearLayout statsTopContainer,
      @NonNull ViewStatsBinding statsView1, @NonNull ViewStatsBinding statsView2,
      @NonNull ViewStatsBinding statsView3, @NonNull ViewStatsBinding statsView4,
      @NonNull ViewStatsBinding statsView5, @NonNull ViewStatsBinding statsView6,
      @NonNull LinearLayout tasksContainer) {
    this.rootView = rootView;
    this.clientHeaderContainer = clientHeaderContainer;
    this.filterDatesContainer = filterDatesContainer;
    this.messagesContainer = messagesContainer;
    this.projectsContainer = projectsContainer;
    this.recentActivitiesContainer = recentActivitiesContainer;
    this.statsBottomContainer = statsBottomContainer;
    this.statsContainer = statsContainer;
    this.statsMidContainer = statsMidContainer;
    this.statsTopContainer = statsTopContainer;
    this.statsView1 = statsView1;
    this.statsView2 = statsView2;
    this.statsView3 = statsView3;
    this.statsView4 = statsView4;
    this.statsView5 = statsView5;
    this.statsView6 = statsView6;
    this.tasksContainer = tasksContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the tree is added to parent below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // These two ids are camelCase while the rest are snake_case; each R.id name follows the
      // layout id exactly.
      id = R.id.clientHeaderContainer;
      LinearLayout clientHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clientHeaderContainer == null) {
        break missingId;
      }

      id = R.id.filterDatesContainer;
      LinearLayout filterDatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterDatesContainer == null) {
        break missingId;
      }

      id = R.id.messages_container;
      LinearLayout messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.projects_container;
      LinearLayout projectsContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectsContainer == null) {
        break missingId;
      }

      id = R.id.recent_activities_container;
      LinearLayout recentActivitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentActivitiesContainer == null) {
        break missingId;
      }

      id = R.id.stats_bottom_container;
      LinearLayout statsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsBottomContainer == null) {
        break missingId;
      }

      id = R.id.stats_container;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.stats_mid_container;
      LinearLayout statsMidContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsMidContainer == null) {
        break missingId;
      }

      id = R.id.stats_top_container;
      LinearLayout statsTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsTopContainer == null) {
        break missingId;
      }

      // Each stats view is found as a plain View and bound at once, so stats_view_1 is bound
      // before stats_view_2 is even looked up.
      id = R.id.stats_view_1;
      View statsView1 = ViewBindings.findChildViewById(rootView, id);
      if (statsView1 == null) {
        break missingId;
      }
      // Only the stats_view_1 subtree is passed, so each of the six nested bindings starts from a
      // different view.
      ViewStatsBinding binding_statsView1 = ViewStatsBinding.bind(statsView1);

      id = R.id.stats_view_2;
      View statsView2 = ViewBindings.findChildViewById(rootView, id);
      if (statsView2 == null) {
        break missingId;
      }
      ViewStatsBinding binding_statsView2 = ViewStatsBinding.bind(statsView2);

      id = R.id.stats_view_3;
      View statsView3 = ViewBindings.findChildViewById(rootView, id);
      if (statsView3 == null) {
        break missingId;
      }
      ViewStatsBinding binding_statsView3 = ViewStatsBinding.bind(statsView3);

      id = R.id.stats_view_4;
      View statsView4 = ViewBindings.findChildViewById(rootView, id);
      if (statsView4 == null) {
        break missingId;
      }
      ViewStatsBinding binding_statsView4 = ViewStatsBinding.bind(statsView4);

      id = R.id.stats_view_5;
      View statsView5 = ViewBindings.findChildViewById(rootView, id);
      if (statsView5 == null) {
        break missingId;
      }
      ViewStatsBinding binding_statsView5 = ViewStatsBinding.bind(statsView5);

      id = R.id.stats_view_6;
      View statsView6 = ViewBindings.findChildViewById(rootView, id);
      if (statsView6 == null) {
        break missingId;
      }
      // This is the last nested bind; tasks_container is checked after it, so a missing tasks
      // container is reported only after all six nested binds ran.
      ViewStatsBinding binding_statsView6 = ViewStatsBinding.bind(statsView6);

      id = R.id.tasks_container;
      LinearLayout tasksContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasksContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor order exactly; ten parameters share type
      // LinearLayout and six share ViewStatsBinding, so a swap would compile yet attach a field to
      // the wrong view.
      return new FragmentClientOverviewBinding((ScrollView) rootView, clientHeaderContainer,
          filterDatesContainer, messagesContainer, projectsContainer, recentActivitiesContainer,
          statsBottomContainer, statsContainer, statsMidContainer, statsTopContainer,
          binding_statsView1, binding_statsView2, binding_statsView3, binding_statsView4,
          binding_statsView5, binding_statsView6, tasksContainer);
    }
    // With every container present but stats_view_4 missing, id equals R.id.stats_view_4 and the
    // message ends in id/stats_view_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
