package app.example;

import com.belralin.chatgptassist.R;

// 定义一个名为RolePlayExampleGroup的类，它是SQLiteOpenCallback类的子类
public final class RolePlayExampleGroup extends SQLiteOpenCallback {

    // 定义一个名为instance的RolePlayExampleGroup对象
    public static final RolePlayExampleGroup instance = new RolePlayExampleGroup(R.string.example_role_playing);

    // 定义一个构造函数，传入一个int类型的参数labelRes
    public RolePlayExampleGroup(int labelRes) {

        // 调用父类的构造函数
        super(labelRes);
    }
}
