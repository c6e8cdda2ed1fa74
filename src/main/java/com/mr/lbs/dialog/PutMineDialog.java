/*
 * Collects a question and a chosen answer (A, B or C) for a mine at a given latitude, longitude
 * and terrain, and on submit sends them to the server together with a reverse-geocoded address.
 * The position, terrain and host activity arrive through the constructor. onCreateView sizes the
 * window, inflates the layout, binds the views and then wires the listeners, which share the
 * answer field. Submitting also updates the backpack, lowers the detect map's count of mines held
 * for placement and refreshes the host activity before dismissing; closing only cancels.
 */
package com.mr.lbs.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

@SuppressLint("ValidFragment")
public class PutMineDialog extends DialogFragment {

    /**
     * 回答问题
     */
    private Button btnSubmit;
    /**
     * 答案开1
     */
    private Button btnA;
    /**
     * 答案开2
     */
    private Button btnB;
    /**
     * 答案开3
     */
    private Button btnC;
    /**
     * 问题输入框
     */
    private EditText editQuestion;
    /**
     * 关闭按钮
     */
    private Button btnClose;
    /**
     * Holds the last answer button pressed; stays "A" if the player submits without touching any
     * of them.
     */
    private String answer = "A";
    private GRPC grpc = GRPC.getInstance();
    private long terId = 0; // 地雷地型，无地形为0
    double lat;
    double lon;
    MainActivity mainActivity;

    /**
     * All state the dialog uses is handed in here rather than through fragment arguments, which is
     * why the class carries the ValidFragment suppression.
     */
    public PutMineDialog(double lat, double lon, long terId, MainActivity mainActivity) {
        this.lat = lat;
        this.lon = lon;
        this.terId = terId;
        this.mainActivity = mainActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager wm = mainActivity.getWindowManager();
        Display d = wm.getDefaultDisplay();

        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        // Stretches the dialog to the full width of the host activity's default display; the
        // height keeps the value already in the window attributes.
        p.width = d.getWidth();

        getDialog().getWindow().setAttributes(p);

        View view = inflater.inflate(R.layout.dialog_put_mine, null);
        initView(view);
        // Must follow initView, since the listeners are attached to the buttons that initView
        // looks up.
        initEvent();
        return view;
    }

    private void initEvent() {
        btnA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer = "A";
                // hide first resets all three buttons to the plain background, so only the button
                // highlighted right after it stays marked.
                PutMineDialog.this.hide();
                btnA.setBackgroundResource(R.drawable.ic_btn_select);
            }
        });
        btnB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer = "B";
                PutMineDialog.this.hide();
                btnB.setBackgroundResource(R.drawable.ic_btn_select);
            }
        });
        btnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer = "C";
                PutMineDialog.this.hide();
                btnC.setBackgroundResource(R.drawable.ic_btn_select);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes back as the result of regeocode and is passed as the last
                // argument of createMine, so the two calls stay in this order; note regeocode
                // takes longitude before latitude while createMine takes latitude first.
                String address = grpc.regeocode(Player.uid, lon, lat);
                grpc.createMine(Player.uid, lat, lon, editQuestion.getText().toString(), answer, terId,
                        address);
                // The same item code is given to CodeFactoryTest to look up the description sent
                // with the backpack change.
                MainPresenterKt.backpackUpdate(1, "102001005",2 , CodeFactoryTest.getDescBySort("102001005"));
                // One of the mines held for placement on the detect map is used up.
                DetectFragment detectFragment = DetectFragment.Companion.get();
                detectFragment.setMineEditCount(detectFragment.getMineEditCount() - 1);
                mainActivity.reFreshUi();
                getDialog().dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the server or touching the backpack.
                getDialog().cancel();
            }
        });
    }

    private void hide() {
        btnB.setBackgroundResource(R.drawable.ic_bag_grid);
        btnA.setBackgroundResource(R.drawable.ic_bag_grid);
        btnC.setBackgroundResource(R.drawable.ic_bag_grid);
    }

    private void initView(View view) {
        btnSubmit = (Button) view.findViewById(R.id.dialog_putmine_submit);
        btnA = (Button) view.findViewById(R.id.dialog_putmine_a);
        btnB = (Button) view.findViewById(R.id.dialog_putmine_b);
        btnC = (Button) view.findViewById(R.id.dialog_putmine_c);
        editQuestion = (EditText) view.findViewById(R.id.dialog_putmine_question);
        btnClose = (Button) view.findViewById(R.id.dialog_putmine_close);
    }
}
