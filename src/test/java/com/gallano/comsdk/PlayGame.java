package com.gallano.comsdk;

import static com.gallano.comsdk.AppLauncher.call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Plays the game's part: starts the app, then sends each line "Type value" of the file that
 * -Dcalls names to AndCall and prints what it returns, with the Android log streamed beside it.
 * Run with: mvn -q test -Dtest=PlayGame -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {

    @Test
    public void play() throws IOException {
        ShadowLog.stream = System.out;
        AppLauncher.launch();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            int space = line.indexOf(' ');
            String type = space < 0 ? line : line.substring(0, space);
            String value = space < 0 ? "" : line.substring(space + 1);
            System.out.println(type + " -> " + call(type, value));
        }
    }
}
