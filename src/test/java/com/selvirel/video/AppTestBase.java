package com.selvirel.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norvarel.framework.core.utils.PreferenceUtil;
import com.norvarel.framework.http.dns.QttHttpDNS;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.video.qkdbase.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Robolectric starts the app's own VideoApplication for every test. A real process starts once,
 * so the process-wide singletons it installs are cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static void storePreference(String key, String json) {
        // Mode 0 is MODE_PRIVATE. commit() writes before returning, so the value is stored before
        // the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceUtil.FILE_NAME, 0)
                .edit().putString(key, json).commit();
    }

    protected static void storeAppConfig(String json) {
        // Call this before startMain() so the activity sees the config when it is created.
        storePreference(AbTestManager.KEY_APP_CONFIGS, json);
    }

    protected static MainActivity startMain() {
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call removes the intent it returns and gives null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks, then runs the main looper, where ButterKnife's click debouncing re-enables clicks. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for replies that come from other threads. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // This gives up silently after 100 rounds of 50 ms, about 5 s, so the caller still has to
        // assert the condition.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void clearProcessState() throws Exception {
        // EventBus.getDefault() builds a new bus when this field is null, so subscribers from one
        // test don't reach the next.
        setStatic(EventBus.class, "defaultInstance", null);
        for (String name : new String[]{"instance", "qiNiuDns", "aliHttpDns", "configModel"}) {
            setStatic(QttHttpDNS.class, name, null);
        }
        // This is reset with false rather than null, because Field.set throws when given null for
        // a primitive field.
        setStatic(QttHttpDNS.class, "httpDnsEnabled", false);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
