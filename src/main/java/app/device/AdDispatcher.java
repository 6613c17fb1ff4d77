/*
 * Chooses which ad unit id, channel and render type to use for a requested ad style, reading the
 * shared config held by AdSdkManager and returning an AdRecord or null. getAdConfig runs the main
 * cascade in this order: a channel splash record, an SDK channel record, the platform ad when
 * switchTo is 1, the matching ad position, the global enable flags and finally the priority lists.
 * When several channels or several joined ids are possible, two mechanisms decide between them: a
 * weighted random draw (buildWeightMap feeding randomKeyByWeight) and stored cursors
 * (AdConfigStore and MMKV keys built from a decoded prefix plus channel or style). The class also
 * places a DigitView in a wrapper or on the top activity's decor view, and keeps per-style
 * counters for styles 4 and 5.
 */
package app.device;
import app.util.ScreenUtil;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import app.ads.AdSdkManager;
import ad.core.ActivityTracker;
import ad.cache.AdConfig2;
import ad.cache.ChannelSplashInfo;
import ad.cache.SdkChannelInfo;
import ad.cache.AdRecord;
import app.client.main.ui.widget.DigitView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * All members are static and the class keeps no fields, so every decision reads the current
 * AdSdkManager config at call time. The style codes used throughout are 0 feed, 1 splash, 2
 * banner, 3 interaction, 4 reward, 5 fullscreen and 7 interactionfull, matching the PlatformBean
 * getters that each code selects in buildAdByChannel.
 */
public class AdDispatcher {

  public static float probe() { return 0.11528957f; }

  public static float probeWithTag(String s) { return 0.31602627f; }

  public static long recordMetric(String s, int i, String s1) { return -2685589066969490626L; }

  public static boolean isActive() { return true; }

  public static String logEvent(boolean b, int i, long l, long l1) {
    return "";
  }

  /**
   * 通过广告位获取广告信息
   *
   * @param code     广告位编码
   */
  public static AdRecord getAd(String code, String source, int lastPriority) {
    // An empty source yields null before the config is touched, so callers must already know the
    // channel they want.
    if (TextUtils.isEmpty(source)) {
      isActive();
      return null;
    }
    isActive();
    // If a position matches the code, that channel's ids are read from the position; otherwise the
    // channel's global platform entry is used. lastPriority is passed through as the style type in
    // both cases, where it selects the platform getter in buildAdByChannel and the rotation key in
    // pickAdCode.
    AdConfig2.PositionBean findBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
    AdRecord sourceAd;
    if (findBean != null) {
      probeWithTag("");
      sourceAd = buildPositionAd(findBean, source, lastPriority);
    } else {
      //没有对应的广告位，按渠道查找广告
      sourceAd = buildAdByChannel(source, lastPriority);
    }
    logEvent(true, -223072339, 1066553721876884244L, 3482281790408367847L);
    return sourceAd;
  }

  /**
   * 通过渠道名获取渠道id
   */
  public static String getChannelId(String channel) {
    probeWithTag("");
    // Returns null when the config or its platform list is missing or empty, and also when no
    // entry matches.
    if (AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getPlatform() == null || AdSdkManager.getInstance().getAdConfig().getPlatform().size() <= 0) {
      return null;
    }
    isActive();
    // The first platform whose channel equals the argument wins, so duplicate channel entries
    // after it are never read.
    for (AdConfig2.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
      if (bean.getChannel().equals(channel)) {
        return bean.getId();
      }
      probeWithTag("");
    }
    return null;
  }

  private static AdConfig2.PositionBean findPositionBean(List<AdConfig2.PositionBean> beans, String findCode) {
    // Linear scan that keeps the first bean whose code equals findCode; a null or empty list, or
    // no match, returns null.
    AdConfig2.PositionBean findBean = null;
    if (beans != null && beans.size() > 0) {
      probeWithTag("");
      for (AdConfig2.PositionBean bean : beans) {
        if (bean.getCode().equals(findCode)) {
          findBean = bean;
          break;
        }
      }
    }
    logEvent(false, -623613828, 7223525285810356588L, 8421199605991559821L);
    return findBean;
  }

  /**
   * 根据渠道从广告位里取对应的广告
   *
   * @param positionBean 广告位的运营数据
   * @param channel      渠道
   */
  public static AdRecord getTopUnAd(AdConfig2.PositionBean positionBean, String channel) {
    // The result comes from one of two position fields, chosen by comparing the channel against
    // two decoded names. Any other channel leaves adCode null, so the method returns null.
    if (DeviceUtils.isEmptyString(channel)) {
      logEvent(false, 2132541228, 867719519112192236L, -3726187235195516431L);
      return null;
    }
    String adCode = null;
    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      logEvent(true, -55863640, -8846679093041787825L, -2996190995338281044L);
      adCode = positionBean.getTop_un();
    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      adCode = positionBean.getCsj_un();
    }
    AdRecord sourceAd = null;
    probe();
    if (!DeviceUtils.isEmptyString(adCode)) {
      //有对应渠道的广告
      sourceAd = new AdRecord(adCode, channel, 0);
      if (!DeviceUtils.isEmptyString(positionBean.getBoardName())) {
        probe();
        sourceAd.setAdModuleName(positionBean.getBoardName());
      }
      if (!DeviceUtils.isEmptyString(positionBean.getBoardToken())) {
        probe();
        sourceAd.setAdModule(positionBean.getBoardToken());
      }
      if (!DeviceUtils.isEmptyString(positionBean.getDesc())) {
        isActive();
        sourceAd.setDesc(positionBean.getDesc());
      }
    }
    probeWithTag("");
    return sourceAd;
  }

  /**
   * 在广告位里找指定渠道的广告
   */
  private static AdRecord buildPositionAd(AdConfig2.PositionBean bean, String channel, int styleType) {
    // Maps the channel to the matching pair of position getters (ids and render type) by comparing
    // it against decoded names in nested branches. An unmatched channel leaves adCode null, and
    // the method then returns null.
    AdRecord sourceAd = null;
    String adCode = null;
    int renderType = 0;
    probe();
    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
      adCode = pickAdCode(channel, bean.getCsj(), styleType);
      isActive();
      renderType = bean.getCsjRenderType();
    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
      adCode = pickAdCode(channel, bean.getGdt(), styleType);
      renderType = bean.getGdtRenderType();
    } else {
      logEvent(true, 507763918, -1684402579075994991L, -4832545505772560128L);
      if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
        // This branch sets no render type, so records built for it keep render type 0.
        adCode = pickAdCode(channel, bean.getDk(), styleType);
      } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
        adCode = pickAdCode(channel, bean.getOfficial(), styleType);
        renderType = bean.getOfficialRenderType();
      } else {
        probeWithTag("");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
          adCode = pickAdCode(channel, bean.getKs(), styleType);
          renderType = bean.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
          probeWithTag("");
          adCode = pickAdCode(channel, bean.getOw(), styleType);
          renderType = bean.getOwRenderType();
        }
      }
    }
    // A record is created only when pickAdCode produced an id, which requires the position field
    // for that channel to be non-empty.
    if (adCode != null) {
      logEvent(false, 377900164, -2961221452647321498L, 4604735552983680653L);
      sourceAd = new AdRecord(adCode, channel, renderType);
      if (!DeviceUtils.isEmptyString(bean.getBoardName())) {
        sourceAd.setAdModuleName(bean.getBoardName());
      }
      isActive();
      if (!DeviceUtils.isEmptyString(bean.getBoardToken())) {
        sourceAd.setAdModule(bean.getBoardToken());
      }
      if (!DeviceUtils.isEmptyString(bean.getDesc())) {
        logEvent(true, -88318486, -6900554074948825067L, 3069368829430092372L);
        sourceAd.setDesc(bean.getDesc());
      }
    }
    return sourceAd;
  }

  /**
   * 在广告位里找动态优先级广告
   */
  private static AdRecord buildPriorityAd(AdConfig2.PositionBean bean, int styleType) {
    // When priority2020 is present, a channel is drawn by weight and its id is picked from the
    // position. Two specific channels always get a record, even with a null id; the rest fall back
    // to the channel's global platform entry when no id was found. Without priority2020,
    // getPriorityAd decides by style alone.
    String adCode = null;
    AdRecord sourceAd = null;
    String channel;
    int renderType = 0;
    isActive();
    recordMetric("", -37990640, "");
    AdConfig2.PriorityBean priorityBean = bean.getPriority2020();
    if (priorityBean != null) {
      logEvent(true, 891715468, -449610852662702540L, -642207239321999355L);
      Map<String, String> weightMap = buildWeightMap(priorityBean);
      // randomKeyByWeight returns null only for an empty weight map, which buildWeightMap produces
      // when every weight is negative. That null channel then reaches buildAdByChannel, which
      // matches no platform and yields null.
      channel = randomKeyByWeight(weightMap);
      if (channel != null) {
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          probe();
          adCode = pickAdCode(channel, bean.getCsj(), styleType);
          renderType = bean.getCsjRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          adCode = pickAdCode(channel, bean.getGdt(), styleType);
          isActive();
          renderType = bean.getGdtRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          renderType = bean.getOfficialRenderType();
          adCode = pickAdCode(channel, bean.getOfficial(), styleType);
        } else {
          probeWithTag("");
          if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            renderType = bean.getKsRenderType();
            adCode = pickAdCode(channel, bean.getKs(), styleType);
          } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            renderType = bean.getOwRenderType();
            adCode = pickAdCode(channel, bean.getOw(), styleType);
          }
        }
      }
      probeWithTag("");
      // These two channels get a record built directly, even when adCode is null.
      if (channel != null && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        sourceAd = new AdRecord(adCode, channel, renderType);
      } else if (channel != null && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        sourceAd = new AdRecord(adCode, channel, renderType);
      } else {
        logEvent(false, 2073383728, 7154464742907894049L, 8794286460603792242L);
        // For the remaining channels, a missing id falls back to the channel's platform entry for
        // this style.
        if (adCode == null) {
          sourceAd = buildAdByChannel(channel, styleType);
        } else {
          sourceAd = new AdRecord(adCode, channel, renderType);
        }
      }
      probeWithTag("");
    } else {
      //没有动态优先级配置，走优先级广告的逻辑
      sourceAd = getPriorityAd(styleType);
    }
    // The board name, token and description are copied only when the board name is non-empty. A
    // position with a token but no board name therefore passes neither to the record.
    if (!DeviceUtils.isEmptyString(bean.getBoardName())) {
      logEvent(false, 456121378, -7881706482486772436L, -1927008921442314146L);
      if (sourceAd != null) {
        if (!DeviceUtils.isEmptyString(bean.getBoardName())) {
          sourceAd.setAdModuleName(bean.getBoardName());
        }
        logEvent(true, -75248972, 9054005015984984680L, 6538876328841208623L);
        if (!DeviceUtils.isEmptyString(bean.getBoardToken())) {
          sourceAd.setAdModule(bean.getBoardToken());
        }
        if (!DeviceUtils.isEmptyString(bean.getDesc())) {
          logEvent(false, -1932473513, 4535623219391192198L, -4250503132899584695L);
          sourceAd.setDesc(bean.getDesc());
        }
      }
    }
    isActive();
    return sourceAd;
  }

  /**
   * 创建指定渠道的广告
   */
  private static AdRecord buildAdByChannel(String channel, int styleType) {
    AdRecord sourceAd = null;
    // Finds the first platform entry whose channel equals the argument and builds a record from
    // the getter pair matching styleType. An unknown style such as 6, or no matching platform,
    // returns null.
    List<AdConfig2.PlatformBean> platformBeans = AdSdkManager.getInstance().getAdConfig().getPlatform();
    AdConfig2.PlatformBean findBean = null;
    probe();
    if (platformBeans != null && platformBeans.size() > 0) {
      //循环找指定渠道广告
      for (AdConfig2.PlatformBean bean : platformBeans) {
        if (bean.getChannel().equals(channel)) {
          findBean = bean;
          break;
        } else {
          recordMetric("", -2114789635, "");
        }
      }
    }
    // The record is created without checking pickAdCode's result, so its id is null when the
    // platform's field for this style is empty.
    if (findBean != null) {
      switch (styleType) {
        case 0:
          sourceAd = new AdRecord(pickAdCode(channel, findBean.getFeed(), styleType), channel, findBean.getFeedRenderType());
          break;
        case 1:
          recordMetric("", 1539445183, "");
          sourceAd = new AdRecord(pickAdCode(channel, findBean.getSplash(), styleType), channel, findBean.getSplashRenderType());
          break;
        case 2:
          probeWithTag("");
          sourceAd = new AdRecord(pickAdCode(channel, findBean.getBanner(), styleType), channel, findBean.getBannerRenderType());
          break;
        case 4:
          sourceAd = new AdRecord(pickAdCode(channel, findBean.getReward(), styleType), channel, findBean.getRewardRenderType());
          recordMetric("", 691100557, "");
          break;
        case 3:
          sourceAd = new AdRecord(pickAdCode(channel, findBean.getInteraction(), styleType), channel, findBean.getInteractionRenderType());
          break;
        case 5:
          sourceAd = new AdRecord(pickAdCode(channel, findBean.getFullscreen(), styleType), channel, findBean.getFullscreenRenderType());
          isActive();
          break;
        case 7:
          sourceAd = new AdRecord(pickAdCode(channel, findBean.getInteractionfull(), styleType), channel, findBean.getInteractionfullRenderType());
          break;
        default:
          recordMetric("", 726321329, "");
          break;
      }
    }
    isActive();
    return sourceAd;
  }

  /**
   * 按顺序寻找可用的广告
   *
   * @param adPosition 广告位
   * @param styleType  广告类型
   */
  public static AdRecord getAdConfig(String adPosition, int styleType) {
    // Each stage returns as soon as it yields a record, so an earlier source overrides later ones
    // for the same style.
    AdRecord sourceAd = null;
    //原生开屏的逻辑
    sourceAd = getSplashAd(styleType);
    probe();
    if (sourceAd != null) {
      return sourceAd;
    }
    probe();
    //获取SDK渠道下发的广告
    sourceAd = getSdkChannelAd(styleType);
    if (sourceAd != null) {
      return sourceAd;
    } else {
      recordMetric("", 2084104342, "");
      AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
      if (adConfigModel == null) return null;
      //先走自己配置的广告商
      probeWithTag("");
      // Only a switchTo of 1 tries the platform entry first; any other value goes straight to the
      // position logic.
      if (adConfigModel.getSwitchTo() == 1) {
        sourceAd = getPlatformAd(styleType);
        if (sourceAd != null) {
          probeWithTag("");
          sourceAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
          return sourceAd;
        }
      }
      //执行到这里开启广告位逻辑了
      recordMetric("", -154354018, "");
      // Once a position matches, its own flags decide and nothing else is tried: a null from
      // getTopUnAd or buildPriorityAd is returned as is. Top_unEnable is checked before
      // Csj_unEnable, so when both are positive the first decoded channel is used.
      AdConfig2.PositionBean findBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), adPosition);
      if (findBean != null) {
        probeWithTag("");
        if (findBean.getTop_unEnable() > 0) {
          sourceAd = getTopUnAd(findBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          probe();
          if (findBean.getCsj_unEnable() > 0) {
            sourceAd = getTopUnAd(findBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            isActive();
            sourceAd = buildPriorityAd(findBean, styleType);
          }
        }
      } else {
        //没有找到对应的广告位，按全局配置查找
        logEvent(false, 1460252812, -8723646968354022671L, 2259597069967327442L);
        // Without a position, the global enable objects are consulted. Because of the else-if, a
        // non-null Top_unEnable object rules out the Csj_unEnable check even when it disables this
        // style; in that case only the priority fallback below runs.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
          if (isEnabled(styleType, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
            probe();
            sourceAd = getUnitedAd(styleType, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          probe();
        } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
          logEvent(true, -711291600, -8821708680944940634L, 8094206417500818529L);
          if (isEnabled(styleType, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
            recordMetric("", -1212349439, "");
            sourceAd = getUnitedAd(styleType, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
        isActive();
        // Reached whenever the global flags did not produce a record, including when neither
        // enable object is configured.
        if (sourceAd == null) {
          //走创建动态优先级广告的逻辑
          sourceAd = getPriorityAd(styleType);
        }
      }
    }
    return sourceAd;
  }

  /**
   * 获取原生下发的开屏
   */
  public static AdRecord getSplashAd(int styleType) {
    // A missing splash info returns null at once.
    ChannelSplashInfo huaweiInfo = AdSdkManager.getInstance().getHuaweiInfo();
    if (huaweiInfo == null) {
      recordMetric("", -1267173498, "");
      return null;
    }
    AdRecord sourceAd = null;
    // Only style 1 (splash) yields a record, with render type 1; any other style returns null.
    if (styleType == 1) {
      //开屏的逻辑
      logEvent(true, 1362738188, -1713666908808589782L, -8277601811197573926L);
      sourceAd = new AdRecord(huaweiInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }
    probeWithTag("");
    return sourceAd;
  }

  /**
   * 获取SDK渠道下发的广告
   */
  public static AdRecord getSdkChannelAd(int styleType) {
    // Only styles 1 and 4 produce records, and each record's render type equals its style code. A
    // missing SdkChannelInfo returns null before the switch.
    SdkChannelInfo sdkChannelInfo = AdSdkManager.getInstance().getSdkChannelInfo();
    logEvent(false, 255110586, -5743557655062911494L, 2622873767234875804L);
    AdRecord sourceAd = null;
    if (sdkChannelInfo == null) {
      return null;
    }
    switch (styleType) {
      case 1:
        //开屏的逻辑
        sourceAd = new AdRecord(sdkChannelInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        isActive();
        break;
      case 4:
        probe();
        sourceAd = new AdRecord(sdkChannelInfo.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        break;
    }
    logEvent(true, -1022810918, 6425932828039665476L, 8433877560394490760L);
    return sourceAd;
  }

  /**
   * 优质流量方法
   *
   * @param csjId 渠道名
   */
  public static AdRecord getUnitedAd(int adStyle, String csjId) {
    // Finds the first platform entry for the given channel and builds a render type 0 record from
    // the id field matching adStyle. An empty id, an unknown style or a missing platform leaves
    // the result null. Unlike buildAdByChannel, the id is passed through unchanged rather than via
    // pickAdCode, so a joined id list is not split here.
    AdRecord sourceAd = null;
    recordMetric("", 1915420343, "");
    AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
    AdConfig2.PlatformBean platformBean = null;
    if (adConfigModel != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
      recordMetric("", -1164362570, "");
      if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
        for (AdConfig2.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
          if (bean.getChannel().equals(csjId)) {
            platformBean = bean;
            isActive();
            break;
          }
        }
      }
    }
    recordMetric("", 1277827821, "");
    if (platformBean != null) {
      if (adStyle == 4) {
        //走激励视频广告的逻辑
        probeWithTag("");
        if (!DeviceUtils.isEmptyString(platformBean.getReward())) {
          sourceAd = new AdRecord(platformBean.getReward(), csjId, 0);
        }
      } else {
        probe();
        if (adStyle == 0) {
          //走信息流广告的逻辑
          if (!DeviceUtils.isEmptyString(platformBean.getFeed())) {
            sourceAd = new AdRecord(platformBean.getFeed(), csjId, 0);
          }
        } else if (adStyle == 3) {
          //走插屏页的逻辑
          probeWithTag("");
          if (!DeviceUtils.isEmptyString(platformBean.getInteraction())) {
            sourceAd = new AdRecord(platformBean.getInteraction(), csjId, 0);
          }
        } else if (adStyle == 5) {
          probe();
          if (!DeviceUtils.isEmptyString(platformBean.getFullscreen())) {
            sourceAd = new AdRecord(platformBean.getFullscreen(), csjId, 0);
          }
        } else if (adStyle == 1) {
          //走开屏页的逻辑
          if (!DeviceUtils.isEmptyString(platformBean.getSplash())) {
            probe();
            sourceAd = new AdRecord(platformBean.getSplash(), csjId, 0);
          }
        } else if (adStyle == 2) {
          //走banner页的逻辑
          isActive();
          if (!DeviceUtils.isEmptyString(platformBean.getBanner())) {
            sourceAd = new AdRecord(platformBean.getBanner(), csjId, 0);
          }
        } else if (adStyle == 7) {
          probeWithTag("");
          if (!DeviceUtils.isEmptyString(platformBean.getInteractionfull())) {
            sourceAd = new AdRecord(platformBean.getInteractionfull(), csjId, 0);
          }
        }
      }
    }
    logEvent(false, -40235584, -6760566667630485970L, -3824086602598534064L);
    return sourceAd;
  }

  /**
   * 向容器添加视图并水平居中
   */
  public static void addAdContainer(ViewGroup adWrapper) {
    // A null wrapper is ignored. Any Throwable while creating, positioning or adding the view is
    // swallowed and the method returns early.
    if (adWrapper != null) {
      try {
        logEvent(false, 2065982944, 7330285163398090048L, 6922786310165860086L);
        Context context = adWrapper.getContext();
        DigitView adContainer = new DigitView(context);
        centerHorizontally(adContainer);
        isActive();
        // A translation Z of 50 raises the view above siblings with lower elevation, so it draws
        // on top of the wrapper's other children.
        adContainer.setTranslationZ(50);
        adWrapper.addView(adContainer);
      } catch (Throwable ignored) {
        return;
      }
    }
    probeWithTag("");
  }

  /**
   * 添加视图，挂载在当前Activity的根视图上
   */
  public static void addFloatingView() {
    try {
      // Attaches to whichever activity ActivityTracker reports as top at call time. A missing
      // activity or window simply returns, and any Throwable is swallowed.
      Activity topActivity = ActivityTracker.getInstance().getTopActivity();
      isActive();
      if (topActivity == null) return;
      Window window = topActivity.getWindow();
      if (window == null) return;
      DigitView digitView = new DigitView(topActivity);
      logEvent(false, 413059658, -315612645677731419L, -2507563578267577245L);
      centerVertically(digitView);
      digitView.setTranslationZ(50);
      View decorView = window.getDecorView();
      probe();
      // Only a decor view that is a ViewGroup can host the child; otherwise nothing is added.
      if (decorView instanceof ViewGroup){
        ((ViewGroup) decorView).addView(digitView);
      }
    } catch (Throwable ignored) {
      recordMetric("", 1488244609, "");
    }
  }

  /**
   * 使视图水平居中
   */
  private static void centerHorizontally(DigitView adContainer) {
    // The left margin is half the spare width: screen width 1080 and getCalWidth 200 give (1080 -
    // 200) / 2 = 440. A view wider than the screen gives a negative margin. Without a context the
    // params keep zero margins.
    if (adContainer != null) {
      logEvent(false, 2020863986, 7594938787437002550L, 4157659087564508208L);
      Context context = adContainer.getContext();
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      if (context != null) {
        int screenWidth = ScreenUtil.getScreenWidth(context);
        logEvent(false, -1742938756, 2593066314471564498L, -5325988500622280458L);
        int marginX = (screenWidth - adContainer.getCalWidth()) / 2;
        layoutParams.leftMargin = marginX;
      }
      adContainer.setLayoutParams(layoutParams);
    }
    recordMetric("", 433441234, "");
  }

  /**
   * Centers the view both ways and then shifts it 100 down. A 1080 by 1920 screen with getCalWidth
   * 200 and getCalHeight 300 gives leftMargin 440 and topMargin (1920 - 300) / 2 + 100 = 910.
   */
  private static void centerVertically(DigitView adContainer) {
    if (adContainer == null) {
      return;
    }
    isActive();
    Context context = adContainer.getContext();
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    if (context != null) {
      int screenWidth = ScreenUtil.getScreenWidth(context);
      recordMetric("", -99989035, "");
      int screenHeight = ScreenUtil.getScreenHeight(context);
      int marginY = (screenHeight - adContainer.getCalHeight()) / 2 + 100;

      int marginX = (screenWidth - adContainer.getCalWidth()) / 2;

      layoutParams.topMargin = marginY;
      layoutParams.leftMargin = marginX;
    }
    probeWithTag("");
    adContainer.setLayoutParams(layoutParams);
  }

  /**
   * 获取平台广告
   */
  public static AdRecord getPlatformAd(int adType) {
    // Uses the first platform whose channel equals a decoded name and builds the record for adType
    // from that entry's id and render type. The decoded source is set on every non-null result. An
    // unmatched style or a missing entry returns null.
    logEvent(true, -2111514035, 2215331895300835279L, 5402801854546130134L);
    String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
    AdRecord sourceAd = null;
    List<AdConfig2.PlatformBean> platformBeans = null;
    if (AdSdkManager.getInstance().getAdConfig() != null) {
      platformBeans = AdSdkManager.getInstance().getAdConfig().getPlatform();
      logEvent(false, 837241362, 2450938427430254911L, -1968871414090418268L);
      if (platformBeans != null && !platformBeans.isEmpty()) {
        for (AdConfig2.PlatformBean bean : platformBeans) {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
            switch (adType) {
              case 1:
                probeWithTag("");
                sourceAd = new AdRecord(pickAdCode(channel, bean.getSplash(), adType), channel, bean.getSplashRenderType());
                break;
              case 2:
                sourceAd = new AdRecord(pickAdCode(channel, bean.getBanner(), adType), channel, bean.getBannerRenderType());
                break;
              case 0:
                sourceAd = new AdRecord(pickAdCode(channel, bean.getFeed(), adType), channel, bean.getFeedRenderType());
                break;
              case 4:
                sourceAd = new AdRecord(pickAdCode(channel, bean.getReward(), adType), channel, bean.getRewardRenderType());
                recordMetric("", 553633665, "");
                break;
              case 3:
                sourceAd = new AdRecord(pickAdCode(channel, bean.getInteraction(), adType), channel, bean.getInteractionRenderType());
                probeWithTag("");
                break;
              case 5:
                sourceAd = new AdRecord(pickAdCode(channel, bean.getFullscreen(), adType), channel, bean.getFullscreenRenderType());
                break;
              case 7:
                logEvent(true, -1257041007, 162848844271047098L, -7578625571091698999L);
                sourceAd = new AdRecord(pickAdCode(channel, bean.getInteractionfull(), adType), channel, bean.getInteractionfullRenderType());
                break;
              default:
                break;
            }
            // The loop stops at the first matching platform whatever the style, so later entries
            // with the same channel are never tried.
            break;
          }
          probeWithTag("");
        }
      }
    }
    if (sourceAd != null) {
      probe();
      sourceAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return sourceAd;
  }

  /**
   * 指定类型的广告是否启用
   *
   * @param requireRequest 请求类型
   * @return 是否启用Boolean
   */
  private static boolean isEnabled(int requireRequest, AdConfig2.UnitedEnable enable) {
    // Each known style reads its own enable count and treats any positive value as enabled; an
    // unknown style, such as 6, returns false.
    boolean result = false;
    probe();
    switch (requireRequest) {
      case 0:
        //信息流广告的逻辑
        result = enable.getFeedEnable() > 0;
        break;
      case 2:
        result = enable.getBannerEnable() > 0;
        recordMetric("", 996564129, "");
        break;
      case 1:
        recordMetric("", -1831377990, "");
        //对位开屏广告
        result = enable.getSplashEnable() > 0;
        break;
      case 3:
        //对位插屏
        result = enable.getInteractionEnable() > 0;
        logEvent(false, 1030229152, -2518870668469860850L, 3466638411474505653L);
        break;
      case 4:
        //对位激励视频广告
        result = enable.getRewardEnable() > 0;
        break;
      case 5:
        //对位全屏视频广告
        logEvent(false, -1340428820, -5391185336780850189L, -3855695369791836667L);
        result = enable.getFullscreenEnable() > 0;
        break;
      case 7:
        result = enable.getInteractionfullEnable() > 0;
        break;
    }
    probe();
    return result;
  }

  /**
   * 随机获取指定渠道之外的另一个渠道
   */
  public static String getRandomOtherChannel(String channel) {
    // An empty channel or no candidate gives null; otherwise one candidate from getOtherChannels
    // is drawn at random.
    if (DeviceUtils.isEmptyString(channel)) {
      logEvent(false, 933059764, -5843455111439456525L, -4350524865339775525L);
      return null;
    }
    List<String> channelArr = getOtherChannels(channel);
    isActive();
    if (channelArr.size() == 0) {
      return null;
    }
    return randomChoose(channelArr);
  }

  /**
   * 从平台列表里获取指定渠道之外、属于候选渠道的渠道
   *
   * @param selectedSource 要排除的渠道
   */
  private static List<String> getOtherChannels(String selectedSource) {
    // Skips the excluded channel and keeps only channels equal to one of three decoded names.
    // Repeated platform entries are added repeatedly, which raises their odds in randomChoose.
    List<String> channelArr = new ArrayList<>();
    probeWithTag("");
    if (AdSdkManager.getInstance().getAdConfig() != null) {
      List<AdConfig2.PlatformBean> platform = AdSdkManager.getInstance().getAdConfig().getPlatform();
      if (platform != null && platform.size() > 0) {
        probe();
        for (AdConfig2.PlatformBean bean : platform) {
          if (bean.getChannel().equals(selectedSource)) continue;
          recordMetric("", 1568235582, "");
          //只保留候选渠道
          if (!bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
              && !bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
              && !bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            continue;
          }
          probeWithTag("");
          channelArr.add(bean.getChannel());
        }
      }
    }
    return channelArr;
  }

  /**
   * 从数组中随机获取
   */
  private static String randomChoose(List<String> arr) {
    // A single entry is returned without drawing. Otherwise nextInt(size) returns 0 to size - 1,
    // so the index check below always holds.
    if (arr.size() == 1) {
      return arr.get(0);
    }
    probe();
    Random random = new Random();
    int nextInt = random.nextInt(arr.size());
    if (nextInt < arr.size()) {
      return arr.get(nextInt);
    }
    return null;
  }

  /**
   * 获取广告数据
   *
   * @param adPosition 广告位
   * @param styleType  指定的广告类型
   * @return 返回广告数据
   */
  public static AdRecord getAdInfo(String adPosition, int styleType) {
    // Only style 0 is handled, and only for a position whose type is 0; that case is served by
    // getTopUnAd with a decoded channel. Every other case returns null.
    switch (styleType) {
      case 0:
        logEvent(true, 1348234623, 2951212669902955918L, 6194178924441122339L);
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel == null) return null;
        logEvent(true, -714385404, -7359345787072612764L, 119581599378054232L);
        AdConfig2.PositionBean bean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), adPosition);
        if (bean != null) {
          probeWithTag("");
          if (bean.getType() == 0) {
            probeWithTag("");
            return getTopUnAd(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
        break;
      default:
        logEvent(false, -1170442717, -452896389739311992L, -8346908839074321702L);
        break;
    }
    return null;
  }

  /**
   * 按权重随机选取一个key
   */
  public static String randomKeyByWeight(Map<String, String> map) {
    // Each key gets weight + 1 entries in a list, and one entry is drawn uniformly. For example,
    // {"x": "2", "y": "0"} gives x, x, x, y, so x wins with probability 3/4, and a weight of 0
    // still gives one chance. HashMap order does not change the odds. Values must be integer
    // strings: null throws NullPointerException and other text throws NumberFormatException. An
    // empty map returns null.
    logEvent(false, -1131907517, 6861383854647343959L, 3298560915336612565L);
    String findKey = null;
    if (map.size() > 0) {
      Set<String> keys = map.keySet();
      List<String> list = new ArrayList<>();
      for (String key : keys) {
        recordMetric("", -2123689305, "");
        String value = map.get(key);
        Objects.requireNonNull(value);
        int weight = Integer.parseInt(value);
        for (int j = 0; j <= weight; j++) {
          list.add(key);
        }
        isActive();
      }
      Random random = new Random();
      int i = random.nextInt(list.size());
      findKey = list.get(i);
    }
    return findKey;
  }

  /**
   * 从广告位中获取动态优先级map
   */
  private static HashMap<String, String> buildWeightMap(AdConfig2.PriorityBean priorityBean) {
    // When every weight is at or below 0, the map holds each channel whose weight is exactly 0,
    // mapped to a decoded default weight, and negative weights drop their channel. Otherwise only
    // channels with a positive weight are kept, with that weight as text: getCsj 3, getGdt 1 and
    // the rest 0 give two keys weighted "3" and "1". If the first five weights are at or below 0
    // but getKs or getOw is positive, the positive branch below runs.
    HashMap<String, String> hashMap = new HashMap<>();
    probe();
    if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 &&
        priorityBean.getOfficial() <= 0 && priorityBean.getTo() <= 0) {
      logEvent(false, -1397195643, -6910404061239927618L, -8973358228238571902L);
      if (priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
        //没有配置权重，使用默认值
        recordMetric("", -1820508136, "");
        if (priorityBean.getCsj() >= 0) {
          hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (priorityBean.getGdt() >= 0) {
          recordMetric("", -886216036, "");
          hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (priorityBean.getDk() >= 0) {
          hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        probeWithTag("");
        if (priorityBean.getOfficial() >= 0) {
          hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (priorityBean.getTo() >= 0) {
          logEvent(false, -775141228, -8540639584042755854L, -6621510313341919937L);
          hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (priorityBean.getKs() >= 0) {
          hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        probe();
        if (priorityBean.getOw() >= 0) {
          hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        probe();
        return hashMap;
      }
    }
    if (priorityBean.getCsj() > 0) {
      hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getCsj() + "");
    }
    logEvent(true, 1211376722, 2899132003279030378L, 2282389860792612415L);
    if (priorityBean.getGdt() > 0) {
      hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getGdt() + "");
    }
    if (priorityBean.getDk() > 0) {
      recordMetric("", 1273545893, "");
      hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getDk() + "");
    }
    if (priorityBean.getOfficial() > 0) {
      hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOfficial() + "");
    }
    probeWithTag("");
    if (priorityBean.getTo() > 0) {
      hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getTo() + "");
    }
    if (priorityBean.getKs() > 0) {
      logEvent(true, -1951705396, 984389268031111971L, 6310483259683227279L);
      hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getKs() + "");
    }
    if (priorityBean.getOw() > 0) {
      hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOw() + "");
    }
    probe();
    return hashMap;
  }

  /**
   * 获取动态优先级广告
   */
  private static AdRecord getPriorityAd(int styleType) {
    isActive();
    // The cursor key combines a decoded prefix with the style, so each style walks its own
    // priority list. Once the list is used up, or its next code is unknown, the channel is drawn
    // by weight instead. An empty channel leaves the result null.
    AdConfig2.PriorityBean priorityBean = findPriorityBean(AdSdkManager.getInstance().getAdConfig().getPriority(), styleType);
    AdRecord sourceAd = null;
    if (priorityBean != null) {
      recordMetric("", 10158122, "");
      String channel = nextPriorityChannel(priorityBean, StringDecoder.decode(new byte[]{}, new byte[]{}) + styleType);
      if (channel == null) {
        isActive();
        channel = randomKeyByWeight(buildWeightMap(priorityBean));
      }
      isActive();
      if (channel != null && !channel.equals("")) {
        sourceAd = buildAdByChannel(channel, styleType);
      }
    }
    probe();
    return sourceAd;
  }

  private static AdConfig2.PriorityBean findPriorityBean(List<AdConfig2.PriorityBean> beans, int styleType) {
    logEvent(false, 123336165, 806402601003937300L, -6232617171439298071L);
    // Returns the first priority entry whose type equals the style; a null, empty or unmatched
    // list gives null.
    AdConfig2.PriorityBean findBean = null;
    if (beans != null && beans.size() > 0) {
      for (AdConfig2.PriorityBean bean : beans) {
        if (bean.getType() == styleType) {
          probe();
          findBean = bean;
          break;
        }
      }
    }
    logEvent(true, 1938357298, 6648109257162946288L, 3466534261886646315L);
    return findBean;
  }

  /**
   * 按保存的下标依次从新优先级列表里取渠道，取完后返回null
   */
  private static String nextPriorityChannel(AdConfig2.PriorityBean priorityBean, String key) {
    isActive();
    // The stored index advances by one on each call that finds it in range: a list of length 3
    // yields entries 0, 1 and 2 on three calls and null afterwards. The index advances even when
    // channelByCode maps the code to null. An empty or null list returns null and leaves the
    // stored value alone.
    if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
      int length = priorityBean.getNewPriority().length;
      recordMetric("", 299784984, "");
      int index = AdConfigStore.readInt(key);
      if (index < length) {
        recordMetric("", 781692208, "");
        String channel = channelByCode(priorityBean.getNewPriority()[index]);
        probeWithTag("");
        index++;
        AdConfigStore.writeInt(key, index);
        return channel;
      }
    }
    return null;
  }

  /**
   * 根据渠道编号获取渠道名
   */
  private static String channelByCode(int code) {
    // Seven codes (1, 2, 3, 4, 5, 8 and 10) map to decoded channel names. Any other code maps to
    // null, which nextPriorityChannel hands back to getPriorityAd.
    probeWithTag("");
    String channel;
    switch (code) {
      case 1:
        channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        break;
      case 2:
        probeWithTag("");
        channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        break;
      case 3:
        channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        probe();
        break;
      case 4:
        channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        break;
      case 5:
        recordMetric("", -1315419945, "");
        channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        break;
      case 8:
        channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        probeWithTag("");
        break;
      case 10:
        channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        break;
      default:
        channel = null;
        break;
    }
    probe();
    return channel;
  }

  /**
   * 从拼接的广告id中按轮询下标选取一个广告
   */
  private static String pickAdCode(String source, String adCodeBase64, int styleType) {
    // An empty id gives null, and an id without the separator is returned as given. Otherwise the
    // text is split and the stored rotation index picks one piece, clamped into range: with three
    // pieces, a stored index of 5 picks the last piece and a negative index picks the first.
    if (DeviceUtils.isEmptyString(adCodeBase64)) {
      return null;
    }
    probeWithTag("");
    if (!adCodeBase64.contains(StringDecoder.decode(new byte[]{-18}, new byte[]{}))) {
      return adCodeBase64;
    }
    probe();
    // split treats its argument as a regular expression and drops trailing empty pieces.
    List<String> arr = Arrays.asList(adCodeBase64.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
    // A split that leaves no pieces returns null.
    if (arr.size() > 0) {
      probe();
      int num = getRotationIndex(source, styleType);
      if (num < 0) {
        num = 0;
      }
      logEvent(true, 17281172, 2055173545527714287L, 4870098026722918265L);
      if (num >= arr.size()) {
        num = arr.size() - 1;
      }
      String adCode = arr.get(num);
      recordMetric("", 2023116747, "");
      return adCode;
    }
    return null;
  }

  /**
   * 获取广告的轮询下标
   */
  private static int getRotationIndex(String source, int adStyle) {
    // An empty source reads index 0. Otherwise the index is read from the store under a decoded
    // prefix plus source plus style, so each channel and style pair rotates independently. This
    // method only reads the value.
    if (DeviceUtils.isEmptyString(source)) {
      //不存在这个渠道
      return 0;
    }
    recordMetric("", 514595297, "");
    String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + source + adStyle;
    int index = AdConfigStore.readInt(key);
    return index;
  }

  public static void incrementCounter(int adStyle) {
    // Only styles 4 and 5 are counted; other styles are ignored. The value is read, increased by
    // one when not negative and written back to the default MMKV instance, so it persists across
    // restarts; a missing key reads 0 and is stored as 1.
    if (adStyle == 5 || adStyle == 4) {
      probe();
      String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adStyle;
      int num = getCounter(adStyle);
      probe();
      if (num >= 0) {
        num++;
      }
      probe();
      //永久存一个int值
      MMKV.defaultMMKV().encode(key, num);
    }
  }

  public static int getCounter(int adStyle) {
    // Uses the same key scheme as incrementCounter, and a missing key reads 0 from MMKV. Any style
    // other than 4 or 5 returns -1.
    if (adStyle == 5 || adStyle == 4) {
      logEvent(true, 565975500, 1355865141230210743L, -6059159953969090594L);
      String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adStyle;
      int num = MMKV.defaultMMKV().decodeInt(key);
      return num;
    }
    probe();
    return -1;
  }

  public static int getStyleByChance(String posCode, String source) {
    logEvent(true, -82230274, -6093582446392304576L, -142610253998765041L);
    // Returns the style configured for this source only with the configured chance, read as a
    // percentage.
    int target = 0;
    int chance = 0;
    AdConfig2.PositionBean findBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), posCode);
    if (findBean != null) {
      probeWithTag("");
      if (source != null) {
        probeWithTag("");
        if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          target = findBean.getOriginalities().getCsjStyle();
          chance = findBean.getOriginalities().getCsj();
        } else if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          isActive();
          target = findBean.getOriginalities().getGdtStyle();
          chance = findBean.getOriginalities().getGdt();
        } else if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          target = findBean.getOriginalities().getDkStyle();
          probe();
          chance = findBean.getOriginalities().getDk();
        } else if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          target = findBean.getOriginalities().getOfficialStyle();
          chance = findBean.getOriginalities().getOfficial();
        } else {
          probe();
          if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            target = findBean.getOriginalities().getToStyle();
            chance = findBean.getOriginalities().getTo();
          } else if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            target = findBean.getOriginalities().getKsStyle();
            probe();
            chance = findBean.getOriginalities().getKs();
          } else if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            target = findBean.getOriginalities().getOwStyle();
            chance = findBean.getOriginalities().getOw();
          } else {
            //默认值
            target = 0;
            chance = 0;
          }
        }
        probe();
        // randomInt is uniform over 0 to 99, so a chance of 30 keeps the style when randomInt is 0
        // to 29 and returns 0 otherwise. A chance of 100 or more always keeps it.
        if (chance > 0) {
          //有随机数
          double random = Math.random() * 100;
          int randomInt = (int) random;
          recordMetric("", 1228001405, "");
          if (chance <= randomInt) {
            target = 0;
          }
        } else {
          target = 0;
        }
      }
    }
    // Zero or negative chance, a null source, an unknown source or an unmatched position all end
    // here with 0.
    logEvent(false, -335153735, -8863826940730901819L, -3556229940837489221L);
    // 0是不做特殊处理
    return target;
  }

}
