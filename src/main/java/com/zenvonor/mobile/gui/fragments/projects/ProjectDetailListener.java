package com.zenvonor.mobile.gui.fragments.projects;

import com.zenvonor.mobile.entities.Project;

/**
 * Notifies parent activity that we need some changes in UI from fragments.
 */
public interface ProjectDetailListener {
    /**
     * Saves the project's details, then runs action; the flag sets whether a progress bar shows
     * during the save.
     */
    void saveProjectDetails(Runnable action, boolean visibleProgressBar);

    void saveProjectDetails(Runnable action);

    void saveProjectDetails();

    Project getSelectedProject();
}
