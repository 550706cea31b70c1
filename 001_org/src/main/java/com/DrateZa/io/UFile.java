package com.DrateZa.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers.
 */
public final class UFile {

    private UFile() {}

    /**
     * Makes a new, empty directory with a unique name under java.io.tmpdir.
     */
    public static File createTempDir(String prefix) throws IOException {
        return Files.createTempDirectory(prefix).toFile();
    }

    /**
     * Deletes the file, or the directory with everything under it.
     */
    public static void deleteWholeFiles(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                deleteWholeFiles(children[i]);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot delete " + file);
        }
    }
}
