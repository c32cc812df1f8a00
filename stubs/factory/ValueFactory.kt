// Stand-in: androidx.sqlite's SupportSQLiteOpenHelper.Factory as the merged hub app.util6.TaggedValue
// implements it under another name ([create]); the app's open-helper factory (database.OpenHelperFactory)
// hands on to it.
package factory

import androidx.paging.f_2
import database.DatabaseHelper
import database.OpenHelperFactory
import helper.OpenHelper

interface ValueFactory : OpenHelperFactory {
    fun create(configuration: f_2): OpenHelper

    override fun createOpenHelper(configuration: f_2): DatabaseHelper = create(configuration)
}
