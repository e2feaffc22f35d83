/*
 * Chooses how host names are resolved for HTTP clients: through the Ali provider when it exists
 * and reports itself enabled, otherwise through the QiNiu provider, otherwise through okhttp's
 * system resolver. getInstanceWithAli builds one shared instance, creating the providers before
 * the constructor runs loadConfig so that loadConfig can initialise them. The configuration model
 * and the on/off flag are static and shared. loadConfig reads a stored JSON configuration when
 * none is set yet and copies its enabled value into the flag. getDnsLookup serves okhttp, while
 * lookupHosts returns address strings directly.
 */
package com.norvarel.framework.http.dns;

import android.content.Context;
import android.text.TextUtils;

import com.norvarel.framework.core.log.Logger;
import com.norvarel.framework.core.utils.JSONUtils;
import com.norvarel.framework.core.utils.PreferenceUtil;
import com.norvarel.framework.http.napi.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Resolves hosts through the Ali HTTP DNS when it is available, otherwise through
 * the QiNiu DNS, and falls back to the system resolver.
 */
public class QttHttpDNS implements Dns {

    /**
     * Created at most once, under the class lock; volatile so the double-checked read never sees a
     * half-built object.
     */
    private static volatile QttHttpDNS instance = null;

    private static volatile QiNiuDNS qiNiuDns = null;
    /**
     * Created only when the first successful getInstanceWithAli call passes true; later calls
     * cannot add it because instance is already set.
     */
    private static volatile AliHttpDNS aliHttpDns = null;
    /**
     * Read by both lookup paths and written by enableHttpDns and loadConfig; it keeps its last
     * value when loadConfig throws before reassigning it.
     */
    private static boolean httpDnsEnabled = false;
    private static DNSConfigModel configModel;

    protected QttHttpDNS(Context context) {
        loadConfig(context);
    }

    public static QttHttpDNS getInstance(Context context) {
        return getInstanceWithAli(context, false);
    }

    public static QttHttpDNS getInstanceWithAli(Context context, boolean isInitAliSdk) {
        if (instance == null) {
            synchronized (QttHttpDNS.class) {
                if (instance == null) {
                    // The providers must exist before the constructor runs, since its loadConfig
                    // call initialises whichever of them are non-null.
                    qiNiuDns = new QiNiuDNS(context);
                    if (isInitAliSdk) {
                        aliHttpDns = new AliHttpDNS(context);
                    }
                    instance = new QttHttpDNS(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reads the model rather than httpDnsEnabled, so the two can disagree: if reloading after
     * updateConfig(null) throws, the model stays null while the flag may still be true.
     */
    public boolean isHttpDnsEnabled() {
        return configModel != null && configModel.enabled;
    }

    public void enableHttpDns(Context context) {
        if (configModel == null) {
            configModel = new DNSConfigModel(true, null, null);
        } else {
            configModel.enabled = true;
        }
        httpDnsEnabled = true;
        loadConfig(context);
    }

    /**
     * Passing null makes loadConfig reload the stored configuration, or fall back to a disabled
     * default when nothing usable is stored.
     */
    public void updateConfig(Context context, DNSConfigModel model) {
        configModel = model;
        loadConfig(context);
    }

    protected void loadConfig(final Context context) {
        try {
            // fall back to the stored configuration when none was set yet
            if (configModel == null) {
                String configs = (String) PreferenceUtil.getParam(context, "key_dns_configs", "");
                if (!TextUtils.isEmpty(configs)) {
                    configModel = JSONUtils.toObj(configs, DNSConfigModel.class);
                }

                // Empty stored text or a parse that yields null both end here, leaving HTTP DNS
                // disabled.
                if (configModel == null) {
                    configModel = new DNSConfigModel(false, null, null);
                }
            }

            //httpDns没有开启
            if (!configModel.enabled) {
                httpDnsEnabled = false;
            } else {

                httpDnsEnabled = true;

                if (qiNiuDns != null) {
                    qiNiuDns.init(context, configModel);
                }
                if (aliHttpDns != null) {
                    aliHttpDns.init(context, configModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public okhttp3.Dns getDnsLookup() {
        return dnsLookup;
    }

    private okhttp3.Dns dnsLookup = new okhttp3.Dns() {
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            List<InetAddress> inetAddressList;
            try {
                if (TextUtils.isEmpty(hostname)) {
                    Logger.e("lookup failed: host is empty.");
                    // An empty host still goes to the system resolver, which decides whether it
                    // resolves or throws.
                    inetAddressList = okhttp3.Dns.SYSTEM.lookup(hostname);
                } else if (!httpDnsEnabled) {
                    inetAddressList = okhttp3.Dns.SYSTEM.lookup(hostname);
                } else {
                    if (aliHttpDns != null && aliHttpDns.isEnabled()) {
                        inetAddressList = aliHttpDns.getDns().lookup(hostname);
                    } else if (qiNiuDns != null) {
                        inetAddressList = qiNiuDns.getDns().lookup(hostname);
                    } else {
                        inetAddressList = okhttp3.Dns.SYSTEM.lookup(hostname);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any provider error falls back to the system resolver; an UnknownHostException
                // thrown there reaches the caller.
                inetAddressList = okhttp3.Dns.SYSTEM.lookup(hostname);
            }
            return inetAddressList;
        }
    };

    @Override
    public String[] lookupHosts(String hostname) {
        // Stays null when the host is empty, HTTP DNS is off, or neither provider exists; unlike
        // dnsLookup there is no system fallback.
        String[] hosts = null;
        if (TextUtils.isEmpty(hostname)) {
            Logger.e("lookup failed: host is empty.");
        } else if (httpDnsEnabled) {
            if (aliHttpDns != null && aliHttpDns.isEnabled()) {
                hosts = aliHttpDns.lookupHosts(hostname);
            } else if (qiNiuDns != null) {
                hosts = qiNiuDns.lookupHosts(hostname);
            }
        }
        return hosts;
    }
}
