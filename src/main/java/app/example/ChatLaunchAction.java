/*
 * A no-argument Kotlin function that asks the stored ExampleActivity to jump to its chat screen.
 * When invoked, it passes the stored prompt and the fixed second argument 1, then returns
 * Unit.INSTANCE as Function0 requires.
 */
package app.example;

import com.belralin.chatgptassist.ui.example.ExampleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 定义一个名为ChatLaunchAction的类，实现了Function0接口
public final class ChatLaunchAction implements Function0 {
    // 定义一个ExampleActivity类型的成员变量activity
    public final ExampleActivity activity;
    // 定义一个String类型的成员变量prompt
    public final String prompt;

    // 定义一个构造函数，接收两个参数，分别是ExampleActivity类型的activity和String类型的prompt
    public ChatLaunchAction(ExampleActivity activity, String prompt) {
        // 调用super()方法，初始化父类
        super();
        // 将activity和prompt赋值给成员变量
        this.activity = activity;
        // The prompt is kept as given; this class does not check it for null or empty.
        this.prompt = prompt;
    }

    // 重写invoke()方法，返回一个Object类型的值
    @Override
    public final Object invoke() {
        // 调用activity的jumpToChatActivity()方法，传入prompt和1作为参数
        this.activity.jumpToChatActivity(this.prompt, 1);
        // 返回一个Unit.INSTANCE
        return Unit.INSTANCE;
    }
}
