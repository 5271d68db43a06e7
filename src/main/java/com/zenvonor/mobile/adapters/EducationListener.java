/*
 * Receives a session's new attending state when its row's toggle changes.
 */
package com.zenvonor.mobile.adapters;

import com.zenvonor.mobile.entities.EducationModel;

public interface EducationListener {

    public void setEducationPlanningToAttend(EducationModel education, boolean planningToAttend);

}
