package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Settings blocks that R8 merged under this name; [kind] picks the block. Kind 11: the remote configuration's fetch interval. */
class ConfigSettingsInit(private val kind: Int) : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.minimumFetchIntervalInSeconds = 3600
    }
}
