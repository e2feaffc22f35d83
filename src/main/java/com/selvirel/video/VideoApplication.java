package com.selvirel.video;

import android.app.Application;

import com.norvarel.framework.http.dns.QttHttpDNS;
import com.norvarel.framework.router.Module_qkdbaseRouteTable;
import com.norvarel.framework.router.Module_qkdbrowserExtends;
import com.norvarel.framework.router.Module_qkdbrowserRouteTable;
import com.norvarel.framework.router.Module_qkdcontentRouteTable;
import com.norvarel.framework.router.Module_qkdmusicRouteTable;
import com.norvarel.framework.router.Module_qkduserRouteTable;
import com.norvarel.framework.router.Router;
import com.selvirel.flavor.AppFlavor;
import com.selvirel.util.ContextUtil;
import com.selvirel.video.qkdbase.flavor.BaseAppFlavor;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's start: context, the EventBus with the modules' indexes, the routes, the HTTP DNS
 * resolver, then the flavor.
 */
public class VideoApplication extends Application {
    private BaseAppFlavor appFlavor;

    @Override
    public void onCreate() {
        super.onCreate();
        // First, because config reads go through ContextUtil.getContext().
        ContextUtil.setContext(this);
        // Must come before any EventBus.getDefault(). installDefaultEventBus throws if the default
        // bus already exists.
        EventBus.builder()
                .addIndex(new EvIndexBase())
                .addIndex(new EvIndexVideo())
                .addIndex(new EvIndexMusic())
                .addIndex(new EvIndexBrowser())
                .installDefaultEventBus();
        // Routes are in place before anything navigates. A later table's put can replace an
        // earlier table's URI.
        Router.init(new Module_qkdbaseRouteTable(), new Module_qkdbrowserRouteTable(),
                new Module_qkdcontentRouteTable(), new Module_qkdmusicRouteTable(), new Module_qkduserRouteTable());
        // Runs after the route tables are loaded.
        Module_qkdbrowserExtends.init();
        // first, so that the app's one resolver has the Ali HTTP DNS beside QiNiu
        QttHttpDNS.getInstanceWithAli(this, true);
        // The flavor comes last, once context, EventBus, routes and resolver are ready.
        appFlavor = new AppFlavor();
        appFlavor.setup();
        appFlavor.init(this);
    }
}
