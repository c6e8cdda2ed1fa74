/*
 * Lets the player convert held energy into gold one for one. initData fetches the backpack and
 * passes the count of the item with sort "014008003" to the main thread through handler; the text
 * watcher then caps the typed amount at that count and mirrors it as the gold to receive. Pressing
 * exchange deducts the amount from the backpack, then asks the server to update coins, and only on
 * that success adds the gold locally, posts refresh events and returns the amount to the caller
 * with result code 2.
 */
package com.mr.lbs.dialog.dialogactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.BackPackUtils;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

public class ExChangeDialogActivity extends Activity {

    private ImageView icX;
    private TextView tvEneygy;
    private TextView tvExchangeRatio;
    private EditText etxEnergy;
    private TextView tvExchangeGold;
    private Button btnDoExchange;
    /**
     * Energy held; 0 until the backpack reply arrives, and stays 0 if no item of that sort is in
     * the backpack.
     */
    private int countEneygy;

    /**
     * Amount to exchange after capping, read by the exchange button and its callbacks.
     */
    private int updateCountEneygy;//当前输入能量数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex_change_dialog);
        initView();
        initData();
        initListener();
    }

    /**
     * Created with the activity, so it is bound to that thread and the count sent from the network
     * callback is applied to the views there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                countEneygy = (int) msg.obj;
                tvEneygy.setText("持有能量：" + countEneygy);
                // With nothing held the button is greyed; clicks still reach the listener but stop
                // at its zero check, since the input is capped to 0.
                if (countEneygy == 0){
                    btnDoExchange.setBackgroundResource(R.mipmap.ic_graybtn);
                }
            }
        }
    };

    private void initView() {
        tvEneygy = findViewById(R.id.tv_energy);
        tvExchangeRatio = findViewById(R.id.tv_exchange_ratio);
        etxEnergy = findViewById(R.id.etx_energy);
        tvExchangeGold = findViewById(R.id.tv_exchenge_gold);
        btnDoExchange = findViewById(R.id.btn_do_exchenge);
        icX = findViewById(R.id.ic_x);
    }

    private void initData() {
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                List<Base.BackpackItem> list = backpack.getTreasureList();
                for (int i = 0; i < list.size(); i++) {
                    Base.BackpackItem backpackItem = list.get(i);
                    // Stops at the first matching item, so only one count is sent.
                    if (backpackItem.getSort().equals("014008003")) {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = backpackItem.getCount();
                        handler.sendMessage(message);
                        break;
                    }
                }
            }

            @Override
            public void onReqFail(Throwable t) {

            }
        });
    }

    private void initListener() {
        etxEnergy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.i("mtg", countEneygy + "  onTextChanged -> " + s.toString());
                int inputCount = NumberUtil.str2Int(s.toString());
                // Caps the input at the held amount: holding 50 and typing 80 writes 50 back into
                // the field, which fires this method again with 50, now within range, so it
                // settles after one extra pass. Before the backpack reply arrives any input is
                // capped to 0.
                if (countEneygy >= inputCount){
                    updateCountEneygy = inputCount;
                }else {
                    updateCountEneygy = countEneygy;
                    etxEnergy.setText(""+updateCountEneygy);
                }
                // Gold shown equals the energy amount, one for one.
                tvExchangeGold.setText(""+updateCountEneygy);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        icX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnDoExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent for a zero amount.
                if (updateCountEneygy == 0) return;
                // A negative count asks the backpack update to remove that much energy.
                ChestItemBean chestItemBean = new ChestItemBean(0 - updateCountEneygy, "014008003");
                ArrayList<ChestItemBean> lists = new ArrayList<>();
                lists.add(chestItemBean);
                BackPackUtils.getInstance().todoBackPackUpdate(lists, new CallBack() {
                    @Override
                    public void callback(Object obj, Object obj2) {
                        HttpUtils.getInstance().updateCoinRequest(Player.uid, Player.coin + updateCountEneygy, new SimpleOberver() {
                            @Override
                            public void onReqSucess(Object o) {
                                TipsDialog.showTipsDialog(ExChangeDialogActivity.this, getWindow().getDecorView(), "兑换成功", "获得"+updateCountEneygy+"金币成功！");
                                // The local coin total grows only after the server call succeeds.
                                Player.coin = Player.coin + updateCountEneygy;
                                EventBusManager.getInstance().postRefreshGold(true);
                                EventBusManager.getInstance().postRemoveGold(updateCountEneygy,true);
                                Intent intent = getIntent();
                                intent.putExtra("goldNum", updateCountEneygy);
                                // Returns the exchanged amount under "goldNum" with result code 2
                                // to the launching activity.
                                ExChangeDialogActivity.this.setResult(2, intent);
                                ExChangeDialogActivity.this.finish();
                            }

                            @Override
                            public void onReqFail(Throwable t) {
                                // Gives the deducted energy back to the backpack.
                                ArrayList<ChestItemBean> refund = new ArrayList<>();
                                refund.add(new ChestItemBean(updateCountEneygy, "014008003"));
                                BackPackUtils.getInstance().todoBackPackUpdate(refund, new CallBack() {
                                    @Override
                                    public void callback(Object obj, Object obj2) {
                                    }
                                });
                                TipsDialog.showTipsDialog(ExChangeDialogActivity.this, getWindow().getDecorView(), "兑换失败", "金币更新失败，请稍后重试");
                            }
                        });
                    }
                });
            }
        });
    }
}
