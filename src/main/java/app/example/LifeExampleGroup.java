package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为LifeExampleGroup的类，它是SQLiteOpenCallback类的子类
public final class LifeExampleGroup extends SQLiteOpenCallback {
    // 定义一个名为instance的LifeExampleGroup对象
    public static final LifeExampleGroup instance = new LifeExampleGroup(R.string.example_life_1);

    // 定义一个构造函数，它接收一个整型参数
    public LifeExampleGroup(int i) {
        // 调用父类的构造函数
        super(i);
    }
}
