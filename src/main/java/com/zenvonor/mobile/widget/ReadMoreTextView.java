/*
 * Shows text cut down to a collapsed form that ends in an ellipsis and a clickable label, and
 * switches to the full text, optionally followed by a second clickable label, when that label is
 * tapped. Every change goes through the private setText(), which rebuilds the shown text from the
 * stored full text, the readMore flag and the trim mode. In line mode the cut point comes from the
 * current layout, so the full text is laid out first, and a one-shot global layout listener
 * rebuilds once real line breaks exist. The span's click calls toggleExpand, which flips readMore,
 * rebuilds the text and notifies the listener.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zenvonor.mobile.R;

/**
 * ReadMoreTextview
 * FIXME Currently only supports trim with characters length or trim with lines(but not both)
 */
public class ReadMoreTextView extends AppCompatTextView {
    private static final String ELLIPSIZE = "... ";
    private final static int TRIM_MODE_LINES = 0;
    private final static int TRIM_MODE_LENGTH = 1;
    private final static int DEFAULT_TRIM_LENGTH = 240;
    private final static int DEFAULT_TRIM_LINES = 2;
    private final static int INVALID_END_INDEX = -1;
    private final static boolean DEFAULT_SHOW_TRIM_EXPANDED_TEXT = true;
    private int trimLength;
    private boolean readMore = true;
    private CharSequence text;
    private TextView.BufferType bufferType;
    private CharSequence trimCollapsedText;
    private CharSequence trimExpandedText;
    private ReadMoreClickableSpan viewMoreSpan;
    private int colorClickableText;
    private boolean showTrimExpandedText;
    private int trimLines;
    private int trimMode;
    private ReadMoreTextViewListener mReadMoreTextViewListener;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Get values from XML, avoiding hardcoded values
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
        // Attribute values are read by index into the ReadMoreTextView styleable, so these indices
        // must match the order of its declared attributes.
        trimLength = ta.getInt(4, DEFAULT_TRIM_LENGTH);
        int readMoreResId = ta.getResourceId(2, R.string.read_more);
        int readLessResId = ta.getResourceId(3, R.string.read_less);
        trimCollapsedText = getResources().getString(readMoreResId);
        trimExpandedText = getResources().getString(readLessResId);
        trimLines = ta.getInt(5, DEFAULT_TRIM_LINES);
        colorClickableText = ta.getColor(0,
                ContextCompat.getColor(context, R.color.sage_red));
        showTrimExpandedText = ta.getBoolean(1, DEFAULT_SHOW_TRIM_EXPANDED_TEXT);
        trimMode = ta.getInt(6, TRIM_MODE_LINES);
        ta.recycle();

        // Initialize
        viewMoreSpan = new ReadMoreClickableSpan();
        // The layout listener is registered only when the mode read above is line mode. The
        // setText() below runs before any layout, so in line mode it shows the untrimmed text
        // until that listener fires.
        onGlobalLayoutLineEndIndex();
        setText();
    }

    private void setText() {
        // The whole text is set first, so that the line ends come from its own layout and not
        // from that of the text shown before.
        super.setText(text, bufferType);
        super.setText(getDisplayableText(), bufferType);
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight keeps
        // the tapped label from being tinted on press.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    private CharSequence getDisplayableText() {
        return getTrimmedText(text);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The untrimmed text and buffer type are kept so that every later rebuild (toggle, new
        // trim length, layout pass) starts from the full text rather than from the trimmed text on
        // screen.
        this.text = text;
        this.bufferType = type;
        setText();
    }

    private CharSequence getTrimmedText(CharSequence text) {
        // Length mode trims only when the text is strictly longer than trimLength. A null or short
        // text is returned unchanged, with no label, in either state.
        if (trimMode == TRIM_MODE_LENGTH) {
            if (text != null && text.length() > trimLength) {
                if (readMore) {
                    return updateCollapsedText();
                } else {
                    return updateExpandedText();
                }
            }
        } else if (trimMode == TRIM_MODE_LINES) {
            // A result of -1 (no layout yet, fewer lines than trimLines, or an exception) or 0
            // leaves the text untrimmed.
            int lineEndIndex = refreshLineEndIndex();
            if (text != null && lineEndIndex > 0) {
                if (readMore) {
                    return updateCollapsedText();
                } else {
                    return updateExpandedText();
                }
            }
        }
        return text;
    }

    private CharSequence updateCollapsedText() {
        int trimEndIndex = text.length();
        switch (trimMode) {
            case TRIM_MODE_LENGTH:
                // Keeps trimLength + 1 characters, for example 241 for the default of 240. The
                // length check in getTrimmedText guarantees the text has at least that many.
                trimEndIndex = trimLength + 1;
                break;
            case TRIM_MODE_LINES:
                // Leave room for the ellipsis and the "read more" label
                trimEndIndex = refreshLineEndIndex()
                        - (trimCollapsedText.length() + 5);
                // With the line end at 100 and a nine-character label, the cut is 100 - 14 = 86. A
                // line end too early for the label makes the cut negative, and then at most
                // trimLength + 1 characters are kept instead.
                if (trimEndIndex < 0 || trimEndIndex > text.length()) {  // fall back to the length limit
                    trimEndIndex = Math.min(trimLength + 1, text.length());
                }
                break;
        }
        // The result is a new builder, so the stored text is not modified. The label is appended
        // last so that addClickableSpan finds it at the end.
        SpannableStringBuilder s = new SpannableStringBuilder(text, 0, trimEndIndex)
                .append(ELLIPSIZE)
                .append(trimCollapsedText);
        return addClickableSpan(s, trimCollapsedText);
    }

    private CharSequence updateExpandedText() {
        // When showTrimExpandedText is false, the expanded state is the plain text with no label
        // to tap. collapse() and setReadMore(true) can still restore the collapsed form.
        if (showTrimExpandedText) {
            SpannableStringBuilder s = new SpannableStringBuilder(text, 0, text.length())
                    .append(" ")
                    .append(trimExpandedText);
            return addClickableSpan(s, trimExpandedText);
        }
        return text;
    }

    /**
     * The span covers exactly the trailing trimText.length() characters, which matches the label
     * only because both callers append trimText last.
     */
    private CharSequence addClickableSpan(SpannableStringBuilder s, CharSequence trimText) {
        // Use custom span to prevent weird underline
        s.setSpan(viewMoreSpan, s.length() - trimText.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        setText();
    }

    /**
     * This setter and the three after it only store their value, which takes effect on the next
     * rebuild through setText, setTrimLength or setReadMore.
     */
    public void setColorClickableText(int clickableText) {
        this.colorClickableText = clickableText;
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }

    /**
     * Changing the mode here does not add or remove the one-shot layout listener, which the
     * constructor registers only for line mode.
     */
    public void setTrimMode(int trimMode) {
        this.trimMode = trimMode;
    }

    public void setTrimLines(int trimLines) {
        this.trimLines = trimLines;
    }

    /**
     * The listener receives readMore, so true means the view is now collapsed. It is called after
     * the rebuild, even when the flag did not change.
     */
    public void setReadMore(boolean readMore) {
        this.readMore = readMore;
        setText();

        if (mReadMoreTextViewListener != null) {
            mReadMoreTextViewListener.onCollapsedChanged(this, this.readMore);
        }
    }

    public void collapse() {
        setReadMore(true);
    }

    public void expand() {
        setReadMore(false);
    }

    public void toggleExpand() {
        setReadMore(!readMore);
    }

    private void onGlobalLayoutLineEndIndex() {
        if (trimMode == TRIM_MODE_LINES) {
            getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removing itself first makes this run only on the first layout pass,
                            // when getLayout() and getLineCount() are available to
                            // refreshLineEndIndex.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            setText();
                        }
                    });
        }
    }

    /**
     * Returns the offset just past the last allowed line: with trimLines 2 it is the end of line
     * index 1, and with 0 it is the end of the first line. Any exception, such as one from a
     * missing layout, is swallowed and reported as -1.
     */
    private int refreshLineEndIndex() {
        int lineEndIndex = INVALID_END_INDEX;
        try {
            if (trimLines == 0) {
                lineEndIndex = getLayout().getLineEnd(0);
            } else if (trimLines > 0 && getLineCount() >= trimLines) {
                lineEndIndex = getLayout().getLineEnd(trimLines - 1);
            }
        } catch (Exception e) {
            return lineEndIndex;
        }
        return lineEndIndex;
    }

    public void setReadMoreTextViewListener(ReadMoreTextViewListener readMoreTextViewListener) {
        this.mReadMoreTextViewListener = readMoreTextViewListener;
    }

    public interface ReadMoreTextViewListener {
        void onCollapsedChanged(ReadMoreTextView readMoreTextView, boolean collapsed);
    }

    private class ReadMoreClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            toggleExpand();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Not calling super skips ClickableSpan's default link color and underline.
            // colorClickableText is read at draw time, so a new color applies on the next redraw.
            ds.setColor(colorClickableText);
        }
    }
}
