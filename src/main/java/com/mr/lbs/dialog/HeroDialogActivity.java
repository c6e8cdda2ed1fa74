/*
 * Shows a dialog announcing an S-grade pet: the intent's petCode supplies the name and icon
 * through CodeFactoryTest, and its get value picks the title. The confirm button closes the
 * activity.
 */
package com.mr.lbs.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.widget.MyView.ShadowTextView;

public class HeroDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private ImageView ivPet;
    private ShadowTextView stvPetName;
    private ShadowTextView stvBtnSure;
    /**
     * 1 or 2 selects a title; any other value, including the default 0, leaves the layout's title.
     */
    private int get;
    private TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_hero_dialog);
        initView();
        initData();
        initListener();
    }
    private void initView() {
        ivPet = findViewById(R.id.iv_pet);
        stvPetName = findViewById(R.id.stv_pet_name);
        stvBtnSure = findViewById(R.id.stv_sure);
        title=findViewById(R.id.title);
    }
    private void initData() {
        Intent intent = getIntent();
        // petCode is passed as is to both lookups; this code adds no null or empty check.
        String petCode = intent.getStringExtra("petCode");
        get = intent.getIntExtra("get", 0);
        stvPetName.setText(CodeFactoryTest.getNameBySort(petCode));
        ivPet.setImageResource(CodeFactoryTest.getIconByENUM(petCode));
        // 1 announces the player's first S-grade pet, 2 announces a new one.
        if(get==1){
            title.setText("这是你的第一只S阶灵兽！");
        }else if(get==2){
            title.setText("获得了一只新的S阶灵兽！");
        }

    }
    private void initListener() {
        stvBtnSure.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
    // Only the confirm button is registered, so any other id is ignored.
    if(v.getId()==R.id.stv_sure){
            finish();
        }
    }
}
