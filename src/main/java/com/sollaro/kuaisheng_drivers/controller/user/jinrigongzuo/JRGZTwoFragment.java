/*
 * Shows the same counters as JRGZOneFragment, taken from HomeFragment.jinBean on loadData. It
 * differs in using its own layout, having no clearData, and showing the money value as returned
 * instead of passing it through StringUtils.pointsForTwo.
 */
package com.sollaro.kuaisheng_drivers.controller.user.jinrigongzuo;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.controller.HomeFragment;

public class JRGZTwoFragment extends BaseFragment {
    @BindView(R.id.tv_qiang)
    TextView tvQiang;
    @BindView(R.id.tv_pai)
    TextView tvPai;
    @BindView(R.id.tv_pao)
    TextView tvPao;
    @BindView(R.id.tv_shouyi)
    TextView tvShouyi;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_jrgztwo);

    }
    public void loadData(){
        setJin(HomeFragment.jinBean);
    }
    void setJin(HomeFragment.JinBean jin){
        // This is skipped when no bean has been loaded yet or the views are not bound, which
        // leaves the previous text on screen.
        if(!(jin==null||tvQiang==null)){
            // The cast truncates, so "2.9" displays as 2.
            tvQiang.setText(""+(StringUtils.isEmpty(jin.getOrderReceive())?0:(int)Double.parseDouble(jin.getOrderReceive())));
            tvPai.setText(""+(StringUtils.isEmpty(jin.getSendOrders())?0:(int)Double.parseDouble(jin.getSendOrders())));
            tvShouyi.setText(""+jin.getRealMoney());
            tvPao.setText(""+jin.getPredictDistance());
        }
    }
}
