/*
 * Fills the example-prompt card with tappable rows. bind turns a list id into a set of localized
 * strings and finds the container with findLinearLayout. It then inflates one
 * item_talk_example_layout row per string into that container, setting each row's text, its image
 * rotation for right-to-left layouts and its click listener. Rows are added only while the
 * container holds fewer than three children, so later binds leave the existing rows as they are.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.message.ViewFinder
import app.shim.StringDecoder
import app.ui.binding.ChatExampleBinding
import resource.ResourceHelper
import app.util2.ViewGroupIterable

import com.blankj.utilcode.util.ViewUtils
import com.belralin.chatgptassist.R

import kotlin.jvm.internal.Ref

class ExampleViewHolder(
    private val binding: ChatExampleBinding,
    private val parent: ViewGroup
) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * A null id returns before any string lookup or inflation.
     */
    fun bind(id: Int?) {
        if (id == null) {
            return
        }
        // The id picks the string set. Each of ids 0 through 9 gives five strings, with 0 and 3
        // both giving the fitness_coach strings. -1 gives three image_generation strings, and any
        // other id gives an empty list, so no rows are added.
        val list = when (id) {
            0 -> {
                listOf(
                    ResourceHelper.getString(R.string.exampleList_fitness_coach_1),
                    ResourceHelper.getString(R.string.exampleList_fitness_coach_2),
                    ResourceHelper.getString(R.string.exampleList_fitness_coach_3),
                    ResourceHelper.getString(R.string.exampleList_fitness_coach_4),
                    ResourceHelper.getString(R.string.exampleList_fitness_coach_5),

                )
            }

            1 -> {
                listOf(
                    ResourceHelper.getString(R.string.exampleList_girlfriend_1),
                    ResourceHelper.getString(R.string.exampleList_girlfriend_2),
                    ResourceHelper.getString(R.string.exampleList_girlfriend_3),
                    ResourceHelper.getString(R.string.exampleList_girlfriend_4),
                    ResourceHelper.getString(R.string.exampleList_girlfriend_5)
                )
            }

            2 -> {
                listOf(
                    ResourceHelper.getString(R.string.exampleList_doctor_1),
                    ResourceHelper.getString(R.string.exampleList_doctor_2),
                    ResourceHelper.getString(R.string.exampleList_doctor_3),
                    ResourceHelper.getString(R.string.exampleList_doctor_4),
                    ResourceHelper.getString(R.string.exampleList_doctor_5)
                )
            }

            3 -> {
                listOf(
                    ResourceHelper.getString(R.string.exampleList_fitness_coach_1),
                    ResourceHelper.getString(R.string.exampleList_fitness_coach_2),
                    ResourceHelper.getString(R.string.exampleList_fitness_coach_3),
                    ResourceHelper.getString(R.string.exampleList_fitness_coach_4),
                    ResourceHelper.getString(R.string.exampleList_fitness_coach_5)
                )
            }

            4 -> {
                listOf(
                    ResourceHelper.getString(R.string.exampleList_foodie_1),
                    ResourceHelper.getString(R.string.exampleList_foodie_2),
                    ResourceHelper.getString(R.string.exampleList_foodie_3),
                    ResourceHelper.getString(R.string.exampleList_foodie_4),
                    ResourceHelper.getString(R.string.exampleList_foodie_5)
                )
            }

            5 -> {
                listOf(
                    ResourceHelper.getString(R.string.exampleList_counselor_1),
                    ResourceHelper.getString(R.string.exampleList_counselor_2),
                    ResourceHelper.getString(R.string.exampleList_counselor_3),
                    ResourceHelper.getString(R.string.exampleList_counselor_4),
                    ResourceHelper.getString(R.string.exampleList_counselor_5)
                )
            }

            6 -> {
                listOf(
                    ResourceHelper.getString(R.string.exampleList_language_1),
                    ResourceHelper.getString(R.string.exampleList_language_2),
                    ResourceHelper.getString(R.string.exampleList_language_3),
                    ResourceHelper.getString(R.string.exampleList_language_4),
                    ResourceHelper.getString(R.string.exampleList_language_5)

                )
            }

            7 -> {
                listOf(
                    ResourceHelper.getString(R.string.exampleList_cat_1),
                    ResourceHelper.getString(R.string.exampleList_cat_2),
                    ResourceHelper.getString(R.string.exampleList_cat_3),
                    ResourceHelper.getString(R.string.exampleList_cat_4),
                    ResourceHelper.getString(R.string.exampleList_cat_5)
                )
            }

            8 -> {
                listOf(
                    ResourceHelper.getString(R.string.exampleList_ai_boyfriend_1),
                    ResourceHelper.getString(R.string.exampleList_ai_boyfriend_2),
                    ResourceHelper.getString(R.string.exampleList_ai_boyfriend_3),
                    ResourceHelper.getString(R.string.exampleList_ai_boyfriend_4),
                    ResourceHelper.getString(R.string.exampleList_ai_boyfriend_5),
                )
            }

            9 -> {
                listOf(
                    ResourceHelper.getString(R.string.exampleList_master_1),
                    ResourceHelper.getString(R.string.exampleList_master_2),
                    ResourceHelper.getString(R.string.exampleList_master_3),
                    ResourceHelper.getString(R.string.exampleList_master_4),
                    ResourceHelper.getString(R.string.exampleList_master_5)
                )
            }

            -1 -> {
                listOf(
                    ResourceHelper.getString(R.string.examplelist_image_generation_1),
                    ResourceHelper.getString(R.string.examplelist_image_generation_2),
                    ResourceHelper.getString(R.string.examplelist_image_generation_3),
                )
            }

            else -> {
                emptyList()
            }
        }
        // The container is the last LinearLayout reached in a depth-first walk from the card's
        // root.
        val centerLinearLayout = findLinearLayout(binding.rootLayout)
        // getChildAt returns null past the last index, so rows go in only while the container has
        // at most two children. For example, a container with one fixed child gets five rows on
        // its first bind with id 2 and is skipped on every rebind, even when the new id differs.
        if (centerLinearLayout == null || centerLinearLayout.getChildAt(2) != null) {
            return
        }
        // index is the row's place in the list (0 to 4, or 0 to 2 for id -1) and goes to the click
        // listener together with the text and id.
        list.forEachIndexed { index, text ->
            val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_talk_example_layout, parent, false)

            // Look up the child views; a missing one fails with its resource name
            val exampleText = ViewFinder.findChildViewById(R.id.example_text, root) as TextView?
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            root.resources.getResourceName(R.id.example_text)
                )
            val imageView25 = ViewFinder.findChildViewById(R.id.imageView25, root) as ImageView?
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            root.resources.getResourceName(R.id.imageView25)
                )
            // The row's root must be a ConstraintLayout or this cast throws; the row reuses the
            // ChatExampleBinding class with its own root, text and image views.
            val childBinding = ChatExampleBinding(root as ConstraintLayout, exampleText, imageView25)
            // Under a right-to-left layout direction the row image is turned 180 degrees; in
            // left-to-right its rotation stays 0.
            if (ViewUtils.isLayoutRtl()) {
                childBinding.imageView25.rotation = 180f
            }
            // 设置文本
            childBinding.exampleText.text = text
            // 设置点击事件
            childBinding.rootLayout.setOnClickListener(ChatItemClickListener(Ref.LongRef(), text, id, index))
            // Each row's listener gets its own fresh Ref.LongRef, so none is shared between rows;
            // adding the row here raises the child count that the guard above checks.
            centerLinearLayout.addView(childBinding.rootLayout)
        }
    }


    /**
     * Returns the LinearLayout visited last in pre-order. The root is checked first, then each
     * child subtree in turn, and every match overwrites result. It returns null when the tree has
     * no LinearLayout, and bind then adds nothing.
     */
    private fun findLinearLayout(view: View): LinearLayout? {
        var result: LinearLayout? = null

        fun findLinearLayoutRecursive(currentView: View) {
            if (currentView is LinearLayout) {
                result = currentView
            }
            if (currentView is ViewGroup) {
                for (child in ViewGroupIterable(currentView)) {
                    findLinearLayoutRecursive(child)
                }
            }
        }
        findLinearLayoutRecursive(view)
        return result
    }

}
