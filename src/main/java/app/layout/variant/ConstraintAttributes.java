/*
 * Builds one static table from ConstraintLayout layout-attribute styleable indices to small int
 * codes, filled once in a static initializer when the class first loads. It has no members besides
 * the table, so callers read it through constraintIdMap.get(index), for example while walking a
 * TypedArray. The 59 codes are 1 through 55 and 64 through 67, each used once. A get for an index
 * not listed therefore returns SparseIntArray's default 0, which no entry uses.
 */
package app.layout.variant;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.R;

// 定义一个名为ConstraintAttributes的抽象类
public abstract class ConstraintAttributes {
    // 定义一个SparseIntArray类型的常量
    public static final SparseIntArray constraintIdMap = new SparseIntArray();

    // 定义一个静态代码块，用于初始化constraintIdMap
    static {
        // 往constraintIdMap中添加约束条件和它们对应的ID
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintWidth, 64);
        // SparseIntArray.append is cheapest when keys come in ascending order; otherwise it falls
        // back to put, so order of these lines affects only speed, not content. A repeated key
        // would replace the earlier code.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintHeight, 65);
        // The eight side-to-side anchor attributes take consecutive codes 8 to 15.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toLeftOf, 8);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toRightOf, 9);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintRight_toLeftOf, 10);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintRight_toRightOf, 11);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintTop_toTopOf, 12);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintTop_toBottomOf, 13);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toTopOf, 14);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toBottomOf, 15);
        // Baseline-to-baseline gets 16, while the two baseline-to-top and baseline-to-bottom
        // attributes take the later codes 52 and 53.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf, 16);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintBaseline_toTopOf, 52);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf, 53);
        // The three circle attributes take codes 2 to 4.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintCircle, 2);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintCircleRadius, 3);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintCircleAngle, 4);
        // The two editor absolute-position attributes take 49 and 50.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_editor_absoluteX, 49);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_editor_absoluteY, 50);
        // The three guideline attributes take consecutive codes 5 to 7.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintGuide_begin, 5);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintGuide_end, 6);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintGuide_percent, 7);
        // guidelineUseRtl is one of the four codes above 55, alongside width, height and wrap
        // behavior.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_guidelineUseRtl, 67);
        // Code 1 is the smallest in the table.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_android_orientation, 1);
        // The four start and end anchors continue the anchor run with 17 to 20.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintStart_toEndOf, 17);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintStart_toStartOf, 18);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toStartOf, 19);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toEndOf, 20);
        // The six gone-margin attributes take 21 to 26.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_goneMarginLeft, 21);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_goneMarginTop, 22);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_goneMarginRight, 23);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_goneMarginBottom, 24);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_goneMarginStart, 25);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_goneMarginEnd, 26);
        // These two codes are swapped relative to line order: the gone baseline margin gets 55 and
        // the plain baseline margin gets 54.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_goneMarginBaseline, 55);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_marginBaseline, 54);
        // The two bias attributes take 29 and 30.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_bias, 29);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintVertical_bias, 30);
        // Ratio, the two weights and the two chain styles take 44 to 48.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintDimensionRatio, 44);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_weight, 45);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintVertical_weight, 46);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle, 47);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintVertical_chainStyle, 48);
        // The constrained width and height flags take 27 and 28, between the gone margins and the
        // biases.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constrainedWidth, 27);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constrainedHeight, 28);
        // The width and height default, min, max and percent attributes fill 31 to 38.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintWidth_default, 31);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintHeight_default, 32);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintWidth_min, 33);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintWidth_max, 34);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintWidth_percent, 35);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintHeight_min, 36);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintHeight_max, 37);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintHeight_percent, 38);
        // The five creator attributes take 39 to 43.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintLeft_creator, 39);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintTop_creator, 40);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintRight_creator, 41);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintBottom_creator, 42);
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintBaseline_creator, 43);
        // The tag attribute takes 51, between the editor positions and the baseline anchors.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_constraintTag, 51);
        // The table ends with 66; together with 64, 65 and 67 these are the only codes above 55,
        // and 56 to 63 are not used.
        constraintIdMap.append(R.styleable.ConstraintLayout_Layout_layout_wrapBehaviorInParent, 66);
    }
}
