/*
 * Reads a text asset through the application context into one string, joining lines without their
 * line breaks, so "a\nb" comes back as "ab". On any failure it logs the error and returns what was
 * read up to that point.
 */
package com.lorvitix.zeight.util;

import com.lorvitix.zeight.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAsset(String relativePath) {
        StringBuffer buffer = new StringBuffer();
        // The reader and the asset stream are closed however the read ends.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(App.getContext().getAssets().open(relativePath)))) {
            String line;
            while ((line = br.readLine()) != null) {
                buffer.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }
}
