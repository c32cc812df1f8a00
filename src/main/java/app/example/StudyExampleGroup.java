package app.example;

import com.belralin.chatgptassist.R;

// 定义了一个名为StudyExampleGroup的类，继承自SQLiteOpenCallback类
public final class StudyExampleGroup extends SQLiteOpenCallback {
    // 定义了一个名为instance的静态常量，类型为StudyExampleGroup
    public static final StudyExampleGroup instance = new StudyExampleGroup(R.string.study);

    // 定义了一个构造函数，参数为int类型的labelRes
    public StudyExampleGroup(int labelRes) {
        // 调用父类的构造函数，并传入labelRes参数
        super(labelRes);
    }
}
