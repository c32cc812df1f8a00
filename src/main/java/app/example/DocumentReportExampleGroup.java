package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为DocumentReportExampleGroup的类，它继承自SQLiteOpenCallback类
public final class DocumentReportExampleGroup extends SQLiteOpenCallback {

    // 定义一个名为instance的DocumentReportExampleGroup对象，它是一个静态常量
    public static final DocumentReportExampleGroup instance = new DocumentReportExampleGroup(R.string.example_document_report);

    // 定义一个构造函数，它接收一个int类型的参数labelRes
    public DocumentReportExampleGroup(int labelRes) {
        // 调用父类的构造函数，并传入labelRes参数
        super(labelRes);
    }
}
