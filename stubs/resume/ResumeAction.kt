package resume

import android.os.Bundle
import androidx.activity.result.ActivityResult
import app.channel.ChatScope

/*
 * Part of the Butterfly router stand-in (the router is not served): what a started destination
 * hands back is sent to [scope] (its result's extras, or an empty bundle) and the scope closes.
 */
class ResumeAction(private val scope: ChatScope, private val kind: Int) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        scope.trySend(result.data?.extras ?: Bundle())
        scope.close()
    }
}
