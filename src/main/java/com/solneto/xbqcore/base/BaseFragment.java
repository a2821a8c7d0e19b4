/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the layout without attaching it to
 * the container, fills the binding from that root, and creates the view model through
 * BaseActivity.create. It then runs initView and initObservers before it returns the root.
 */
package com.solneto.xbqcore.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;

public abstract class BaseFragment<VB, VM extends BaseViewModel> extends Fragment {
    protected VB viewBinding;
    protected VM viewModel;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initObservers();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        viewBinding = BaseActivity.create(this, 0, root);
        viewModel = BaseActivity.create(this, 1, null);
        initView();
        initObservers();
        return root;
    }
}
