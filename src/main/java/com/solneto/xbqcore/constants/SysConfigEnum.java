/*
 * Config keys; getName returns the constant's name, which can serve as a CacheUtils.getConfig key.
 */
package com.solneto.xbqcore.constants;

public enum SysConfigEnum {
    APP_DOWNLOAD_URL;

    public String getName() { return name(); }
}
