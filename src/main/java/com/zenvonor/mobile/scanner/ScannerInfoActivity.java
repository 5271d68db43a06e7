/*
 * Help screen for the scanner, opened from ScannerActivity's info button.
 */
package com.zenvonor.mobile.scanner;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;

public class ScannerInfoActivity extends BaseActivity {
	@Override
	public int getContentView() {
		return R.layout.scanner_help;
	}
}
