package com.solneto.xbqcore.ui;

import android.widget.TextView;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.BaseActivity;

public class LoginActivity extends BaseActivity<LoginActivity.Binding, LoginViewModel> {

    public static class Binding {
        public TextView etUserName, etPassword, btnLogin;
    }

    @Override
    protected int getLayoutId() { return R.layout.activity_login; }

    @Override
    protected void initView() {
        viewBinding.btnLogin.setOnClickListener(v -> viewModel.login(getIntent().getStringExtra("type"),
                viewBinding.etUserName.getText().toString(), viewBinding.etPassword.getText().toString()));
    }

    @Override
    protected void initObservers() {
        viewModel.loginLiveData.observe(this, d -> {
            if (d.success()) finish();
            else showToast(d.getMessage());
        });
    }
}
