package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为DocumentReportExampleTopic的类，继承自ExampleTopic类
public final class DocumentReportExampleTopic extends ExampleTopic {
    // 定义一个名为instance的DocumentReportExampleTopic类型的静态常量
    public static final DocumentReportExampleTopic instance = new DocumentReportExampleTopic(R.string.example_document_report);

    // 定义一个构造函数，传入一个int类型的参数labelRes
    public DocumentReportExampleTopic(int labelRes) {
        // 调用父类的构造函数，传入labelRes参数
        super(labelRes);
    }
}
