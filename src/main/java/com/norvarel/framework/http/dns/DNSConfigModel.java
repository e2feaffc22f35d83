package com.norvarel.framework.http.dns;

/**
 * HTTP DNS settings, stored as JSON under "key_dns_configs", for example
 * {"enabled":true,"server":"127.0.0.1:8053","aliAccountId":"100000"}.
 */
public class DNSConfigModel {
    public boolean enabled;
    /**
     * host[:port] of the HTTP DNS server that both resolvers ask.
     */
    public String server;
    /**
     * The Ali HTTP DNS account; the Ali resolver is used only when it is set.
     */
    public String aliAccountId;

    /**
     * Gson can build this class without calling the constructor, so fields absent from the JSON
     * keep false or null.
     */
    public DNSConfigModel(boolean enabled, String server, String aliAccountId) {
        this.enabled = enabled;
        this.server = server;
        this.aliAccountId = aliAccountId;
    }
}
