/*
 * A Disposable that cancels one pending task: dispose removes the stored Runnable from the owner's
 * handler.
 */
package app.handler;

import app.coroutine.Disposable;

// 定义了一个名为CallbackRemover的类，它实现了Disposable接口
public final class CallbackRemover implements Disposable {
    // 定义了一个名为task的Runnable类型的变量
    public final Runnable task;
    // 定义了一个名为owner的FragmentUnitAction类型的变量
    public final FragmentUnitAction owner;

    // 定义了一个CallbackRemover的构造函数，它接收一个FragmentUnitAction类型的参数和一个Runnable类型的参数
    public CallbackRemover(FragmentUnitAction unitAction, Runnable runnable) {
        // 调用父类的构造函数
        super();
        // 将参数赋值给类变量
        this.owner = unitAction;
        // Handler.removeCallbacks matches by this exact Runnable instance, so the task must be the
        // one that was posted. Disposing after the task has run does nothing.
        this.task = runnable;
    }

    // 定义了一个dispose()方法，它实现了Disposable接口的dispose()方法
    @Override
    public final void dispose() {
        // 从handler中移除callback
        this.owner.handler.removeCallbacks(this.task);
    }
}
