package tipsadapter

import app.galberex.ui.TipAction
import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment

/**
 * The click actions of a tips page's rows; [kind] picks the one that runs: 0 and 2, a click on a
 * top tip's or a tip's text (content, title): opens the chat with the content to edit; 1 and 3, a
 * click on its send button (title, content): opens the chat with the content.
 */
class TipsItemCallback(private val fragment: ViewPagerGalbeRexFragment, private val kind: Int) : TipAction {
    override fun invoke(first: String, second: String) {
        when (kind) {
            0, 2 -> fragment.openChatWithText(first)
            else -> fragment.sendTip(second)
        }
    }
}
