/*
 * Empty common base class for the app's fragments; it adds nothing to the AndroidX Fragment.
 */
package com.zenvonor.mobile.gui.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

}
