package com.DrateZa.io;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * URL helpers.
 */
public final class UURL {

    private UURL() {}

    /**
     * Returns the URL named by the string when it has a URL scheme ("file:", "http:" ...), and
     * otherwise treats it as a file path.
     */
    public static URL getURLFromFileOrURLName(String name) throws MalformedURLException {
        int colon = name.indexOf(':');
        // A one-letter scheme is a Windows drive ("C:\..."), not a URL.
        if (colon > 1 && _isScheme(name.substring(0, colon))) {
            return new URL(name);
        }
        return new File(name).toURI().toURL();
    }

    private static boolean _isScheme(String scheme) {
        if (!Character.isLetter(scheme.charAt(0))) {
            return false;
        }
        for (int i = 1; i < scheme.length(); i++) {
            char c = scheme.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '+' || c == '-' || c == '.')) {
                return false;
            }
        }
        return true;
    }
}
