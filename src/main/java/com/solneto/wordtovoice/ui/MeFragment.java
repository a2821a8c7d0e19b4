/*
 * Shows the profile screen: the user's name, features, gold coins and app version, plus buttons
 * that lead to buying, sharing, about, login and logout. All state comes from CacheUtils and is
 * re-read on every resume. Purchase actions send a logged-out user to the login screen instead.
 */
package com.solneto.wordtovoice.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.FragmentMeBinding;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.CommonNavigations;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ShareFileUtils;

@Route(path = "/app/frag/me")
public class MeFragment extends BaseFragment<FragmentMeBinding, MeViewModel> {

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on every resume makes the screen pick up a login or logout done in another
        // activity, such as the login screen this fragment opens.
        bindView();
    }

    private void bindView() {
        viewBinding.flBuyVip.setOnClickListener(v -> buyVip());
        viewBinding.flBuyGoldCoin.setOnClickListener(v -> buyGoldCoin());
        // For a logged-out user this listener is replaced below, because a view keeps only its
        // last click listener, so tapping the user row opens login.
        viewBinding.llUserInfo.setOnClickListener(v -> goUserInfoView());
        viewBinding.flShareApp.setOnClickListener(v -> shareApp());
        viewBinding.flAbout.setOnClickListener(v -> Navigations.goActAbout());

        if (CacheUtils.isLogin()) {
            viewBinding.tvUserName.setText(CacheUtils.getUserName());
            viewBinding.flExitLogin.setVisibility(View.VISIBLE);
            viewBinding.flExitLogin.setOnClickListener(v -> exitLogin());
        } else {
            viewBinding.tvUserName.setText("未登录,点击登录");
            viewBinding.flExitLogin.setVisibility(View.GONE);
            viewBinding.llUserInfo.setOnClickListener(v -> login());
        }

        viewBinding.tvSoftVersion.setText("v" + PublicUtils.getAppInfo().versionName);

        // Login data can be null when no login has been cached; both uses below check for that.
        LoginVO loginData = CacheUtils.getLoginData();

        if (loginData!=null && loginData.getUserFeatures().size() > 0) {
            // Each feature becomes one line; for example, two features are formatted with
            // formatFeature and joined as "A\nB" in one TextView.
            String features = Linq.of(loginData.getUserFeatures()).stringJoin("\n", UserFeatureVO::formatFeature);
            viewBinding.tvUserFeatures.setText(features);
        } else {
            viewBinding.tvUserFeatures.setText("");
        }
        // With no cached login data the coin label is blanked rather than showing a stale value.
        viewBinding.tvGoldCoin.setText(loginData!=null ? "金币："+loginData.getGoldCoin() : "");
    }

    private void login() {
        CommonNavigations.goActLogin("TEXT_VOICE");
    }

    private void exitLogin() {
        // The cache is cleared first, so the rebind that follows already shows the logged-out
        // state before the login screen opens.
        CacheUtils.exitLogin();
        bindView();
        CommonNavigations.goActLogin("TEXT_VOICE");
    }

    private void shareApp() {

        if (CacheUtils.isLogin()) {
            // A logged-in user shares the configured download URL, falling back to the app-name
            // text when that config is absent; a logged-out user always shares the fallback text.
            String config = CacheUtils.getConfig(SysConfigEnum.APP_DOWNLOAD_URL.getName(), "文字转语音APP");
            ShareFileUtils.shareUrl(getContext(), config);
        } else {
            ShareFileUtils.shareUrl(getContext(), "文字转语音APP");
        }
    }

    private void buyGoldCoin() {
        if (CacheUtils.isLogin()) {
            CommonNavigations.goActGoldCoin("购买金币", "");
        } else {
            CommonNavigations.goActLogin("TEXT_VOICE");
        }
    }

    private void buyVip() {
        if (CacheUtils.isLogin()) {
            CommonNavigations.goActCommonProductList(FeatureEnum.TEXT2VOICE, "购买会员", "");
        } else {
            CommonNavigations.goActLogin("TEXT_VOICE");
        }
    }

    private void goUserInfoView() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initObservers() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }
}
