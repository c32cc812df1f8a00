/*
 * Receives interstitial load results for one of two managers, chosen by mode: 0 treats target as
 * InterstitialAdManager and any other value as InterstitialManager, so a target of the other type
 * fails the cast. On success the ad is stored on the target and its listener or owner hears true.
 * On failure the stored ad is cleared and the target reloads while retryCount is below 3,
 * otherwise false is reported.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.belralin.chatgptassist.aich.RobPitAi

class InterstitialLoadCallback(
    private val target: Any,
    private val mode: Int
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

        when(mode){
            0->{
                (target as InterstitialAdManager).run {
                    interstitialAd = null
                    if (retryCount < 3) {
                        // The count rises before each reload, so the loads at counts 0, 1 and 2
                        // are retried and the failure at count 3 reports false: four loads in all.
                        retryCount++; load()
                    } else listener.onResult(false)
                }
            }

            else->{
                (target as InterstitialManager).run {
                    ad = null
                    loading = false
                    if (retryCount < 3)
                        loadAd()
                    else { retryCount = 0
                        owner?.onResult(false)
                    }
                }
            }
        }

    }


    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when(mode){
            0->{
                (target as InterstitialAdManager).run {
                    this.interstitialAd = interstitialAd
                    RobPitAi.doCheck(adUnitId,interstitialAd)
                    listener.onResult(true)
                }
            }

            else->{
                val target=(target as InterstitialManager)
                target.run {
                    loading = false
                    retryCount = 0
                    ad = interstitialAd
                    RobPitAi.doCheck(adUnitId,interstitialAd)
                    adCache.put(adUnitId, interstitialAd)
                    owner?.onResult(true)
                }
            }
        }
    }
}
