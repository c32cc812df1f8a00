package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为GameExampleTopic的类，它继承自ExampleTopic类
public final class GameExampleTopic extends ExampleTopic {

    // 定义一个名为instance的GameExampleTopic对象，它是一个静态常量
    public static final GameExampleTopic instance = new GameExampleTopic(R.string.example_game);

    // 定义一个构造函数，它接收一个int类型的参数labelRes
    public GameExampleTopic(int labelRes) {
        // 调用父类的构造函数，并传入labelRes参数
        super(labelRes);
    }
}
