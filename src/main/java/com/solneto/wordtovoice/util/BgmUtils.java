/*
 * Copies the bundled default_bgm.wav asset into the app's private files directory, and leaves an
 * existing copy untouched on later calls.
 */
package com.solneto.wordtovoice.util;

import android.content.Context;
import java.io.*;
import java.nio.file.Files;

public class BgmUtils {

    public static void copyDefaultBgm(Context context) {
        File bgm = new File(context.getFilesDir(), "default_bgm.wav");
        // The asset name is taken from the target file's name; IO failures are printed, not
        // thrown.
        try (InputStream in = context.getAssets().open(bgm.getName())) {
            if (!bgm.exists()) Files.copy(in, bgm.toPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
