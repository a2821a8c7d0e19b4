/*
 * Retrofit login call: posts a RegisterUserDto as the JSON body and returns the DataResponse
 * synchronously through HttpUtils.
 */
package com.solneto.xbqcore.net.common;

import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.common.dto.RegisterUserDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import retrofit2.http.*;

public interface CommonApiService {
    @POST("user/login")
    DataResponse<LoginVO> login(@Body RegisterUserDto dto);
}
