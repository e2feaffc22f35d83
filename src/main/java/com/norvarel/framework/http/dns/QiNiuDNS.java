/*
 * Resolves host names through a happy-dns DnsManager that has a single resolver pointed at the
 * configured server. init builds the manager, or drops it when the config or its server is
 * missing. lookupHosts then returns the manager's answer, or null when there is no manager or the
 * query throws IOException.
 */
package com.norvarel.framework.http.dns;

import android.content.Context;
import android.text.TextUtils;

import com.norvarel.framework.core.log.Logger;
import com.norvarel.framework.http.napi.Dns;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;

import java.io.IOException;

/**
 * Resolves through happy-dns, asking the HTTP DNS server that the config names
 * (GET http://server/d?ttl=1&dn=host).
 */
public class QiNiuDNS implements Dns {
    private volatile DnsManager dnsManager;

    public QiNiuDNS(Context context) {
    }

    public void init(Context context, DNSConfigModel config) {
        if (config == null || TextUtils.isEmpty(config.server)) {
            dnsManager = null;
            return;
        }
        dnsManager = new DnsManager(NetworkInfo.normal, new IResolver[]{new DnspodFree(config.server)});
    }

    public okhttp3.Dns getDns() {
        return Dns.toOkHttp(this);
    }

    @Override
    public String[] lookupHosts(String hostname) {
        // The field is read once into a local, so a concurrent init that clears it can't null it
        // between the check and the query.
        DnsManager manager = dnsManager;
        if (manager == null) {
            return null;
        }
        try {
            return manager.query(hostname);
        } catch (IOException e) {
            Logger.e("QiNiu HTTP DNS failed for " + hostname + ": " + e);
            return null;
        }
    }
}
