package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为GameExampleGroup的类，它是SQLiteOpenCallback类的子类
public final class GameExampleGroup extends SQLiteOpenCallback {
    // 定义一个名为instance的GameExampleGroup对象，它是一个静态常量
    public static final GameExampleGroup instance = new GameExampleGroup(R.string.example_game);

    // 定义一个构造函数，它接收一个int类型的参数labelRes
    public GameExampleGroup(int labelRes) {
        // 调用父类的构造函数，并传入labelRes参数
        super(labelRes);
    }
}
