package com.belralin.chatgptassist.util.download.tipsJson

/** Brings the tips file in line with the app's language (see [DownloadTipsJson]). */
object TipsJsonDownloader {
    suspend fun updateTipsBySwitch() = DownloadTipsJson.downloadEarmarkLanguageJsonFile()
}
