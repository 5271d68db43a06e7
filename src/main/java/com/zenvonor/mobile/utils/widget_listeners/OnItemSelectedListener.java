/*
 * Abstract selection listener that makes onNothingSelected a no-op, so subclasses only implement
 * onItemSelected.
 */
package com.zenvonor.mobile.utils.widget_listeners;

import android.widget.AdapterView;

/**
 * Implementation of {@link AdapterView.OnItemSelectedListener}
 * 
 */
public abstract class OnItemSelectedListener
	implements android.widget.AdapterView.OnItemSelectedListener
{

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
		// do nothing
	}
}
