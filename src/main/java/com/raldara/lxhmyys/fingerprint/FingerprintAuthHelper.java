/*
 * Runs fingerprint authentication with FingerprintManager, binding each attempt to an Android
 * Keystore AES key. startAuth regenerates the key and builds an AES/CBC/PKCS7 encrypt cipher from
 * it. It then wraps the cipher in a CryptoObject and calls authenticate. System callbacks pass
 * through an inner adapter to the caller's FingerprintAuthCallback held in mCallback. Setup
 * failures reach the caller as onAuthenticationError with code -1 instead of being thrown.
 * cancelAuth stops the attempt through the CancellationSignal kept from the latest startAuth.
 */
package com.raldara.lxhmyys.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class FingerprintAuthHelper {
    /**
     * Keystore alias that createKey deletes and recreates on every startAuth.
     */
    private static final String KEY_NAME = "AppLock_4_FingerprintKey";
    private static final String KEY_STORE_NAME = "AndroidKeyStore";

    private FingerprintManager mFingerprintManager;
    private KeyGenerator mKeyGenerator;
    private KeyStore mKeyStore;
    private CancellationSignal mCancellationSignal;
    private FingerprintAuthCallback mCallback;

    public interface FingerprintAuthCallback {
        void onAuthenticationSuccess(FingerprintManager.AuthenticationResult result);
        void onAuthenticationError(int errorCode, CharSequence errString);
        void onAuthenticationFailed();
        void onAuthenticationHelp(int helpCode, CharSequence helpString);
    }

    /**
     * Exceptions here are only printed, which can leave mKeyStore or mKeyGenerator null. The key
     * steps then fail inside their own try blocks, and startAuth ends with error -1.
     */
    public FingerprintAuthHelper(Context context) {
        mFingerprintManager = (FingerprintManager) context.getApplicationContext()
                .getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            mKeyStore = KeyStore.getInstance(KEY_STORE_NAME);
            mKeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查指纹识别是否可用
     */
    public boolean isFingerprintAuthAvailable() {
        // All three conditions are needed: the service exists, hardware is present, and at least
        // one fingerprint is enrolled. startAuth does not call this check itself.
        return mFingerprintManager != null && 
               mFingerprintManager.isHardwareDetected() && 
               mFingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * 开始指纹识别
     */
    public void startAuth(FingerprintAuthCallback callback) {
        // Both fields are replaced on each call, so cancelAuth only reaches the signal of the most
        // recent attempt.
        mCallback = callback;
        mCancellationSignal = new CancellationSignal();
        
        try {
            // A new key is made before each cipher, so the cipher is initialized with the key just
            // generated.
            createKey();
            Cipher cipher = createCipher();
            if (cipher == null) {
                if (mCallback != null) {
                    mCallback.onAuthenticationError(-1, "Failed to initialize cipher");
                }
                return;
            }

            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
            // Flags 0 and a null handler are passed. Outcomes arrive through the inner adapter,
            // which forwards them to mCallback. A null mFingerprintManager throws here and is
            // reported as error -1 by the catch below.
            mFingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0, 
                    new FingerprintAuthenticationCallback(), null);
        } catch (Exception e) {
            e.printStackTrace();
            if (mCallback != null) {
                mCallback.onAuthenticationError(-1, "Authentication start failed: " + e.getMessage());
            }
        }
    }

    /**
     * 取消指纹识别
     */
    public void cancelAuth() {
        // The field is cleared after cancelling, so repeated calls do nothing until the next
        // startAuth.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    private void createKey() {
        try {
            // load(null) initializes the AndroidKeyStore, which takes no input stream. It must run
            // before containsAlias and deleteEntry.
            mKeyStore.load(null);
            if (mKeyStore.containsAlias(KEY_NAME)) {
                mKeyStore.deleteEntry(KEY_NAME);
            }
            
            // CBC with PKCS7 must match the transformation built in createCipher. Requiring user
            // authentication means the cipher can only be used after a fingerprint match through
            // the CryptoObject.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true);
            
            mKeyGenerator.init(builder.build());
            mKeyGenerator.generateKey();
        } catch (Exception e) {
            // Failures are only printed; startAuth goes on, and createCipher then fails and
            // reports the error.
            e.printStackTrace();
        }
    }

    private Cipher createCipher() {
        try {
            mKeyStore.load(null);
            // getKey returns null if the alias is missing. init then throws, and the catch turns
            // that into a null result.
            SecretKey key = (SecretKey) mKeyStore.getKey(KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // Encrypt mode lets the keystore generate the IV, so none is supplied.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each method reads mCallback when it fires and does nothing if it is null. A later startAuth
     * therefore redirects results from earlier attempts too.
     */
    private class FingerprintAuthenticationCallback extends FingerprintManager.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            if (mCallback != null) {
                mCallback.onAuthenticationError(errorCode, errString);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            if (mCallback != null) {
                mCallback.onAuthenticationHelp(helpCode, helpString);
            }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            if (mCallback != null) {
                mCallback.onAuthenticationSuccess(result);
            }
        }

        @Override
        public void onAuthenticationFailed() {
            if (mCallback != null) {
                mCallback.onAuthenticationFailed();
            }
        }
    }
}
