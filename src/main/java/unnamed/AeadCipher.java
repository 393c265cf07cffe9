/*
 * forContext loads or creates the key. Encrypt and decrypt each build their Cipher through
 * cipher(), which derives the subkey and IV from the nonce, so decrypt must read the nonce from
 * the same leading 24 bytes that encrypt wrote.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * XChaCha20-Poly1305, the AEAD that SessionStore seals secrets with: HChaCha20 (ChaChaBlock) turns
 * the key and the first 16 bytes of a random 24-byte nonce into a subkey, and ChaCha20-Poly1305
 * seals with it under the last 8 nonce bytes. Output: nonce, ciphertext, 16-byte tag.
 */
public final class AeadCipher {
    private static final int NONCE_SIZE = 24;
    private static final SecureRandom random = new SecureRandom();
    private final byte[] key;

    public AeadCipher(byte[] key) {
        this.key = key;
    }

    /** The install's key, made on first use and kept in the app's private preferences. */
    public static AeadCipher forContext(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("solvarex_session_keyset", Context.MODE_PRIVATE);
        String stored = prefs.getString("key", null);
        // On first use, 32 random bytes are drawn and saved Base64-encoded with commit(), which
        // writes synchronously, so the next forContext decodes the same key.
        if (stored == null) {
            byte[] key = new byte[32];
            random.nextBytes(key);
            stored = Base64.getEncoder().encodeToString(key);
            prefs.edit().putString("key", stored).commit();
        }
        return new AeadCipher(Base64.getDecoder().decode(stored));
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) {
        byte[] nonce = new byte[NONCE_SIZE];
        random.nextBytes(nonce);
        try {
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext);
            // copyOf pads the nonce out to the full output length, and the sealed bytes
            // (ciphertext plus tag) fill from index 24. For example, a 10-byte plaintext gives 24
            // + 26 = 50 bytes.
            byte[] out = Arrays.copyOf(nonce, NONCE_SIZE + sealed.length);
            System.arraycopy(sealed, 0, out, NONCE_SIZE, sealed.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws AEADBadTagException {
        // The shortest valid input is 40 bytes: the nonce plus the 16-byte tag with empty
        // plaintext. Anything shorter is reported as a tag failure.
        if (ciphertext.length < NONCE_SIZE + 16) {
            throw new AEADBadTagException("ciphertext too short");
        }
        try {
            return cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(ciphertext, NONCE_SIZE), associatedData)
                    .doFinal(ciphertext, NONCE_SIZE, ciphertext.length - NONCE_SIZE);
        } catch (AEADBadTagException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        byte[] subkey = ChaChaBlock.keystream(key, Arrays.copyOf(nonce, 16));
        byte[] iv = new byte[12];
        // The 12-byte IV is four zero bytes followed by nonce bytes 16 to 23.
        System.arraycopy(nonce, 16, iv, 4, 8);
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(mode, new SecretKeySpec(subkey, "ChaCha20"), new IvParameterSpec(iv));
        // Decryption fails the tag check unless the same associated data is given as when
        // encrypting.
        cipher.updateAAD(associatedData);
        return cipher;
    }
}
