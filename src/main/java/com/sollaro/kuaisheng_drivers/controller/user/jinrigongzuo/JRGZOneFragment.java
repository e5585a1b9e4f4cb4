/*
 * Fragment that shows four counters from the shared HomeFragment.jinBean: received orders, sent
 * orders, real money and predicted distance. loadData copies the current bean into the text views,
 * and clearData resets all four to 0. Both methods leave views alone while they are unbound.
 */
package com.sollaro.kuaisheng_drivers.controller.user.jinrigongzuo;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.controller.HomeFragment;

public class JRGZOneFragment extends BaseFragment {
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
        setContentView(R.layout.fragment_jrgzone);

    }

    public void loadData(){
        setJin(HomeFragment.jinBean);
    }
    void setJin(HomeFragment.JinBean jin){
        // tvQiang stands in for all four views, which are bound together; a null bean leaves the
        // previous text in place.
        if(!(jin==null||tvQiang==null)){
            // Counts arrive as decimal strings and are truncated, so "3.0" shows as 3 and an empty
            // value shows 0.
            tvQiang.setText(""+(StringUtils.isEmpty(jin.getOrderReceive())?0:(int)Double.parseDouble(jin.getOrderReceive())));
            tvPai.setText(""+(StringUtils.isEmpty(jin.getSendOrders())?0:(int)Double.parseDouble(jin.getSendOrders())));
            tvShouyi.setText(""+ StringUtils.pointsForTwo(jin.getRealMoney()));
            tvPao.setText(""+jin.getPredictDistance());
        }
    }

    public void clearData(){
        if(!(tvQiang==null)){
            tvQiang.setText("0");
        }
        if(!(tvPai==null)){
            tvPai.setText("0");
        }
        if(!(tvShouyi==null)){
            tvShouyi.setText("0");
        }
        if(!(tvPao==null)){
            tvPao.setText("0");
        }

    }
}
