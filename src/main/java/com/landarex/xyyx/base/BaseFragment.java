/*
 * Base fragment class that keeps the attaching Context, binds views with ButterKnife and reads the
 * stored user before the subclass hooks run, and releases the binding in onDestroyView.
 */
package com.landarex.xyyx.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.utils.PrefsStore;

/**
 * Template of the app's fragments: onCreateView inflates setLayoutResourceID, binds the views,
 * loads the saved user and calls init, setUpView and setUpData in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected UserBean userBean;
    private Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from onAttach so that getMContext already works in onCreateView, which runs after
        // attach.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutResourceID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reads the user saved under USER_BEAN each time the view is created, so a recreated view
        // sees the latest stored user.
        userBean = (UserBean) PrefsStore.getInstance(getMContext()).getObject("USER_BEAN");
        init();
        setUpView();
        setUpData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, since the fragment can outlive its view; the
        // null check makes a second call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public Context getMContext() {
        return mContext;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    protected abstract int setLayoutResourceID();

    protected abstract void init();

    protected abstract void setUpView();

    protected abstract void setUpData();
}
