/*
 * Base for the project detail tabs. It binds to the host as ProjectDetailListener and keeps its
 * instance across configuration changes. On resume it registers itself as the activity's current
 * fragment. It also gives subclasses progress-bar access that still works after getActivity()
 * returns null, by falling back to the callback.
 */
package com.zenvonor.mobile.gui.fragments.projects;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.ActivityHelper;

public abstract class ProjectSubFragment extends FragmentNavigationItemImpl<Project> {

    /**
     * Set in onAttach only when the context implements ProjectDetailListener, because the failed
     * cast is swallowed. Otherwise it stays null, so callers need to check it.
     */
    protected ProjectDetailListener mCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps fields such as loaded lists across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            mCallback = (ProjectDetailListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof ProjectDetailActivity) {
            ((ProjectDetailActivity) getActivity()).setCurrentFragment(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityHelper.hideKeyboard(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // UI initialisation is skipped when the host does not supply a selected project through
        // the callback.
        if (mCallback != null) {
            initUI(mCallback.getSelectedProject());
        }
    }

    public ProjectDetailActivity getProjectDetailActivity() {
        return (ProjectDetailActivity) getBaseActivityOrCallback();
    }

    public void setVisibleProgressBar(boolean visible) {

        BaseActivity baseActivity = getBaseActivityOrCallback();

        if (baseActivity != null) {
            baseActivity.setVisibleProgressBar(visible, baseActivity.getString(R.string.loading));
        }
    }

    /**
     * When the fragment is detached, getActivity() returns null, so this falls back to mCallback
     * if it is a BaseActivity. Network callbacks that finish late can then still toggle the
     * progress bar. The result is null if neither is available, and setVisibleProgressBar then
     * does nothing.
     */
    private BaseActivity getBaseActivityOrCallback() {
        BaseActivity base = (BaseActivity) getActivity();

        if (base == null) {
            if (mCallback instanceof BaseActivity) {
                base = (BaseActivity) mCallback;
            }
        }

        return base;
    }
}
