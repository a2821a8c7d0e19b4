/*
 * Login request body; Gson writes the three fields under their names as JSON keys.
 */
package com.solneto.xbqcore.net.common.dto;

public class RegisterUserDto {
    final String type, userName, password;

    public RegisterUserDto(String type, String userName, String password) {
        this.type = type;
        this.userName = userName;
        this.password = password;
    }
}
