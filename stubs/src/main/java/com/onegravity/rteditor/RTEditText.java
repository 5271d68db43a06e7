// Stand-in for the Android-RTEditor library (com.onegravity.rteditor), which no Maven registry
// serves: the rich-text field. It is a plain EditText holding styled text (spans); the app loads
// it with setText(Html.fromHtml(..)) and reads it back as HTML through getText(RTFormat.HTML),
// which uses android.text.Html. Toolbar effects are applied by RTManager.
package com.onegravity.rteditor;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.EditText;

import com.onegravity.rteditor.api.format.RTFormat;

public class RTEditText extends EditText {
    /** Set by RTManager.registerEditor; told about selection changes to update the toolbar. */
    RTManager mManager;
    boolean mRichText = true;

    public RTEditText(Context context) {
        super(context);
    }

    public RTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The content as HTML (bold, italic, underline, strike-through, colors and links are kept).
     * Trailing line breaks are left out: Html.fromHtml ends each paragraph with them, so reading
     * back what was loaded gives the same HTML. Empty content gives "".
     */
    public String getText(RTFormat format) {
        Editable text = getText();
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\n') {
            end--;
        }
        if (end == 0) {
            return "";
        }
        // Without rich-text editing only the plain characters are exported.
        SpannableStringBuilder content = mRichText ? new SpannableStringBuilder(text, 0, end)
                : new SpannableStringBuilder(text.subSequence(0, end).toString());
        return Html.toHtml(content, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Called from the TextView constructor too, before this class's fields are set.
        if (mManager != null) {
            mManager.onSelectionChanged(this);
        }
    }
}
