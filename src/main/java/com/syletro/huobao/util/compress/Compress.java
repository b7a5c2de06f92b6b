/*
 * Writes each listed file as one entry of a new zip archive, reading every file fully into memory
 * before writing it; an existing archive at the target path is overwritten.
 */
package com.syletro.huobao.util.compress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips the given files (by their names, without folders) into one archive.
 */
public class Compress {

    private final String[] files;
    private final String zipFile;

    public Compress(String[] files, String zipFile) {
        this.files = files;
        this.zipFile = zipFile;
    }

    public void zip() throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (String path : files) {
                File file = new File(path);
                // Entries use only the file name, so two paths with the same name make
                // ZipOutputStream throw ZipException.
                out.putNextEntry(new ZipEntry(file.getName()));
                out.write(Files.readAllBytes(file.toPath()));
                out.closeEntry();
            }
        }
    }
}
