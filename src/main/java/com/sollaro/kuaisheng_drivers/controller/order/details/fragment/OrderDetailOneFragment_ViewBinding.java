/*
 * Looks up the views of an inflated OrderDetailOneFragment layout, stores them in the fragment's
 * fields and routes clicks on five of them to the fragment's onClick, while unbind later undoes
 * all of it. The constructor runs once per inflated view tree on the UI thread. Every lookup is
 * required, so a layout that lacks any id, or holds a view of another type, makes construction
 * throw before the fragment can use it. The constructor and unbind share two kinds of state:
 * target, the fragment being filled, and five private references to the clickable views. Calling
 * unbind a second time throws, because the first call sets target to null.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

/**
 * Typed on T rather than the fragment class itself, so the same binding fills subclasses of
 * OrderDetailOneFragment; the bound fields are assigned directly, so they must be visible from
 * this package.
 */
public class OrderDetailOneFragment_ViewBinding<T extends OrderDetailOneFragment> implements Unbinder {
  /**
   * Fragment being filled; it stays set until unbind, which treats null as its already-cleared
   * marker.
   */
  protected T target;

  /**
   * Holds the tv_beizhu view so unbind can detach its listener after the fragment's own field is
   * already null; the next four fields do the same for btn_boda, btn_boda_song, btn_chakan and
   * btn_chakan_song.
   */
  private View view2131624171;

  private View view2131624515;

  private View view2131624516;

  private View view2131624517;

  private View view2131624518;

  @UiThread
  public OrderDetailOneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvDingdantype = Utils.findRequiredViewAsType(source, R.id.tv_dingdantype, "field 'tvDingdantype'", TextView.class);
    target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
    target.ivZhaungtai = Utils.findRequiredViewAsType(source, R.id.iv_zhaungtai, "field 'ivZhaungtai'", ImageView.class);
    target.tvJiedantime = Utils.findRequiredViewAsType(source, R.id.tv_jiedantime, "field 'tvJiedantime'", TextView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.tvZhaungtai = Utils.findRequiredViewAsType(source, R.id.tv_zhaungtai, "field 'tvZhaungtai'", TextView.class);
    target.tvFahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
    target.llXiangqing1 = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing_1, "field 'llXiangqing1'", LinearLayout.class);
    target.tvFahuotime = Utils.findRequiredViewAsType(source, R.id.tv_fahuotime, "field 'tvFahuotime'", TextView.class);
    target.llXiangqing2 = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing_2, "field 'llXiangqing2'", LinearLayout.class);
    target.tvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    target.llXiangqing3 = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing_3, "field 'llXiangqing3'", LinearLayout.class);
    target.tvShouhuotime = Utils.findRequiredViewAsType(source, R.id.tv_shouhuotime, "field 'tvShouhuotime'", TextView.class);
    target.llXiangqing4 = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing_4, "field 'llXiangqing4'", LinearLayout.class);
    target.tvJiaofuJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiaofu_jiage, "field 'tvJiaofuJiage'", TextView.class);
    // tv_beizhu is both a field and a click source, so it is fetched once as a plain View, cast
    // for the field, kept for unbind and given a listener; the same four steps repeat for the four
    // buttons below.
    View view = Utils.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu' and method 'onClick'");
    target.tvBeizhu = Utils.castView(view, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    view2131624171 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onClick with the clicked view, so the
        // fragment must tell the five sources apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvgoumaixuq = Utils.findRequiredViewAsType(source, R.id.tv_goumaixuq, "field 'tvgoumaixuq'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    // The local view variable is reused for each click source; the reference that unbind needs is
    // copied into its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_boda, "field 'btnBoda' and method 'onClick'");
    target.btnBoda = Utils.castView(view, R.id.btn_boda, "field 'btnBoda'", Button.class);
    view2131624515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_boda_song, "field 'btnBodaSong' and method 'onClick'");
    target.btnBodaSong = Utils.castView(view, R.id.btn_boda_song, "field 'btnBodaSong'", Button.class);
    view2131624516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chakan, "field 'btnChakan' and method 'onClick'");
    target.btnChakan = Utils.castView(view, R.id.btn_chakan, "field 'btnChakan'", Button.class);
    view2131624517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chakan_song, "field 'btnChakanSong' and method 'onClick'");
    target.btnChakanSong = Utils.castView(view, R.id.btn_chakan_song, "field 'btnChakanSong'", Button.class);
    view2131624518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups resume here, and none of the remaining views gets a listener, so unbind
    // only nulls their fields.
    target.tvFahuol = Utils.findRequiredViewAsType(source, R.id.tv_fahuol, "field 'tvFahuol'", TextView.class);
    target.llXiangqing1l = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing_1l, "field 'llXiangqing1l'", LinearLayout.class);
    target.tvFahuotimel = Utils.findRequiredViewAsType(source, R.id.tv_fahuotimel, "field 'tvFahuotimel'", TextView.class);
    target.llXiangqing2l = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing_2l, "field 'llXiangqing2l'", LinearLayout.class);
    target.tvShouhuol = Utils.findRequiredViewAsType(source, R.id.tv_shouhuol, "field 'tvShouhuol'", TextView.class);
    target.llXiangqing3l = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing_3l, "field 'llXiangqing3l'", LinearLayout.class);
    target.tvShouhuotimel = Utils.findRequiredViewAsType(source, R.id.tv_shouhuotimel, "field 'tvShouhuotimel'", TextView.class);
    target.llXiangqing4l = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing_4l, "field 'llXiangqing4l'", LinearLayout.class);
    target.rlWushouhuo = Utils.findRequiredViewAsType(source, R.id.rl_wushouhuo, "field 'rlWushouhuo'", RelativeLayout.class);
    target.rlYoufahuo = Utils.findRequiredViewAsType(source, R.id.rl_youfahuo, "field 'rlYoufahuo'", RelativeLayout.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tvQu, "field 'tvQu'", TextView.class);
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tvSong, "field 'tvSong'", TextView.class);
    target.tvSongl = Utils.findRequiredViewAsType(source, R.id.tvSongl, "field 'tvSongl'", TextView.class);
    target.tv_orderOne_orderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderOne_orderTime, "field 'tv_orderOne_orderTime'", TextView.class);
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
  }

  /**
   * Releases every reference the constructor created, in three stages: fragment fields, listeners,
   * then target.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target once into a local and checking it for null makes a repeated unbind fail with
    // IllegalStateException instead of working on cleared state.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field lets the views be released while the fragment object itself may
    // still be alive; this list has to match the constructor's assignments one for one, or a view
    // stays referenced.
    target.tvDingdantype = null;
    target.tvDingdanhao = null;
    target.ivZhaungtai = null;
    target.tvJiedantime = null;
    target.tvJiage = null;
    target.tvZhaungtai = null;
    target.tvFahuo = null;
    target.llXiangqing1 = null;
    target.tvFahuotime = null;
    target.llXiangqing2 = null;
    target.tvShouhuo = null;
    target.llXiangqing3 = null;
    target.tvShouhuotime = null;
    target.llXiangqing4 = null;
    target.tvJiaofuJiage = null;
    target.tvBeizhu = null;
    target.tvgoumaixuq = null;
    target.tvGoodsType = null;
    target.btnBoda = null;
    target.btnBodaSong = null;
    target.btnChakan = null;
    target.btnChakanSong = null;
    target.tvFahuol = null;
    target.llXiangqing1l = null;
    target.tvFahuotimel = null;
    target.llXiangqing2l = null;
    target.tvShouhuol = null;
    target.llXiangqing3l = null;
    target.tvShouhuotimel = null;
    target.llXiangqing4l = null;
    target.rlWushouhuo = null;
    target.rlYoufahuo = null;
    target.tvQu = null;
    target.tvSong = null;
    target.tvSongl = null;
    target.tv_orderOne_orderTime = null;
    target.ll_third = null;
    target.tv_order_code = null;

    // Listeners are removed through the retained private references because the fragment's fields
    // are already null at this point. Each anonymous listener captures target, so a listener left
    // attached would keep the fragment reachable from its view.
    view2131624171.setOnClickListener(null);
    view2131624171 = null;
    view2131624515.setOnClickListener(null);
    view2131624515 = null;
    view2131624516.setOnClickListener(null);
    view2131624516 = null;
    view2131624517.setOnClickListener(null);
    view2131624517 = null;
    view2131624518.setOnClickListener(null);
    view2131624518 = null;

    // Clearing target last is what makes the null check at the top of unbind reject a second call.
    this.target = null;
  }
}
