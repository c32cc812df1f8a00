package app.example;

// 定义一个名为ExampleTopic的抽象类
public abstract class ExampleTopic {
    // 定义一个名为labelRes的int类型常量
    public final int labelRes;

    // 定义一个构造函数，传入一个int类型的参数labelRes
    public ExampleTopic(int labelRes) {
        // 调用父类的构造函数，并将labelRes赋值给成员变量
        super();
        // String resource id for the label; each subclass singleton supplies its own.
        this.labelRes = labelRes;
    }

    /** [labelRes] under the name the tips loader reads. */
    public final int getTitleRes() {
        return labelRes;
    }
}
