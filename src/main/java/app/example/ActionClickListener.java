/*
 * Forwards a view click to one of three static activity handlers, picked by the index fixed at
 * construction: 0 goes to EditActivity.onBackClick, 1 to SettingActivity.onCloseClick, and any
 * other value to ShareEmailActivity.onBackClick. The stored activity must be the matching subclass
 * for that index, or the cast throws ClassCastException when the click arrives.
 */
package app.example;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belralin.chatgptassist.ui.example.EditActivity;
import com.belralin.chatgptassist.ui.setting.SettingActivity;
import com.belralin.chatgptassist.ui.setting.ShareEmailActivity;

// 定义一个名为ActionClickListener的类，实现了View.OnClickListener接口
public final class ActionClickListener implements View.OnClickListener {
    // 定义一个名为activity的AppCompatActivity类型的成员变量
    public final AppCompatActivity activity;
    // 定义一个名为index的int类型的成员变量
    public final int index;

    // 定义一个构造函数，接收两个参数，分别是AppCompatActivity类型的activity和int类型的index
    public ActionClickListener(AppCompatActivity activity, int index) {
        // 调用super()方法，初始化父类
        super();
        // 将传入的index赋值给成员变量index
        this.index = index;
        // 将传入的activity赋值给成员变量activity
        this.activity = activity;
    }

    // 重写onClick()方法，接收一个View类型的参数
    @Override
    public final void onClick(View view) {
        // 定义一个switch语句，根据index的值来执行不同的操作
        switch (this.index) {
            // 当index为0时，调用EditActivity的onBackClick()方法
            case 0:
                // The cast happens only at click time, so a mismatched activity is not caught at
                // construction.
                EditActivity.onBackClick((EditActivity) activity, view);
                // Returning here keeps index 0 from also running the next case.
                return;
            // 当index为1时，调用SettingActivity的onCloseClick()方法
            case 1:
                SettingActivity.onCloseClick((SettingActivity) activity, view);
                return;
            // 当index为其他值时，调用ShareEmailActivity的onBackClick()方法
            default:
                // Every index other than 0 and 1 lands here, for example 2 or -1.
                ShareEmailActivity.onBackClick((ShareEmailActivity) activity, view);
        }
    }
}
