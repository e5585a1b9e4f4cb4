package com.sollaro.kuaisheng_drivers.base.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's activities: registers with AppManager, shows a modal loading dialog and keeps
 * a page index per list.
 */
public class BaseActivity extends AppCompatActivity {
    private MaterialDialog loading;
    private final Map<RecyclerView, Integer> pageIndex = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    public void showLoading() {
        if (isFinishing() || (loading != null && loading.isShowing())) {
            return;
        }
        loading = new MaterialDialog.Builder(this).content("加载中...").progress(true, 0)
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

    public void setPageIndex(RecyclerView recyclerView, int index) {
        pageIndex.put(recyclerView, index);
    }

    /**
     * The page at position of a FragmentPagerAdapter on pager that the manager restored after a
     * recreation (under the pager's tag), else fresh.
     */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T restoredOr(int pager, int position, T fresh) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position);
        return restored != null ? (T) restored : fresh;
    }
}
