package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为OtherExampleGroup的类，它是SQLiteOpenCallback类的子类
public final class OtherExampleGroup extends SQLiteOpenCallback {

    // 创建一个名为instance的OtherExampleGroup对象
    public static final OtherExampleGroup instance = new OtherExampleGroup(R.string.example_other);

    // 构造方法，传入labelRes参数
    public OtherExampleGroup(int labelRes) {
        // 调用父类的构造方法
        super(labelRes);
    }
}
