package com.github.route.core;

import android.util.Log;

import com.github.route.core.annotation.HostAlias;
import com.github.route.core.annotation.ParamAlias;
import com.github.route.core.annotation.PathAlias;
import com.github.route.core.driver.UriParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the commands a web page sends as urls ("scheme://host/path?params"): the host picks the
 * host parser (@HostAlias), the path its method (@PathAlias); parameters marked @ParamAlias are
 * filled from the query through the value converters, the others get the context object when its
 * type fits (the page's activity), else null.
 */
public class WebRouter {
    public static final String TAG = "WebRouter";

    private final UriParser parser;
    private final Map<String, Class<? extends AbstractHostParser>> hostParsers = new HashMap<>();
    private final Map<String, AbstractHostParser> instances = new HashMap<>();
    private final List<ValueConverter> converters;
    private boolean debug;

    WebRouter(UriParser parser, List<Class<? extends AbstractHostParser>> parsers, List<ValueConverter> converters) {
        this.parser = parser;
        this.converters = converters;
        for (Class<? extends AbstractHostParser> type : parsers) {
            HostAlias alias = type.getAnnotation(HostAlias.class);
            hostParsers.put(alias != null ? alias.value() : type.getSimpleName(), type);
        }
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Runs the command of url for context; false when the url is no command this router knows. */
    public boolean executeCommand(Object context, String url) {
        UriParser.Command command = parser.parse(url);
        if (command == null) {
            return false;
        }
        AbstractHostParser hostParser = hostParser(command.host);
        if (hostParser == null) {
            if (debug) {
                Log.d(TAG, "unknown host " + command.host + " in " + url);
            }
            return false;
        }
        Method method = findMethod(hostParser.getClass(), command.path);
        if (method == null) {
            hostParser.onUnknownCommand(command.path);
            return false;
        }
        try {
            method.invoke(hostParser, arguments(method, context, command.params));
            return true;
        } catch (Exception e) {
            Log.w(TAG, "command " + url + " failed", e);
            return false;
        }
    }

    private synchronized AbstractHostParser hostParser(String host) {
        AbstractHostParser instance = instances.get(host);
        if (instance == null) {
            Class<? extends AbstractHostParser> type = hostParsers.get(host);
            if (type == null) {
                return null;
            }
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                Log.w(TAG, "cannot create " + type.getName(), e);
                return null;
            }
            instances.put(host, instance);
        }
        return instance;
    }

    private static Method findMethod(Class<?> type, String path) {
        for (Method method : type.getMethods()) {
            PathAlias alias = method.getAnnotation(PathAlias.class);
            if (alias != null && alias.value().equals(path)) {
                return method;
            }
        }
        return null;
    }

    private Object[] arguments(Method method, Object context, Map<String, String> params) {
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            ParamAlias alias = null;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof ParamAlias) {
                    alias = (ParamAlias) annotation;
                }
            }
            if (alias == null) {
                args[i] = context != null && types[i].isInstance(context) ? context : null;
            } else {
                args[i] = convert(params.get(alias.value()), types[i]);
            }
        }
        return args;
    }

    private Object convert(String text, Class<?> type) {
        for (ValueConverter converter : converters) {
            if (converter.accepts(type)) {
                return converter.convert(text, type);
            }
        }
        return type.isPrimitive() ? (type == boolean.class ? Boolean.FALSE : 0) : text;
    }
}
