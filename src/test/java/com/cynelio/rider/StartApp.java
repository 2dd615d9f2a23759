/*
 * Drives the app from its launcher intent through the chain of activities it starts on its own,
 * printing at most five screens and stopping early when Screens.nextStarted finds none started
 * within its wait. For each screen, show first idles the main looper so posted work has run,
 * prints the class name and the trimmed texts of shown views in tree order, then lays the decor
 * view out at 1080 by 1920 and draws it into a bitmap saved as a PNG. The NATIVE graphics mode
 * lets Robolectric render real pixels into that bitmap.
 */
package com.cynelio.rider;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelio.rider.ui.activity.StartUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches the app from its launcher activity under Robolectric, with
 * the stub server behind the app's debug proxy settings (TestApp), follows the screens the app
 * opens by itself, and prints each screen with its visible texts. Each screen is also drawn to
 * target/screens/NAME.png. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The launcher action and category give StartUpActivity the kind of intent a home-screen
        // launch would send.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartUpActivity.class);
        Activity screen = Robolectric.buildActivity(StartUpActivity.class, launch).setup().get();
        // Five hops bound the walk, so screens that keep starting others cannot loop forever; a
        // null next intent ends it earlier.
        for (int hop = 0; hop < 5 && screen != null; hop++) {
            show(screen);
            Intent next = Screens.nextStarted();
            if (next == null) {
                break;
            }
            // The started intent names its target only by class name; loading that class lets
            // Robolectric create the activity with that very intent.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
    }

    private static void show(Activity screen) throws Exception {
        Screens.idle();
        String name = screen.getClass().getSimpleName();
        System.out.println("== screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.print(texts);
        // Layout gives each view its size first; the bitmap has the same 1080 by 1920 size, so the
        // whole window fits.
        Screens.layOut(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named by simple class name, so two screens of one class write the same PNG,
        // the later one winning.
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }

    private static void collectTexts(View view, StringBuilder out) {
        // isShown also checks every ancestor, so a hidden branch is skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and line breaks folded to spaces, so each text prints as one
            // indented line.
            if (text != null && text.toString().trim().length() > 0) {
                out.append("   ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
