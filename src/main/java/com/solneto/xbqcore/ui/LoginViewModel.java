/*
 * Logs in through the common API on a network thread. Only on success are the credentials and
 * login data written to the cache. Every response, success or failure, is then posted to
 * loginLiveData.
 */
package com.solneto.xbqcore.ui;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.RegisterUserDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.utils.CacheUtils;

public class LoginViewModel extends BaseViewModel {

    public final MutableLiveData<DataResponse<LoginVO>> loginLiveData = new MutableLiveData<>();

    public void login(String type, String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LoginVO> response = HttpUtils.getService(CommonApiService.class).login(new RegisterUserDto(type, userName, password));
            if (response.success()) {
                // Saving the credentials here is what lets the launch screen log in again
                // automatically on the next start.
                CacheUtils.setUserNamePassword(userName, password);
                CacheUtils.setLoginData(response.getData());
            }
            // postValue is used because this runs off the main thread.
            loginLiveData.postValue(response);
        });
    }

}
