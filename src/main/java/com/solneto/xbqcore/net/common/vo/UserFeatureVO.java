/*
 * formatFeature joins the feature with its expiry text, and a missing field prints as null.
 */
package com.solneto.xbqcore.net.common.vo;

public class UserFeatureVO {
    private String feature, expireTime;

    public String formatFeature() {
        return feature + " 有效期至：" + expireTime;
    }
}
