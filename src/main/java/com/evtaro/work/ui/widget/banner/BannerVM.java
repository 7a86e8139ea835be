/*
 * Loads the banner list from WorkRepository, wraps each entry in a BannerItemVM and starts the
 * pager near the middle of its repeated pages. A main-looper handler then advances setCurrentItem
 * every INTERVAL ms and fires indicatorInvalidateEvent so the host moves the pager. Autoplay
 * starts only when the host calls onResume and stops on onPause or onDestroy. Swipes come back
 * through onPageSelectedCommand, so the timer continues from the page the user chose.
 */
package com.evtaro.work.ui.widget.banner;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.entity.BannerItemEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The Make tab's banner: the server's banner list in a looping pager that turns a page every
 * INTERVAL ms while the tab is resumed.
 */
public class BannerVM extends ItemViewModel<BaseViewModel> {
    private static final long INTERVAL = 3000;

    // pager position; the banner shown is setCurrentItem % bannerItems.size()
    public ObservableField<Integer> setCurrentItem = new ObservableField<>(0);
    public ObservableList<BannerItemVM> bannerItems = new ObservableArrayList<>();
    public ItemBinding<BannerItemVM> bannerItemBinding = ItemBinding.of(BR.viewModel, R.layout.work_banner_item);
    // asks the host to move the pager to setCurrentItem
    public SingleLiveEvent<Void> indicatorInvalidateEvent = new SingleLiveEvent<>();

    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
            // Keeps the stored position in step with swipes, so the next automatic step follows
            // the page now shown.
            setCurrentItem.set(position);
        }
    });

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // With zero or one banner nothing moves, but the runnable still reposts itself below.
            if (bannerItems.size() > 1) {
                setCurrentItem.set(setCurrentItem.get() + 1);
                indicatorInvalidateEvent.call();
            }
            // Reposting keeps the timer going until removeCallbacks stops it.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerVM(@NonNull BaseViewModel viewModel) {
        super(viewModel);
        WorkRepository.getInstance().bannerList().subscribe(new RespObserver<List<BannerItemEntity>>() {
            @Override
            public void onSuccess(MovieBaseResp<List<BannerItemEntity>> resp, List<BannerItemEntity> data) {
                for (BannerItemEntity entity : data) {
                    bannerItems.add(new BannerItemVM(BannerVM.this.viewModel, entity));
                }
                // the first banner, in the middle of the looping pager
                setCurrentItem.set(bannerItems.size() * (BannerAdapter.LOOPS / 2));
                indicatorInvalidateEvent.call();
            }
        });
    }

    public void onResume() {
        // Removing first stops a second onResume from starting a second chain, which would double
        // the page rate.
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, INTERVAL);
    }

    public void onPause() {
        handler.removeCallbacks(nextPage);
    }

    public void onDestroy() {
        // Without this the runnable, which holds this view model, would stay queued on the main
        // looper.
        handler.removeCallbacks(nextPage);
    }
}
