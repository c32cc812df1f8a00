package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为RolePlayExampleTopic的类，继承自ExampleTopic类
public final class RolePlayExampleTopic extends ExampleTopic {
    // 声明一个名为instance的RolePlayExampleTopic对象
    public static final RolePlayExampleTopic instance = new RolePlayExampleTopic(R.string.example_role_playing);

    // 定义一个构造函数，传入一个int类型的参数labelRes
    public RolePlayExampleTopic(int labelRes) {
        // 调用父类的构造函数，传入labelRes参数
        super(labelRes);
    }
}
