// Stand-in for androidx.emoji FontRequestEmojiCompatConfig (not served by any Maven registry): the
// config naming a downloadable emoji font. The stand-in EmojiCompat keeps the platform font, so the
// request is only kept, never sent to a font provider.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    private final Context mContext;
    private final FontRequest mRequest;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        mContext = context;
        mRequest = request;
    }
}
