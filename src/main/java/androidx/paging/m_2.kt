package androidx.paging

import androidx.appcompat.widget.continue__2
import app.analytics.FileText
import app.sync.DownloadFiles
import com.belralin.chatgptassist.ui.pay.SubActivity
import com.belralin.chatgptassist.ui.pay.moonLaunch
import com.belralin.chatgptassist.ui.robot.RobotsFragment
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.download.backgound.ConfigureData
import com.belralin.chatgptassist.util.download.data.DownloadResource
import com.belralin.chatgptassist.util.download.data.DownloadStatus
import com.google.gson.GsonBuilder
import json.JsonConverter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend blocks that R8 merged under this name; [kind] picks the block run on [receiver]:
 * 2, on the subscription screen [receiver], selects the monthly plan (its block on the main thread);
 * 3, on the robot list [receiver], shows its interstitial ad when one is loaded (the main-thread step
 * that the list's ad wait runs before it waits);
 * 5, runs the step of the explore page source [receiver] (a [continue__2]);
 * 7, reads the saved background configuration ([receiver] is its file) into [DownloadFiles.cacheConfig]
 * and answers whether it could;
 * 8, brings the preset resources' download status in MyMMKV up to the version of the downloader
 * [receiver] (a [continue__2] of kind 22): a status saved for an older version starts over, every file
 * not downloaded.
 */
@Suppress("ClassName")
class m_2(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> moonLaunch(receiver as SubActivity)
        3 -> showRobotInterstitial(receiver as RobotsFragment)
        5 -> (receiver as continue__2).goto__3()
        7 -> loadConfiguration(receiver as java.io.File)
        8 -> updatePresetStatus(receiver as continue__2)
        else -> throw IllegalStateException("no block of kind $kind")
    }

    private fun showRobotInterstitial(fragment: RobotsFragment) {
        if (!MyMMKV.isVip && fragment.adLoadStartInRobot) {
            fragment.interAdInRobotFa.show()
        }
    }

    private fun loadConfiguration(file: java.io.File): Boolean {
        val text = FileText.readFileText(file).getOrNull() ?: return false
        val config = try {
            GsonBuilder().create().fromJson(text, ConfigureData::class.java)
        } catch (e: Exception) {
            null
        } ?: return false
        DownloadFiles.cacheConfig = config
        return true
    }

    private fun updatePresetStatus(downloader: continue__2) {
        val saved = try {
            GsonBuilder().create().fromJson(MyMMKV.downloadStatusOfThePresetResource, DownloadResource::class.java)
        } catch (e: Exception) {
            null
        }
        if (saved != null && saved.version >= downloader.new__3) return
        val statuses = ArrayList<DownloadStatus>()
        downloader.fileNames.forEach { statuses.add(DownloadStatus(it, 0)) }
        MyMMKV.downloadStatusOfThePresetResource = JsonConverter.toJson(DownloadResource(downloader.new__3, statuses))
    }
}
