package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.video.qkduser.view.activity.AboutUsActivity;
import com.selvirel.video.qkduser.view.activity.AccountActivity;
import com.selvirel.video.qkduser.view.activity.AdolescentModelHomeActivity;
import com.selvirel.video.qkduser.view.activity.AdolescentModelPasswordActivity;
import com.selvirel.video.qkduser.view.activity.BindAccountActivity;
import com.selvirel.video.qkduser.view.activity.BindMobileActivity;
import com.selvirel.video.qkduser.view.activity.BindWechatActivity;
import com.selvirel.video.qkduser.view.activity.CashWithdrawActivity;
import com.selvirel.video.qkduser.view.activity.ChargeTaskActivity;
import com.selvirel.video.qkduser.view.activity.CollectOrHistoryActivity;
import com.selvirel.video.qkduser.view.activity.DestoryAccountActivity;
import com.selvirel.video.qkduser.view.activity.GrievanceActivity;
import com.selvirel.video.qkduser.view.activity.LoginActivity;
import com.selvirel.video.qkduser.view.activity.OfflineVideoActivity;
import com.selvirel.video.qkduser.view.activity.PersonMoreActivity;
import com.selvirel.video.qkduser.view.activity.RedPacketWithdrawActivity;
import com.selvirel.video.qkduser.view.activity.SetNicknameAndAvatarActivity;
import com.selvirel.video.qkduser.view.activity.SettingActivity;
import com.selvirel.video.qkduser.view.activity.SpecialWithdrawActivity;
import com.selvirel.video.qkduser.view.activity.TomorrowProfitActivity;
import com.selvirel.video.qkduser.view.activity.WithdrawActivity;
import com.selvirel.video.qkduser.view.fragment.LoginDialogFragment;
import com.selvirel.video.qkduser.view.fragment.PersonFragment;
import com.selvirel.video.qkduser.view.fragment.PersonMoreFragment;

import java.util.Map;

public class Module_qkduserRouteTable implements RouteTable {
    public Module_qkduserRouteTable() {
    }

    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        routeMap.put("qkan://app/bind_account", BindAccountActivity.class);
        routeMap.put("qkan://app/charge_task", ChargeTaskActivity.class);
        // The path collect opens CollectOrHistoryActivity.
        routeMap.put("qkan://app/collect", CollectOrHistoryActivity.class);
        routeMap.put("qkan://app/about_us", AboutUsActivity.class);
        routeMap.put("qkan://app/bind_wechat", BindWechatActivity.class);
        routeMap.put("qkan://app/person_more", PersonMoreActivity.class);
        // The path is spelled destroy_account while the class is DestoryAccountActivity, so search
        // for each spelling separately.
        routeMap.put("qkan://app/destroy_account", DestoryAccountActivity.class);
        // bind_tel_by_member opens BindMobileActivity.
        routeMap.put("qkan://app/bind_tel_by_member", BindMobileActivity.class);
        routeMap.put("qkan://app/red_packet_withdraw", RedPacketWithdrawActivity.class);
        routeMap.put("qkan://app/fragment/person_fragment", PersonFragment.class);
        // withdraw_laotie and cash_withdraw_laotie open two different withdrawal activities.
        routeMap.put("qkan://app/withdraw_laotie", WithdrawActivity.class);
        routeMap.put("qkan://app/cash_withdraw_laotie", CashWithdrawActivity.class);
        routeMap.put("qkan://app/tomorrow_profit", TomorrowProfitActivity.class);
        routeMap.put("qkan://app/special_withdraw", SpecialWithdrawActivity.class);
        routeMap.put("qkan://app/grievance", GrievanceActivity.class);
        // login_fragment opens a dialog fragment, separate from the account_login activity route.
        routeMap.put("qkan://app/fragment/login_fragment", LoginDialogFragment.class);
        routeMap.put("qkan://app/offline_video", OfflineVideoActivity.class);
        routeMap.put("qkan://app/setting", SettingActivity.class);
        routeMap.put("qkan://app/adolescent_model_home", AdolescentModelHomeActivity.class);
        routeMap.put("qkan://app/fragment/person_more_fragment", PersonMoreFragment.class);
        routeMap.put("qkan://app/set_nickname_avatar", SetNicknameAndAvatarActivity.class);
        // account_setting opens AccountActivity, a different screen from the setting path's
        // SettingActivity.
        routeMap.put("qkan://app/account_setting", AccountActivity.class);
        routeMap.put("qkan://app/adolescent_model_password", AdolescentModelPasswordActivity.class);
        // account_login and account_register both open LoginActivity; any difference between the
        // two flows is not expressed in this mapping.
        routeMap.put("qkan://app/account_login", LoginActivity.class);
        routeMap.put("qkan://app/account_register", LoginActivity.class);
    }
}
