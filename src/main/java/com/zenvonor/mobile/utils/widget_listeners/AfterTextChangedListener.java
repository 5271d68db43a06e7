package com.zenvonor.mobile.utils.widget_listeners;

import android.text.TextWatcher;

/**
 * Implementation of {@link TextWatcher}
 * 
 */
public abstract class AfterTextChangedListener
	implements TextWatcher
{

	/**
	 * Empty, like onTextChanged, so subclasses only need to implement afterTextChanged.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		// do nothing
	}

	/**
	 * The edit is seen only in afterTextChanged, which stays abstract here.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// do nothing
	}
}
