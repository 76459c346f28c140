/*
 * Builds the face SDK's liveness-detection settings. getConfig refills the shared static
 * livenessList with seven action types and shuffles it. It then writes the first three actions,
 * plus fixed quality thresholds, into the FaceConfig object from FaceSDKManager's singleton and
 * returns it. isLivenessRandom is read by getConfig; the license and key fields are plain public
 * statics that other code can read or overwrite.
 */
package com.valleno.basekit.viewkit.util.baiduLive;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Config {
    /**
     * 授权文件名称
     */
    public static String licenseFileName = "idl-license.face-android";
    /**
     * 授权licenseID
     */
    public static String licenseID = "YOUR_LICENSE_ID";


    /**
     * 用于鉴权的apiKey和secretKey
     */
    public static String apiKey = "替换为你的apiKey(ak)";
    public static String secretKey = "替换为你的secretKey(sk)";
    public static String groupID = "替换为你的人脸组groupID";


    /**
     * 活体动作列表
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    /**
     * 是否开启活体检测随机顺序功能
     */
    public static boolean isLivenessRandom = true;

    /**
     * Each call rebuilds and reshuffles the shared static list, so two calls usually yield
     * different three-action sets. The returned config is the SDK's own instance with the fields
     * below set on it.
     */
    public static FaceConfig getConfig() {
        // 添加全部活体动作
        livenessList.clear();
        // clear() runs before these adds, so the list holds exactly these seven distinct types on
        // every call. Without it, repeated calls would grow the list and duplicates could land in
        // the first three slots.
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadUp);
        livenessList.add(LivenessTypeEnum.HeadDown);
        livenessList.add(LivenessTypeEnum.HeadLeft);
        livenessList.add(LivenessTypeEnum.HeadRight);
        livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
        // Fetching the config before shuffling makes no difference, because the list only reaches
        // it through setLivenessTypeList below.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 随机打乱动作顺序
        Collections.shuffle(livenessList);


        // 设置活体动作，通过设置list LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth,
        // LivenessTypeEnum.HeadUp, LivenessTypeEnum.HeadDown, LivenessTypeEnum.HeadLeft,
        // LivenessTypeEnum.HeadRight, LivenessTypeEnum.HeadLeftOrRight
        // 取打乱后的前3个动作
        config.setLivenessTypeList(livenessList.subList(0, 3));
        // 设置动作活体是否随机
        config.setLivenessRandom(isLivenessRandom);
        // 设置模糊度阈值
        config.setBlurnessValue(0.5f);
        // 设置光照阈值
        config.setBrightnessValue(0.40f * 100);

        // 设置人脸裁剪值
        config.setCropFaceValue(400);
        // 设置人脸姿态角阈值
        config.setHeadPitchValue(10);
        // Pitch, roll and yaw all share the same limit of 10.
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 设置最小人脸阈值,参数表示最小检测的人脸
        config.setMinFaceSize(200);
        // 设置非人脸阈值
        config.setNotFaceValue(0.6f);
        // 设置人脸遮挡阈值
        config.setOcclusionValue(0.1f);

        // 开启人脸质量检测
        config.setCheckFaceQuality(true);

        // Decoding is set to two threads; every other setting above is a fixed literal.
        config.setFaceDecodeNumberOfThreads(2);
        return config;

    }

}
