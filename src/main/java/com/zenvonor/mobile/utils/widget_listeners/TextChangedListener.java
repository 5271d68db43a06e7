package com.zenvonor.mobile.utils.widget_listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Implementation of {@link TextWatcher}
 * 
 */
public abstract class TextChangedListener
	implements TextWatcher
{

	/**
	 * Empty, like beforeTextChanged, so subclasses only need to implement onTextChanged.
	 */
	@Override
	public void afterTextChanged(Editable s)
	{
		// do nothing
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		// do nothing
	}
}
