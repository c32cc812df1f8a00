package ads

import app.util6.TaggedValue
import billingquery.ProductQueryHelper
import com.android.billingclient.api.QueryProductDetailsParams

/*
 * Two classes that R8 gave the same name as [AdResultListener], as the hubs create them.
 */

/** The app-open ad's callback for [activity] ([kind] picks its role in the merged callback class). */
fun AdResultListener(activity: Any?, kind: Int): TaggedValue = TaggedValue(activity, kind)

/** The product details query that [builder] collected. */
fun AdResultListener(builder: ProductQueryHelper): QueryProductDetailsParams = builder.build()
