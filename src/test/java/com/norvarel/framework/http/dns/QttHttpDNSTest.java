/*
 * Tests the HTTP DNS resolver against a local MockWebServer that answers for both lookup services.
 * Each test sets the server's answers with startServer and points the resolver at it, through a
 * stored preference or through updateConfig. It then compares getDnsLookup, which still yields
 * addresses, with lookupHosts, which returns null whenever the HTTP path is off or fails. The
 * server must be started before its host and port go into the config, and stopServer shuts it down
 * after each test.
 */
package com.norvarel.framework.http.dns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selvirel.video.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's start has made the resolver, with the Ali HTTP DNS beside QiNiu.
 */
public class QttHttpDNSTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    /** QiNiu's query gets 127.0.0.5, Ali's (account 1234) 127.0.0.6. */
    private String startServer(final boolean failing) throws IOException {
        // One dispatcher serves every request, so the path alone picks the answer. An exact match
        // on the account-prefixed query gets JSON, the ttl/dn query gets a comma-separated address
        // and ttl, and any other path gets an empty body.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // With failing set, every path gets a 500, which is what the fallback test relies
                // on.
                if (failing) {
                    return new MockResponse().setResponseCode(500);
                }
                if (request.getPath().equals("/1234/d?host=app.test")) {
                    return new MockResponse().setBody("{\"host\":\"app.test\",\"ips\":[\"127.0.0.6\"],\"ttl\":60}");
                }
                return new MockResponse().setBody(request.getPath().equals("/d?ttl=1&dn=app.test") ? "127.0.0.5,60" : "");
            }
        });
        server.start();
        return server.getHostName() + ":" + server.getPort();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /**
     * Only the first address is compared, so extra addresses in an answer would not fail a test.
     */
    private static String first(List<InetAddress> addresses) {
        return addresses.get(0).getHostAddress();
    }

    @Test
    public void disabledUsesTheSystemResolverAndLooksUpNoHosts() throws Exception {
        QttHttpDNS dns = QttHttpDNS.getInstance(context);

        assertFalse(dns.isHttpDnsEnabled());
        assertTrue(dns.getDnsLookup().lookup("localhost").get(0).isLoopbackAddress());
        assertNull(dns.lookupHosts("localhost"));
        assertNull(dns.lookupHosts(""));
    }

    @Test
    public void storedQiNiuSettingResolvesThroughTheServerOnceEnabled() throws Exception {
        String address = startServer(false);
        // The stored config names the server but is disabled, so after updateConfig(context, null)
        // loads it, lookupHosts still returns null; only enableHttpDns switches lookups over to
        // the server.
        storePreference("key_dns_configs", "{\"enabled\":false,\"server\":\"" + address + "\"}");
        QttHttpDNS dns = QttHttpDNS.getInstance(context);
        dns.updateConfig(context, null);
        assertNull(dns.lookupHosts("app.test"));

        dns.enableHttpDns(context);
        assertEquals("127.0.0.5", first(dns.getDnsLookup().lookup("app.test")));
        assertArrayEquals(new String[]{"127.0.0.5"}, dns.lookupHosts("app.test"));
    }

    @Test
    public void aliResolverWinsWhenItsAccountIsSet() throws Exception {
        String address = startServer(false);
        QttHttpDNS dns = QttHttpDNS.getInstance(context);
        dns.updateConfig(context, new DNSConfigModel(true, address, null));
        assertEquals("127.0.0.5", first(dns.getDnsLookup().lookup("app.test")));

        dns.updateConfig(context, new DNSConfigModel(true, address, "1234"));
        assertEquals("127.0.0.6", first(dns.getDnsLookup().lookup("app.test")));
        assertArrayEquals(new String[]{"127.0.0.6"}, dns.lookupHosts("app.test"));
    }

    @Test
    public void failingHttpDnsFallsBackToTheSystemResolver() throws Exception {
        String address = startServer(true);
        QttHttpDNS dns = QttHttpDNS.getInstance(context);
        dns.updateConfig(context, new DNSConfigModel(true, address, "1234"));

        // The 500 answers make HTTP resolution fail, yet localhost still resolves to loopback
        // through the system resolver, while lookupHosts gives null.
        assertTrue(dns.getDnsLookup().lookup("localhost").get(0).isLoopbackAddress());
        assertNull(dns.lookupHosts("localhost"));
    }

    @Test
    public void badStoredJsonLeavesItDisabled() {
        // The JSON is cut off after "enabled:", and updateConfig must absorb the parse failure
        // rather than throw out of this test.
        storePreference("key_dns_configs", "{enabled:");
        QttHttpDNS dns = QttHttpDNS.getInstance(context);
        dns.updateConfig(context, null);

        assertFalse(dns.isHttpDnsEnabled());
    }
}
