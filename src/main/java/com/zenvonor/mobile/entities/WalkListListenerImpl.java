/*
 * Base walk list listener that reports source 0; subclasses implement the remaining callbacks.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.managers.ExhibitorListManager;

public abstract class WalkListListenerImpl implements ExhibitorListManager.WalkListListener {
    @Override
    public int getWalkListSource() {
        return 0;
    }
}
