/*
 * Turns any object into a JSON request envelope with an encrypted body. sign draws a 40-character
 * nonce and the current time. It hashes a key string built from RobPitAi.takeKey, the time and the
 * nonce, then encrypts the serialized object with the first 32 hex characters of that hash and iv.
 * The Base64 result goes into a JsonBody beside the nonce and time. An empty serialized body, or a
 * failed encryption, leaves the body as plain serialized text.
 */
package requestsigning

import android.text.TextUtils
import android.util.Base64
import app.shim.StringDecoder
import com.google.gson.super__2
import com.belralin.chatgptassist.aich.RobPitAi
import com.belralin.chatgptassist.retrofit.dataClass.JsonBody
import java.security.MessageDigest
import java.util.concurrent.ThreadLocalRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object RequestSigner {
    /**
     * Used unchanged as the initialization vector for every encryption.
     */
    @JvmField
    val iv = byteArrayOf(
        0x00.toByte(),
        0x01.toByte(),
        0x02.toByte(),
        0x03.toByte(),
        0x04.toByte(),
        0x05.toByte(),
        0x06.toByte(),
        0x07.toByte(),
        0x08.toByte(),
        0x09.toByte(),
        0x0a.toByte(),
        0x0b.toByte(),
        0x0c.toByte(),
        0x0d.toByte(),
        0x0e.toByte(),
        0x0f.toByte()
    )

    @JvmStatic
    fun sign(obj: Any): String {

        val threadLocalRandom: ThreadLocalRandom = ThreadLocalRandom.current()
        val sb2 = StringBuilder()
        // Each character is a letter or a digit with equal odds, and a letter is upper or lower
        // case with equal odds. Draws of 0, 1 and 3 give 'a' + 3, which is 'd'.
        for (i in 0 until 40) {
            if (threadLocalRandom.nextInt(2) % 2 == 0) {
                val base = if (threadLocalRandom.nextInt(2) % 2 == 0) 'A' else 'a'
                sb2.append(base + threadLocalRandom.nextInt(26))
            } else {
                sb2.append(threadLocalRandom.nextInt(10))
            }
        }

        // The same timestamp goes into both the key string and the envelope.
        val date = System.currentTimeMillis()
        var body = super__2().for__3().this__3(obj)
        if (!TextUtils.isEmpty(body)) {
            // Changing the order of these parts changes the digest, and so the key.
            var sign = RobPitAi.takeKey(date, sb2.toString()) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    "" +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    "1" +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    date +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    sb2.toString()

            sign = try {
                val instance = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                instance.update(sign.toByteArray())
                val digest = instance.digest()
                val stringBuffer = StringBuffer()

                for (b in digest) {
                    // Two hex digits per byte: 255 gives "ff", and 10 gives "a", which is padded
                    // to "0a".
                    val temp = Integer.toHexString(b.toInt() and 0xff)
                    if (temp.length < 2) {
                        stringBuffer.append(0)
                    }
                    stringBuffer.append(temp)
                }
                stringBuffer.toString()
            } catch (ignored: Exception) {
                ""
            }

            // The 32 hex characters become 32 ASCII bytes of key material.
            val keySpec = sign.substring(0, 32).toByteArray()
            val cleartext = body.toByteArray()
            val result = try {
                val skeySpec = SecretKeySpec(
                    SecretKeySpec(keySpec, StringDecoder.decode(byteArrayOf(), byteArrayOf())).encoded,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(iv))
                cipher.doFinal(cleartext)
            } catch (e: Exception) {
                null
            }

            // Only a non-empty ciphertext replaces the body. Base64.DEFAULT inserts line breaks
            // into long output.
            if (!(result == null || result.isEmpty())) {
                body = Base64.encodeToString(result, Base64.DEFAULT)
            }
        }

        return super__2().for__3().this__3(JsonBody(26061501, sb2.toString(), date, 1, body))
    }
}
