/*
 * Gates app startup behind a privacy agreement and, once it is accepted, sets up the analytics,
 * ad, sharing, networking, image and download SDKs before handing off to AppActivity. onCreate
 * stops early when the activity is only brought to the front. Otherwise checkPrivacyAgreement
 * either runs initInMainProcess straight away when consent was stored earlier, or shows a dialog
 * whose agree callback stores consent and runs the same path. initInMainProcess calls initAdSdk
 * and initSocialShare, and registers a remote config fetch whose callback reaches
 * handleRemoteConfig. The only state the activity keeps is isExitRequested, which turns the first
 * refusal into a warning and the second into an exit.
 */
package com.tormeren.gameshell.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import cn.eclicks.adstatistic.AdStatistic
import cn.eclicks.adstatistic.AdStatisticConfig
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.shuzilm.core.Main

import com.tormeren.gameshell.AdSwitch
import com.tormeren.gameshell.AgreementUrls
import com.tormeren.gameshell.CustomApplication
import com.tormeren.gameshell.GameShellInitializer
import com.tormeren.gameshell.ad.AdLoader
import com.tormeren.gameshell.common.OnlineConfig
import com.tormeren.gameshell.common.SdkPrivacy
import com.tormeren.gameshell.common.SdkPrivacyConfig
import com.tormeren.gameshell.common.gson.DoubleTypeAdapter
import com.tormeren.gameshell.common.gson.FloatTypeAdapter
import com.tormeren.gameshell.common.gson.IntegerTypeAdapter
import com.tormeren.gameshell.common.gson.LongTypeAdapter
import com.tormeren.gameshell.network.HeaderInterceptor
import com.tormeren.gameshell.service.download.GameDownloadManager
import com.tormeren.gameshell.utils.AppInitHelper
import com.tormeren.gameshell.utils.BiddingDigit
import com.tormeren.gameshell.utils.ConfigSyncHelper
import com.tormeren.gameshell.utils.DeviceIds
import com.tormeren.gameshell.utils.ResourceManager
import com.tormeren.gameshell.utils.SmsIds
import com.tormeren.gameshell.utils.SndIds
import com.tormeren.gameshell.web.SimpleBrowseActivity
import com.chelun.clshare.api.CLShare
import com.chelun.clshare.api.CLShareConfigure
import com.chelun.libraries.clui.tips.TipsHelper
import com.chelun.support.ad.AdConfig
import com.chelun.support.ad.AdManager
import com.chelun.support.ad.business.utils.DeepLinkClickHelper
import com.chelun.support.clutils.utils.AppInfoUtils
import com.chelun.support.clutils.utils.DeviceUuidFactory
import com.chelun.support.config.RemoteConfigManager
import com.chelun.support.device.DeviceInfoManager
import com.chelun.support.network.NetworkConfig
import com.chelun.support.privacy.CLPrivacyAgreementDialog
import com.chelun.support.privacy.PrivacyAgreementListener
import com.chelun.support.privacy.PrivacyHelper
import com.chelun.support.social.SocialConfig
import com.chelun.support.social.SocialManager
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.GsonBuilder
import com.tanx.jnscy.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import java.util.ArrayList

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Interceptor

class LauncherActivity : FragmentActivity() {

    /**
     * Starts false and is set only by the first onDisagree, so the second refusal closes the
     * activity instead of warning again.
     */
    var isExitRequested: Boolean = false // 标记是否已经拒绝协议

    /**
     * Configures and starts the ad manager, ad statistics and deep-link click helper; it is called
     * only from initInMainProcess, after SdkPrivacy.init.
     */
    private fun initAdSdk() {
        // Env value 2 selects the test environment; the same check feeds SdkPrivacyConfig in
        // initInMainProcess.
        AdManager.setTestEnvironment(CustomApplication.getEnv() == 2)

        val builder = AdConfig.Builder()
        builder.setApplication(CustomApplication.app)
        builder.setAppName(AppInfoUtils.getAppNameFromMetaData(CustomApplication.app))
        builder.setInstallComplianceProvider { null }
        builder.setAdPositionProvider { null }
        builder.setHookConfigProvider { null }
        builder.setSoundConfigProvider { null }
        builder.setUserVisibleProvider { null }
        builder.setMediaIdProvider { null }
        builder.setUidProvider { null }
        builder.setRewardCloseReminderProvider { null }
        builder.setPreloadEnabled(true)
        builder.setDownloadMonitor { null }
        builder.setDownloadHandler { null }
        builder.setRewardVideoListener { null }
        builder.setPatchRewardListener { null }
        builder.setDownloadConfirmProvider { null }
        builder.setDeepLinkConfirmProvider { null }
        builder.setDetailPageHandler { null }

        // Platforms are added only after AdManager.init has received the built config.
        AdManager.init(builder.build())
        AdManager.addPlatform(com.chelun.support.ad.pangolin.data.PangolinPlatform())
        AdManager.addPlatform(com.chelun.support.ad.gdt.data.GdtPlatform())
        AdManager.addPlatform(com.chelun.support.ad.ks.data.KsPlatform())
        AdManager.addPlatform(com.chelun.support.ad.baidu.BaiduPlatform())
        AdManager.addPlatform(com.chelun.support.ad.mediation.data.MediationPlatform())

        AdStatistic.setLogEnabled(false)
        AdStatistic.setDebug(CustomApplication.isDebugApp())
        val statisticBuilder = AdStatisticConfig.Builder()
        statisticBuilder.setApplication(CustomApplication.app)
        statisticBuilder.setUserId("")
        statisticBuilder.setAppName(AppInfoUtils.getAppNameFromMetaData(CustomApplication.app))
        statisticBuilder.setDeviceInfoProvider { null }
        statisticBuilder.setLocationProvider { null }
        statisticBuilder.setUserInfoProvider { null }
        statisticBuilder.setOaidProvider { null }
        val statisticConfig = statisticBuilder.build()
        // 按设备UUID中数字的奇偶决定是否返回bidding，取不到时按奇数处理
        AdStatistic.setBiddingTypeProvider {
            // '\t' has char code 9, which is odd, so when the UUID lookup or pick throws, the
            // provider returns null.
            var digit = '\t'
            try {
                val digits = DeviceUuidFactory.getIns(this@LauncherActivity).deviceUuid.toString()
                    .filter { it.isDigit() }
                // Parity is taken from the char code, not the digit value; for '0' to '9' (codes
                // 48 to 57) the two agree. For example, '4' (code 52) gives "bidding" and '7'
                // (code 55) gives null.
                digit = BiddingDigit.pick(digits)
            } catch (e: Exception) {
            }
            if (digit.code % 2 == 0) "bidding" else null
        }
        // The bidding provider is set before init, so it is in place when statistics start.
        AdStatistic.init(statisticConfig)

        val deepLinkBuilder = DeepLinkClickHelper.Builder()
        deepLinkBuilder.setEnable(true)
        deepLinkBuilder.setShowDialog(false)
        deepLinkBuilder.setAutoOpen(false)
        // The deep-link behaviour comes from the online config key, not from a value fixed here.
        deepLinkBuilder.setConfig(OnlineConfig.getString("video_deeplink_click_config"))
        DeepLinkClickHelper.init(deepLinkBuilder)
    }

    private fun initSocialShare() {
        val builder = SocialConfig.Builder(this)
        builder.setDebug(CustomApplication.isDebugApp())
        val config = builder.build()
        SocialManager.getInstance().init(config)
    }

    /**
     * Runs every SDK setup that must wait for consent, and is reached only from
     * checkPrivacyAgreement after agreement is known. Calling it twice in one process would repeat
     * each init.
     */
    private fun initInMainProcess() {
        RemoteConfigManager.getInstance().init()
        DeviceInfoManager.getInstance(this).init()

        SndIds.init(CustomApplication.app)
        DeviceIds.init(CustomApplication.app)
        // A failure in Main.init or the SmsIds calls is caught here, so the remaining steps still
        // run; SmsIds is skipped if Main.init throws.
        runCatching {
            Main.init(
                this@LauncherActivity,
                "YOUR_SHUZILM_API_KEY"
            )
            SmsIds.prepare()
            SmsIds.load()
        }
        ShareTrace.init(CustomApplication.app)

        AppInitHelper.init(this)
        UMConfigure.setLogEnabled(false)
        // preInit runs on the main thread, while the full UMConfigure.init below runs on a
        // GlobalScope coroutine, so it may finish after this method returns.
        UMConfigure.preInit(
            this,
            "YOUR_UMENG_APP_KEY",
            AppInfoUtils.getChannel(this)
        )
        GlobalScope.launch {
            UMConfigure.init(
                CustomApplication.context,
                "YOUR_UMENG_APP_KEY",
                AppInfoUtils.getChannel(CustomApplication.context),
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
        }
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        val interceptors = ArrayList<Interceptor>()
        interceptors.add(HeaderInterceptor())

        // No network interceptors are added; the empty list is still passed to NetworkConfig.init.
        val networkInterceptors = ArrayList<Interceptor>(1)

        // Json解析器设置
        val gsonBuilder = GsonBuilder()
            .registerTypeAdapter(Int::class.java, IntegerTypeAdapter())
            .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
            .registerTypeAdapter(Float::class.java, FloatTypeAdapter())
            .registerTypeAdapter(Long::class.java, LongTypeAdapter())
        // The interceptor lists and the Gson builder with the numeric type adapters are handed
        // over together to set up networking.
        NetworkConfig.init(
            this,
            CustomApplication.app,
            interceptors,
            networkInterceptors,
            gsonBuilder
        )

        // The fetch is issued after NetworkConfig.init, and its callback passes the received map
        // on to handleRemoteConfig.
        RemoteConfigManager.getInstance().fetch(this, "YOUR_CONFIG_APP_NAME") { data ->
            handleRemoteConfig(data)
        }

        AdStatistic.setReportListener { null }

        SdkPrivacy.init(
            this,
            SdkPrivacyConfig(CustomApplication.getEnv() == 2)
        )

        initAdSdk()
        initSocialShare()

        val config = CLShareConfigure.Builder(this)
            .initWeChatConfig("tp")
            .build()
        CLShare.getIns().initCLShareConfigure(config)

        val frescoBuilder = DraweeConfig.newBuilder()
        // ImageLoader acts as the controller factory for every Drawee view once Fresco is set up.
        frescoBuilder.setPipelineDraweeControllerFactory(ImageLoader())
        Fresco.initialize(this, null, frescoBuilder.build())

        ResourceManager.init()

        GameDownloadManager.init()
        GameShellInitializer.initialize(CustomApplication.app)
        AdLoader.preload()
    }

    /**
     * Runs when the remote config fetch returns; it ignores the map and has AdSwitch and
     * ConfigSyncHelper read their state themselves.
     */
    private fun handleRemoteConfig(map: Map<*, *>) {
        AdSwitch.update()

        ConfigSyncHelper.sync(CustomApplication.app)
    }

    /**
     * Chooses between the stored-consent path and the agreement dialog; both successful paths end
     * in initInMainProcess, starting AppActivity and finish.
     */
    private fun checkPrivacyAgreement() {
        if (PrivacyHelper.isAgreed(this)) {
            initInMainProcess()
            startActivity(Intent(this, AppActivity::class.java))
            finish()
        } else {
            val bundle = Bundle()
            bundle.putString("protocol_title", "隐私保护提示")
            bundle.putInt("protocol_content", R.string.cllg_chelun_protocol)
            bundle.putString(
                "protocol_des",
                "如您同意此协议，请点击「同意」并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。"
            )
            // The user agreement URL goes first and the privacy policy URL second; they are passed
            // in this order as format arguments for the protocol content string.
            val formatArgs = ArrayList<String>()
            formatArgs.add(AgreementUrls.getUserAgreementUrl())
            formatArgs.add(AgreementUrls.getPrivacyPolicyUrl())
            bundle.putStringArrayList(
                "content_format_args",
                formatArgs
            )
            CLPrivacyAgreementDialog
                .show(this, bundle, object : PrivacyAgreementListener() {
                    override fun onLinkClick(url: String) {
                        SimpleBrowseActivity.start(this@LauncherActivity, url)
                    }

                    // Dismisses with state loss allowed so the callback works even after state is
                    // saved. Consent is stored before initInMainProcess, so the next launch takes
                    // the direct path.
                    override fun onAgree(dialog: DialogFragment) {
                        dialog.dismissAllowingStateLoss()
                        PrivacyHelper.setAgreed(this@LauncherActivity)
                        initInMainProcess()
                        startActivity(Intent(this@LauncherActivity, AppActivity::class.java))
                        finish()
                    }

                    override fun onDisagree(dialog: DialogFragment) {
                        // The first refusal only shows a tip and leaves the dialog open; the
                        // second dismisses it and finishes without any SDK setup.
                        if (isExitRequested) {
                            dialog.dismissAllowingStateLoss()
                            finish()
                        } else {
                            TipsHelper.show(
                                this@LauncherActivity,
                                "进入应用前需要同意隐私政策，再次点击不同意将退出应用"
                            )
                            isExitRequested = true // 标记拒绝协议
                        }
                    }
                })
        }
    }

    /**
     * The privacy check runs on every fresh creation of this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 应用已在运行、启动页被重新带到前台时直接结束
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        // 启动隐私协议检查
        checkPrivacyAgreement()
    }
}
