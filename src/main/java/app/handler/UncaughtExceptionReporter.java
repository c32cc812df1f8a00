/*
 * A coroutine context element, keyed by ExceptionHandlerKey.instance, whose reportUncaught hands a
 * throwable to Thread's uncaught-exception pre-handler, but only on API 26 and 27. The static
 * method getUncaughtExceptionPreHandler is looked up by reflection on first use and cached in
 * _preHandler. The field starts as this, meaning not yet looked up, then holds the Method or null,
 * so a failed lookup is not retried. Exceptions from Method.invoke reach the caller.
 */
package app.handler;

import android.os.Build;

import app.coroutine.ExceptionHandler;
import app.coroutine.ExceptionHandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;

import org.jetbrains.annotations.Nullable;

// UncaughtExceptionReporter类的定义，继承自AbstractCoroutineContextElement类，实现ExceptionHandler接口
public final class UncaughtExceptionReporter extends AbstractCoroutineContextElement implements ExceptionHandler {
    // 定义一个私有的Object类型的变量_preHandler，初始值为this表示尚未查找
    private volatile @Nullable Object _preHandler = this;

    // 构造函数，以ExceptionHandlerKey作为上下文键调用父类的构造函数
    public UncaughtExceptionReporter() {
        // The key is what lets a coroutine context find this element as its exception handler.
        super(ExceptionHandlerKey.instance);
    }

    // 将未处理的异常交给系统的未捕获异常预处理器
    public final void reportUncaught(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // 仅在Android 8.0至8.1（API 26-27）上执行
        int sdkInt = Build.VERSION.SDK_INT;
        // On any other SDK level the method returns without reporting.
        if (26 <= sdkInt && sdkInt < 28) {
            // 定义一个Method类型的变量
            Method method;
            Object obj = _preHandler;
            // The sentinel this is needed because null is a valid cached result meaning the lookup
            // failed.
            if (obj != this) {
                method = (Method) obj;
            } else {
                method = null;
                try {
                    // 获取Thread类中的getUncaughtExceptionPreHandler方法
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The method is later invoked with a null receiver, so it must be both public
                    // and static.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        // 如果方法不是public或static，则置为null
                        method = null;
                    }
                } catch (Throwable unused) {
                    // 查找失败时method保持为null
                    method = null;
                }
                // Both outcomes are cached, so the lookup runs once per instance.
                _preHandler = method;
            }
            Object handlerObj;
            if (method != null) {
                // 如果方法不为null，则调用该方法
                handlerObj = method.invoke(null, new Object[0]);
            } else {
                handlerObj = null;
            }
            // 定义一个Thread.UncaughtExceptionHandler类型的变量
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // A null result, or an object of another type, fails this test and nothing is
            // reported.
            if (handlerObj instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) handlerObj;
            }
            // 如果变量不为null，则调用uncaughtException方法
            if (uncaughtExceptionHandler != null) {
                // The exception is reported against the calling thread.
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
