/*
 * Fragment base that inflates and binds a layout through a subclass hook, shows a non-cancelable
 * loading dialog on the host activity, keeps a page number per list and starts activities with a
 * slide-in animation. onCreateView hands the inflater and container to setContentView through
 * fields, so setContentView works only while that hook runs.
 */
package com.sollaro.kuaisheng_drivers.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sollaro.kuaisheng_drivers.R;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. Subclasses build their view in the hook onCreateView(Bundle) by
 * calling setContentView, which inflates and binds at once.
 */
public class BaseFragment extends Fragment {
    private LayoutInflater inflater;
    private ViewGroup container;
    private View contentView;
    private MaterialDialog loading;
    private final Map<RecyclerView, Integer> pageIndex = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        // Cleared each time, so a hook that never calls setContentView returns null, which means
        // no view.
        contentView = null;
        onCreateView(savedInstanceState);
        return contentView;
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResId) {
        contentView = inflater.inflate(layoutResId, container, false);
        // Binding to the new view fills the subclass's @BindView fields and click handlers.
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }

    public void showLoading() {
        FragmentActivity activity = getActivity();
        // No activity means the fragment is detached, and a dialog that is already showing is not
        // stacked with a second one.
        if (activity == null || activity.isFinishing() || (loading != null && loading.isShowing())) {
            return;
        }
        loading = new MaterialDialog.Builder(activity).content("加载中...").progress(true, 0)
                .cancelable(false).show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    /** 1 until set. */
    public int getPageIndex(RecyclerView recyclerView) {
        Integer index = pageIndex.get(recyclerView);
        return index == null ? 1 : index;
    }

    /**
     * The keys are list instances, so two lists keep separate counters.
     */
    public void setPageIndex(RecyclerView recyclerView, int index) {
        pageIndex.put(recyclerView, index);
    }

    /** Starts the activity sliding in from the right. */
    public void startRightIn(Intent intent) {
        startActivity(intent);
        // getActivity() is null when the fragment is detached, so this must run while it is
        // attached.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
