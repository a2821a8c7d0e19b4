/*
 * Base for screens that pair a layout with a binding object and a view model, both built by
 * reflection from the subclass's generic type arguments. onCreate sets the layout, builds the
 * binding, and builds the view model without view lookup. Only then does it call initView and
 * initObservers, so both can use those fields.
 */
package com.solneto.xbqcore.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.core.app.ComponentActivity;
import java.lang.reflect.*;

public abstract class BaseActivity<VB, VM extends BaseViewModel> extends ComponentActivity {
    protected VB viewBinding;
    protected VM viewModel;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initObservers();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Lookups search the whole window, so setContentView must run first or they find no views.
        viewBinding = create(this, 0, getWindow().getDecorView());
        viewModel = create(this, 1, null);
        initView();
        initObservers();
    }

    public void showToast(String msg) { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show(); }

    // A binding's fields get the views of their ids.
    static <T> T create(Object owner, int index, View root) {
        try {
            // Index 0 is VB and 1 is VM; this works only for a class that directly extends the
            // generic base with concrete arguments, otherwise the cast fails and is rethrown
            // unchecked.
            Class<T> type = (Class<T>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[index];
            // Needs a public no-argument constructor.
            T created = type.newInstance();
            // With a null root, as for view models, no field is touched.
            for (Field field : root == null ? new Field[0] : type.getFields())
                field.set(created, root.findViewById(root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName())));
            return created;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
