package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为LifeExampleTopic的类，它是ExampleTopic的子类
public final class LifeExampleTopic extends ExampleTopic {
    // 定义一个名为instance的LifeExampleTopic对象
    public static final LifeExampleTopic instance = new LifeExampleTopic(R.string.example_life_1);

    // 定义一个构造函数，它接收一个整型参数
    public LifeExampleTopic(int position) {
        // 调用父类的构造函数
        super(position);
    }
}
