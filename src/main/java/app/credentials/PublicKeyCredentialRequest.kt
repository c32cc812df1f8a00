package app.credentials

import android.os.Bundle
import utils.ColorUtils
import org.json.JSONObject

/**
 * Option requesting a public key credential (passkey).
 *
 * The request JSON must not be empty and must be valid JSON.
 */
class PublicKeyCredentialRequest : ColorUtils {

  constructor(
    candidateQueryData: Bundle,
    id: String,
    requestJson: String
  ) : super(id, "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", candidateQueryData) {
    require(requestJson.isNotEmpty() && isJsonValid(requestJson)) {
      "requestJson must not be empty, and must be a valid JSON"
    }
  }

  constructor(id: String, type: String, candidateQueryData: Bundle) : super(id, type, candidateQueryData)
}

private fun isJsonValid(jsonString: String): Boolean {
  return try {
    JSONObject(jsonString)
    true
  } catch (e: Exception) {
    false
  }
}
