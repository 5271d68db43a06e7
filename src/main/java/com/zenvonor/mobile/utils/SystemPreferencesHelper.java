package com.zenvonor.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.zenvonor.mobile.webservices.retrofit.GsonHelper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plain key/value preferences in the app's default preferences file, the one the settings screen
 * also writes. Keys are used as given (callers add the account or show themselves).
 * <p>
 * Objects are kept as JSON strings written by the app's Gson, so an object saved with
 * saveObjectToUserPreferences, or JSON saved with savePreference, loads back with
 * loadObjectFromUserPreferences. Encrypted values are AES-GCM, Base64 encoded, with a random key
 * kept in a separate private file.
 */
public class SystemPreferencesHelper {

    private static final String KEY_FILE = "SystemPreferencesKey";
    private static final String KEY_NAME = "aes";
    private static final String CIPHER = "AES/GCM/NoPadding";
    /**
     * This is GCM's standard 12-byte nonce; a stored value is these IV bytes, then the ciphertext
     * with its tag.
     */
    private static final int IV_LENGTH = 12;

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void savePreference(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void savePreference(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void savePreference(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void savePreference(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A value stored as a number or boolean comes back as its text, so this also tells whether
     * a key is set at all.
     */
    public static String getPreference(Context context, String key, String defaultValue) {
        Object value = getPreferences(context).getAll().get(key);
        // Numbers and booleans come back through String.valueOf, so 42 gives "42" and true gives
        // "true".
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static int getPreferenceInt(Context context, String key) {
        return getPreferenceInt(context, key, 0);
    }

    public static int getPreferenceInt(Context context, String key, int defaultValue) {
        try {
            // A key stored as another type, such as a String, throws ClassCastException here and
            // gives the default; the text is not parsed.
            return getPreferences(context).getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static long getPreferenceLong(Context context, String key) {
        return getPreferenceLong(context, key, 0L);
    }

    public static long getPreferenceLong(Context context, String key, long defaultValue) {
        try {
            return getPreferences(context).getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static boolean getPreferenceBool(Context context, String key) {
        return getDefaultPreferenceBool(context, key, false);
    }

    public static boolean getDefaultPreferenceBool(Context context, String key, boolean defaultValue) {
        try {
            return getPreferences(context).getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void removePreference(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static void saveEncryptPreference(Context context, String key, String value) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // Each save gets a fresh IV, because GCM must never see one IV twice under the same
            // key.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(CIPHER);
            // doFinal appends the 16-byte tag: "hi" (2 bytes) is stored as 12 + 2 + 16 = 30 bytes,
            // which is 40 Base64 characters.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(context), new GCMParameterSpec(128, iv));
            // Null is saved as the empty string, so it reads back as "", the same as a missing
            // key.
            byte[] encrypted = cipher.doFinal((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));

            byte[] stored = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, stored, 0, iv.length);
            System.arraycopy(encrypted, 0, stored, iv.length, encrypted.length);
            savePreference(context, key, Base64.encodeToString(stored, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Never null: a missing or unreadable value gives "".
     */
    public static String getEncryptPreference(Context context, String key) {
        String stored = getPreference(context, key, null);
        if (stored == null || stored.isEmpty()) {
            return "";
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(CIPHER);
            // A value shorter than 12 bytes, or bad Base64, throws IllegalArgumentException and
            // ends in the catch below.
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(context), new GCMParameterSpec(128, data, 0, IV_LENGTH));
            // The tag is checked here; a changed value, or one encrypted under another key, throws
            // AEADBadTagException.
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Made on first use and kept for good; losing it only loses the encrypted values.
     */
    private static synchronized SecretKey getSecretKey(Context context) throws GeneralSecurityException {
        // The method is synchronized so that two first uses cannot each make and save a key, with
        // the later one orphaning values encrypted under the earlier.
        SharedPreferences keyFile = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
        String encoded = keyFile.getString(KEY_NAME, null);
        if (encoded == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            encoded = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            // commit rather than apply, so the key is on disk before any value encrypted with it
            // is saved.
            keyFile.edit().putString(KEY_NAME, encoded).commit();
        }
        return new SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES");
    }

    public static void saveObjectToUserPreferences(Context context, String key, Object object) {
        savePreference(context, key, GsonHelper.getGson().toJson(object));
    }

    /**
     * Returns null when nothing is stored or the JSON no longer fits the class.
     */
    public static <T> T loadObjectFromUserPreferences(Context context, String key, Class<T> classOfT) {
        String json = getPreference(context, key, null);
        // An empty string counts as nothing stored and is not handed to Gson.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GsonHelper.getGson().fromJson(json, classOfT);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
