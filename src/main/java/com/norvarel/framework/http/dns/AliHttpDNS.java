/*
 * Resolves a host name by sending a blocking OkHttp GET to an HTTP DNS server and reading the IP
 * list from its JSON reply. init copies the server and the account from a DNSConfigModel. Until
 * both are non-empty, every lookup returns null, which the OkHttp adapter from getDns turns into
 * an UnknownHostException. Any failure, whether a bad URL, a non-2xx reply or unparsable JSON, is
 * logged and also gives null.
 */
package com.norvarel.framework.http.dns;

import android.content.Context;
import android.text.TextUtils;

import com.norvarel.framework.core.log.Logger;
import com.norvarel.framework.core.utils.JSONUtils;
import com.norvarel.framework.http.napi.Dns;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Ali's HTTP DNS query made with OkHttp: GET http://server/{accountId}/d?host=host, answered with
 * {"host":"...","ips":["..."],"ttl":60}. The server is an address, so the client itself resolves
 * nothing.
 */
public class AliHttpDNS implements Dns {
    /**
     * The short timeouts limit how long a lookup can block the thread that asked OkHttp to
     * connect.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .build();
    private volatile String server;
    private volatile String accountId;

    public AliHttpDNS(Context context) {
    }

    public void init(Context context, DNSConfigModel config) {
        // A null config clears both fields, which turns the resolver off.
        server = config == null ? null : config.server;
        accountId = config == null ? null : config.aliAccountId;
    }

    public boolean isEnabled() {
        return !TextUtils.isEmpty(server) && !TextUtils.isEmpty(accountId);
    }

    public okhttp3.Dns getDns() {
        return Dns.toOkHttp(this);
    }

    @Override
    public String[] lookupHosts(String hostname) {
        if (!isEnabled() || TextUtils.isEmpty(hostname)) {
            return null;
        }
        HttpUrl url = HttpUrl.parse("http://" + server + "/" + accountId + "/d");
        if (url == null) {
            Logger.e("bad Ali HTTP DNS server: " + server);
            return null;
        }
        Request request = new Request.Builder().url(url.newBuilder().addQueryParameter("host", hostname).build()).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                Logger.e("Ali HTTP DNS answered " + response.code() + " for " + hostname);
                return null;
            }
            Answer answer = JSONUtils.toObj(response.body().string(), Answer.class);
            // A reply without ips leaves the field null, so the lookup counts as failed.
            return answer == null ? null : answer.ips;
        } catch (Exception e) {
            Logger.e("Ali HTTP DNS failed for " + hostname + ": " + e);
            return null;
        }
    }

    private static class Answer {
        String[] ips;
    }
}
