/*
 * Immutable saved credentials that CacheUtils stores as JSON under the key password; Gson restores
 * the final fields by reflection.
 */
package com.solneto.xbqcore.net.common.vo;

public class UserPassword {
    private final String userName, password;

    public UserPassword(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() { return userName; }

    public String getPassword() { return password; }
}
