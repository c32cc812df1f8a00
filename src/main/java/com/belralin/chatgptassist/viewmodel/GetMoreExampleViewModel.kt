/*
 * Holds the tips for the example tabs in two state holders, one for the two-tab groups and one for
 * the four-tab groups. A prefetch coroutine starts when the model is created, and
 * addExampleToClipboard raises the loading flag and runs the loader again. The companion maps tab
 * positions to group labels and back for mode 0 (two tabs) and mode 1 (four tabs), and maps a
 * label to its ExampleTopic.
 */
package com.belralin.chatgptassist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.synchronized__2
import androidx.lifecycle.viewModelScope
import app.example.DocumentReportExampleGroup
import app.example.DocumentReportExampleTopic
import app.example.ExampleTopic
import app.example.GameExampleGroup
import app.example.GameExampleTopic
import app.example.LifeExampleGroup
import app.example.LifeExampleTopic
import app.example.OtherExampleGroup
import app.example.OtherExampleTopic
import app.example.RolePlayExampleGroup
import app.example.RolePlayExampleTopic
import app.example.StudyExampleGroup
import app.example.StudyExampleTopic
import app.shim.StringDecoder
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.flow.e1_2
import resource.ResourceHelper
import tips.TipsLoadCoroutine
import tips.TipsPrefetchCoroutine

class GetMoreExampleViewModel : ViewModel() {
    /**
     * Each holder starts with an empty HashMap until the tips loader fills it.
     */
    val pendingExampleFlow = e1_2.try__3(HashMap<String, String>())

    val exampleFlow = e1_2.try__3(HashMap<String, String>())

    /**
     * This is the same object as exampleFlow, not a copy, as are categoryTips and extraTips.
     */
    val exampleFlowRef = exampleFlow

    val loadingState = synchronized__2(false)
    val countState = synchronized__2(0)

    val eventFlow = e1_2.new__3(1, 6, null)

    init {
        // The prefetch runs in viewModelScope, so it is cancelled when the model is cleared.
        CoroutineLauncher.launch(viewModelScope, null, null, TipsPrefetchCoroutine(this, null, 1), 3)
    }

    /** The loaded tips of the two-tab groups (role play, game), by group: set by the tips loader. */
    val categoryTips get() = exampleFlow

    /** [categoryTips] under the name the tips loader sets it by. */
    val extraTips get() = exampleFlow

    /** The loaded tips of the four-tab groups (life, document, other, study), by group. */
    val groupedTips get() = pendingExampleFlow

    /** [loadingState] under the name the tips loader clears it by. */
    val loading get() = loadingState

    /** The two-group tips as they arrive, for the tab fragments. */
    val examples: LiveData<HashMap<String, String>> = exampleFlow.asLiveData()

    /** The title of tab [position] in the [count] mode (0: two tabs, 1: four tabs). */
    fun getTabTitle(position: Int, count: Int): String = buildLabel(position, count)

    /** The tab of the [count] mode whose title is [type]. */
    fun getTabIndex(count: Int, type: String): Int = indexOfLabel(count, type)

    /** Loads the tips again (the loading animation's click). */
    suspend fun addExampleToClipboard() {
        // The loading flag is raised before the loader runs, so observers see it for the whole
        // reload.
        loadingState.class__2(true)
        TipsLoadCoroutine.run(this)
    }

    companion object {
        @JvmStatic
        fun buildLabel(index: Int, group: Int): String {
            // For example, buildLabel(2, 1) returns the Other group's label. Indexes out of range
            // fall back to the RolePlay label in mode 0 and to the Other label in mode 1, and any
            // other group value takes the decoded string branch.
            return when (group) {
                0 -> when (index) {
                    0 -> ResourceHelper.getString(RolePlayExampleGroup.instance.labelRes)
                    1 -> ResourceHelper.getString(GameExampleGroup.instance.labelRes)
                    else -> ResourceHelper.getString(RolePlayExampleGroup.instance.labelRes)
                }
                1 -> when (index) {
                    0 -> ResourceHelper.getString(LifeExampleGroup.instance.labelRes)
                    1 -> ResourceHelper.getString(DocumentReportExampleGroup.instance.labelRes)
                    2 -> ResourceHelper.getString(OtherExampleGroup.instance.labelRes)
                    3 -> ResourceHelper.getString(StudyExampleGroup.instance.labelRes)
                    else -> ResourceHelper.getString(OtherExampleGroup.instance.labelRes)
                }
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        @JvmStatic
        fun indexOfLabel(group: Int, label: String): Int {
            // This inverts buildLabel: indexOfLabel(1, buildLabel(3, 1)) is 3. Out-of-range
            // indexes do not round-trip, since buildLabel(5, 1) gives the Other label and that
            // maps back to 2. An unknown label or mode gives 0, and if two groups share a resource
            // string, the earlier branch wins.
            return when (group) {
                0 -> when (label) {
                    ResourceHelper.getString(RolePlayExampleGroup.instance.labelRes) -> 0
                    ResourceHelper.getString(GameExampleGroup.instance.labelRes) -> 1
                    else -> 0
                }
                1 -> when (label) {
                    ResourceHelper.getString(LifeExampleGroup.instance.labelRes) -> 0
                    ResourceHelper.getString(DocumentReportExampleGroup.instance.labelRes) -> 1
                    ResourceHelper.getString(OtherExampleGroup.instance.labelRes) -> 2
                    ResourceHelper.getString(StudyExampleGroup.instance.labelRes) -> 3
                    else -> 0
                }
                else -> 0
            }
        }

        @JvmStatic
        fun resolveType(model: GetMoreExampleViewModel, label: String): ExampleTopic {
            // Branches are tried in order and the first label match wins; the model argument is
            // not read, and a label that matches none gives OtherExampleTopic.
            return when (label) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> RolePlayExampleTopic.instance
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> GameExampleTopic.instance
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> LifeExampleTopic.instance
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> OtherExampleTopic.instance
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StudyExampleTopic.instance
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DocumentReportExampleTopic.instance
                else -> OtherExampleTopic.instance
            }
        }
    }
}
