/*
 * Loads the explore categories and their prompts from a bundled JSON asset chosen by the app
 * language. It assembles them into exploreTypes and saves a trimmed copy to a file in the app's
 * files directory. loadExploreData parses the asset, and applyExploreData rebuilds exploreTypes
 * and records version and country. buildExploreData turns that state back into an ExploreData for
 * writing, and it returns null until applyExploreData has set version and country. save applies
 * the data and then writes it, and loadCached reads the file back. watchCacheFile and eventFlow
 * tell screens to refresh.
 */
package app.explore
import app.db.ViewDimensions.AppContextHolder

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.ui.explore.data.ExploreData
import com.belralin.chatgptassist.ui.explore.data.ExploreType
import com.belralin.chatgptassist.util.CatchExceptionType
import app.analytics.AnalyticsLogger
import app.analytics.readAsset
import app.chat.ValueFactory
import app.shim.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**app数据源与操作实现类，获取本地 JSON 文件数据，负责解析、封装与刷新*/
object ExploreRepository {

    private val gson = Gson()
    var exploreTypes: MutableList<ExploreType> = ArrayList()

    // 用于监听外部刷新事件
    val eventFlow = MutableSharedFlow<Unit>(replay = 1)

    // 外部触发刷新，使用协程发送事件
    suspend fun emitRefresh() {
        withContext(Dispatchers.IO) { eventFlow.emit(Unit) }
    }
    /**
     * Runs on the IO dispatcher and logs every failure to analytics. An unreadable asset or a null
     * parse becomes an IOException failure, and malformed JSON becomes a failure carrying the
     * JsonSyntaxException. Other exceptions are not caught here.
     */
    suspend fun loadExploreData(): Result<ExploreData> = withContext(Dispatchers.IO){
        try {
            val context = (AppContextHolder.context ?: Utils.getApp())
            // 读 JSON 文件，优先读取语言文件
            val jsonResult = context.readAsset(getAssetFileName())
            if (jsonResult.isSuccess) {
                // 获取数据
                val jsonString = jsonResult.getOrNull()
                // Gson returns null rather than throwing for empty content, and the next check
                // turns that null into a failure.
                val exploreData = gson.fromJson(jsonString, ExploreData::class.java)
                if (exploreData != null) {
                    Result.success(exploreData)
                }else {
                    AnalyticsLogger.dataAssemblyFailureEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    Result.failure(IOException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
            } else {
                AnalyticsLogger.dataAssemblyFailureEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Result.failure(IOException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
        } catch (e: JsonSyntaxException) {
            AnalyticsLogger.dataAssemblyFailureEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            Result.failure(e)
        }
    }

    // 加载 JSON 数据并组装成 exploreTypes
    private suspend fun reloadExploreData(): Result<Boolean> = withContext(Dispatchers.IO) {
        // A failed load is passed on as null, which applyExploreData reports as a failure.
        applyExploreData(loadExploreData().getOrNull())
    }

    /**
     * Uses "collect_<language>.json" when that name is listed in the root of the assets, and the
     * default name otherwise. For example, an applied language "fr" gives "collect_fr.json" if
     * that asset exists. When no language is applied, the decoded fallback code is used, and an
     * IOException while listing also yields the default.
     */
    private fun getAssetFileName():String{
        val lang = LanguageUtils.getAppliedLanguage()?.language ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val fileName = "collect_$lang.json"
        val defaultFileName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return try {
            val context = (AppContextHolder.context ?: Utils.getApp())
            // 使用 AssetManager 列出资产目录中的文件
            val assetManager = context.assets
            val files = assetManager.list("")
            if (files != null && files.contains(fileName)) {
                fileName //存在就返回动态文件
            } else {
                defaultFileName // 如果文件不存在，返回默认文件名
            }
        } catch (e: IOException) {
            defaultFileName // 出现异常，返回默认文件名
        }
    }
    private var version: String? = null
    private var country: String? = null
    @JvmField
    var debugMode = false // 初始为 false]
    private var filteredTypes: MutableList<ExploreType> = CopyOnWriteArrayList()
    fun buildExploreData(): ExploreData? {
        filteredTypes.clear() // 清空过滤后的列表
        debugLn {
            "当前线程： ${Thread.currentThread().name} , ID: ${Thread.currentThread().id}"
        }

            // 如果版本或国家代码为空，返回失败
        if (version == null || country == null) return null
        //浅拷贝过滤掉开关和内容
        val tempExploreTypes = ArrayList<ExploreType>(exploreTypes.size)
        exploreTypes.forEach {item->
            val bb = item.copy()
            // applyExploreData appends to this category the items of every category whose position
            // is neither 0 nor 1. Because the content is written without them, a later apply of
            // the saved data starts this category empty and adds those items once.
            if (bb.position == 1){
                bb.typeContent =null
            }
            // Click state is not written because applyExploreData marks the first category after
            // sorting as clicked anyway.
            bb.isClick = null
            tempExploreTypes.add(bb)
        }
        filteredTypes = tempExploreTypes.toMutableList()

        return ExploreData(filteredTypes,version!!,country!!)
    }

    /**
     * Searches the categories in list order, treating a null content list as empty, and returns
     * the first item with the icon. Items gathered into position 1 appear there as well as in
     * their own category, so the position 1 entry can match first.
     */
    fun findContentByIcon(iconId: Int): ExploreContent? {
        return exploreTypes.asSequence()
            .map { it.typeContent.orEmpty() }
            .flatMap { it }
            .firstOrNull { it.icon == iconId }
    }

    //循环遍历 JSON 数据，组装成 exploreTypes 结构
    private fun applyExploreData(data: ExploreData?): Result<Boolean> {
        if (data == null) { //未加载到数据
            debugLn { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            return Result.failure(Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else {
                // 尝试解析 JSON 数据
                try {
                    // version and country are stored before assembly, so they keep these values
                    // even when the assembly then fails.
                    version = data.version
                    country = data.country
                    val allContents = ArrayList<ExploreContent>()
                    // exploreTypes is cleared before rebuilding, so an empty data list leaves it
                    // empty and leads to the failure result below.
                    exploreTypes.clear()
                    val copyData = ArrayList<ExploreType>(data.data.size)
                    data.data.forEach { item ->
                        val newContents = ArrayList<ExploreContent>()
                        item.typeContent?.forEach { newContent ->
                            newContents.add(newContent)
                            if (item.position != 0 && item.position != 1) {
                                allContents.add(newContent) // 收集其他分类的内容
                            }
                        }
                        copyData.add(ExploreType(item.isClick,item.position,item.typeName,newContents))

                    }
                    exploreTypes.addAll(copyData) //新建了模型，不会影响原始数据
                    // 一次性添加收集的内容到推荐分类
                    exploreTypes.toList().forEach {
                        if (it.position == 1) {
                            allContents.forEach { newContent ->
                                it.typeContent?.add(newContent)
                            }
                        }
                    }
                    // sortedWith is stable, so categories with equal positions keep their input
                    // order. This assigns a new list to exploreTypes rather than sorting the old
                    // one in place.
                    exploreTypes = exploreTypes.sortedWith(compareBy<ExploreType> { it.position }).toMutableList()
                    // 设置第一个元素的 isClick 为 true
                    exploreTypes.firstOrNull()?.isClick = true
                    if (exploreTypes.isNotEmpty()) {
                        //show data
                        debugLn { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                        return Result.success(true)
                    } else {
                        //show error
                        return Result.failure(Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    }
                } catch (t: Throwable) {
                    //show error
                    debugLn { "Error: ${t.cause}" }
                    // The logged text holds t.cause, which reads "null" when the throwable has no
                    // cause.
                    AnalyticsLogger.logCatchException(CatchExceptionType.JSON_EXCEPTION, "dataAssembly(),${t.cause}")
                    return Result.failure(Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
            }
    }

    //本地缓存
    private val cacheFileName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Because this is a getter, a new File under filesDir is built on each access, using the
     * context available at that moment.
     */
    private val cacheFile
        get() = File(
        (AppContextHolder.context ?: Utils.getApp()).filesDir,
        cacheFileName
    )

    private var firstLoad = true

    /**仅首次调用生效：先回调 onChange，1秒后检查 JSON 缓存文件是否被修改，随后发送刷新事件*/
    suspend fun watchCacheFile(onChange: ValueFactory) {
        // firstLoad is cleared before the work, so only the first call runs onChange and the
        // check, and later calls return at once.
        if (!firstLoad) return // 如果不是第一次加载，直接返回
        firstLoad = false
        onChange.invoke()
                // 1000毫秒后检查文件是否被修改，修改过则再等待1000毫秒
                val oldModified = cacheFile.lastModified()
                delay(1000L)
                // A refresh is emitted either way: after about one second if the time is
                // unchanged, or after about two if it moved forward.
                if (cacheFile.lastModified() > oldModified) {
                    delay(1000L)
                    emitRefresh()
                } else emitRefresh()

    }
    @JvmName("writeCacheFile")
    suspend fun writeCacheFile(file: File): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // If no data has been applied, buildExploreData returns null and Gson writes the text
            // "null", which loadCached later rejects. runCatching turns write errors into a failed
            // Result.
            file.writeText(gson.toJson(buildExploreData())) // 写入文件内容
        }
    }

    /** The load's outcome for the screens: 1 when the data was assembled and saved, -1 when not, 0 before. */
    val loadState = MutableStateFlow(0)

    /** Set when the saved data was replaced by the bundled one (first start or another country). */
    var dataChanged = false

    /** Loads the bundled data and assembles the categories from it. */
    suspend fun load(): Result<Boolean> = reloadExploreData()

    /** The bundled data, parsed. */
    suspend fun loadDefault(): Result<ExploreData> = loadExploreData()

    /** The bundled file's default name. */
    fun defaultFileName(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /** The file that keeps the assembled data between starts. */
    fun cacheFile(): File = cacheFile

    /** The data kept in [cacheFile], parsed. */
    suspend fun loadCached(): Result<ExploreData> = withContext(Dispatchers.IO) {
        // A missing file fails in readText. An empty file or the text "null" makes Gson return
        // null, which becomes an IOException carrying the file name.
        runCatching { gson.fromJson(cacheFile.readText(), ExploreData::class.java) ?: throw IOException(cacheFileName) }
    }

    /** Assembles the categories from [data] and keeps them in [cacheFile]. */
    suspend fun save(data: ExploreData?): Result<Unit> {
        val applied = applyExploreData(data)
        // The isFailure check makes exceptionOrNull() non-null here, and the cache file is written
        // only after a successful assembly.
        if (applied.isFailure) return Result.failure(applied.exceptionOrNull()!!)
        return writeCacheFile(cacheFile)
    }

    /** The prompt with the icon number [id], in any category. */
    fun getContent(id: Int): ExploreContent? = findContentByIcon(id)
}
//emitRefresh()刷新更新数据
