/*
 * Couples an edit text and an image button to a popup emoji grid that takes the soft keyboard's
 * place at the bottom of the window. Call setIconsIds before ShowEmojIcon, because ShowEmojIcon
 * reads mEmojiIcon at once. ShowEmojIcon wires three things: the button toggles the picker, a tap
 * on the edit text closes it, and detaching the root view closes it. The PopupWindow is built on
 * the first open and reused after that. Its dismiss listener restores the emoji icon, whichever
 * way the picker closes.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Emoji button of a message box. A tap on the button swaps the keyboard for an emoji picker
 * (a grid shown at the bottom of the window) and back; the button's icon shows what the next tap
 * brings. Picked emoji are typed into the edit text at the cursor; the last cell deletes.
 * Colours are "#AARRGGBB" strings: the button icon tint, the picker background and the tint of the
 * picker's delete key.
 */
public class SageEmojIconActions {

    /**
     * These are code points, not chars. Character.toChars turns the ones above 0xFFFF into two
     * UTF-16 units. Grid position i shows EMOJI[i], and the one position past the end is the
     * delete cell.
     */
    private static final int[] EMOJI = {
            0x1F600, 0x1F603, 0x1F604, 0x1F601, 0x1F606, 0x1F605, 0x1F602, 0x1F642,
            0x1F609, 0x1F60A, 0x1F60D, 0x1F618, 0x1F60B, 0x1F61C, 0x1F914, 0x1F610,
            0x1F611, 0x1F644, 0x1F60F, 0x1F60C, 0x1F614, 0x1F622, 0x1F62D, 0x1F621,
            0x1F631, 0x1F633, 0x1F60E, 0x1F913, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F,
            0x1F44B, 0x1F4AA, 0x270C, 0x1F91D, 0x2764, 0x1F494, 0x1F525, 0x2B50,
            0x1F389, 0x1F381, 0x1F4E6, 0x1F4C5, 0x1F4DE, 0x1F4E7, 0x2705, 0x274C
    };
    private static final String DELETE = "\u232B";
    private static final int PICKER_HEIGHT_DP = 250;

    private final Context mContext;
    private final View mRootView;
    private final EditText mEditText;
    private final ImageView mEmojiButton;
    private final int mIconColor;
    private final int mBackgroundColor;
    private final int mDeleteColor;

    /**
     * Zero means no drawable. setButtonIcon skips zero, so until setIconsIds is called the button
     * keeps the image it already had.
     */
    private int mKeyboardIcon;
    private int mEmojiIcon;
    /**
     * Null until the first openPicker; after that, the same window and grid serve every open.
     */
    private PopupWindow mPopup;

    /**
     * Any string that Color.parseColor rejects falls back to gray, light gray or dark gray.
     */
    public SageEmojIconActions(Context context, View rootView, EditText editText, ImageView emojiButton,
                               String iconColor, String backgroundColor, String deleteColor) {
        mContext = context;
        mRootView = rootView;
        mEditText = editText;
        mEmojiButton = emojiButton;
        mIconColor = parseColor(iconColor, Color.GRAY);
        mBackgroundColor = parseColor(backgroundColor, Color.LTGRAY);
        mDeleteColor = parseColor(deleteColor, Color.DKGRAY);
    }

    /**
     * The drawables the button shows while the picker is open (keyboard) and while it is closed
     * (emoji).
     */
    public void setIconsIds(int keyboardIcon, int emojiIcon) {
        mKeyboardIcon = keyboardIcon;
        mEmojiIcon = emojiIcon;
    }

    /**
     * Wires the button; the picker is closed until it is tapped.
     */
    public void ShowEmojIcon() {
        setButtonIcon(mEmojiIcon);
        mEmojiButton.setColorFilter(mIconColor);
        mEmojiButton.setOnClickListener(v -> {
            if (isPickerShowing()) {
                closePicker();
                showKeyboard();
            } else {
                openPicker();
            }
        });
        // Typing in the box brings the keyboard back, so the picker goes away.
        mEditText.setOnClickListener(v -> {
            if (isPickerShowing()) {
                closePicker();
            }
        });
        // The picker lives in its own window, which must not outlive the screen.
        mRootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                closePicker();
            }
        });
    }

    private boolean isPickerShowing() {
        return mPopup != null && mPopup.isShowing();
    }

    private void openPicker() {
        // showAtLocation needs the root view's window token to attach the popup. Before the root
        // is in a window there is no token, so the tap is ignored.
        if (mRootView.getWindowToken() == null) {
            return;
        }
        hideKeyboard();
        if (mPopup == null) {
            // The popup is created with focusable set to false, so the edit text keeps its focus
            // and cursor, which insert relies on. Its height is 250dp in pixels, for example 688
            // at density 2.75 (687.5 rounded).
            mPopup = new PopupWindow(createGrid(), ViewGroup.LayoutParams.MATCH_PARENT, dp(PICKER_HEIGHT_DP), false);
            mPopup.setBackgroundDrawable(new ColorDrawable(mBackgroundColor));
            mPopup.setOutsideTouchable(false);
            // This listener fires on every dismissal, whether from the button, the edit text or
            // detachment. That is why closePicker does not need to reset the icon itself.
            mPopup.setOnDismissListener(() -> setButtonIcon(mEmojiIcon));
        }
        mPopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        setButtonIcon(mKeyboardIcon);
    }

    private void closePicker() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
    }

    private GridView createGrid() {
        GridView grid = new GridView(mContext);
        // With AUTO_FIT, 44dp columns and stretching, the grid fits as many columns as the width
        // allows and widens them to fill it. It holds EMOJI.length + 1 cells, which is 49 here.
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(dp(44));
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return EMOJI.length + 1;
            }

            @Override
            public String getItem(int position) {
                return position < EMOJI.length ? new String(Character.toChars(EMOJI[position])) : DELETE;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every property is set again, because a recycled cell may have been the delete
                // cell with its different colour.
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight(dp(44));
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                cell.setText(getItem(position));
                cell.setTextColor(position < EMOJI.length ? Color.BLACK : mDeleteColor);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position < EMOJI.length) {
                insert(new String(Character.toChars(EMOJI[position])));
            } else {
                // Deletion is sent as a down and up DEL key pair, so it goes through the edit
                // text's own key handling, like a keyboard backspace.
                mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
        });
        return grid;
    }

    private void insert(String emoji) {
        // Selection ends are -1 when there is no selection, so they are clamped to 0. They are
        // also ordered, because a backwards selection has start after end. For example, 7 and 3
        // replace the range 3..7, while a plain cursor at 5 inserts at 5.
        int start = Math.max(mEditText.getSelectionStart(), 0);
        int end = Math.max(mEditText.getSelectionEnd(), 0);
        mEditText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    private void showKeyboard() {
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    private void setButtonIcon(int resId) {
        if (resId != 0) {
            mEmojiButton.setImageResource(resId);
        }
    }

    private int dp(int value) {
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * Catching RuntimeException covers the IllegalArgumentException that Color.parseColor throws
     * for an unknown string.
     */
    private static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
