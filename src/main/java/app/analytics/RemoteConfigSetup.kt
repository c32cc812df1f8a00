/*
 * Configures Firebase Remote Config, installs in-app defaults, then fetches and activates remote
 * values. It returns that Task so callers can observe the outcome. The defaults answer reads of
 * the listed keys until fetched values are activated, for example while offline. The returned Task
 * also carries a completion listener built from the config instance and a failure listener from
 * MultiCallback(23).
 */
package app.analytics

import app.config.ConfigSettingsInit
import app.shim.StringDecoder
import app.util2.MultiCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.for__2
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfigSetup {
    /**
     * The Boolean is the fetchAndActivate result: true when fetched values were activated, false
     * when the active values were already current.
     */
    fun setUp(): Task<Boolean> {
        val remoteConfig = Firebase.remoteConfig

        // ConfigSettingsInit(11) is passed as the init block of the remoteConfigSettings builder.
        val configSettings = remoteConfigSettings(ConfigSettingsInit(11))
        // The Task returned here is dropped, as is the one from setDefaultsAsync; only the fetch
        // Task goes back to the caller.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Default values
        val defaults = mapOf(
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            )           to StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ) to 500L,
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            )   to 20000L,
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ) to 5000L,
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            )   to 40L,
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ) to 30L,
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ) to 14L,
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ) to 12L,
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            )  to 600L,
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            )     to 1000L
        )
        // The defaults are one string value followed by Long values. A fetched value replaces a
        // default only once it is activated.
        remoteConfig.setDefaultsAsync(defaults)

        // Fetch + activate
        return remoteConfig.fetchAndActivate()
            .addOnCompleteListener(for__2(remoteConfig))
            .addOnFailureListener(MultiCallback(23))
    }
}
