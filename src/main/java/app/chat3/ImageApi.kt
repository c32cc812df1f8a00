package app.chat3

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

/** The image request under the argument names that [ImageGenerationTask] uses: [ChatApi.generateImage]. */
fun ChatApi.createImages(
    authToken: String,
    regionId: String,
    versionInfo: String,
    language: String,
    token: String,
    body: RequestBody,
): Call<ResponseBody> = generateImage(
    accessToken = authToken,
    version = versionInfo,
    platformIdentifier = regionId,
    geoTag = language,
    appInfo = token,
    requestBody = body,
)
