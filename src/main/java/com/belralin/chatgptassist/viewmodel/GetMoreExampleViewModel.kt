package com.belralin.chatgptassist.viewmodel

import androidx.lifecycle.ViewModel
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
import tips.TipsPrefetchCoroutine

class GetMoreExampleViewModel : ViewModel() {
    val pendingExampleFlow = e1_2.try__3(HashMap<String, String>())

    val exampleFlow = e1_2.try__3(HashMap<String, String>())

    val exampleFlowRef = exampleFlow

    val loadingState = synchronized__2(false)
    val countState = synchronized__2(0)

    val eventFlow = e1_2.new__3(1, 6, null)

    init {
        CoroutineLauncher.launch(viewModelScope, null, null, TipsPrefetchCoroutine(this, null, 1), 3)
    }

    companion object {
        @JvmStatic
        fun buildLabel(index: Int, group: Int): String {
            return when (group) {
                0 -> when (index) {
                    0 -> ResourceHelper.getString(RolePlayExampleGroup.labelRes)
                    1 -> ResourceHelper.getString(GameExampleGroup.labelRes)
                    else -> ResourceHelper.getString(RolePlayExampleGroup.labelRes)
                }
                1 -> when (index) {
                    0 -> ResourceHelper.getString(LifeExampleGroup.labelRes)
                    1 -> ResourceHelper.getString(DocumentReportExampleGroup.labelRes)
                    2 -> ResourceHelper.getString(OtherExampleGroup.labelRes)
                    3 -> ResourceHelper.getString(StudyExampleGroup.labelRes)
                    else -> ResourceHelper.getString(OtherExampleGroup.labelRes)
                }
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        @JvmStatic
        fun indexOfLabel(group: Int, label: String): Int {
            return when (group) {
                0 -> when (label) {
                    ResourceHelper.getString(RolePlayExampleGroup.labelRes) -> 0
                    ResourceHelper.getString(GameExampleGroup.labelRes) -> 1
                    else -> 0
                }
                1 -> when (label) {
                    ResourceHelper.getString(LifeExampleGroup.labelRes) -> 0
                    ResourceHelper.getString(DocumentReportExampleGroup.labelRes) -> 1
                    ResourceHelper.getString(OtherExampleGroup.labelRes) -> 2
                    ResourceHelper.getString(StudyExampleGroup.labelRes) -> 3
                    else -> 0
                }
                else -> 0
            }
        }

        @JvmStatic
        fun resolveType(model: GetMoreExampleViewModel, label: String): ExampleTopic {
            return when (label) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> RolePlayExampleTopic
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> GameExampleTopic
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> LifeExampleTopic
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> OtherExampleTopic
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StudyExampleTopic
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DocumentReportExampleTopic
                else -> OtherExampleTopic
            }
        }
    }
}
