package com.norvarel.framework.http.napi;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a host name to its IP addresses as text, or null when it can't.
 */
public interface Dns {
    String[] lookupHosts(String hostname);

    /**
     * OkHttp's view of a resolver: no address is an UnknownHostException.
     */
    static okhttp3.Dns toOkHttp(Dns dns) {
        // Null and empty results both become UnknownHostException, OkHttp's signal that the host
        // cannot be resolved.
        return hostname -> {
            String[] ips = dns.lookupHosts(hostname);
            if (ips == null || ips.length == 0) {
                throw new UnknownHostException("HTTP DNS has no address for " + hostname);
            }
            List<InetAddress> addresses = new ArrayList<>();
            for (String ip : ips) {
                // A literal IP is parsed without a lookup. A failing entry throws
                // UnknownHostException.
                addresses.add(InetAddress.getByName(ip));
            }
            return addresses;
        };
    }
}
