/*
 * Offers biometric authentication tied to an Android Keystore AES key that requires user
 * authentication. The static factory returns a helper only when weak-class biometrics are
 * available, and null otherwise. showAuthDialog generates a fresh key, sets up an AES/CBC/PKCS7
 * cipher with it for encryption and gives that cipher to the prompt as its crypto object. The
 * callback passed at creation gets the result on the main thread.
 */
package com.zenvonor.mobile.biometric;

import android.annotation.SuppressLint;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class BiometricAuthHelper {

    /**
     * Alias of the Keystore entry; each key generation replaces the key stored under it.
     */
    private static final String KEY_NAME = "my_key";
    /**
     * Provider name used by both the KeyGenerator and the KeyStore lookup.
     */
    private static final String KEYSTORE_ID = "AndroidKeyStore";

    private final BiometricPrompt biometricPrompt;
    private final BaseActivity context;

    private BiometricAuthHelper(BaseActivity context, BiometricPrompt.AuthenticationCallback callback) {
        this.context = context;
        this.biometricPrompt = createBiometricPrompt(callback);
    }

    private BiometricPrompt createBiometricPrompt(BiometricPrompt.AuthenticationCallback callback) {
        // The main executor means every authentication callback runs on the UI thread.
        Executor executor = ContextCompat.getMainExecutor(context);
        return new BiometricPrompt(context, executor, callback);
    }

    /**
     * Returns null when biometrics cannot be used, so callers must check for null before calling
     * showAuthDialog.
     */
    public static BiometricAuthHelper getBiometricAuthHelper(BaseActivity activity, BiometricPrompt.AuthenticationCallback callback) {
        return canAuthenticate(activity) ? new BiometricAuthHelper(activity, callback) : null;
    }

    /**
     * Only BIOMETRIC_SUCCESS counts; any other status, such as missing hardware or no enrolled
     * biometric, gives false.
     */
    public static boolean canAuthenticate(BaseActivity activity) {
        int result = BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        return result == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public final void showAuthDialog() {
        Cipher cipher = getCipher();
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.biometric_prompt_title))
                .setNegativeButtonText(context.getString(R.string.cancel))
                .build();

        biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
    }

    /**
     * Builds the transformation from KeyProperties constants; any exception from key creation or
     * cipher setup is printed and null is returned.
     */
    private Cipher getCipher() {
        try {
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            SecretKey key = getSecretKey();
            // The key requires user authentication, so the cipher can be used only after the
            // prompt has authenticated it.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Generates a key before loading, so each call replaces the stored key and returns the new
     * one.
     */
    private SecretKey getSecretKey() throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException {
        generateKey();

        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_ID);
        // The Keystore must be loaded before it can be read; the Android keystore takes no input
        // stream, hence null.
        keyStore.load(null);
        return  (SecretKey) keyStore.getKey(KEY_NAME, null);
    }

    @SuppressLint("WrongConstant")
    private void generateKey() throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_ID);
        // The block mode and padding must match the transformation in getCipher, or cipher.init
        // fails.
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build();
        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

}
