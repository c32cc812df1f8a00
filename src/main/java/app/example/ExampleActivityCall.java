/*
 * A no-argument Kotlin function that chooses a loader by the index fixed at construction. It calls
 * ExampleActivity.loadExampleGroups for 0 and loadExampleTopics for any other value, passing the
 * stored activity and returning the loader's result unchanged.
 */
package app.example;

import com.belralin.chatgptassist.ui.example.ExampleActivity;

import kotlin.jvm.functions.Function0;

// 定义一个名为ExampleActivityCall的类，实现了Function0接口
public final class ExampleActivityCall implements Function0 {
    // 定义一个名为index的int类型变量
    public final int index;
    // 定义一个名为activity的ExampleActivity类型变量
    public final ExampleActivity activity;

    // 定义一个构造函数，接收两个参数，第一个参数是ExampleActivity类型，第二个参数是int类型
    public ExampleActivityCall(ExampleActivity activity, int index) {
        // 调用super()方法，然后初始化index和activity变量
        super();
        this.index = index;
        this.activity = activity;
    }

    // 重写invoke()方法，返回一个Object类型的值
    @Override
    public final Object invoke() {
        // 定义一个switch语句，根据index的值来调用ExampleActivity的不同静态方法
        switch (index) {
            // Only 0 selects the groups loader.
            case 0:
                return ExampleActivity.loadExampleGroups(activity);
            // Every other index, negative ones included, selects the topics loader.
            default:
                return ExampleActivity.loadExampleTopics(activity);
        }
    }
}
