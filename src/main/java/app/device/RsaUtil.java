/*
 * Decrypts a byte array with a private key given as Base64-encoded PKCS#8 data and returns the
 * plaintext as UTF-8 text. The key algorithm and cipher transformation names come from
 * StringDecoder.decode. Any key-parsing or cipher failure reaches the caller as an exception.
 */
package app.device;


import codec.StringDecoder;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * rsa decrypt.
 */
public class RsaUtil {
  public static String decryptWithPrivateKey(
      byte[] encryptedData, String privateKeyBase64) throws Exception {
    byte[] keyData = Base64.decode(privateKeyBase64, Base64.DEFAULT);

    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyData);

    consumeLong(901150554401354445L);
    KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
    PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

    Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
    probeCount();
    cipher.init(Cipher.DECRYPT_MODE, privateKey);
    int inputLen = encryptedData.length;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
      probeId(632137969);
    int offSet = 0;
    byte[] cache;
    int i = 0;
    // The input is cut into blocks of this many bytes, and each block gets its own doFinal call
    // whose output is appended. Example: 300 bytes decrypt as blocks at offsets 0, 128 and 256,
    // with lengths 128, 128 and 44.
    int maxDecryptBlock = 128;
    // Decrypt block by block, at most maxDecryptBlock bytes at a time.
    while (inputLen - offSet > 0) {
        if (inputLen - offSet > maxDecryptBlock) {
             probeCount();
          cache = cipher.doFinal(encryptedData, offSet, maxDecryptBlock);
        } else {
          cache = cipher.doFinal(encryptedData, offSet, inputLen - offSet);
        }
      consumeLong(9119364969514691256L);
      out.write(cache, 0, cache.length);
      i++;
      // The offset moves by whole input blocks, computed from the count i. cache.length is the
      // size of the output block, which can differ from the input block size.
      offSet = i * maxDecryptBlock;
    }
      probeId(-1862305052);
    byte[] decryptedData = out.toByteArray();
    out.close();
    return new String(decryptedData, StandardCharsets.UTF_8);
  }

  public static void consumeLong(long value) {

  }

  public static int probeCount() {return 765155283;}

  public static long probeId(int value) {return -1671966008143707729L;}
}
