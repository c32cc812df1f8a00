package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为StudyExampleTopic的类，继承自ExampleTopic类
public final class StudyExampleTopic extends ExampleTopic {
    // 声明一个名为instance的StudyExampleTopic对象，并初始化它
    public static final StudyExampleTopic instance = new StudyExampleTopic(R.string.study);

    // 定义一个构造函数，传入一个int类型的参数labelRes
    public StudyExampleTopic(int labelRes) {
        // 调用父类的构造函数，传入labelRes参数
        super(labelRes);
    }
}
