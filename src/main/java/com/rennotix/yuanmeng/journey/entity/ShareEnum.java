package com.rennotix.yuanmeng.journey.entity;

/**
 * @ClassName ShareEnum
 * @Description 分享枚举
 */
public class ShareEnum {

    // 任务
    public static String TASK="task";
    // 活动
    public static String ACTIVITY="activity";
    // 签到
    public static String SIGN="sign";
    // 外层好友
    public static String FRIEND="friend";
    // 公益文章
    public static String ARTICLE="article";
    // 折现
    public static String CASH="cash";
    // 个人中心
    public static String CENTER="center";
    // 海报
    public static String POSTER="poster";
    // 首页签到
    public static String INDEX_SIGN = "index_sign";

}
