package com.DrateZa.io;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reading whole texts from resources and URIs.
 */
public final class UIO {

    private UIO() {}

    /**
     * Reads a class-path resource as UTF-8 text. The name is resolved through the class of
     * context (a relative name in that class's package).
     *
     * @throws FileNotFoundException when there is no such resource
     */
    public static String resource2String(String name, Object context) throws IOException {
        Class clazz = (context instanceof Class) ? (Class)context : context.getClass();
        return resource2String(name, clazz);
    }

    /**
     * Reads a class-path resource, resolved through the given class, as UTF-8 text.
     *
     * @throws FileNotFoundException when there is no such resource
     */
    public static String resource2String(String name, Class clazz) throws IOException {
        InputStream in = clazz.getResourceAsStream(name);
        if (in == null) {
            throw new FileNotFoundException(name);
        }
        return _read(in, "UTF-8");
    }

    /**
     * Reads the text at a URI (or a file path) as UTF-8.
     */
    public static String uri2String(String uri) throws IOException {
        return uri2String(uri, "UTF-8");
    }

    /**
     * Reads the text at a URI (or a file path) in the given encoding.
     */
    public static String uri2String(String uri, String encoding) throws IOException {
        URL url = UURL.getURLFromFileOrURLName(uri);
        return _read(url.openStream(), encoding);
    }

    private static String _read(InputStream in, String encoding) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            input.transferTo(out);
            return out.toString(encoding);
        }
    }
}
