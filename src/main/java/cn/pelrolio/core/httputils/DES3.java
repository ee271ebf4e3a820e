/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using one fixed
 * key and one fixed initialization vector held in constants. encode turns UTF-8 text into cipher
 * bytes and then into text through this package's Base64 helper, and decode runs those steps in
 * reverse. Both methods rebuild the key and Cipher on every call, so they share no mutable state,
 * and text from encode can only be read back by decode with the same constants.
 */
package cn.pelrolio.core.httputils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/*
 * Des3加密解密的工具类
 */
public class DES3 {
    /**
     * DESedeKeySpec reads the first 24 bytes of this string's default-charset bytes and throws
     * InvalidKeyException if there are fewer.
     */
    private static final String secretKey = "YOUR_3DES_SECRET_KEY_24B"; // 定义密钥
    /**
     * Must encode to exactly 8 bytes, the DES block size, or cipher.init rejects it.
     */
    private static final String iv = "11114443";                          // 定义偏移向量
    private static final String encoding = "utf-8";

    /**
     * 加密
     *
     * @param plainText 明文
     * @return 加密的密文
     * @throws Exception
     */
    public static String encode(String plainText) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes()); // 得到密钥的规则
        SecretKey key = SecretKeyFactory.getInstance("desede").generateSecret(spec);  // 生成指定加密方式的key
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");  //创建加密的实例
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());  //偏移向量
        cipher.init(Cipher.ENCRYPT_MODE, key, ips); // 初始化该实例
        // PKCS5 padding always adds 1 to 8 bytes, so 5 plaintext bytes become 8 cipher bytes and 8
        // become 16.
        byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding)); // 按单部分操作加密或解密数据，或者结束一个多部分操作
        return Base64.encode(encryptData); // base64编码
    }

    /**
     * 解密
     *
     * @param encryptText 加密的密文
     * @return 解密之后的明文
     * @throws Exception
     */
    public static String decode(String encryptText) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes()); // 得到密钥的规则
        SecretKey key = SecretKeyFactory.getInstance("desede").generateSecret(spec);  // 生成指定加密方式的key
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");  //创建加密的实例
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());  //偏移向量
        cipher.init(Cipher.DECRYPT_MODE, key, ips); // 初始化该实例
        // A wrong key or IV, or altered input, usually fails the padding check here and throws
        // BadPaddingException.
        byte[] decryptData = cipher.doFinal(Base64.decode(encryptText)); // 按单部分操作加密或解密数据，或者结束一个多部分操作
        return new String(decryptData, encoding);
    }

}
