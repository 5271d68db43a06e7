package com.zenvonor.mobile.gui.activities.login;

import com.zenvonor.mobile.gui.fragments.BaseFragment;

/**
 * A step of the sign-in shown inside LoginActivity.
 */
public class BaseLoginFragment extends BaseFragment {

    public LoginActivity getLoginActivity() {
        return (LoginActivity) getActivity();
    }

    public void setVisibleProgressBar(boolean visible) {
        if (getLoginActivity() != null) {
            getLoginActivity().setVisibleProgressBar(visible);
        }
    }
}
