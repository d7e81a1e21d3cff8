package com.renrobex.animetvonline.mycode_tXbX5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import renrobex.UrlConfig;
import sitestub.SiteServer;

/** Starts the site stand-in for each test and points the app's settings at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class SiteTestBase {
    SiteServer site;
    Application app;

    @Before
    public void startSite() throws Exception {
        site = new SiteServer(0);
        app = RuntimeEnvironment.getApplication();
        UrlConfig.setSettingsUrl(app, site.url("/app_data.json"));
    }

    @After
    public void stopSite() {
        site.stop();
    }

    /** Applies the stand-in's settings as the home screen's fetch does. */
    void applySettings() throws Exception {
        try (InputStream in = new URL(site.url("/app_data.json")).openStream()) {
            UrlConfig.applyConfig(app, new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        }
    }

    /** Runs the main looper until the condition holds, while background loads finish. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static boolean gone(View view) {
        return view.getVisibility() == View.GONE;
    }

    /** The row at a position, once the list has laid it out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next activity the given one started, once it has. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until a picture has loaded over the row's placeholder picture. */
    static void waitForPicture(View row) throws InterruptedException {
        ImageView image = row.findViewById(com.renrobex.animetvonline.R.id.image);
        waitFor(() -> !(image.getDrawable() instanceof BitmapDrawable));
    }

    /** Sets the activity up, and the user leaves and returns before its first load has run. */
    static <T extends Activity> T leaveAndReturnWhileLoading(ActivityController<T> controller) {
        PausedExecutorService loads = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(loads);
        controller.setup().pause().stop();
        loads.runAll();
        loads.shutdown();
        ShadowPausedAsyncTask.overrideExecutor(null);
        controller.restart().resume();
        return controller.get();
    }
}
