/*
 * Checks under Robolectric that the app's launch intent opens SplashActivity, then starts that
 * screen from the same intent and compares its chat and bot title views with their string
 * resources, and the bot view with its text color. The controller is closed by try-with-resources
 * once the checks end.
 */
package com.belralin.chatgptassist.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.belralin.chatgptassist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsTheSplashTitle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the package manager's launch intent, so the check follows the
        // manifest's launcher entry rather than a hand-built intent; a null launch intent throws
        // on this line.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        assertEquals(SplashActivity.class, launcher);

        try (ActivityController<SplashActivity> controller =
                     Robolectric.buildActivity(SplashActivity.class, launch).setup()) {
            SplashActivity activity = controller.get();
            TextView chat = activity.findViewById(R.id.chatbot_chat_splash);
            TextView bot = activity.findViewById(R.id.chatbot_bot_splash);
            assertEquals(app.getString(R.string.chat), chat.getText().toString());
            assertEquals(app.getString(R.string.Bot), bot.getText().toString());
            assertEquals(app.getColor(R.color.text_color_chatBot_bot), bot.getCurrentTextColor());
        }
    }
}
