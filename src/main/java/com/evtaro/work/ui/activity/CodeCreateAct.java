/*
 * Shows a created code for a record or item and handles the actions around it. CodeCreateVM reads
 * the launch intent, then raises events that this activity answers. It opens save/share and menu
 * dialogs, a style confirmation, a date-then-time picker chain for the expiry, and the password
 * screen. The chosen expiry goes back to the view model as epoch seconds. Results with request
 * code 10000 go to the view model and all others to UMShareAPI; a share success flag is shown as a
 * toast on resume.
 */
package com.evtaro.work.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.umeng.share.ShareManager;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.databinding.WorkActCodeCreateBinding;
import com.evtaro.work.ui.dialog.BecomeVipDialog;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.ToolItemVM;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeCreateAct extends BaseActivity<WorkActCodeCreateBinding, CodeCreateVM> implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Depending on the launcher, this key holds either a serializable CreateRecord or a plain
     * String.
     */
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_IS_RECORD = "isRecord";
    public static final String EXTRA_ITEMINFO = "iteminfo";

    public static void goThisAct(BaseViewModel viewModel, CreateRecord record) {
        // Defaults isRecord to false.
        goThisAct(viewModel, record, false);
    }

    public static void goThisAct(BaseViewModel viewModel, CreateRecord record, boolean isRecord) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CONTENT, record);
        bundle.putBoolean(EXTRA_IS_RECORD, isRecord);
        viewModel.startActivity(CodeCreateAct.class, bundle);
    }

    /**
     * Starts whatever activity class is given, not necessarily this one, passing text under
     * EXTRA_CONTENT.
     */
    public static void goSpecialAct(BaseViewModel viewModel, String content, Class<? extends BaseActivity> clss) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        viewModel.startActivity(clss, bundle);
    }
    public static void goSpecialAct(BaseViewModel viewModel, ItemInfoResult content, Class<? extends BaseActivity> clss) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ITEMINFO, content);
        viewModel.startActivity(clss, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_create;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Hands over the whole intent so the view model reads whichever extras the launcher set.
        viewModel.initData(getIntent());
        viewModel.loadAd(this, binding.layoutAd);
        binding.tvSetSessionDate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvSetSessionDate.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void initViewObservable() {
        viewModel.saveShareEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Entry 1 asks for storage permission before saving; entry 2 shares the code image
                // from codeIv with empty text.
                SaveShareDialog dlg = new SaveShareDialog(CodeCreateAct.this, new SaveShareDialog.ItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        if (position == 1) {
                            requestPermissionsAndSave();
                        } else if (position == 2) {
                            ShareManager.getInstance().share(CodeCreateAct.this, "", viewModel.codeIv.get(), null);
                        }
                    }
                });
                dlg.show();
            }
        });
        viewModel.showMenuDlgEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                int[] textArray;
                // True shows the RecordTexts entries, false the CreateTexts entries. Both use
                // positions 1 and 2 the same way.
                if (aBoolean) {
                    textArray = SaveShareDialog.RecordTexts;
                } else {
                    textArray = SaveShareDialog.CreateTexts;
                }
                SaveShareDialog dlg = new SaveShareDialog(CodeCreateAct.this, textArray, new SaveShareDialog.ItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        if (position == 1) {
                            viewModel.infoLayoutClick.execute();
                        } else if (position == 2)
                            try {
                                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("Label", viewModel.contentText.get());
                                cm.setPrimaryClip(clipData);
                                ToastUtils.showShort(R.string.work_copy_clipboard);
                            } catch (Exception e) {
                            }
                    }
                });
                dlg.show();
            }
        });
        viewModel.showContinueDlgEvent.observe(this, new Observer<ToolItemVM>() {
            @Override
            public void onChanged(final ToolItemVM itemVM) {
                BecomeVipDialog dialog=BecomeVipDialog.newInstance("");
                dialog.setTitleFormat(R.string.work_style_continue);
                dialog.setPositiveText(R.string.work_continue);
                dialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // First resets the style to the first entry in observableList, then
                        // selects the tool item carried by the event.
                        viewModel.selectStyleItem(viewModel.observableList.get(0));
                        viewModel.directSelectToolItem(itemVM);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                dialog.show(getSupportFragmentManager(), CodeCreateAct.class.getSimpleName());
            }
        });
        viewModel.setDateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // False routes to the VIP payment page. True sets calendar to now and opens the
                // date picker on today; onDateSet and onTimeSet rely on that assignment.
                if (!aBoolean) {
                    ARouter.getInstance().build("/user/VipPay").withBoolean("show_hivip", true).navigation();
                } else {
                    calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(CodeCreateAct.this, CodeCreateAct.this, year, month, day);
                    datePickerDialog.show();
                }
            }
        });
        viewModel.setLasttimeTextEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 means no expiry and is shown in red. Otherwise the value is epoch seconds;
                // multiplying by 1000L in long avoids int overflow, since something like
                // 1,700,000,000 × 1000 exceeds the int range.
                if (integer == 0) {
                    binding.tvLasttime.setText(R.string.work_forever);
                    binding.tvLasttime.setTextColor(Color.parseColor("#FC4158"));
                } else {
                    binding.tvLasttime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(integer * 1000L)));
                    binding.tvLasttime.setTextColor(ContextCompat.getColor(getApplication(), R.color.tvColor1));
                }
            }
        });
        viewModel.setPwdEvent.observe(this, new Observer<ItemInfoResult>() {
            @Override
            public void onChanged(ItemInfoResult itemInfo) {
                // Request code 10000 is the only one routed to the view model in onActivityResult.
                Intent intent=new Intent(CodeCreateAct.this, ToolEncrypAct.class);
                intent.putExtra("data",itemInfo);
                startActivityForResult(intent,10000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset right after it is read, so each successful share shows the toast once.
        if (ShareManager.shareSucceeded) {
            ShareManager.shareSucceeded = false;
            ToastUtils.showLong(com.evtaro.umeng.R.string.share_success);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All codes except 10000 are passed to the share SDK.
        if(requestCode!=10000) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }else {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shared by the date and time callbacks. It stays null until setDateEvent fires with true.
     */
    private Calendar calendar;

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        TimePickerDialog timePickerDialog = new TimePickerDialog(CodeCreateAct.this, CodeCreateAct.this,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Milliseconds are divided down to seconds. Seconds and milliseconds left from the time of
        // getInstance are not reset, and the cast keeps values only up to Integer.MAX_VALUE.
        long unixStamp = calendar.getTime().getTime() / 1000;
        int currentTimeStamp = (int) unixStamp;
        viewModel.setCodeValidity(currentTimeStamp);
    }

    private void requestPermissionsAndSave(){
        // Granted permission saves the code to the album; a denial shows the save-failed toast.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            viewModel.saveQCodeToAlbum();
                        }else {
                            ToastUtils.showShort(R.string.work_photo_saved_fail);
                        }
                    }
                });
    }
}
