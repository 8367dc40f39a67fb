package com.galtevel.okrmanagement;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

/**
 * The README's start: the stand-in server on the data folder okr.data names, then the app from its
 * manifest (Application, then the launcher Activity); prints what each screen it opens shows.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dokr.data=DIR]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        backend.answers(Paths.get(System.getProperty("okr.data")));
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Backend.start(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        while (screen != null) {
            Backend.settle();
            System.out.println("== " + screen.getClass().getSimpleName());
            for (String text : Backend.texts(screen.getWindow().getDecorView())) {
                System.out.println(text);
            }
            screen = Backend.next();
        }
    }
}
