package app.handler;

// 定义一个名为Placeholder的类
public final class Placeholder {
}
