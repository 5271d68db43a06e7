// Stand-in for androidx.emoji (EmojiCompat widgets, not served by any Maven registry): a TextView
// for chat messages. The platform's own emoji font draws the emoji, so it is a plain TextView.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextView extends TextView {
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
