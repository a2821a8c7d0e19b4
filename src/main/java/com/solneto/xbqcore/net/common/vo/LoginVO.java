/*
 * Login result that Gson parses and CacheUtils stores as JSON; when the server leaves a field out,
 * it stays null or zero, including the features list and the configs map.
 */
package com.solneto.xbqcore.net.common.vo;

import java.util.*;

public class LoginVO {
    private String userName;
    private long goldCoin;
    private List<UserFeatureVO> userFeatures;
    private Map<String, String> configs;

    public String getUserName() { return userName; }

    public long getGoldCoin() { return goldCoin; }

    public List<UserFeatureVO> getUserFeatures() { return userFeatures; }

    public Map<String, String> getConfigs() { return configs; }
}
