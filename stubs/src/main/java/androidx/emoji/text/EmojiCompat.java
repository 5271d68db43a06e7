// Stand-in for androidx.emoji EmojiCompat (not served by any Maven registry). The real one
// downloads an emoji font; here the platform's emoji font is used as it is, so init() has nothing
// to load and reports success to the registered callbacks on the main thread.
package androidx.emoji.text;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {
    private static volatile EmojiCompat sInstance;

    private final Config mConfig;

    private EmojiCompat(Config config) {
        mConfig = config;
    }

    public static EmojiCompat init(Config config) {
        final EmojiCompat instance = new EmojiCompat(config);
        sInstance = instance;
        final List<InitCallback> callbacks = new ArrayList<>(config.mCallbacks);
        // Always reports success; the real EmojiCompat calls onFailed when its font fails to load.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InitCallback callback : callbacks) {
                callback.onInitialized();
            }
        });
        return instance;
    }

    public abstract static class Config {
        final List<InitCallback> mCallbacks = new ArrayList<>();
        boolean mReplaceAll;

        protected Config() {
        }

        public Config setReplaceAll(boolean replaceAll) {
            mReplaceAll = replaceAll;
            return this;
        }

        public Config registerInitCallback(InitCallback callback) {
            mCallbacks.add(callback);
            return this;
        }
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
