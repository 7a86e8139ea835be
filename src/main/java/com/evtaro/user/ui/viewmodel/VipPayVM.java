/*
 * Backs a membership purchase screen with two tabs, a normal tier and a Hi tier, each pairing a
 * fixed benefit table with a server-loaded price list. The constructor builds both benefit tables,
 * then initView shows the normal tab, switches to the Hi tab for valid Hi members and requests
 * both price lists. Each response fills its own cache and copies into the displayed priceItemList
 * only when checkTab says its tab is active. The tab commands swap the cached lists in.
 * VipPriceItemVM rows call back into selectPriceItem, and getProid reads the current selection.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.ui.web.WebAct;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.remote.req.GetPriceListReq;
import com.evtaro.user.data.remote.resp.PriceListResult;
import com.evtaro.user.entity.PayPrice;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VipPayVM extends BaseViewModel {

    /**
     * Rows of {label id, value id} for the normal tier, passed as-is to VipPayItemVM; rows with no
     * second string carry 0.
     */
    private static final int itemResIds[][] = {
            { R.string.user_code_wenzhang, 0 },
            { R.string.user_code_photo, 0 },
            { R.string.user_code_video, 0 },
            { R.string.user_code_voice, 0 },
            { R.string.user_code_file, 0 },
            { R.string.ad, R.string.none },
            { R.string.user_code_make_number, R.string.user_month_num },
            { R.string.user_code_validate, R.string.user_oneweek },
    };
    /**
     * Same row layout as itemResIds for the Hi tier, which has two extra label rows and different
     * values for the last two.
     */
    private static final int hiItemResIds[][] = {
            { R.string.user_code_wenzhang, 0 },
            { R.string.user_code_photo, 0 },
            { R.string.user_code_video, 0 },
            { R.string.user_code_voice, 0 },
            { R.string.user_code_file, 0 },
            { R.string.user_code_huoma, 0 },
            { R.string.user_code_encryption, 0 },
            { R.string.ad, R.string.none },
            { R.string.user_code_make_number, R.string.user_nosp },
            { R.string.user_code_validate, R.string.user_custom },
    };

    /**
     * Stays hidden until a price list response reaches resetPayBtn.
     */
    public ObservableField<Boolean> payBtnVisible = new ObservableField<>(false);
    /**
     * Holds 1 after wxPayClick and 2 after zfbPayClick; it starts at 1.
     */
    public ObservableField<Integer> payType = new ObservableField<>(1);
    /**
     * The price rows on screen, always a copy of normalpriceItemList or hipriceItemList, picked by
     * checkTab.
     */
    public ObservableList<VipPriceItemVM> priceItemList = new ObservableArrayList<>();
    public ItemBinding<VipPriceItemVM> itemPriceBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_vip_price);

    /**
     * The benefit rows on screen, refilled from noralVip or hiVip whenever the tab changes.
     */
    public ObservableList<VipPayItemVM> observableList = new ObservableArrayList<>();
    public List<VipPayItemVM> noralVip = new ArrayList<>();
    public List<VipPayItemVM> hiVip = new ArrayList<>();
    public ItemBinding<VipPayItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_vip_pay);

    /**
     * Only signals the tap; the payment itself is left to whatever observes this event.
     */
    public SingleLiveEvent<Void> payEvent = new SingleLiveEvent<>();

    public ObservableField<Boolean> ivVipTabLeftVisible = new ObservableField<>(true);
    public ObservableField<Boolean> ivVipTabRightVisible = new ObservableField<>(false);

    /**
     * Per-tier caches filled by the price responses, so a tab switch can show a list that loaded
     * while the other tab was active.
     */
    public List<VipPriceItemVM> normalpriceItemList = new ArrayList<>();
    public List<VipPriceItemVM> hipriceItemList = new ArrayList<>();

    public ObservableField<String> payBtnText = new ObservableField<>();

    public BindingCommand wxPayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            payType.set(1);
        }
    });

    public BindingCommand zfbPayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            payType.set(2);
        }
    });

    public BindingCommand payClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            payEvent.call();
        }
    });

    public BindingCommand serviceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            WebAct.goThisAct(VipPayVM.this, "", "http://app.example/h5app/content/11/usehelp");
        }
    });

    /**
     * 0 while the normal tab is shown, 1 for the Hi tab; the price callbacks read it to decide
     * whether to refresh the display.
     */
    private int checkTab = 0;

    /**
     * 显示常规会员
     */
    public BindingCommand tabLeftClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A valid Hi member cannot go back to the normal tab, so initView's switch to the Hi
            // tab stays in place.
            if (UserRepository.getInstance().isHiVipValid()) {
                return;
            }
            ivVipTabLeftVisible.set(true);
            ivVipTabRightVisible.set(false);
            observableList.clear();
            observableList.addAll(noralVip);

            checkTab = 0;
            priceItemList.clear();
            priceItemList.addAll(normalpriceItemList);

            // Non-members keep whatever title and button text were already set.
            if (UserRepository.getInstance().isVipValid()) {
                toolBarVM.titleText.set(getApplication().getString(R.string.user_vip_extend));
                payBtnText.set(getApplication().getString(R.string.user_vip_extend2));
            }

            MobclickAgent.onEvent(getApplication(), "app_23");
        }
    });

    /**
     * 显示Hi会员
     */
    public BindingCommand tabRightClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ivVipTabLeftVisible.set(false);
            ivVipTabRightVisible.set(true);
            observableList.clear();
            observableList.addAll(hiVip);

            checkTab = 1;
            priceItemList.clear();
            priceItemList.addAll(hipriceItemList);

            // For valid members the title becomes the join title on this tab, and the button shows
            // extend text only for those whose Hi membership is also valid.
            if (UserRepository.getInstance().isVipValid()) {
                toolBarVM.titleText.set(getApplication().getString(R.string.user_become_vip));
                if (UserRepository.getInstance().isHiVipValid()) {
                    payBtnText.set(getApplication().getString(R.string.user_vip_extend2));
                } else {
                    payBtnText.set(getApplication().getString(R.string.user_vip_pay2));
                }
            }

            MobclickAgent.onEvent(getApplication(), "app_27");
        }
    });

    public ToolBarVM toolBarVM;

    private boolean showHiVip;

    public VipPayVM(@NonNull Application application) {
        super(application);
        toolBarVM = new ToolBarVM(this);

        // Background colors alternate by row index: row 0 gets bgColor1, row 1 bgColor3, row 2
        // bgColor1 again, and so on.
        for (int i = 0; i < itemResIds.length; i++) {
            //交替背景色
            int color = ContextCompat.getColor(application, i % 2 == 0 ? R.color.bgColor1 : R.color.bgColor3);
            noralVip.add(new VipPayItemVM(this, itemResIds[i][0], itemResIds[i][1], new ColorDrawable(color)));
        }

        for (int i = 0; i < hiItemResIds.length; i++) {
            //交替背景色
            int color = ContextCompat.getColor(application, i % 2 == 0 ? R.color.bgColor1 : R.color.bgColor3);
            hiVip.add(new VipPayItemVM(this, hiItemResIds[i][0], hiItemResIds[i][1], new ColorDrawable(color)));
        }

        // Runs after both benefit lists exist, because initView shows noralVip and may switch to
        // hiVip.
        initView(application);
    }

    private void initView(Application application) {
        observableList.clear();
        observableList.addAll(noralVip);
        UserRepository userRepo = UserRepository.getInstance();
        if (userRepo.isVipValid()) {
            toolBarVM.titleText.set(application.getString(R.string.user_vip_extend));
            payBtnText.set(application.getString(R.string.user_vip_extend2));
        } else {
            toolBarVM.titleText.set(application.getString(R.string.user_become_vip));
            payBtnText.set(application.getString(R.string.user_vip_pay2));
        }

        MobclickAgent.onEvent(getApplication(), "app_23");

        // Runs before the price requests, so checkTab is already 1 when their callbacks check it.
        if (userRepo.isHiVipValid()) {
            tabRightClick.execute();
        }

        // Request 0 loads the normal tier and request 1 the Hi tier; the two calls run
        // independently and may return in either order.
        userRepo.getPriceList(new GetPriceListReq(0)).subscribe(new RespObserver<PriceListResult>() {
            @Override
            public void onSuccess(MovieBaseResp<PriceListResult> resp, PriceListResult bean) {
                normalpriceItemList.clear();
                for (PayPrice item : bean.getPricelist()) {
                    normalpriceItemList.add(new VipPriceItemVM(VipPayVM.this, item));
                }

                // Either tier's success or error sets the button's visibility, so the later
                // response decides, such as an error after a success hiding it again.
                resetPayBtn();

                // If the Hi tab is active, the list waits in the cache until tabLeftClick copies
                // it.
                if (checkTab == 0) {
                    priceItemList.clear();
                    priceItemList.addAll(normalpriceItemList);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                payBtnVisible.set(false);
            }
        });

        userRepo.getPriceList(new GetPriceListReq(1)).subscribe(new RespObserver<PriceListResult>() {
            @Override
            public void onSuccess(MovieBaseResp<PriceListResult> resp, PriceListResult bean) {
                hipriceItemList.clear();
                for (PayPrice item : bean.getPricelist()) {
                    hipriceItemList.add(new VipPriceItemVM(VipPayVM.this, item));
                }

                if (checkTab == 1) {
                    priceItemList.clear();
                    priceItemList.addAll(hipriceItemList);
                }

                resetPayBtn();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                payBtnVisible.set(false);
            }
        });
    }

    /**
     * Shows the pay button unless the logged-in user's isvip equals 4.
     */
    private void resetPayBtn() {
        try {
            //isvip为4时不显示购买按钮
            if (UserRepository.getInstance().getLoginUser().getUinfo().getIsvip() == 4) {
                payBtnVisible.set(false);
                return;
            }
            payBtnVisible.set(true);
        } catch (Exception e) {
            payBtnVisible.set(true);
        }
    }

    /**
     * Keeps one selection in the displayed list only; the cached list of the other tier keeps its
     * own selected flags, which reappear on a tab switch.
     */
    public void selectPriceItem(VipPriceItemVM selectItem) {
        for (VipPriceItemVM item : priceItemList) {
            item.selected.set(false);
        }
        selectItem.selected.set(true);

        Map<String, String> params = new HashMap<>();
        params.put("proid", selectItem.proid + "");
        // Sends the formatted list price, such as "19.90" with its prefix; the + "" turns a null
        // value into the text "null".
        params.put("name", selectItem.priceText.get() + "");
        MobclickAgent.onEvent(getApplication(), "app_24", params);
    }

    /**
     * Returns the proid of the first selected displayed row, or -1 when none is selected, for
     * example before any price list has loaded.
     */
    public int getProid() {
        for (VipPriceItemVM item : priceItemList) {
            if (item.selected.get()) {
                return item.proid;
            }
        }

        return -1;
    }

    public void showHiVip() {
        showHiVip = true;
        tabRightClick.execute();
    }

}
