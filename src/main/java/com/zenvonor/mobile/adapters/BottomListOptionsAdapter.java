/*
 * Shows bottom menu options as clickable rows with an optional icon and a count badge, and turns
 * separator entries into divider rows. A click on a row or on its text reaches the listener with
 * the option that row represents. setupView is static, so a binding inflated elsewhere can be
 * filled the same way.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.BottomoptionCellBinding;

import java.util.List;

public class BottomListOptionsAdapter extends ArrayAdapter<BottomMenuOption> {

	public interface OnOptionClickListener {
		void onOptionSelected(BottomMenuOption option);
	}

	private final OnOptionClickListener listener;

	public BottomListOptionsAdapter(Context context, List<BottomMenuOption> options, OnOptionClickListener listener) {
		super(context, 0, options);

		this.listener = listener;
	}

	@Override
	public boolean isEnabled(int position) {
		BottomMenuOption entry = getItem(position);
		// Separators cannot be selected, and neither can options that report themselves disabled,
		// including count options with a zero count.
		return entry != null && entry.isEnabled() && !isSeparator(position);
	}

	public boolean isSeparator(int position) {
		BottomMenuOption entry = getItem(position);
		return entry.type == BottomMenuOption.BottomMenuOptionType.SEPARATOR;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Context context = getContext();
		LayoutInflater inflater = LayoutInflater.from(context);

		// Rows are never recycled here; each call inflates either a divider or a fresh option
		// cell.
		if (isSeparator(position)) {
			return inflater.inflate(R.layout.layout_divider_sections, null);
		}

		BottomoptionCellBinding  binding = BottomoptionCellBinding.inflate(LayoutInflater.from(context), null, false);
		View view = binding.getRoot();

		setupView(context, binding, getItem(position), listener);

		return view;
	}

	public static void setupView(Context context, BottomoptionCellBinding binding, BottomMenuOption entry, OnOptionClickListener listener) {
		boolean isEnabled = entry.isEnabled();

		binding.textOption.setText(entry.getText());
		binding.textOption.setEnabled(isEnabled);

		int iconResId = entry.getIcon();
		if (iconResId == 0) {
			binding.textOption.setCompoundDrawables(null, null, null, null);
		}
		else {
			binding.textOption.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
			binding.textOption.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.default_margin));
		}

		View.OnClickListener clickListener = v -> listener.onOptionSelected(entry);

		binding.textOption.setOnClickListener(clickListener);
		// A tap on the cell padding presses the text view and clicks it, so it runs the same
		// listener as a tap on the text.
		binding.getRoot().setOnClickListener(v -> {
			binding.textOption.setPressed(true);
			binding.textOption.performClick();
		});
		// The badge needs the text view's measured height, so it is built on the first layout
		// pass, and the listener then removes itself so only one badge is attached.
		binding.textOption.getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Only count options carry a number, and any other option gets 0, which
						// keeps the badge hidden. For a count of 4 the badge shows 4 and sits half
						// the text height lower.
						int number = entry instanceof BottomMenuOption.CountBottomMenuOption ? ((BottomMenuOption.CountBottomMenuOption) entry).getCount() : 0;
						BadgeDrawable drawable = BadgeDrawable.create(context);
						drawable.setNumber(number);
						drawable.setVerticalOffset(binding.textOption.getHeight() / 2);
						drawable.setVisible(number > 0);

						BadgeUtils.attachBadgeDrawable(drawable, binding.textOption);

						binding.textOption.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
				});
	}
}
