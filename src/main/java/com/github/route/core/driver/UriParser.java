package com.github.route.core.driver;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a command url "scheme://host/path?name=value&..." into host, path (without slashes) and
 * the decoded query parameters; null when the url has no host.
 */
public class UriParser {

    public static final class Command {
        public final String host;
        public final String path;
        public final Map<String, String> params;

        public Command(String host, String path, Map<String, String> params) {
            this.host = host;
            this.path = path;
            this.params = params;
        }
    }

    public Command parse(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        String host = uri.getHost();
        if (host == null || host.isEmpty()) {
            return null;
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Map<String, String> params = new LinkedHashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return new Command(host, path, params);
    }
}
