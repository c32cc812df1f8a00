package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为OtherExampleTopic的类，继承自ExampleTopic类
public final class OtherExampleTopic extends ExampleTopic {
    // 声明一个名为instance的OtherExampleTopic对象
    public static final OtherExampleTopic instance = new OtherExampleTopic(R.string.example_other);

    // 定义一个构造函数，传入一个int类型的参数labelRes
    public OtherExampleTopic(int labelRes) {
        // 调用父类的构造函数
        super(labelRes);
    }
}
