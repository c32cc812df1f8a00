/*
 * Reads one Variant XML element's attributes into optional size bounds and an optional constraint
 * set, then reports whether a given width and height fall within those bounds. The constructor
 * reads the parser's current element through obtainStyledAttributes. Each bound stays NaN unless
 * its attribute is present, and matches treats NaN as no limit. When the constraints attribute
 * names a layout resource, that layout is inflated and loaded into constraintSet; for other
 * resource types constraintSet stays null while constraintsResId still keeps the id.
 */
package app.layout.variant;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

// 定义一个名为LayoutVariant的类
public final class LayoutVariant {
    // 定义四个浮点型变量，分别表示最小宽度，最小高度，最大宽度和最大高度
    public float minWidth = Float.NaN;
    /**
     * As with minWidth, NaN marks an absent bound.
     */
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    // 定义一个int型变量，表示约束条件的资源ID
    public int constraintsResId = -1;
    // 定义一个LayoutConstraints对象，表示布局约束
    public LayoutConstraints constraintSet;

    // 定义一个构造函数，接收两个参数，一个是Context对象，另一个是XmlResourceParser对象
    public LayoutVariant(Context context, XmlResourceParser xmlResourceParser) {
        // The parser must be positioned on the Variant start tag, since its attributes are read
        // from the current element.
        super();
        // 定义一个TypedArray对象，用于获取XML文件中的属性
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.Variant);
        // 获取属性的个数
        int indexCount = obtainStyledAttributes.getIndexCount();
        // 遍历属性
        for (int i = 0; i < indexCount; i++) {
            // 获取属性的索引
            int index = obtainStyledAttributes.getIndex(i);
            // 如果索引为约束条件的资源ID，则获取约束条件的资源ID
            if (index == R.styleable.Variant_constraints) {
                // The old value -1 is the fallback if the attribute holds no resource id.
                this.constraintsResId = obtainStyledAttributes.getResourceId(index, this.constraintsResId);
                // 获取约束条件的资源类型
                String resourceTypeName = context.getResources().getResourceTypeName(this.constraintsResId);
                // 获取约束条件的资源名称
                context.getResources().getResourceName(this.constraintsResId);
                // 如果约束条件的资源类型为布局，则创建一个LayoutConstraints对象
                if ("layout".equals(resourceTypeName)) {
                    // A new LayoutConstraints is built only for resources of type layout.
                    this.constraintSet = new LayoutConstraints();
                    // The inflated root must be a ConstraintLayout or the cast throws. Inflating
                    // with a null parent means the view is used only to read its constraints.
                    this.constraintSet.load((ConstraintLayout) LayoutInflater.from(context).inflate(this.constraintsResId, null));
                }
                // 如果索引为heightLessThan，则获取最大高度
            } else if (index == R.styleable.Variant_region_heightLessThan) {
                // getDimension converts the value to pixels.
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
                // 如果索引为heightMoreThan，则获取最小高度
            } else if (index == R.styleable.Variant_region_heightMoreThan) {
                this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
                // 如果索引为widthLessThan，则获取最大宽度
            } else if (index == R.styleable.Variant_region_widthLessThan) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
                // 如果索引为widthMoreThan，则获取最小宽度
            } else if (index == R.styleable.Variant_region_widthMoreThan) {
                this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
            }
        }
        // 释放资源
        obtainStyledAttributes.recycle();
    }

    // 定义一个方法，接收两个参数，一个是浮点型的宽度，另一个是浮点型的高度
    public final boolean matches(float width, float height) {
        // 如果最小宽度不为NaN，且宽度小于最小宽度，则返回false
        float minWidth = this.minWidth;
        // Bounds are inclusive. With minWidth 600, a width of 600 passes and 599 fails.
        if (!Float.isNaN(minWidth) && width < minWidth) {
            return false;
        }
        // 如果最小高度不为NaN，且高度小于最小高度，则返回false
        float minHeight = this.minHeight;
        // A NaN height compares false here, so it never fails a minimum.
        if (!Float.isNaN(minHeight) && height < minHeight) {
            return false;
        }
        // 如果最大宽度不为NaN，且宽度大于最大宽度，则返回false
        float maxWidth = this.maxWidth;
        // With maxWidth 800, a width of 800 passes and 801 fails.
        if (!Float.isNaN(maxWidth) && width > maxWidth) {
            return false;
        }
        // 如果最大高度不为NaN，且高度大于最大高度，则返回false
        float maxHeight = this.maxHeight;
        // True when maxHeight is NaN or height does not exceed it, as the last of four checks that
        // all must pass.
        return Float.isNaN(maxHeight) || !(height > maxHeight);
    }
}
