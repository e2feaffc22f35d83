package com.norvarel.framework.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norvarel.framework.core.log.Logger;
import com.norvarel.framework.router.template.RouteTable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the activity or makes the fragment that a route URI is mapped to. The map is filled once
 * at start from the modules' route tables.
 */
public class Router {
    /**
     * Not synchronized. init must finish before routing starts, and afterwards the map is only
     * read.
     */
    private static final Map<String, Class<?>> routeMap = new HashMap<>();

    /**
     * Tables are applied in argument order, all into the same map.
     */
    public static void init(RouteTable... tables) {
        for (RouteTable table : tables) {
            table.handle(routeMap);
        }
    }

    public static RouteRequest build(String uri) {
        return new RouteRequest(uri);
    }

    public static class RouteRequest {
        private final String uri;
        private final Bundle extras = new Bundle();

        RouteRequest(String uri) {
            this.uri = uri;
        }

        /**
         * Integer, Long and Boolean are checked before Serializable because they are Serializable
         * too. A null value stores a null String. Unsupported types are logged and dropped, and
         * the chain continues.
         */
        public RouteRequest with(String key, Object value) {
            if (value == null || value instanceof String) {
                extras.putString(key, (String) value);
            } else if (value instanceof Integer) {
                extras.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                extras.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                extras.putBoolean(key, (Boolean) value);
            } else if (value instanceof Serializable) {
                extras.putSerializable(key, (Serializable) value);
            } else {
                // value is non-null here, since null was taken by the first branch.
                Logger.e("route " + uri + ": extra " + key + " of type " + value.getClass().getName() + " is not supported");
            }
            return this;
        }

        /**
         * Starts the activity mapped to the uri with the extras; an unknown uri opens nothing.
         */
        public void go(Context context) {
            // Only activity classes are opened. A fragment URI is reported as not found here.
            Class<?> target = routeMap.get(uri);
            if (context == null || target == null || !Activity.class.isAssignableFrom(target)) {
                Logger.e("route not found: " + uri);
                return;
            }
            Intent intent = new Intent(context, target).putExtras(extras);
            // A non-activity context has no task to start into, so Android needs NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        /**
         * A new instance of the fragment mapped to the uri, the extras as its arguments; null for
         * an unknown uri.
         */
        public Object getFragment(Context context) {
            Class<?> target = routeMap.get(uri);
            if (target == null || !Fragment.class.isAssignableFrom(target)) {
                Logger.e("fragment route not found: " + uri);
                return null;
            }
            try {
                // Needs an accessible no-arg constructor. A reflective failure is logged and null
                // returned.
                Fragment fragment = (Fragment) target.newInstance();
                // The same Bundle is given to every fragment this request makes.
                fragment.setArguments(extras);
                return fragment;
            } catch (ReflectiveOperationException e) {
                Logger.e("can't create " + target.getName() + ": " + e);
                return null;
            }
        }
    }
}
